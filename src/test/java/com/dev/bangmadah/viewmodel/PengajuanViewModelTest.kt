/*
 * Tests of PengajuanViewModel and the real PengajuanRepository against a Ktor MockEngine. Each
 * request is logged as "METHOD path" in requests, then answered by a lambda per test. So each test
 * checks the message the view model shows and also which calls were made and in what order: the
 * GET of existing entries, the image upload, then the POST that registers. register and
 * fetchHistoryList run in the background, so results are awaited with waitUntil.
 */
package com.dev.bangmadah.viewmodel

import com.dev.bangmadah.model.Pengajuan
import com.dev.bangmadah.pengajuan
import com.dev.bangmadah.repo.PengajuanRepository
import com.dev.bangmadah.waitUntil
import io.ktor.client.HttpClient
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.MockRequestHandleScope
import io.ktor.client.engine.mock.respond
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.HttpResponseData
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.headersOf
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.IOException

/** The view model's paths through the repository, against a backend that answers as [answer] says. */
@RunWith(RobolectricTestRunner::class)
class PengajuanViewModelTest {
    /**
     * Shared by every view model made in one test, so a test that builds two clears it in between.
     */
    private val requests = mutableListOf<String>()
    private val item = pengajuan(1L, "Masjid", "foto.jpg")
    /**
     * Built with the same serializer the client decodes with, so a response holding this JSON
     * decodes back equal to item.
     */
    private val itemJson = Json.encodeToString(Pengajuan.serializer(), item)

    /**
     * The engine appends to requests before it calls answer, so answer can read the current
     * request as requests.last().
     */
    private fun viewModel(answer: suspend MockRequestHandleScope.(HttpRequestData) -> HttpResponseData): PengajuanViewModel {
        val client = HttpClient(MockEngine { request ->
            requests += "${request.method.value} ${request.url.encodedPath}"
            answer(request)
        }) { install(ContentNegotiation) { json() } }
        return PengajuanViewModel(PengajuanRepository(client))
    }

    /**
     * The JSON Content-Type header lets ContentNegotiation decode the body into the repository's
     * types.
     */
    private fun MockRequestHandleScope.json(body: String, status: HttpStatusCode = HttpStatusCode.OK) =
        respond(body, status, headersOf(HttpHeaders.ContentType, "application/json"))

    /**
     * A one-byte temp file gives the upload real content. The wait ends when loading drops to
     * false, so the status and error values are final by then.
     */
    private fun register(vm: PengajuanViewModel) {
        val file = File.createTempFile("foto", ".jpg").apply { writeBytes(byteArrayOf(9)) }
        vm.registerPengajuan(item, file.path, "foto.jpg")
        waitUntil { vm.loading.value == false }
    }

    @Test fun alreadyRegisteredUploadsNothing() {
        // The GET returns a list holding item, so the view model reports a duplicate and never
        // uploads or posts.
        val vm = viewModel { json("[$itemJson]") }
        register(vm)
        assertEquals("Data pengajuan sudah terdaftar!", vm.statusDuplicateId.value)
        assertEquals(listOf("GET /pengajuan"), requests)
    }

    @Test fun refusedUploadOrRegisterIsReported() {
        // Only the path /pengajuan gets a valid empty list. Every other path, such as the upload,
        // gets a 500.
        val refusedUpload = viewModel { if (it.url.encodedPath == "/pengajuan") json("[]") else json("{}", HttpStatusCode.InternalServerError) }
        register(refusedUpload)
        assertEquals("Gagal mengunggah gambar", refusedUpload.error.value)
        assertEquals(listOf("GET /pengajuan", "POST /upload/foto.jpg"), requests)

        requests.clear()
        val refusedRegister = viewModel {
            // For example, the third call is logged as "POST /pengajuan", matches neither branch
            // and gets a 400 BadRequest.
            when (requests.last()) {
                "GET /pengajuan" -> json("[]")
                "POST /upload/foto.jpg" -> json("""{"url":"http://localhost/images/foto.jpg"}""")
                else -> json("{}", HttpStatusCode.BadRequest)
            }
        }
        register(refusedRegister)
        assertEquals("Pendaftaran gagal", refusedRegister.error.value)
        // A refused registration sets error and leaves registrationStatus null.
        assertNull(refusedRegister.registrationStatus.value)
        assertEquals(listOf("GET /pengajuan", "POST /upload/foto.jpg", "POST /pengajuan"), requests)
    }

    @Test fun networkFailureIsReported() {
        // Every request throws, so both the register path and the history path land in their
        // catch-all messages.
        val vm = viewModel { throw IOException("connection refused") }
        register(vm)
        assertEquals("Terjadi kesalahan saat registrasi", vm.error.value)
        vm.fetchHistoryList(1L)
        waitUntil { vm.error.value == "An error occurred while loading the history." }
    }

    @Test fun historyIsListedOrReportedEmpty() {
        // The answer depends on the id query parameter: id 1 gets the one item, and any other id
        // gets an empty list, which the view model reports as no history.
        val vm = viewModel { json(if (it.url.parameters["id"] == "1") "[$itemJson]" else "[]") }
        vm.fetchHistoryList(1L)
        waitUntil { vm.dataList.value != null }
        assertEquals(listOf(item), vm.dataList.value)
        vm.fetchHistoryList(2L)
        waitUntil { vm.error.value == "No history found for the user" }
    }
}
