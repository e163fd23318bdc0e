/*
 * Robolectric tests of the profile screen, reached through openProfile with a saved user. One test
 * checks the fields shown for that user. The other follows logout in order: the progress bar shows
 * at once, the saved id is cleared, and only after the main looper moves on two seconds is
 * LoginActivity started and the main activity finished. The test then launches LoginActivity with
 * that intent to check it stays open.
 */
package com.dev.bangmadah.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dev.bangmadah.Backend
import com.dev.bangmadah.NIK_SITI
import com.dev.bangmadah.R
import com.dev.bangmadah.currentFragment
import com.dev.bangmadah.nextStarted
import com.dev.bangmadah.saveUser
import com.dev.bangmadah.savedId
import com.dev.bangmadah.startMain
import com.dev.bangmadah.ui.activity.LoginActivity
import com.dev.bangmadah.ui.activity.MainActivity
import com.dev.bangmadah.ui.fragment.ProfileFragment
import com.dev.bangmadah.view
import com.dev.bangmadah.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {
    @get:Rule val backend = Backend()

    /**
     * Shared setup for both tests: saves the user, starts MainActivity, taps the profile button
     * and returns once ProfileFragment is current.
     */
    private fun openProfile(): MainActivity {
        saveUser(NIK_SITI, "Siti Aminah")
        val activity = startMain()
        activity.view<View>(R.id.btn_profile).performClick()
        waitUntil { activity.currentFragment() is ProfileFragment }
        return activity
    }

    @Test fun profileShowsTheSavedUser() {
        val activity = openProfile()
        // Waiting on the NIK text covers the fields being filled after the fragment appears.
        waitUntil { activity.view<TextView>(R.id.tv_nik).text.toString() == NIK_SITI }
        assertEquals("Siti Aminah", activity.view<TextView>(R.id.tv_nama_lengkap).text.toString())
        assertEquals("0812", activity.view<TextView>(R.id.tv_no_telepon).text.toString())
        assertEquals("Pengurus", activity.view<TextView>(R.id.tv_status).text.toString())
    }

    @Test fun keluarClearsTheUserAndOpensLoginAfterTheProgressBar() {
        val activity = openProfile()
        activity.view<View>(R.id.btn_keluar).performClick()
        // The progress bar is checked straight after the click, before anything on the main looper
        // runs.
        assertEquals(View.VISIBLE, activity.view<View>(R.id.progressbar).visibility)
        waitUntil { savedId() == null }
        // The id is already cleared but no activity has started yet, so the switch to login is
        // delayed.
        assertNull(activity.nextStarted())
        // Two seconds of main-looper time release the delayed start of LoginActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val loginIntent = activity.nextStarted()!!
        assertEquals(LoginActivity::class.java.name, loginIntent.component!!.className)
        assertTrue(activity.isFinishing)
        // LoginActivity is built from the exact intent the main activity sent.
        val login = Robolectric.buildActivity(LoginActivity::class.java, loginIntent).setup().get()
        Thread.sleep(500) // the saved-id check reads DataStore in the background
        waitUntil { true }
        // With the saved id cleared, the test checks that LoginActivity does not finish itself.
        assertFalse(login.isFinishing)
    }
}
