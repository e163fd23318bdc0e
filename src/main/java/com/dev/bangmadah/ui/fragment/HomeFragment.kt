/*
 * Home screen that draws the window edge to edge, blurs a panel over the activity's content, and
 * shows whether a history fetch succeeded. Once the view exists, it reads an id from
 * DataStoreManager and asks PengajuanViewModel to fetch history for it. The view model's data,
 * loading and error LiveData then switch the progress bar, check icon, success text and whether
 * the llDaftarRumahIbadah row is clickable. Buttons navigate to the profile and form screens. Back
 * must be pressed twice within three seconds to close the task.
 */
package com.dev.bangmadah.ui.fragment

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.dev.bangmadah.R
import com.dev.bangmadah.client.createHttpClient
import com.dev.bangmadah.databinding.FragmentHomeBinding
import com.dev.bangmadah.repo.PengajuanRepository
import com.dev.bangmadah.utils.DataStoreManager
import com.dev.bangmadah.viewmodel.PengajuanViewModel
import com.dev.bangmadah.viewmodel.factory.PengajuanViewModelFactory
import com.google.android.material.bottomnavigation.BottomNavigationView

import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur

import io.ktor.client.HttpClient

import kotlinx.coroutines.launch

/**
 * Silences deprecation warnings such as the one for the systemUiVisibility flags set in
 * onCreateView.
 */
@Suppress("DEPRECATION")
class HomeFragment : Fragment() {

    private var _binding: FragmentHomeBinding? = null
    /**
     * Valid only between inflation in onCreateView and the reset in onDestroyView; access outside
     * that range throws.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in getListData, so reading it before that call throws.
     */
    private lateinit var dataStoreManager: DataStoreManager

    /**
     * Created on first access, which happens through the repository when the view model factory
     * first needs it.
     */
    private val httpClient: HttpClient by lazy { createHttpClient() }
    private val pengajuanRepository by lazy {
        PengajuanRepository(httpClient)
    }
    /**
     * Scoped to the fragment, not its view, so loaded state survives view recreation; the factory
     * lambda runs on first access, which is what builds the lazy repository and client.
     */
    private val pengajuanViewModel: PengajuanViewModel by viewModels {
        PengajuanViewModelFactory(pengajuanRepository)
    }

    /**
     * True for 3 seconds after a first back press.
     */
    private var doubleBackToExitPressedOnce = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Acts on the whole activity window, not just this fragment's view. Content is laid out
        // behind a transparent status bar.
        activity?.window?.apply {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = android.graphics.Color.TRANSPARENT
        }
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Observers are attached before getListData starts a fetch.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        blurView()
        observeData()
        getListData()
        btnProfile()
        btnDaftar()
        handleBackPressed()
        showBottomNav()
    }

    /**
     * Blurs whatever the activity's content view draws behind blurView, filling transparent areas
     * with the window background before blurring.
     */
    private fun blurView() {
        val decorView = requireActivity().window.decorView
        val rootView = decorView.findViewById(android.R.id.content) as ViewGroup
        val windowBackgroundDrawable = decorView.background
        // API 31 and later use RenderEffectBlur; older versions use RenderScriptBlur. Both use
        // radius 4 and clip the blur to the view's background outline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            binding.blurView.setupWith(rootView, RenderEffectBlur())
                .setFrameClearDrawable(windowBackgroundDrawable)
                .setBlurRadius(4f)
            binding.blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
            binding.blurView.clipToOutline = true
        } else {
            binding.blurView.setupWith(rootView, RenderScriptBlur(requireContext()))
                .setFrameClearDrawable(windowBackgroundDrawable)
                .setBlurRadius(4f)
            binding.blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
            binding.blurView.clipToOutline = true
        }
    }

    private fun getListData() {
        dataStoreManager = DataStoreManager(requireContext())
        viewLifecycleOwner.lifecycleScope.launch {
            // Keeps collecting while the fragment's view lasts, so each new id emission
            // fetches the history again; a null id is skipped.
            dataStoreManager.id.collect {
                it?.let { 
                    pengajuanViewModel.fetchHistoryList(it.toLong())
                }
            }
        }
    }

    private fun observeData() {
        binding.apply {
            // The emitted value is ignored, so any emission, even an empty list, shows the check
            // icon and success text. It also disables the row, so the form can't be opened again.
            pengajuanViewModel.dataList.observe(viewLifecycleOwner) {
                btnArrowRight.visibility = View.VISIBLE
                btnArrowRight.setImageResource(R.drawable.icon_check)
                tvInfoSucces.visibility = View.VISIBLE
                llDaftarRumahIbadah.isEnabled = false
            }
            // While loading, the progress bar takes the arrow button's place.
            pengajuanViewModel.loading.observe(viewLifecycleOwner) {
                progressBar.visibility = if (it) View.VISIBLE else View.GONE
                btnArrowRight.visibility = if (it) View.GONE else View.VISIBLE
            }
            // Undoes the success state. INVISIBLE keeps the text's space in the layout, unlike
            // GONE.
            pengajuanViewModel.error.observe(viewLifecycleOwner) {
                btnArrowRight.visibility = View.VISIBLE
                tvInfoSucces.visibility = View.INVISIBLE
                llDaftarRumahIbadah.isEnabled = true
            }
        }
    }

    private fun btnProfile() {
        binding.apply {
            btnProfile.setOnClickListener {
                findNavController().navigate(R.id.action_homeFragment_to_profileFragment)
            }
        }
    }

    private fun btnDaftar() {
        binding.apply {
            llDaftarRumahIbadah.setOnClickListener {
                findNavController().navigate(R.id.action_homeFragment_to_formFragment)
            }
        }
    }

    private fun showBottomNav() {
        // The bottom navigation lives in the activity layout and is made visible each time this
        // view is created.
        val btnNav = requireActivity().findViewById<BottomNavigationView>(R.id.btn_nav)
        btnNav.visibility = View.VISIBLE
    }

    private fun handleBackPressed() {
        // Tied to viewLifecycleOwner, so it is removed with the view; while enabled, it takes back
        // presses instead of letting them pop the back stack.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Example: a press at 0 s shows the toast, and a press at 2 s finishes this
                // activity and those below it with the same affinity.
                if (doubleBackToExitPressedOnce) {
                    requireActivity().finishAffinity()
                    return
                }
                doubleBackToExitPressedOnce = true
                Toast.makeText(requireContext(), "Press again to exit", Toast.LENGTH_SHORT).show()
                // Resets the flag after 3000 ms, so a press at 4 s only shows the toast again.
                Handler(Looper.getMainLooper()).postDelayed({ doubleBackToExitPressedOnce = false }, 3000)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view isn't kept alive while the fragment sits on the
        // back stack.
        _binding = null
    }
}
