package com.dev.bangmadah.model

import kotlinx.serialization.Serializable

/**
 * The backend's answer to a login; id is the user's NIK.
 */
@Serializable
data class User(
    val id: String,
    val full_name: String,
    val phone: String,
    val status: String
)
