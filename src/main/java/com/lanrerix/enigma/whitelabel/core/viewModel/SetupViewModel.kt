/*
 * Exposes an error message and a loading flag as read-only LiveData, which callers set through
 * setErrorMessage and setLoadingState. Both setters use postValue, so they can run on any thread.
 * Several posts made before the main thread handles them arrive as the last one only.
 */
package com.lanrerix.enigma.whitelabel.core.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class SetupViewModel @Inject constructor() :
        ViewModel() {

    private val errorMessageMutableLiveData = MutableLiveData<String>()
    val errorMessage: LiveData<String>
        get() = errorMessageMutableLiveData

    fun setErrorMessage(errorMessage: String) {
        errorMessageMutableLiveData.postValue(errorMessage)
    }

    fun setLoadingState(isLoading: Boolean){
        isLoadingMutableLiveData.postValue(isLoading)
    }

    private val isLoadingMutableLiveData = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
    get() = isLoadingMutableLiveData
}
