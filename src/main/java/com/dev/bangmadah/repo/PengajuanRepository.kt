/*
 * Wraps the backend's pengajuan and upload endpoints in suspend calls on the HttpClient it is
 * given. register posts a Pengajuan as JSON and returns the server's copy. getDataList fetches the
 * records for an id, and isNikRegistered is built on top of it. uploadProductImage reads a local
 * file off the main thread and posts its bytes. Each call checks the HTTP status and turns any
 * non-2xx reply into null, or false for isNikRegistered.
 */
package com.dev.bangmadah.repo

import com.dev.bangmadah.client.BASE_URL
import com.dev.bangmadah.model.Pengajuan
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.io.File

/**
 * A refused request gives false or null; network exceptions propagate to the caller.
 */
class PengajuanRepository(private val httpClient: HttpClient) {

    /**
     * A refused lookup (null) and an empty list both count as not registered; one or more records
     * gives true.
     */
    suspend fun isNikRegistered(id: Long): Boolean = !getDataList(id).isNullOrEmpty()

    suspend fun uploadProductImage(filePath: String, fileName: String): String? {
        // Reads the whole file into memory on the IO dispatcher. A missing file throws from
        // readBytes before any request is sent.
        val bytes = withContext(Dispatchers.IO) { File(filePath).readBytes() }
        val response = httpClient.post(BASE_URL + "upload/" + fileName) {
            contentType(ContentType.Image.JPEG)
            setBody(bytes)
        }
        if (!response.status.isSuccess()) return null
        // Returns the reply's url field as a string. A reply without that field gives null, the
        // same as a refused upload.
        return response.body<JsonObject>()["url"]?.jsonPrimitive?.content
    }

    suspend fun register(pengajuan: Pengajuan): Pengajuan? {
        val response = httpClient.post(BASE_URL + "pengajuan") {
            contentType(ContentType.Application.Json)
            setBody(pengajuan)
        }
        return if (response.status.isSuccess()) response.body<Pengajuan>() else null
    }

    suspend fun getDataList(id: Long): List<Pengajuan>? {
        // The id is sent as a query parameter, so id 42 requests pengajuan?id=42.
        val response = httpClient.get(BASE_URL + "pengajuan") { parameter("id", id) }
        return if (response.status.isSuccess()) response.body<List<Pengajuan>>() else null
    }
}
