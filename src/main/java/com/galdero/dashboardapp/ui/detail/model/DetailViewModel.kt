/*
 * Fetches telemetry summary details for one serial number and publishes the result through
 * LiveData for an observing screen. callSummaryDetailsAPI raises the inherited loading flag, calls
 * the repository in viewModelScope, then posts either the details to summaryDetailsLiveData or an
 * ErrorModel tagged with the telemetry URL to errorMessageLiveData. Each of the success, error and
 * exception paths clears the loading flag.
 */
package com.galdero.dashboardapp.ui.detail.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bugfender.sdk.MyBugfender
import com.galdero.dashboardapp.base.BaseViewModel
import com.galdero.dashboardapp.base.model.ErrorModel
import com.galdero.dashboardapp.extensions.showException
import com.galdero.dashboardapp.network.ApiConstant
import com.galdero.dashboardapp.network.model.NetworkResponse
import com.galdero.dashboardapp.network.model.details.TelemetryDetails
import com.galdero.dashboardapp.ui.detail.repository.DetailRepository
import kotlinx.coroutines.launch

class DetailViewModel(
    application: Application, private val detailRepository: DetailRepository
) : BaseViewModel(application) {

    val summaryDetailsLiveData: MutableLiveData<TelemetryDetails> =
        MutableLiveData<TelemetryDetails>()

    /**
     * True only when both the wrapper and its inner data are non-null, so a success response whose
     * data field is null is treated as an error and its message is shown instead.
     */
    private fun parseData(data: TelemetryDetails?): Boolean {
        return data != null && data.data != null
    }

    fun callSummaryDetailsAPI(serialNumber: String) {
        // postValue is used throughout, so these updates can be made from any thread and reach
        // observers later on the main thread.
        isLoadingLiveData.postValue(true)
        viewModelScope.launch {
            try {
                val response = detailRepository.getSummaryDetails(serialNumber)
                MyBugfender.Log.d("Summary Details API", "Summary Details Response ===> $response")
                when (response) {
                    is NetworkResponse.Success -> {
                        if (parseData(response.data)) {
                            summaryDetailsLiveData.postValue(response.data)
                            isLoadingLiveData.postValue(false)
                        } else {
                            isLoadingLiveData.postValue(false)
                            errorMessageLiveData.postValue(
                                ErrorModel(
                                    tag = ApiConstant.URL.TELEMETRY,
                                    message = response.data.message
                                )
                            )
                        }
                    }

                    is NetworkResponse.Error -> {
                        isLoadingLiveData.postValue(false)
                        errorMessageLiveData.postValue(response.getErrorModel(ApiConstant.URL.TELEMETRY))
                    }
                }
            } catch (e: Exception) {
                // Reached by any exception the repository does not turn into a NetworkResponse,
                // which includes every exception other than HttpException; the shown text comes
                // from the inherited getErrorMessage.
                e.showException()
                val errorMessage = getErrorMessage(e)
                errorMessageLiveData.postValue(
                    ErrorModel(
                        tag = ApiConstant.URL.TELEMETRY,
                        message = errorMessage
                    )
                )
                isLoadingLiveData.postValue(false)
            }
        }
    }
}
