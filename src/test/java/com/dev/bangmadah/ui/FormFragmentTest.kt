/*
 * Drives the registration form end to end against the stub backend. Each test fills every field,
 * picks a photo from the gallery or the camera, sends, then reads what the backend stored. The
 * cases are a successful send with each photo source, a refused second send for a NIK that already
 * has a record, and field validation that gates the send button. openFilledForm, pickPhoto and
 * send must be called in that order, since each expects the screen the previous one left.
 */
package com.dev.bangmadah.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.FileProvider
import com.dev.bangmadah.Backend
import com.dev.bangmadah.NIK_BUDI
import com.dev.bangmadah.R
import com.dev.bangmadah.currentFragment
import com.dev.bangmadah.pengajuan
import com.dev.bangmadah.postSubmission
import com.dev.bangmadah.saveUser
import com.dev.bangmadah.startMain
import com.dev.bangmadah.storedImage
import com.dev.bangmadah.storedSubmissions
import com.dev.bangmadah.ui.activity.MainActivity
import com.dev.bangmadah.ui.fragment.FormFragment
import com.dev.bangmadah.ui.fragment.HomeFragment
import com.dev.bangmadah.view
import com.dev.bangmadah.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FormFragmentTest {
    @get:Rule val backend = Backend()

    /**
     * A short byte sequence, so a stored image can be compared byte for byte with what the test
     * supplied.
     */
    private val photo = byteArrayOf(1, 2, 3, 4, 5)

    /**
     * The NIK and phone values equal the pengajuan() fixture defaults, so the expected record only
     * overrides names, address and SK numbers.
     */
    private val values = mapOf(
        R.id.edt_nama_rumah_ibadah to "Masjid Al-Ikhlas", R.id.edt_lokasi_gedung to "Jl. Melati 7",
        R.id.edt_nama_lengkap_ketua to "Ahmad", R.id.edt_nik_ketua to "1111111111111111",
        R.id.edt_no_sk_ketua to "SK-01", R.id.edt_no_telepon_ketua to "0811",
        R.id.edt_nama_lengkap_sekretaris to "Sari", R.id.edt_nik_sekretaris to "3333333333333333",
        R.id.edt_no_sk_sekretaris to "SK-03", R.id.edt_no_telepon_sekretaris to "0813",
        R.id.edt_nama_lengkap_bendahara to "Beni", R.id.edt_nik_bendahara to "2222222222222222",
        R.id.edt_no_sk_bendahara to "SK-02", R.id.edt_no_telepon_bendahara to "0812",
    )

    private fun openFilledForm(): MainActivity {
        // The expected record carries NIK_BUDI as its id, so the user is saved before main starts.
        saveUser(NIK_BUDI, "Budi Santoso")
        val activity = startMain()
        waitUntil { activity.currentFragment() is HomeFragment }
        activity.view<View>(R.id.ll_daftar_rumah_ibadah).performClick()
        // Fields are filled only after the form has a userId.
        waitUntil { (activity.currentFragment() as? FormFragment)?.userId != null }
        values.forEach { (id, text) -> activity.view<EditText>(id).setText(text) }
        // Index 1 must be Masjid. The spinner reports its selection to its listener
        // asynchronously, hence the wait that follows.
        activity.view<Spinner>(R.id.spinner_jenis_rumah_ibadah).setSelection(1)
        waitUntil { (activity.currentFragment() as FormFragment).jenisRumahIbadah == "Masjid" }
        return activity
    }

    /** Taps the camera area and answers the chooser with [result]; returns the camera's output file. */
    private fun pickPhoto(activity: MainActivity, result: Intent?): File {
        // FileProvider keeps each authority's roots in a static cache; Robolectric gives every test a new files dir
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Grants both permissions up front, so any permission check in the form passes without a
        // dialog.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        activity.view<View>(R.id.ll_camera).performClick()
        // The click must start a chooser for result; its first initial intent is the camera
        // capture with an output uri.
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        @Suppress("DEPRECATION")
        val camera = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!![0] as Intent
        @Suppress("DEPRECATION")
        assertNotNull(camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT))
        // The target file already exists once the chooser has started. single needs exactly one
        // JPEG_ file, which holds because each test gets a fresh files dir.
        val output = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.single { it.name.startsWith("JPEG_") }
        // Puts the test bytes where the camera output goes.
        output.writeBytes(photo)
        // A null result means the camera photo in the output file is used; a result with data
        // means a gallery pick from that uri.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, result)
        return output
    }

    private fun send(activity: MainActivity) {
        ShadowToast.reset()
        activity.view<View>(R.id.btn_kirim_data).performClick()
        // Any toast ends the wait; the caller then checks its text.
        waitUntil { ShadowToast.getLatestToast() != null }
    }

    @Test fun galleryPhotoRegistersAndHomeShowsRegistered() {
        val activity = openFilledForm()
        val uri = Uri.parse("content://media/external/images/media/7")
        // Serves the test bytes for this uri through the shadow content resolver, so the form can
        // open it like a media item.
        shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(photo) }
        pickPhoto(activity, Intent().setData(uri))
        send(activity)
        assertEquals("Pendaftaran berhasil!", ShadowToast.getTextOfLatestToast())
        waitUntil { activity.currentFragment() is HomeFragment }

        val stored = storedSubmissions(NIK_BUDI).single()
        // Even for a gallery pick, the stored name follows the camera file pattern: JPEG_, eight
        // digits, an underscore, six digits, then .jpg.
        assertTrue(stored.foto_rumah_ibadah!!.matches(Regex("JPEG_\\d{8}_\\d{6}\\.jpg")))
        val expected = pengajuan(NIK_BUDI.toLong(), "Masjid Al-Ikhlas", stored.foto_rumah_ibadah)
        // The form must send the spinner's Masjid, the typed fields and the user's NIK as id,
        // together with the uploaded file name.
        assertEquals(expected.copy(alamat_rumah_ibadah = "Jl. Melati 7", nama_ketua = "Ahmad", no_sk_ketua = "SK-01",
            nama_sekretaris = "Sari", no_sk_sekretaris = "SK-03", nama_bendahara = "Beni", no_sk_bendahara = "SK-02"), stored)
        // The uploaded image must be retrievable from images/ under the stored name, with exactly
        // the bytes supplied.
        assertTrue(photo.contentEquals(storedImage(stored.foto_rumah_ibadah)))

        // Back on home, the screen must show the registered state: success text visible, entry
        // disabled, and the arrow replaced by the check icon.
        waitUntil { activity.view<View>(R.id.tv_info_succes).visibility == View.VISIBLE }
        assertFalse(activity.view<View>(R.id.ll_daftar_rumah_ibadah).isEnabled)
        assertEquals(R.drawable.icon_check, shadowOf(activity.view<android.widget.ImageView>(R.id.btn_arrow_right).drawable).createdFromResId)
    }

    @Test fun cameraPhotoIsUploaded() {
        val activity = openFilledForm()
        pickPhoto(activity, null)
        send(activity)
        assertEquals("Pendaftaran berhasil!", ShadowToast.getTextOfLatestToast())
        val stored = storedSubmissions(NIK_BUDI).single()
        assertTrue(photo.contentEquals(storedImage(stored.foto_rumah_ibadah!!)))
    }

    @Test fun sendingAgainIsRefusedAndUploadsNothing() {
        // With a record for NIK_BUDI already present, the send must be refused before any upload
        // request reaches the stub.
        postSubmission(pengajuan(NIK_BUDI.toLong(), "Masjid Lama", "lama.jpg"))
        val activity = openFilledForm()
        pickPhoto(activity, null)
        send(activity)
        assertEquals("Data pengajuan sudah terdaftar!", ShadowToast.getTextOfLatestToast())
        assertFalse(backend.log.contains("/upload/"))
        // The earlier record is the only one, and the form stays open.
        assertEquals(1, storedSubmissions(NIK_BUDI).size)
        assertTrue(activity.currentFragment() is FormFragment)
    }

    @Test fun sendIsEnabledOnlyWithValidFieldsAndNeedsAPhoto() {
        val activity = openFilledForm()
        val button = activity.view<View>(R.id.btn_kirim_data)
        assertTrue(button.isEnabled)
        assertEquals(R.drawable.rounded_button, shadowOf(button.background).createdFromResId)

        // Fifteen digits, one short of the required sixteen. The error shows at once, and the
        // button is disabled and gets the disabled background.
        activity.view<EditText>(R.id.edt_nik_ketua).setText("111111111111111")
        assertEquals("*NIK harus 16 karakter!", activity.view<TextView>(R.id.tv_error_nik_ketua).text.toString())
        assertEquals(View.VISIBLE, activity.view<View>(R.id.tv_error_nik_ketua).visibility)
        assertFalse(button.isEnabled)
        assertEquals(R.drawable.rounded_button_disable, shadowOf(button.background).createdFromResId)

        activity.view<EditText>(R.id.edt_nik_ketua).setText("1111111111111111")
        // Restoring sixteen digits hides the error again.
        assertEquals(View.GONE, activity.view<View>(R.id.tv_error_nik_ketua).visibility)
        send(activity)
        // All fields are valid but no photo was picked, so the send is refused with a toast and
        // nothing is stored.
        assertEquals("Pilih gambar terlebih dahulu!", ShadowToast.getTextOfLatestToast())
        assertTrue(storedSubmissions(NIK_BUDI).isEmpty())
    }
}
