/*
 * Shows a list fetched for the stored user id in a RecyclerView, with a progress indicator and an
 * empty-state text. When the view is created, it attaches the adapter and starts collecting the id
 * from DataStoreManager. Each non-null id calls fetchHistoryList. The view model's dataList,
 * loading and error LiveData then toggle which views are visible. The HttpClient, repository and
 * view model are built lazily, the first time pengajuanViewModel is read. The fragment also sets a
 * white light status bar, shows the activity's bottom navigation, and needs two back presses
 * within three seconds to close the task.
 */
package com.dev.bangmadah.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dev.bangmadah.R
import com.dev.bangmadah.client.createHttpClient
import com.dev.bangmadah.databinding.FragmentDataBinding
import com.dev.bangmadah.repo.PengajuanRepository
import com.dev.bangmadah.ui.adapter.PengajuanAdapter
import com.dev.bangmadah.utils.DataStoreManager
import com.dev.bangmadah.viewmodel.PengajuanViewModel
import com.dev.bangmadah.viewmodel.factory.PengajuanViewModelFactory
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.ktor.client.HttpClient
import kotlinx.coroutines.launch

class DataFragment : Fragment() {

    private var _binding: FragmentDataBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var dataStoreManager: DataStoreManager

    private var doubleBackToExitPressedOnce = false

    private val httpClient: HttpClient by lazy { createHttpClient() }

    private val pengajuanRepository: PengajuanRepository by lazy {
        PengajuanRepository(httpClient)
    }

    /**
     * The factory lambda reads pengajuanRepository, which in turn builds httpClient on its first
     * use.
     */
    private val pengajuanViewModel: PengajuanViewModel by viewModels {
        PengajuanViewModelFactory(pengajuanRepository)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDataBinding.inflate(inflater, container, false)

        activity?.window?.apply {
            statusBarColor = ContextCompat.getColor(requireContext(), android.R.color.white)
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must be attached before observeData runs, because the dataList observer
        // finds it by casting rvData.adapter.
        setupRecyclerView()
        getListData()
        observeData()
        showBottomNav()

        handleBackPressed()
    }

    private fun setupRecyclerView() {
        val adapter = PengajuanAdapter()
        binding.rvData.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun getListData() {
        dataStoreManager = DataStoreManager(requireContext())

        // Collection is tied to the view lifecycle and stops when the view is destroyed. Every new
        // non-null id emitted triggers another fetch.
        viewLifecycleOwner.lifecycleScope.launch {
            dataStoreManager.id.collect { id ->
                if (id != null) {
                    pengajuanViewModel.fetchHistoryList(id.toLong())
                }
            }
        }
    }

    private fun observeData() {
        binding.run {
            // Any emission shows the list and hides tvEmpty, even when the list is empty.
            pengajuanViewModel.dataList.observe(viewLifecycleOwner) { dataList ->
                rvData.visibility = View.VISIBLE
                tvEmpty.visibility = View.GONE

                // The safe cast means that if no PengajuanAdapter is attached, the update is
                // silently dropped.
                val pengajuanAdapter = rvData.adapter as? PengajuanAdapter
                pengajuanAdapter?.setData(dataList)
            }

            pengajuanViewModel.loading.observe(viewLifecycleOwner) { result ->
                progress.visibility = if (result) View.VISIBLE else View.GONE
            }

            // Any error value switches to the empty text; the value itself is not used.
            pengajuanViewModel.error.observe(viewLifecycleOwner) {
                rvData.visibility = View.GONE
                tvEmpty.visibility = View.VISIBLE
            }
        }
    }

    private fun handleBackPressed() {
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (doubleBackToExitPressedOnce) {
                    // Close the app
                    requireActivity().finishAffinity()
                    return
                }

                doubleBackToExitPressedOnce = true
                Toast.makeText(requireContext(), "Press again to exit", Toast.LENGTH_SHORT).show()
                // Example: a press at 0 s shows the toast, a press at 2 s finishes the task, but a
                // press at 4 s only shows the toast again.
                Handler(Looper.getMainLooper()).postDelayed({
                    doubleBackToExitPressedOnce = false
                }, 3000)
            }
        })
    }

    private fun showBottomNav() {
        // Relies on the host activity's layout containing btn_nav.
        val bottomNav = requireActivity().findViewById<BottomNavigationView>(R.id.btn_nav)
        bottomNav.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep them after its view is gone.
        _binding = null
    }
}
