/*
 * Checks the username typed on the forgot-password screen and, when it is not empty, splits it
 * with UrlPrefixUtils into a prefix index and a bare name, then asks ForgotPasswordRepository to
 * send the recovery request inside viewModelScope. Results reach the UI only through LiveData: the
 * reply on forgotPasswordResponseLiveData, and validation or request failures on
 * errorMessageLiveData from BaseViewModel. isLoadingLiveData is posted true before the request and
 * false on both failure paths.
 */
package com.galdero.dashboardapp.ui.forgotpassword.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bugfender.sdk.MyBugfender
import com.galdero.dashboardapp.base.BaseViewModel
import com.galdero.dashboardapp.base.model.ErrorModel
import com.galdero.dashboardapp.extensions.showException
import com.galdero.dashboardapp.localization.Language
import com.galdero.dashboardapp.network.ApiConstant
import com.galdero.dashboardapp.network.model.NetworkResponse
import com.galdero.dashboardapp.network.model.forgotpassword.ForgotPasswordResponse
import com.galdero.dashboardapp.network.utils.UrlPrefixUtils
import com.galdero.dashboardapp.ui.forgotpassword.repository.ForgotPasswordRepository
import kotlinx.coroutines.launch

class ForgotPasswordViewModel(
    application: Application,
    private val forgotPasswordRepository: ForgotPasswordRepository
) : BaseViewModel(application) {

    /**
     * Gets the response body only when the repository returns Success; it is posted from a
     * coroutine, so postValue is used.
     */
    val forgotPasswordResponseLiveData = MutableLiveData<ForgotPasswordResponse>()

    /**
     * An empty string posts a localized prompt from language, with a fallback value, and sends no
     * request; the message is null when language is null. Whitespace-only input is not empty and
     * goes on to the request.
     */
    fun validateForm(username: String) {
        when {
            username.isEmpty() -> {
                errorMessageLiveData.postValue(
                    ErrorModel(
                        message = language?.get(
                            Language.K.msgEnterUserName,
                            Language.V.msgEnterUserName
                        )
                    )
                )
            }
            else -> {
                // Both helpers read the same raw input, so the routing prefix and the stripped
                // name sent to the server come from one string.
                callForgotPasswordAPI(
                    UrlPrefixUtils.getValidPrefixIndex(username),
                    UrlPrefixUtils.getUserNameWithoutPrefix(username)
                )
            }
        }
    }

    private fun callForgotPasswordAPI(
        prefixIndex: Int,
        username: String
    ) {
        isLoadingLiveData.postValue(true)
        viewModelScope.launch {
            try {
                val response = forgotPasswordRepository.forgotPassword(
                    username = username,
                    prefixIndex = prefixIndex
                )

                MyBugfender.Log.d("Call Forgot Password API", "Login Response ===> $response")

                // Error is turned into an ErrorModel built with the forgot-password URL constant,
                // so observers can tell which call produced the message.
                when (response) {
                    is NetworkResponse.Success -> {
                        forgotPasswordResponseLiveData.postValue(response.data)
                    }
                    is NetworkResponse.Error -> {
                        errorMessageLiveData.postValue(
                            response.getErrorModel(ApiConstant.URL.FORGOT_PASSWORD)
                        )
                        isLoadingLiveData.postValue(false)

                    }
                }
            } catch (e: Exception) {
                // Catches whatever the repository throws, including failures of the API call
                // itself, which forgotPassword does not catch; the text comes from getErrorMessage
                // in BaseViewModel.
                e.showException()
                errorMessageLiveData.postValue(
                    ErrorModel(
                        tag = ApiConstant.URL.FORGOT_PASSWORD,
                        message = getErrorMessage(e)
                    )
                )
                isLoadingLiveData.postValue(false)
            }
        }
    }
}
