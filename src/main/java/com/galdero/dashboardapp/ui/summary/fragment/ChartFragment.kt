/*
 * Draws a single-line chart of per-day telemetry averages from the Parcelable stored in this
 * fragment's arguments under Constants.SUMMARY_DATA. process() gets its LineData from
 * generateDataLine. That method checks the Parcelable's concrete type, sends its chartDataList to
 * the matching getEntriesFor* helper and picks a localized legend label. process() then styles the
 * legend and axes and attaches the data. Each entry's x is its position in chartDataList, so the
 * x-axis formatter calls getDatesValue, which reads the same argument again to turn that index
 * back into the row's date. Both reads rely on the arguments bundle holding the same object.
 */
package com.galdero.dashboardapp.ui.summary.fragment

import android.graphics.Color
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.DefaultValueFormatter
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.galdero.dashboardapp.base.BaseFragment
import com.galdero.dashboardapp.databinding.FragmentChartBinding
import com.galdero.dashboardapp.extensions.getDateInFormat
import com.galdero.dashboardapp.localization.Language
import com.galdero.dashboardapp.network.model.telemetry.AverageDoorSwing
import com.galdero.dashboardapp.network.model.telemetry.Fullness
import com.galdero.dashboardapp.network.model.telemetry.LightOn
import com.galdero.dashboardapp.network.model.telemetry.OOS
import com.galdero.dashboardapp.network.model.telemetry.Planogram
import com.galdero.dashboardapp.network.model.telemetry.Purity
import com.galdero.dashboardapp.network.model.telemetry.Temperature
import com.galdero.dashboardapp.ui.summary.data.BaseAverageDoorSwing
import com.galdero.dashboardapp.ui.summary.data.BaseFullness
import com.galdero.dashboardapp.ui.summary.data.BaseLightOn
import com.galdero.dashboardapp.ui.summary.data.BaseOos
import com.galdero.dashboardapp.ui.summary.data.BasePlanogram
import com.galdero.dashboardapp.ui.summary.data.BasePurity
import com.galdero.dashboardapp.ui.summary.data.BaseTemperature
import com.galdero.dashboardapp.utils.Constants
import java.util.Locale

class ChartFragment : BaseFragment<FragmentChartBinding>() {


    companion object{
        /**
         * Log tag for the x-axis formatter's debug output.
         */
        private const val TAG = "ChartFragment"
    }

    override fun initViewModel() {

    }

    override fun init() {

    }

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): FragmentChartBinding {
        // Passing false leaves attaching the view to the fragment machinery; the container only
        // supplies layout parameters.
        return FragmentChartBinding.inflate(inflater,container,false)
    }

    override fun setListener() {

    }

    /**
     * Builds the data first, then configures the legend, the axes and zoom, and assigns the data
     * before starting the animation.
     */
    override fun process() {
        val lineData = generateDataLine()
        // Set on the LineData, so it applies to every data set it holds, which here is the single
        // set from generateDataLine.
        lineData.setValueTextSize(11f)
        binding.chartViewLayout.legend.apply {
            isWordWrapEnabled = true
            verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
            orientation = Legend.LegendOrientation.HORIZONTAL
            setDrawInside(false)
            textSize = 11f
        }
        binding.chartViewLayout.description.isEnabled = false
        binding.chartViewLayout.setDrawGridBackground(false)
        binding.chartViewLayout.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            typeface = mTf
            setDrawGridLines(false)
            setDrawAxisLine(true)
            // A step of 1 keeps axis labels on whole numbers, so each label maps to one
            // chartDataList index instead of, say, 2.5 being cut to 2 and repeating a date.
            granularity = 1f
            // x values are entry indexes; show the matching date
            valueFormatter = IAxisValueFormatter { value, axis ->
                Log.d(TAG, "process: Value => $value")
                // toInt() truncates toward zero, and getDatesValue returns an empty label for
                // indexes outside the list, such as -1 or list size.
                getDatesValue(value.toInt())
            }
            textSize = 11f
        }
        binding.chartViewLayout.invalidate()
        binding.chartViewLayout.axisLeft.apply {
            typeface = mTf
            // Asks for about five labels without forcing exactly five, so the library may pick
            // rounder steps.
            setLabelCount(5, false)
            granularity = 1f
            setDrawGridLines(false)
            // Anchors the axis minimum at zero so all values are read from a zero baseline.
            setStartAtZero(true)
            textSize = 11f
        }
        // The right axis repeats the left axis settings, so both sides show the same scale.
        binding.chartViewLayout.axisRight.apply {
            typeface = mTf
            setLabelCount(5, false)
            granularity = 1f
            setDrawGridLines(false)
            setStartAtZero(true)
            textSize = 11f
        }
        binding.chartViewLayout.data = lineData
        binding.chartViewLayout.apply {
            setPinchZoom(true)
            setScaleEnabled(true)
        }
        binding.chartViewLayout.apply {
            // Draws the line in left to right over 750 ms.
            animateX(750)
        }
    }

    /**
     * If the argument is missing or is none of the seven handled types, no branch matches and the
     * chart gets one data set with no entries and an empty label.
     */
    private fun generateDataLine(): LineData {
        var entries = ArrayList<Entry>()
        var label = ""
        // Same key that getDatesValue reads, so the values and the x labels come from one list.
        val parcelable : Parcelable? = arguments?.getParcelable(Constants.SUMMARY_DATA)

        when(parcelable){
            is BaseAverageDoorSwing -> {
                entries = getEntriesForAverageDoorSwing(parcelable.chartDataList)
                // If language is null, the ?. chain yields null and toString() turns it into the
                // text "null".
                label = language?.get(Language.K.AverageDoorSwing,Language.V.AverageDoorSwing).toString()
            }
            is BaseFullness -> {
                entries = getEntriesForFullness(parcelable.chartDataList)
                label = language?.get(Language.K.FullnessTrend,Language.V.FullnessTrend).toString()
            }
            is BaseLightOn -> {
                entries = getEntriesForLightOn(parcelable.chartDataList)
                label = language?.get(Language.K.LightsOn,Language.V.LightsOn).toString()
            }
            is BaseOos -> {
                entries = getEntriesForOos(parcelable.chartDataList)
                label = language?.get(Language.K.OOS,Language.V.OOS).toString()
            }
            is BasePlanogram -> {
                entries = getEntriesForPlanogram(parcelable.chartDataList)
                label = language?.get(Language.K.PlanogramCompliance,Language.V.PlanogramCompliance).toString()
            }
            is BasePurity -> {
                entries = getEntriesForPurity(parcelable.chartDataList)
                label = language?.get(Language.K.PurityTrend,Language.V.PurityTrend).toString()
            }
            is BaseTemperature -> {
                entries = getEntriesForTemp(parcelable.chartDataList)
                label = language?.get(Language.K.AverageTemperature,Language.V.AverageTemperature).toString()
            }
        }


        // One styled data set. Line, circles, highlight and value text all use the same dark
        // purple family.
        val set1 = LineDataSet(entries,label).apply {
            lineWidth = 2f
            circleRadius = 4f
            color = Color.rgb(64, 11, 116)
            setCircleColor(Color.rgb(64, 11, 116))
            highLightColor = Color.parseColor("#280051")
            valueTextColor = Color.parseColor("#280051")
            setDrawValues(true)
            valueTextSize = 11f
            formSize = 11f
            // DefaultValueFormatter(1) shows one decimal, so a value of 23.456 is drawn as "23.5".
            // A new formatter is built for each value drawn.
            valueFormatter = IValueFormatter { value, entry, dataSetIndex, viewPortHandler ->
                DefaultValueFormatter(1).getFormattedValue(value, entry, dataSetIndex, viewPortHandler)
            }
        }

        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(set1)

        return LineData(dataSets)
    }

    /**
     * Maps rows to points in list order: the first row gets x = 0 and the third x = 2, which is
     * the index getDatesValue later uses to find the row's date.
     */
    private fun getEntriesForAverageDoorSwing(data:List<AverageDoorSwing>): ArrayList<Entry> {
        var index = 0
        val list = arrayListOf<Entry>()
        data.forEach {
            // A null value plots as 0.
            list.add(Entry(index.toFloat(),it.perDayDoorAvgData?.toFloat()?:0.0f))
            index++
        }
        return list
    }
    /**
     * Same index-to-x mapping as door swing; a null perDayFullnessAvgData also plots as 0.
     */
    private fun getEntriesForFullness(data:List<Fullness>): ArrayList<Entry> {
        var index = 0
        val list = arrayListOf<Entry>()
        data.forEach {
            list.add(Entry(index.toFloat(),it.perDayFullnessAvgData?.toFloat()?:0.0f))
            index++
        }
        return list
    }
    /**
     * Same mapping; a null perDayLightData plots as 0.
     */
    private fun getEntriesForLightOn(data:List<LightOn>): ArrayList<Entry> {
        var index = 0
        val list = arrayListOf<Entry>()
        data.forEach {
            list.add(Entry(index.toFloat(),it.perDayLightData?.toFloat()?:0.0f))
            index++
        }
        return list
    }
    /**
     * Same index mapping, with perDayPlanogramNotMatchAvgDataPer as the y value.
     */
    private fun getEntriesForOos(data:List<OOS>): ArrayList<Entry> {
        var index = 0
        val list = arrayListOf<Entry>()
        data.forEach {
            list.add(Entry(index.toFloat(),it.perDayPlanogramNotMatchAvgDataPer!!.toFloat()))
            index++
        }
        return list
    }
    /**
     * Same index mapping, with perDayPlanogramAvgData as the y value.
     */
    private fun getEntriesForPlanogram(data:List<Planogram>): ArrayList<Entry> {
        var index = 0
        val list = arrayListOf<Entry>()
        data.forEach {
            list.add(Entry(index.toFloat(),it.perDayPlanogramAvgData!!.toFloat()))
            index++
        }
        return list
    }
    /**
     * Same index mapping, with perDayPurityAvgData as the y value.
     */
    private fun getEntriesForPurity(data:List<Purity>): ArrayList<Entry> {
        var index = 0
        val list = arrayListOf<Entry>()
        data.forEach {
            list.add(Entry(index.toFloat(),it.perDayPurityAvgData!!.toFloat()))
            index++
        }
        return list
    }

    /**
     * Same index mapping, with perDayTemperatureAvgData as the y value.
     */
    private fun getEntriesForTemp(data:List<Temperature>): ArrayList<Entry> {
        var index = 0
        val list = arrayListOf<Entry>()
        data.forEach {
            list.add(Entry(index.toFloat(),it.perDayTemperatureAvgData!!.toFloat()))
            index++
        }
        return list
    }

    /**
     * Turns an x index back into a display date by reading that row of the current argument's
     * chartDataList and reformatting it from the server format to the mobile format. Door swing,
     * light-on and temperature rows use eventDate; the others use purityDateTime. With three rows,
     * index 3 misses every range check and falls through to an empty string.
     */
    private fun getDatesValue(value:Int): String {
        val parcelable : Parcelable? = arguments?.getParcelable(Constants.SUMMARY_DATA)
        when(parcelable) {
            is BaseAverageDoorSwing -> {
                if (value >= 0 && value < parcelable.chartDataList.size) {
                    val date = parcelable.chartDataList[value].eventDate
                    return getDateInFormat(date, Constants.SERVER_DATE_TIME_FORMAT, Constants.MOBILE_DATE_FORMAT, false, Locale.US)
                }
            }
            is BaseFullness -> {
                if (value >= 0 && value < parcelable.chartDataList.size) {
                    val date = parcelable.chartDataList[value].purityDateTime
                    // purityDateTime can be null here, so an empty string is passed to the
                    // formatter instead.
                    return getDateInFormat(date ?: "", Constants.SERVER_DATE_TIME_FORMAT, Constants.MOBILE_DATE_FORMAT, false, Locale.US)
                }
            }
            is BaseLightOn -> {
                if (value >= 0 && value < parcelable.chartDataList.size) {
                    val date = parcelable.chartDataList[value].eventDate
                    // eventDate can be null for light-on rows and is replaced the same way.
                    return getDateInFormat(date ?: "", Constants.SERVER_DATE_TIME_FORMAT, Constants.MOBILE_DATE_FORMAT, false, Locale.US)
                }
            }
            is BaseOos -> {
                if (value >= 0 && value < parcelable.chartDataList.size) {
                    val date = parcelable.chartDataList[value].purityDateTime
                    return getDateInFormat(date, Constants.SERVER_DATE_TIME_FORMAT, Constants.MOBILE_DATE_FORMAT, false, Locale.US)
                }
            }
            is BasePlanogram -> {
                if (value >= 0 && value < parcelable.chartDataList.size) {
                    val date = parcelable.chartDataList[value].purityDateTime
                    return getDateInFormat(date, Constants.SERVER_DATE_TIME_FORMAT, Constants.MOBILE_DATE_FORMAT, false, Locale.US)
                }
            }
            is BasePurity -> {
                if (value >= 0 && value < parcelable.chartDataList.size) {
                    val date = parcelable.chartDataList[value].purityDateTime
                    return getDateInFormat(date, Constants.SERVER_DATE_TIME_FORMAT, Constants.MOBILE_DATE_FORMAT, false, Locale.US)
                }
            }
            is BaseTemperature -> {
                if (value >= 0 && value < parcelable.chartDataList.size) {
                    val date = parcelable.chartDataList[value].eventDate
                    return getDateInFormat(date, Constants.SERVER_DATE_TIME_FORMAT, Constants.MOBILE_DATE_FORMAT, false, Locale.US)
                }
            }
        }


        // Reached for out-of-range indexes or an unhandled argument type, which leaves that axis
        // label blank.
        return ""
    }
}
