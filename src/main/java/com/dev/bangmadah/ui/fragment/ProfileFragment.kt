/*
 * Shows the stored user profile and offers logout and close actions. After the view is created, it
 * starts collectors on DataStoreManager flows that fill the text views, wires the two buttons and
 * hides the host activity's bottom navigation. Logout clears the stored data, shows a progress bar
 * for two seconds, then opens LoginActivity and finishes the task's activities.
 */
package com.dev.bangmadah.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dev.bangmadah.R
import com.dev.bangmadah.databinding.FragmentProfileBinding
import com.dev.bangmadah.ui.activity.LoginActivity
import com.dev.bangmadah.utils.DataStoreManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProfileFragment : Fragment() {

    private var _binding: FragmentProfileBinding? = null
    /**
     * Non-null accessor over _binding; it throws if used before onCreateView or after onDestroy.
     */
    private val binding get() = _binding!!
    /**
     * Created in handleDataStore, which onViewCreated runs before btnKeluar, so the logout
     * listener can use it.
     */
    private lateinit var dataStoreManager: DataStoreManager
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        // Gives the status bar a white background with dark icons; it does nothing if the fragment
        // has no activity.
        activity?.window?.apply {
            statusBarColor = ContextCompat.getColor(requireContext(), android.R.color.white)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleDataStore()
        btnKeluar()
        btnClose()
        hiddenBottomNav()
    }
    private fun handleDataStore() {
        dataStoreManager = DataStoreManager(requireContext())
        // Each flow gets its own coroutine because collect suspends; a null emission keeps the
        // view's previous text.
        lifecycleScope.launch {
            dataStoreManager.fullName.collect {
                it?.let { binding.tvNamaLengkap.text = it }
            }
        }
        lifecycleScope.launch {
            dataStoreManager.id.collect {
                it?.let { binding.tvNik.text = it }
            }
        }
        lifecycleScope.launch {
            dataStoreManager.phone.collect {
                it?.let { binding.tvNoTelepon.text = it }
            }
        }
        lifecycleScope.launch {
            dataStoreManager.status.collect {
                it?.let { binding.tvStatus.text = it }
            }
        }

    }
    private fun btnKeluar() {
        with(binding) {
            btnKeluar.setOnClickListener {
                dataStoreManager.clearData(requireContext())
                progressbar.visibility = View.VISIBLE
                lifecycleScope.launch {
                    // Delays for 2000 ms so the progress bar stays visible before navigating.
                    delay(2000)
                    progressbar.visibility = View.GONE
                    val intent = Intent(requireContext(), LoginActivity::class.java)
                    startActivity(intent)
                    // Closes this activity and those below it in the task, so Back does not return
                    // to the profile.
                    requireActivity().finishAffinity()
                }
            }
        }
    }
    private fun btnClose() {
        binding.btnClose.setOnClickListener {
            findNavController().popBackStack() }
    }

    private fun hiddenBottomNav() {
        // The view comes from the activity's layout, not this binding, so it stays hidden until
        // something shows it again.
        val bottomNavigationView = requireActivity().findViewById<BottomNavigationView>(R.id.btn_nav)
        bottomNavigationView.visibility = View.GONE
    }
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

}
