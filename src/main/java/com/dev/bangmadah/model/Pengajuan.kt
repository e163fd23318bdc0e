/*
 * Holds one record as a kotlinx-serializable data class with a nullable numeric id and sixteen
 * nullable text fields.
 */
package com.dev.bangmadah.model

import kotlinx.serialization.Serializable

/**
 * The serializer uses the property names as keys. Because no property has a default, by default
 * each key must be present in decoded input, though its value may be null.
 */
@Serializable
data class Pengajuan(
    val id: Long?,
    val jenis_rumah_ibadah: String?,
    val nama_rumah_ibadah: String?,
    val alamat_rumah_ibadah: String?,
    val nama_ketua: String?,
    val nik_ketua: String?,
    val no_sk_ketua: String?,
    val no_hp_ketua: String?,
    val nama_bendahara: String?,
    val nik_bendahara: String?,
    val no_sk_bendahara: String?,
    val no_hp_bendahara: String?,
    val nama_sekretaris: String?,
    val nik_sekretaris: String?,
    val no_sk_sekretaris: String?,
    val no_hp_sekretaris: String?,
    val foto_rumah_ibadah: String?
)
