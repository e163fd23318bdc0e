/*
 * Robolectric tests of the main screen's navigation. Each test saves a user, starts the main
 * activity and waits for HomeFragment before acting. The first drives fragment changes through the
 * bottom bar's selected item and the profile and close buttons, waiting for each fragment before
 * checking the bar's visibility. The second presses back through the dispatcher while moving the
 * main looper's clock by hand.
 */
package com.dev.bangmadah.ui

import android.os.Looper
import android.view.View
import com.dev.bangmadah.Backend
import com.dev.bangmadah.NIK_BUDI
import com.dev.bangmadah.R
import com.dev.bangmadah.currentFragment
import com.dev.bangmadah.saveUser
import com.dev.bangmadah.startMain
import com.dev.bangmadah.ui.fragment.DataFragment
import com.dev.bangmadah.ui.fragment.HomeFragment
import com.dev.bangmadah.ui.fragment.ProfileFragment
import com.dev.bangmadah.view
import com.dev.bangmadah.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val backend = Backend()

    @Test fun bottomBarSwitchesHomeAndDataAndProfileHidesIt() {
        // The user is stored before startMain so the activity starts with a saved user.
        saveUser(NIK_BUDI, "Budi Santoso")
        val activity = startMain()
        val nav = activity.view<BottomNavigationView>(R.id.btn_nav)
        waitUntil { activity.currentFragment() is HomeFragment }
        assertEquals(View.VISIBLE, nav.visibility)

        // Setting selectedItemId goes through the same selection path as a tap.
        nav.selectedItemId = R.id.dataFragment
        waitUntil { activity.currentFragment() is DataFragment }
        assertEquals(View.VISIBLE, nav.visibility)

        nav.selectedItemId = R.id.homeFragment
        waitUntil { activity.currentFragment() is HomeFragment }

        // Opening the profile hides the bottom bar (GONE), and closing it restores VISIBLE.
        activity.view<View>(R.id.btn_profile).performClick()
        waitUntil { activity.currentFragment() is ProfileFragment }
        assertEquals(View.GONE, nav.visibility)

        activity.view<View>(R.id.btn_close).performClick()
        waitUntil { activity.currentFragment() is HomeFragment }
        assertEquals(View.VISIBLE, nav.visibility)
    }

    @Test fun backTwiceWithinThreeSecondsOnHomeLeavesTheApp() {
        saveUser(NIK_BUDI, "Budi Santoso")
        val activity = startMain()
        waitUntil { activity.currentFragment() is HomeFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        // Moving the main looper on by three seconds lets the first press run out. The second
        // press then counts as a new first press, so the activity stays open. The third press
        // comes with no time passed and finishes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
