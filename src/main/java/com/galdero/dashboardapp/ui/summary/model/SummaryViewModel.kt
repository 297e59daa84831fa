/*
 * Fetches a device's telemetry summary through SummaryRepository and turns it into a flat,
 * mixed-type list of card models for the summary screen. callSummaryAPI starts the request in
 * viewModelScope and hands a successful payload to parseData, which builds the list and posts it
 * to summaryLiveData. parseData and addMapData share the isMapDataAdded flag, so at most one map
 * entry leads the list, taken from the first category with a usable first item. Loading and error
 * state go out through isLoadingLiveData and errorMessageLiveData, and every error is tagged with
 * the telemetry URL constant.
 */
package com.galdero.dashboardapp.ui.summary.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bugfender.sdk.MyBugfender
import com.galdero.dashboardapp.base.BaseViewModel
import com.galdero.dashboardapp.base.model.ErrorModel
import com.galdero.dashboardapp.extensions.showException
import com.galdero.dashboardapp.network.ApiConstant
import com.galdero.dashboardapp.network.model.NetworkResponse
import com.galdero.dashboardapp.network.model.telemetry.Telemetry
import com.galdero.dashboardapp.ui.summary.data.BaseAverageDoorSwing
import com.galdero.dashboardapp.ui.summary.data.BaseFullness
import com.galdero.dashboardapp.ui.summary.data.BaseLightOn
import com.galdero.dashboardapp.ui.summary.data.BaseMap
import com.galdero.dashboardapp.ui.summary.data.BaseOos
import com.galdero.dashboardapp.ui.summary.data.BasePlanogram
import com.galdero.dashboardapp.ui.summary.data.BasePurity
import com.galdero.dashboardapp.ui.summary.data.BaseTemperature
import com.galdero.dashboardapp.ui.summary.repository.SummaryRepository
import kotlinx.coroutines.launch

class SummaryViewModel(
    application: Application,
    private val summaryRepository: SummaryRepository
) : BaseViewModel(application) {

    /**
     * Receives the ordered card list: an optional BaseMap first, then temperature, light-on, door
     * swing, OOS, planogram, purity and fullness. Each card is present only when its list is
     * non-empty and its first item is non-null. Elements are typed Any, so observers must dispatch
     * on the concrete class.
     */
    val summaryLiveData : MutableLiveData<List<Any>> = MutableLiveData()

    // The map entry is added only once, from the first list that has data
    private var isMapDataAdded = false

    /**
     * Arguments go to the repository unchanged and in the same order; the outcome is reported only
     * through the LiveData fields, never returned.
     */
    fun callSummaryAPI(action: String,days: String,serialNumber: String,smartDeviceType: Int){
        // Reset before each request so a repeat call can add a map entry again; without this,
        // every fetch after the first would build a list with no map.
        isMapDataAdded = false
        // Loading is raised before the coroutine starts, and each failure branch below lowers it
        // again.
        isLoadingLiveData.postValue(true)
        viewModelScope.launch {
            try {
                val response = summaryRepository.getSummary(
                    action,
                    days,
                    serialNumber,
                    smartDeviceType,
                )
                MyBugfender.Log.d("Summary API","Summary Response ===> $response")
                when(response){
                    is NetworkResponse.Success -> {
                        val responseData = response.data
                        // parseData posts the list itself. It returns false when the payload or
                        // its data is null, or when the payload's success flag is false.
                        val isSuccess = parseData(responseData)
                        // On a false result the error carries the server's message. The list may
                        // already have been posted, so the screen can receive both cards and an
                        // error.
                        if (!isSuccess) {
                            isLoadingLiveData.postValue(false)
                            errorMessageLiveData.postValue(
                                ErrorModel(
                                    tag = ApiConstant.URL.TELEMETRY,
                                    message = responseData.message
                                )
                            )
                        }
                    }
                    is NetworkResponse.Error -> {
                        isLoadingLiveData.postValue(false)
                        errorMessageLiveData.postValue(response.getErrorModel(ApiConstant.URL.TELEMETRY))
                    }
                }
            }catch (e: Exception) {
                // Exceptions thrown by the repository call or by parseData end up here and become
                // a tagged error whose text comes from getErrorMessage.
                e.showException()
                isLoadingLiveData.postValue(false)
                errorMessageLiveData.postValue(ErrorModel(tag = ApiConstant.URL.TELEMETRY, message = getErrorMessage(e)))
            }
        }
    }

    private fun parseData(dataObject: Telemetry?): Boolean {
        // A null payload or null data posts nothing and reports failure.
        if (dataObject != null && dataObject.data != null) {
            val dataList = mutableListOf<Any>()

            // Only the first element supplies the header values and the map coordinates, while the
            // whole list goes to the chart. If that first element is null, the category is skipped
            // even when later items exist.
            if (dataObject.data.temperatureList.isNotEmpty()) {
                val model = dataObject.data.temperatureList[0]
                model?.let {
                    // Whichever category reaches this point first supplies the map. For example,
                    // with temperatureList empty and lightOnList = [item], the list starts
                    // [BaseMap from that item's coordinates, BaseLightOn, ...].
                    if (!isMapDataAdded) {
                        addMapData(dataList,it.latitude,it.longitude,it.outName,it.outLetCode)
                    }
                    // pm and pw default to "0.0" when missing, here and in every category below.
                    val temperatureData = BaseTemperature(
                        pm = it.pm ?: "0.0",
                        pw = it.pw ?: "0.0",
                        title = it.temperature,
                        chartDataList = dataObject.data.temperatureList,
                    )
                    dataList.add(temperatureData)
                }
            }

            if (dataObject.data.lightOnList.isNotEmpty()) {
                val model = dataObject.data.lightOnList[0]
                model?.let {
                    if (!isMapDataAdded) {
                        addMapData(dataList,it.latitude?.toDouble() ?: 0.0,it.longitude?.toDouble() ?: 0.0,it.outName,it.outLetCode)
                    }
                    // A missing lightOn title falls back to the literal "LightsOn".
                    val lightOnData = BaseLightOn(
                        pm = it.pm ?: "0.0",
                        pw = it.pw ?: "0.0",
                        title = it.lightOn ?: "LightsOn",
                        chartDataList = dataObject.data.lightOnList,
                    )
                    dataList.add(lightOnData)
                }
            }

            if (dataObject.data.averageDoorSwingList.isNotEmpty()) {
                val model = dataObject.data.averageDoorSwingList[0]
                model?.let {
                    if (!isMapDataAdded) {
                        addMapData(dataList,it.latitude,it.longitude,it.outName,it.outLetCode)
                    }
                    val averageDoorSwingData = BaseAverageDoorSwing(
                        pm = it.pm ?: "0.0",
                        pw = it.pw ?: "0.0",
                        title = it.averageDoorSwing,
                        chartDataList = dataObject.data.averageDoorSwingList,
                    )
                    dataList.add(averageDoorSwingData)
                }
            }

            if (dataObject.data.oosList.isNotEmpty()) {
                val model = dataObject.data.oosList[0]
                model?.let {
                    if (!isMapDataAdded) {
                        addMapData(dataList,it.latitude,it.longitude,it.outName,it.outLetCode)
                    }
                    val oosData = BaseOos(
                        pm = it.pm ?: "0.0",
                        pw = it.pw ?: "0.0",
                        title = it.oos,
                        chartDataList = dataObject.data.oosList,
                    )
                    dataList.add(oosData)
                }
            }

            if (dataObject.data.planogramList.isNotEmpty()) {
                val model = dataObject.data.planogramList[0]
                model?.let {
                    if (!isMapDataAdded) {
                        addMapData(dataList,it.latitude,it.longitude,it.outName,it.outLetCode)
                    }
                    val planogramData = BasePlanogram(
                        pm = it.pm ?: "0.0",
                        pw = it.pw ?: "0.0",
                        title = it.planogram,
                        chartDataList = dataObject.data.planogramList,
                    )
                    dataList.add(planogramData)
                }
            }

            if (dataObject.data.purityList.isNotEmpty()) {
                val model = dataObject.data.purityList[0]
                model?.let {
                    if (!isMapDataAdded) {
                        addMapData(dataList,it.latitude,it.longitude,it.outName,it.outLetCode)
                    }
                    val purityData = BasePurity(
                        pm = it.pm ?: "0.0",
                        pw = it.pw ?: "0.0",
                        title = it.purity,
                        chartDataList = dataObject.data.purityList,
                    )
                    dataList.add(purityData)
                }
            }

            if (dataObject.data.fullnessList.isNotEmpty()) {
                val model = dataObject.data.fullnessList[0]
                model?.let {
                    if (!isMapDataAdded) {
                        addMapData(dataList,it.latitude?.toDouble() ?: 0.0,it.longitude?.toDouble() ?: 0.0,it.outName,it.outLetCode)
                    }
                    // A missing fullness title falls back to "Fullness". The temperature, door
                    // swing, OOS, planogram and purity titles pass through as given.
                    val fullnessData = BaseFullness(
                        pm = it.pm ?: "0.0",
                        pw = it.pw ?: "0.0",
                        title = it.fullness ?: "Fullness",
                        chartDataList = dataObject.data.fullnessList,
                    )
                    dataList.add(fullnessData)
                }
            }

            // The list is posted even when success is false, and a payload whose lists are all
            // empty posts an empty list.
            summaryLiveData.postValue(dataList)

            // The result depends only on the payload's own success flag, not on how many cards
            // were built.
            return dataObject.success
        } else {
            return false
        }
    }

    /**
     * Appends one BaseMap and sets the flag, so later categories in the same parse skip theirs.
     */
    private fun addMapData(
        dataList: MutableList<Any>,
        latitude: Double?,
        longitude: Double?,
        outName: String?,
        outletCode: String?
    ) {
        // Missing coordinates become 0.0 and a missing name or code becomes an empty string, so
        // the map entry holds no nulls.
        val mapData = BaseMap(
            latitude = latitude ?: 0.0,
            longitude = longitude ?: 0.0,
            outletName = outName ?: "",
            outletCode = outletCode ?: "",
        )
        dataList.add(mapData)
        isMapDataAdded = true
    }
}
