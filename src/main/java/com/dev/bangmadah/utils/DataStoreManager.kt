/*
 * Keeps the logged-in user's id, name, phone and status in a Preferences DataStore file named
 * user. Each field is exposed as a Flow that emits null until a value is saved. saveData writes
 * all four fields in one edit, and clearData wipes the file in a background coroutine.
 */
package com.dev.bangmadah.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The delegate keeps one DataStore for this name, shared by every DataStoreManager instance.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "user")

class DataStoreManager(private val context: Context) {

    val id: Flow<String?> = context.dataStore.data.map { it[ID] }
    val fullName: Flow<String?> = context.dataStore.data.map { it[FULL_NAME] }
    val phone: Flow<String?> = context.dataStore.data.map { it[PHONE] }
    val status: Flow<String?> = context.dataStore.data.map { it[STATUS] }

    // A single edit is applied as one transaction, so a reader never sees old and new fields
    // mixed.
    suspend fun saveData(id: String, fullName: String, phone: String, status: String) {
        context.dataStore.edit {
            it[ID] = id
            it[FULL_NAME] = fullName
            it[PHONE] = phone
            it[STATUS] = status
        }
    }

    fun clearData(context: Context) {
        // Returns at once, before the clear is written. A caller that needs the empty state must
        // wait for id to emit null, as the tests' clearUser does.
        CoroutineScope(Dispatchers.IO).launch {
            context.dataStore.edit { it.clear() }
        }
    }

    private companion object {
        val ID = stringPreferencesKey("id")
        val FULL_NAME = stringPreferencesKey("full_name")
        val PHONE = stringPreferencesKey("phone")
        val STATUS = stringPreferencesKey("status")
    }
}
