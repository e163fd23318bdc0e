/*
 * Checks login against the stub backend. Correct credentials store the returned user and hand over
 * to MainActivity. Refused ones show a toast and keep the activity open. An already stored id
 * skips the form.
 */
package com.dev.bangmadah.ui

import android.widget.EditText
import com.dev.bangmadah.Backend
import com.dev.bangmadah.NIK_BUDI
import com.dev.bangmadah.R
import com.dev.bangmadah.clearUser
import com.dev.bangmadah.dataStore
import com.dev.bangmadah.nextStarted
import com.dev.bangmadah.saveUser
import com.dev.bangmadah.savedId
import com.dev.bangmadah.ui.activity.LoginActivity
import com.dev.bangmadah.ui.activity.MainActivity
import com.dev.bangmadah.view
import com.dev.bangmadah.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @get:Rule val backend = Backend()

    /**
     * LoginActivity jumps to main whenever an id is stored, so each test starts logged out.
     */
    @Before fun loggedOut() = clearUser()

    private fun tryLogin(nik: String, password: String): LoginActivity {
        // setup runs the lifecycle to resumed, so the stored-id check has already been launched
        // before the fields are filled.
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.view<EditText>(R.id.edt_nik).setText(nik)
        activity.view<EditText>(R.id.edt_password).setText(password)
        activity.view<android.view.View>(R.id.btn_masuk).performClick()
        return activity
    }

    @Test fun rightPasswordSavesTheUserAndOpensMain() {
        val activity = tryLogin(NIK_BUDI, "rahasia1")
        // openMain finishes the activity, so isFinishing marks the end of the async login.
        waitUntil { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, activity.nextStarted()!!.component!!.className)
        assertEquals(NIK_BUDI, savedId())
        runBlocking {
            // The saved name, phone and status come from the stub's login reply; the test only
            // typed the NIK and password.
            assertEquals("Budi Santoso", dataStore().fullName.first())
            assertEquals("081234567890", dataStore().phone.first())
            assertEquals("Pengurus", dataStore().status.first())
        }
    }

    @Test fun refusedLoginShowsMessageAndStays() {
        // Wrong password, unknown NIK and empty input must all take the non-2xx branch. A thrown
        // exception would show a different toast and fail the text check.
        for ((nik, password) in listOf(NIK_BUDI to "salah", "9999999999999999" to "rahasia1", "" to "")) {
            ShadowToast.reset()
            val activity = tryLogin(nik, password)
            waitUntil { ShadowToast.getLatestToast() != null }
            assertEquals("NIK atau password salah!", ShadowToast.getTextOfLatestToast())
            assertFalse(activity.isFinishing)
            assertNull(activity.nextStarted())
            // No activity started and nothing saved after a refusal.
            assertNull(savedId())
        }
    }

    @Test fun savedIdOpensMainAtOnce() {
        saveUser(NIK_BUDI, "Budi Santoso")
        // No input or click: the stored id alone must finish login and start MainActivity.
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        waitUntil { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, activity.nextStarted()!!.component!!.className)
    }
}
