/*
 * Holds screen state for submitting a Pengajuan and loading a user's history, with all work
 * delegated to PengajuanRepository inside viewModelScope. Each operation sets loading to true,
 * then clears it in a finally block. Registration runs three steps in order: duplicate-id check,
 * file upload, record registration. It stops at the first failure and posts a message to the
 * LiveData for that outcome.
 */
package com.dev.bangmadah.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dev.bangmadah.model.Pengajuan
import com.dev.bangmadah.repo.PengajuanRepository
import kotlinx.coroutines.launch

class PengajuanViewModel(private val repository: PengajuanRepository) : ViewModel() {

    /**
     * Written only by fetchHistoryList, and only with a non-empty list, so a failed or empty fetch
     * leaves the earlier value in place.
     */
    val dataList = MutableLiveData<List<Pengajuan>>()
    private val _registrationStatus = MutableLiveData<String>()
    val registrationStatus: LiveData<String> get() = _registrationStatus

    private val _statusDuplicateId = MutableLiveData<String>()
    val statusDuplicateId: LiveData<String> get() = _statusDuplicateId

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    private val _error = MutableLiveData<String>()
    val error: LiveData<String> get() = _error

    fun registerPengajuan(pengajuan: Pengajuan, filePath: String, fileName: String) {
        viewModelScope.launch {
            _loading.postValue(true)
            try {
                // A null id throws here, and the catch below turns it into the generic error
                // message.
                val isDuplicate = repository.isNikRegistered(pengajuan.id!!)
                if (isDuplicate) {
                    _statusDuplicateId.postValue("Data pengajuan sudah terdaftar!")
                    // Returning from launch still runs the finally block, so loading is reset on
                    // this path too.
                    return@launch
                }

                // Reached only after the duplicate check passes, so a duplicate never triggers an
                // upload.
                val imageUrl = repository.uploadProductImage(filePath, fileName)
                if (imageUrl == null) {
                    _error.postValue("Gagal mengunggah gambar")
                    return@launch
                }

                val result = repository.register(pengajuan)
                if (result != null) {
                    _registrationStatus.postValue("Pendaftaran berhasil!")
                } else {
                    _error.postValue("Pendaftaran gagal")
                }
            } catch (e: Exception) {
                Log.e("Register", "Error during registration", e)
                _error.postValue("Terjadi kesalahan saat registrasi")
            } finally {
                _loading.postValue(false)
            }
        }
    }

    fun fetchHistoryList(id: Long) {
        viewModelScope.launch {
            _loading.postValue(true)
            try {
                val list = repository.getDataList(id)
                // A null or empty result is posted as an error instead of an empty list.
                if (list != null && list.isNotEmpty()) {
                    dataList.postValue(list)
                } else {
                    _error.postValue("No history found for the user")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _error.postValue("An error occurred while loading the history.")
            } finally {
                _loading.postValue(false)
            }
        }
    }
}
