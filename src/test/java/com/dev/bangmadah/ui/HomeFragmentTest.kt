/*
 * Checks the home screen for a user with no records of their own. The lookup by the user's NIK
 * must reach the backend, and the progress bar must hide. The success text stays invisible, and
 * the registration entry stays enabled and opens the form.
 */
package com.dev.bangmadah.ui

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dev.bangmadah.Backend
import com.dev.bangmadah.NIK_BUDI
import com.dev.bangmadah.NIK_SITI
import com.dev.bangmadah.R
import com.dev.bangmadah.currentFragment
import com.dev.bangmadah.pengajuan
import com.dev.bangmadah.postSubmission
import com.dev.bangmadah.saveUser
import com.dev.bangmadah.startMain
import com.dev.bangmadah.ui.fragment.FormFragment
import com.dev.bangmadah.ui.fragment.HomeFragment
import com.dev.bangmadah.view
import com.dev.bangmadah.viewmodel.PengajuanViewModel
import com.dev.bangmadah.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    @get:Rule val backend = Backend()

    @Test fun userWithoutHistoryKeepsTheEntryTappableAndOpensTheForm() {
        // A record exists for another NIK, so finding nothing shows the query uses the saved
        // user's id.
        postSubmission(pengajuan(NIK_BUDI.toLong(), "Masjid Budi", "budi.jpg"))
        saveUser(NIK_SITI, "Siti Aminah")
        val activity = startMain()
        waitUntil { activity.currentFragment() is HomeFragment }
        // Looks up PengajuanViewModel in the fragment's own ViewModelStore. The test takes a set
        // error value as the end of the history lookup.
        val viewModel = ViewModelProvider(activity.currentFragment()!!)[PengajuanViewModel::class.java]
        waitUntil { viewModel.error.value != null }
        assertTrue(backend.log.contains("GET /pengajuan?id=$NIK_SITI"))
        assertEquals(View.GONE, activity.view<View>(R.id.progressBar).visibility)
        val entry = activity.view<View>(R.id.ll_daftar_rumah_ibadah)
        // Without a record of their own, the user can still tap the entry to register.
        assertTrue(entry.isEnabled)
        assertEquals(View.INVISIBLE, activity.view<View>(R.id.tv_info_succes).visibility)
        entry.performClick()
        waitUntil { activity.currentFragment() is FormFragment }
    }
}
