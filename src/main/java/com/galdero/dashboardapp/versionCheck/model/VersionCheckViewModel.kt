/*
 * Runs the version check request and hands the outcome to observers through LiveData.
 * callVersionCheckAPI raises the loading flag and launches the repository call in viewModelScope.
 * A success is posted to versionCheckLiveData and an error to errorMessageLiveData. The loading
 * flag is cleared on every path, including thrown exceptions.
 */
package com.galdero.dashboardapp.versionCheck.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galdero.dashboardapp.base.BaseViewModel
import com.galdero.dashboardapp.extensions.showException
import com.galdero.dashboardapp.network.ApiConstant
import com.galdero.dashboardapp.network.model.NetworkResponse
import com.galdero.dashboardapp.versionCheck.repository.VersionCheckRepository
import kotlinx.coroutines.launch

class VersionCheckViewModel(private val versionCheckRepository: VersionCheckRepository, application: Application): BaseViewModel(application) {

    private var versionCheckLiveData : MutableLiveData<VersionCheckResponse>? = null

    // Created lazily on first access; results are only posted once someone has asked for it
    fun getVersionCheckLiveData(): MutableLiveData<VersionCheckResponse> {
        if (versionCheckLiveData == null){
            versionCheckLiveData = MutableLiveData()
        }
        return versionCheckLiveData!!
    }

    fun callVersionCheckAPI(){
        isLoadingLiveData.postValue(true)

        viewModelScope.launch {
            try {

                when(val response = versionCheckRepository.callVersionCheck()){
                    is NetworkResponse.Success ->{
                        // Uses a safe call, so if getVersionCheckLiveData has never been called
                        // the response is silently dropped.
                        versionCheckLiveData?.postValue(response.data)
                    }
                    is NetworkResponse.Error ->{
                        errorMessageLiveData.postValue(response.getErrorModel(ApiConstant.URL.VERSION_CHECK))
                    }
                }
                isLoadingLiveData.postValue(false)
            }
            catch (e : Exception){
                e.showException()
                isLoadingLiveData.postValue(false)
                // Falls back to an empty string when getErrorMessage yields null, so an error
                // model is always posted.
                errorMessageLiveData .postValue(getErrorModel(getErrorMessage(e) ?: "", ApiConstant.URL.VERSION_CHECK))
            }
        }
    }

}
