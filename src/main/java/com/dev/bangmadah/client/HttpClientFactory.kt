/*
 * Builds a Ktor CIO client with JSON content negotiation, so @Serializable request and response
 * bodies are encoded and decoded as JSON.
 */
package com.dev.bangmadah.client

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json

/**
 * The backend's base URL, ending in a slash.
 */
const val BASE_URL = "http://localhost:8080/"

fun createHttpClient(): HttpClient = HttpClient(CIO) {
    install(ContentNegotiation) {
        json()
    }
}
