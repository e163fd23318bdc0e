/*
 * Lets ViewModelProvider build PengajuanViewModel with a repository argument; a request for any
 * other class fails with IllegalArgumentException.
 */
package com.dev.bangmadah.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dev.bangmadah.repo.PengajuanRepository
import com.dev.bangmadah.viewmodel.PengajuanViewModel

class PengajuanViewModelFactory(private val repository: PengajuanRepository) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype, so asking for ViewModel itself
        // also returns a PengajuanViewModel.
        if (modelClass.isAssignableFrom(PengajuanViewModel::class.java)) {
            return PengajuanViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
