/*
 * Shared helpers for the Robolectric tests. They include a JUnit rule that runs the Python stub
 * backend for each test, and a polling wait that pumps the main looper. Other helpers read and
 * write the user DataStore, build MainActivity and Pengajuan fixtures, and make raw HTTP calls to
 * seed or inspect the stub. A typical test seeds data with postSubmission or saveUser, starts an
 * activity, then calls waitUntil until async work has reached the UI or the backend log.
 */
package com.dev.bangmadah

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.dev.bangmadah.model.Pengajuan
import com.dev.bangmadah.ui.activity.MainActivity
import com.dev.bangmadah.utils.DataStoreManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import kotlinx.serialization.json.Json
import java.net.HttpURLConnection
import java.net.Socket
import java.net.URL
import java.time.Duration

const val NIK_BUDI = "3201010101010001"
const val NIK_SITI = "3201010101010002"

/** Runs stubs/server.py on port 8080 for one test, so every test starts with an empty backend. */
class Backend : ExternalResource() {
    private lateinit var process: Process
    /**
     * Collects the server's stderr line by line; tests search it for request lines such as GET
     * /images/dua.jpg. It is a StringBuffer because the reader thread appends while the test
     * thread reads.
     */
    val log = StringBuffer()

    override fun before() {
        process = ProcessBuilder("python3", "stubs/server.py", "8080").start()
        // Reading stderr continuously also keeps the server from blocking once the pipe buffer
        // fills.
        Thread { process.errorStream.bufferedReader().forEachLine { log.append(it).append('\n') } }.start()
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Returns as soon as a connection is accepted. Until then it retries every 50 ms, and
            // it fails after 10 s or as soon as the process has exited.
            try { Socket("127.0.0.1", 8080).close(); return } catch (e: Exception) {
                check(System.currentTimeMillis() < end && process.isAlive) { "stubs/server.py did not start" }
                Thread.sleep(50)
            }
        }
    }

    override fun after() {
        process.destroy()
        // Waits for the process to exit, so the next test's server does not start while this one
        // is still running.
        process.waitFor()
    }
}

/** Runs the main looper while background work (Ktor, DataStore, Glide) finishes. */
fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Each round runs 20 ms of queued main-looper work, then sleeps 20 ms of real time so
        // Ktor, DataStore and Glide threads can progress. With the default timeout that allows at
        // most about 500 rounds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        Thread.sleep(20)
    }
}

fun dataStore() = DataStoreManager(ApplicationProvider.getApplicationContext())

/**
 * runBlocking reads the current value once; null means no user is saved.
 */
fun savedId(): String? = runBlocking { dataStore().id.first() }

fun saveUser(nik: String, name: String) = runBlocking { dataStore().saveData(nik, name, "0812", "Pengurus") }

fun clearUser() {
    // clearData only launches the clear, so this polls until the stored id is gone.
    dataStore().clearData(ApplicationProvider.getApplicationContext())
    waitUntil { savedId() == null }
}

/**
 * setup drives the activity through create, start, resume and visible, so the nav host and its
 * first destination exist on return.
 */
fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

fun Activity.nextStarted(): Intent? = shadowOf(this).nextStartedActivity

fun AppCompatActivity.currentFragment(): Fragment? =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

fun <T : View> Activity.view(id: Int): T = findViewById(id)

/**
 * Arguments are positional. The ketua group is followed by the bendahara values and then the
 * sekretaris values, as DataFragmentTest's expected row shows, and foto comes last.
 */
fun pengajuan(id: Long, nama: String, foto: String) = Pengajuan(
    id, "Masjid", nama, "Jl. Merdeka 1", "Ahmad Ketua", "1111111111111111", "SK-K", "0811",
    "Beni Bendahara", "2222222222222222", "SK-B", "0812", "Sari Sekretaris", "3333333333333333", "SK-S", "0813", foto
)

/** Talks to the running stubs/server.py directly, as the backend's other clients would. */
fun backendRequest(method: String, path: String, body: String? = null): String {
    val connection = URL("http://127.0.0.1:8080/$path").openConnection() as HttpURLConnection
    connection.requestMethod = method
    if (body != null) {
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
    }
    // ISO-8859-1 maps each byte to one char and back, so storedImage recovers binary data exactly:
    // byte 0xFF comes back as 0xFF, where UTF-8 decoding would replace it. A non-2xx reply makes
    // inputStream throw, which fails the test.
    return connection.inputStream.use { String(it.readBytes(), Charsets.ISO_8859_1) }
}

fun postSubmission(p: Pengajuan) = backendRequest("POST", "pengajuan", Json.encodeToString(Pengajuan.serializer(), p))

fun storedImage(name: String): ByteArray = backendRequest("GET", "images/$name").toByteArray(Charsets.ISO_8859_1)

/**
 * Decodes the stub's JSON reply for one id into the list a test compares against.
 */
fun storedSubmissions(id: String): List<Pengajuan> = Json.decodeFromString(backendRequest("GET", "pengajuan?id=$id"))
