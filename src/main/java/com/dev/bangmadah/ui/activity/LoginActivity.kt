/*
 * Shows the login screen and hands over to MainActivity once a user is known. On create it reads
 * the saved id from DataStore and goes straight to main if one exists. Otherwise the button posts
 * the typed NIK and password as JSON to the login endpoint. On success it stores the returned
 * User's fields and opens main. A non-2xx reply and a thrown exception each show their own toast,
 * and the activity stays open in both cases.
 */
package com.dev.bangmadah.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dev.bangmadah.R
import com.dev.bangmadah.client.BASE_URL
import com.dev.bangmadah.client.createHttpClient
import com.dev.bangmadah.model.User
import com.dev.bangmadah.utils.DataStoreManager
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class LoginActivity : AppCompatActivity() {

    /**
     * Lazy, so the client is only created by the first login attempt, not when the activity
     * starts.
     */
    private val httpClient by lazy { createHttpClient() }
    private lateinit var dataStoreManager: DataStoreManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        dataStoreManager = DataStoreManager(this)
        lifecycleScope.launch {
            // first() reads the stored value once. The form is set up below whatever this check
            // finds, because the check runs asynchronously.
            if (dataStoreManager.id.first() != null) openMain()
        }
        findViewById<Button>(R.id.btn_masuk).setOnClickListener {
            login(
                findViewById<EditText>(R.id.edt_nik).text.toString(),
                findViewById<EditText>(R.id.edt_password).text.toString()
            )
        }
    }

    private fun login(nik: String, password: String) {
        lifecycleScope.launch {
            try {
                val response = httpClient.post(BASE_URL + "login") {
                    contentType(ContentType.Application.Json)
                    setBody(buildJsonObject {
                        put("nik", nik)
                        put("password", password)
                    })
                }
                if (response.status.isSuccess()) {
                    val user = response.body<User>()
                    // Saves before navigating, so the next start of LoginActivity finds the id and
                    // skips the form.
                    dataStoreManager.saveData(user.id, user.full_name, user.phone, user.status)
                    openMain()
                } else {
                    Toast.makeText(this@LoginActivity, "NIK atau password salah!", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                // Catches network failures and also reply bodies that cannot be decoded into User.
                Log.e("Login", "Error during login", e)
                Toast.makeText(this@LoginActivity, "Terjadi kesalahan saat login", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun openMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // finish drops login from the back stack, so pressing back in main does not return here.
        finish()
    }
}
