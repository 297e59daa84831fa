/*
 * Runs logout: callLogoutAPI flags loading, calls LogoutRepository inside viewModelScope and
 * reports the outcome through LiveData.
 */
package com.galdero.dashboardapp.ui.nearbydevices.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bugfender.sdk.MyBugfender
import com.galdero.dashboardapp.base.BaseViewModel
import com.galdero.dashboardapp.base.model.ErrorModel
import com.galdero.dashboardapp.extensions.showException
import com.galdero.dashboardapp.network.ApiConstant
import com.galdero.dashboardapp.ui.nearbydevices.repository.LogoutRepository
import kotlinx.coroutines.launch

class NearByDevicesModel(application: Application, private val logoutRepository: LogoutRepository) : BaseViewModel(application) {

    /**
     * Gets the literal "done" only after a 2xx logout response.
     */
    val logoutResponseLiveData = MutableLiveData<String>()

    fun callLogoutAPI(){
        // Set before the coroutine starts so loading shows while the request runs.
        isLoadingLiveData.postValue(true)
        viewModelScope.launch {
            try {
                val response = logoutRepository.callLogout()
                MyBugfender.Log.d("Call Logout API", "Logout Response ===> $response")
                if (response.isSuccessful){
                    logoutResponseLiveData.postValue("done")
                }else{
                    // A non-2xx status, say 401, becomes an ErrorModel tagged with the logout URL,
                    // and loading is cleared.
                    errorMessageLiveData.postValue(
                        ErrorModel(
                            tag = ApiConstant.URL.LOGOUT,
                            message = "Failed to logout"
                        )
                    )
                    isLoadingLiveData.postValue(false)
                }
            }catch (e:Exception){
                // A thrown exception, such as a network failure, is only passed to showException.
                e.showException()
            }
        }
    }

}
