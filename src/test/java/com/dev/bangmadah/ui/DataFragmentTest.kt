/*
 * Checks the data tab against a live stub backend. Records posted for the saved user's NIK appear
 * as rows with every text field filled. Each row's photo is requested from the backend, and its
 * three sections open and close independently. A user with no records sees the empty text instead
 * of the list.
 */
package com.dev.bangmadah.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dev.bangmadah.Backend
import com.dev.bangmadah.NIK_BUDI
import com.dev.bangmadah.NIK_SITI
import com.dev.bangmadah.R
import com.dev.bangmadah.currentFragment
import com.dev.bangmadah.pengajuan
import com.dev.bangmadah.postSubmission
import com.dev.bangmadah.saveUser
import com.dev.bangmadah.startMain
import com.dev.bangmadah.ui.activity.MainActivity
import com.dev.bangmadah.ui.fragment.DataFragment
import com.dev.bangmadah.view
import com.dev.bangmadah.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // tall enough for both rows
class DataFragmentTest {
    @get:Rule val backend = Backend()

    /**
     * Saves the user first so the fragment has an id to query, then switches tabs through the
     * bottom bar as a user would.
     */
    private fun openData(nik: String): MainActivity {
        saveUser(nik, "Nama")
        val activity = startMain()
        activity.view<BottomNavigationView>(R.id.btn_nav).selectedItemId = R.id.dataFragment
        waitUntil { activity.currentFragment() is DataFragment }
        return activity
    }

    @Test fun listsTheUsersSubmissionsWithTheirSections() {
        // Two records for NIK_BUDI and one for NIK_SITI; only the first two may be listed.
        postSubmission(pengajuan(NIK_BUDI.toLong(), "Masjid Satu", "satu.jpg"))
        postSubmission(pengajuan(NIK_BUDI.toLong(), "Masjid Dua", "dua.jpg"))
        postSubmission(pengajuan(NIK_SITI.toLong(), "Gereja Siti", "siti.jpg"))
        val activity = openData(NIK_BUDI)
        val list = activity.view<RecyclerView>(R.id.rv_data)
        // childCount counts laid-out rows, so this waits until the fetch has finished and both
        // rows are on screen.
        waitUntil { list.childCount == 2 }
        assertEquals(View.GONE, activity.view<View>(R.id.tv_empty).visibility)

        // The test expects row 1 to hold the second record posted, Masjid Dua, so the list keeps
        // the order the backend returns.
        val row = list.getChildAt(1)
        fun text(id: Int) = row.findViewById<TextView>(id).text.toString()
        // The expected values follow the row's own order of ketua, sekretaris, bendahara, which
        // differs from the fixture's argument order.
        assertEquals(
            listOf("Masjid", "Masjid Dua", "Jl. Merdeka 1", "Ahmad Ketua", "1111111111111111", "SK-K", "0811",
                "Sari Sekretaris", "3333333333333333", "SK-S", "0813", "Beni Bendahara", "2222222222222222", "SK-B", "0812"),
            listOf(R.id.tv_jeni_rumah_ibadah, R.id.tv_nama_rumah_ibadah, R.id.tv_lokasi_gedung,
                R.id.tv_nama_ketua, R.id.tv_nik_ketua, R.id.tv_no_sk_ketua, R.id.tv_no_telepon_ketua,
                R.id.tv_nama_sekretaris, R.id.tv_nik_sekretaris, R.id.tv_no_sk_sekretaris, R.id.tv_no_telepon_sekretaris,
                R.id.tv_nama_bendahara, R.id.tv_nik_bendahara, R.id.tv_no_sk_bendahara, R.id.tv_no_telepon_bendahara).map(::text)
        )
        // Glide loads on background threads, so the test waits for the stub to log the image
        // request.
        waitUntil { backend.log.contains("GET /images/dua.jpg") }

        val sections = listOf(R.id.ll_data_ketua, R.id.ll_data_sekretaris, R.id.ll_data_bendahara)
        fun open() = sections.map { row.findViewById<View>(it).visibility == View.VISIBLE }
        // All three sections start collapsed.
        assertEquals(listOf(false, false, false), open())
        row.findViewById<View>(R.id.btn_down_up_sekretaris).performClick()
        // Opening sekretaris changes only that section.
        assertEquals(listOf(false, true, false), open())
        row.findViewById<View>(R.id.btn_down_up_bendahara).performClick()
        row.findViewById<View>(R.id.btn_down_up_sekretaris).performClick()
        // Opening bendahara and then closing sekretaris turns false, true, false into false,
        // false, true: each button flips only its own section.
        assertEquals(listOf(false, false, true), open())
        row.findViewById<View>(R.id.btn_down_up_ketua).performClick()
        assertEquals(listOf(true, false, true), open())
    }

    @Test fun noSubmissionShowsTheEmptyText() {
        postSubmission(pengajuan(NIK_BUDI.toLong(), "Masjid Satu", "satu.jpg"))
        // NIK_BUDI's record must not appear for NIK_SITI, which shows the query is filtered by id.
        val activity = openData(NIK_SITI)
        waitUntil { activity.view<View>(R.id.tv_empty).visibility == View.VISIBLE }
        // Once the empty text shows, both the list and the progress bar must be hidden.
        assertEquals(View.GONE, activity.view<View>(R.id.rv_data).visibility)
        assertEquals(View.GONE, activity.view<View>(R.id.progress).visibility)
    }
}
