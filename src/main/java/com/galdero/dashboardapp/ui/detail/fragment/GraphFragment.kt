/*
 * Shows an hourly summary for the detail screen as a combined chart plus a list, fed by the
 * activity-scoped DetailViewModel shared with the host activity. When the device is online, each
 * summary emission is filtered to working hours and copied into three parallel lists; the chart
 * builds a temperature line and a door-count bar set from those lists. The same filtered list
 * backs the RecyclerView, and tapping a row binds that entry to the layout's graph variable.
 * getHoursData must run before initGraph, because the chart entries and the x-axis labels both
 * read the lists it fills.
 */
package com.galdero.dashboardapp.ui.detail.fragment

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bugfender.sdk.MyBugfender
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler
import com.galdero.dashboardapp.base.BaseFragment
import com.galdero.dashboardapp.databinding.FragmentGraphBinding
import com.galdero.dashboardapp.dialogs.AppAlertDialog
import com.galdero.dashboardapp.extensions.isNetworkAvailable
import com.galdero.dashboardapp.localization.Language
import com.galdero.dashboardapp.network.model.details.Graph
import com.galdero.dashboardapp.ui.detail.adapter.GraphAdapter
import com.galdero.dashboardapp.ui.detail.model.DetailViewModel
import com.galdero.dashboardapp.utils.view.OnItemClickListener

class GraphFragment : BaseFragment<FragmentGraphBinding>() {
    private val viewModel: DetailViewModel by activityViewModels()
    private lateinit var graphAdapter: GraphAdapter
    /**
     * Holds the filtered, hour-sorted entries from the latest emission; chart x index i, adapter
     * position i and the three lists below all refer to items[i].
     */
    lateinit var items: List<Graph>
    /**
     * Parallel to items and rebuilt by getHoursData; this one holds the hour labels read by the
     * x-axis formatter.
     */
    private val graphHoursList: MutableList<String> = ArrayList()
    private val doorCountList: MutableList<Int?> = ArrayList()
    private val tempCountList: MutableList<Float?> = ArrayList()

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): FragmentGraphBinding {
        return FragmentGraphBinding.inflate(inflater, container, false)
    }

    override fun process() {}

    override fun initViewModel() {}

    /**
     * The network check runs once here; when offline no observer is registered, so the view only
     * shows the alert dialog.
     */
    override fun init() {
        binding.txtLightStatus.visibility = View.GONE
        setLocalization()
        if (requireActivity().isNetworkAvailable()) {
            // Each emission rebuilds the lists, the chart and the adapter from scratch, so a later
            // emission replaces everything the earlier one drew.
            viewModel.summaryDetailsLiveData.observe(this) {
                setLoading(false)
                items = onlyAllowWorkingHours(it.data!!.graph)
                if (items.isNotEmpty()) {
                    binding.graphGroup.visibility = View.VISIBLE
                    binding.txtLightStatus.visibility = View.GONE
                    binding.txtNoDataFound.visibility = View.GONE
                    // The header shows the earliest working hour until a row is tapped.
                    binding.graph = items[0]
                    getHoursData(items)
                    initGraph()
                    binding.rvSummaryGraph.layoutManager = LinearLayoutManager(requireActivity())
                    graphAdapter =
                        GraphAdapter(items, profilePref.getSmartDeviceType()!!)
                    binding.rvSummaryGraph.adapter = graphAdapter
                    graphAdapter.setOnItemClickListener(object :
                        OnItemClickListener<GraphAdapter.GraphHolder> {
                        override fun onItemClick(
                            view: View?,
                            holder: GraphAdapter.GraphHolder
                        ) {
                            // layoutPosition can index items directly because the adapter was
                            // given this same list.
                            val graph = items[holder.layoutPosition]
                            binding.graph = graph
                        }
                    })
                } else {
                    binding.graphGroup.visibility = View.GONE
                    binding.txtLightStatus.visibility = View.GONE
                    binding.txtNoDataFound.visibility = View.VISIBLE
                }
            }
        } else {
            showAlertDialog(AppAlertDialog.AlertTypeError, language?.get(Language.K.NetworkIssue,Language.V.NetworkIssue)?:return, false, language?.get(Language.K.OKAY,Language.V.OKAY)!!, { dialog, _ ->
                dialog.dismiss()
            })
        }
    }

    /**
     * Keeps an entry only if the entry, hourly, doorCount and temperatureCount are all non-null
     * and the hour falls in 9..21 inclusive. The entries are then sorted by numeric hour; for
     * example, hours 14, 9 and 22 become 9 and 14.
     */
    private fun onlyAllowWorkingHours(baseItems: List<Graph?>?): List<Graph> {
        val items = mutableListOf<Graph>()
        try {
            baseItems?.forEach {
                if (it != null && it.hourly != null && it.doorCount!= null && it.temperatureCount != null) {
                    if (it.hourly.toInt() in 9..21) {
                        // The match is on exact strings, so an hour with door count "0" and
                        // temperature "0.00" is dropped, while "0" with "0.0" is kept.
                        if ("0" == it.doorCount && "0.00" == it.temperatureCount) {
                            Log.e(TAG, "DoorCount : ${it.doorCount} TemperatureCount : ${it.temperatureCount}")
                        } else {
                            items.add(it)
                        }
                    }
                }
            }
            if (items.size > 0) {
                items.sortBy { it.hourly!!.toInt() }
            }
        } catch (e: java.lang.Exception) {
            MyBugfender.Log.e(TAG,e)
        }

        return items
    }

    private fun setLocalization() {
        binding.txtNoDataFound.text = language?.get(Language.K.NoDataFound, Language.V.NoDataFound)
        binding.txtHours.text = language?.get(Language.K.Hours, Language.V.Hours)
        binding.txtTemperatureCount.text = language?.get(Language.K.Temp, Language.V.Temp)
        binding.txtDoorCount.text = language?.get(Language.K.DoorCount, Language.V.DoorCount)
        binding.txtLightStatus.text = language?.get(Language.K.LightInGraph, Language.V.LightInGraph)
    }

    /**
     * Clearing first matters because the observer can fire again; without it, the lists would grow
     * with stale hours and fall out of step with items.
     */
    private fun getHoursData(items: List<Graph>) {
        graphHoursList.clear()
        doorCountList.clear()
        tempCountList.clear()
        for (graph in items) {
            doorCountList.add(graph.doorCount?.toInt())
            tempCountList.add(graph.temperatureCount?.toFloat())
            graphHoursList.add(graph.hourly.toString())
        }
    }

    private fun initGraph() {
        binding.chartViewLayout.description.isEnabled = false
        binding.chartViewLayout.setBackgroundColor(Color.WHITE)
        binding.chartViewLayout.setDrawGridBackground(false)
        binding.chartViewLayout.setDrawBarShadow(false)
        binding.chartViewLayout.setHighlightFullBarEnabled(false)
        // Bars are drawn after the line, so they paint over it where the two overlap.
        binding.chartViewLayout.drawOrder = arrayOf(
            CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.BAR
        )
        val legend = binding.chartViewLayout.legend
        legend.isWordWrapEnabled = true
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)
        legend.textSize = 11f
        val leftAxis = binding.chartViewLayout.axisLeft
        // With force set to true, exactly four evenly spaced labels appear; the right axis below
        // gets two.
        leftAxis.setLabelCount(4, true)
        leftAxis.setDrawGridLines(false)
        leftAxis.setStartAtZero(true)
        leftAxis.textSize = 11f
        val rightAxis = binding.chartViewLayout.axisRight
        rightAxis.setLabelCount(2, true)
        rightAxis.setDrawGridLines(false)
        rightAxis.textSize = 11f
        rightAxis.setStartAtZero(true)
        val xAxis = binding.chartViewLayout.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(true)
        // With granularity 1, labels fall only on integer x values, one per item. The -0.25 start
        // gives the first bar room, and it still formats as index 0 because -0.25f.toInt() is 0.
        xAxis.axisMinimum = -0.25f
        xAxis.granularity = 1f
        xAxis.textSize = 11f
        xAxis.valueFormatter =
            IAxisValueFormatter { value, axis ->
                graphHoursList[value.toInt() % graphHoursList.size] + ":" + "00"
            }
        val data = CombinedData()
        data.setData(generateLineData())
        data.setData(generateBarData())
        data.setValueTypeface(tfLight)
        // Bars are 0.45 wide and centred on their x, so a margin of 0.25 before the first x and
        // past the last x fits their halves (0.225).
        xAxis.axisMaximum = data.xMax + 0.25f
        binding.chartViewLayout.data = data
        binding.chartViewLayout.setPinchZoom(true)
        binding.chartViewLayout.setScaleEnabled(true)
        binding.chartViewLayout.animateX(750)
    }

    /**
     * Temperatures are plotted against the left axis at x = index, as a smoothed cubic curve with
     * the value drawn above each point.
     */
    private fun generateLineData(): LineData {
        val lineData = LineData()
        val entries = ArrayList<Entry>()
        for (index in tempCountList.indices) entries.add(
            Entry(
                index.toFloat(),
                tempCountList[index]!!
            )
        )
        val set = LineDataSet(entries, language?.get(Language.K.Temp, Language.V.Temp))
        set.color = Color.rgb(64, 11, 116)
        set.lineWidth = 2.0f
        set.setCircleColor(Color.rgb(64, 11, 116))
        set.circleRadius = 4.0f
        set.fillColor = Color.rgb(64, 11, 116)
        set.mode = LineDataSet.Mode.CUBIC_BEZIER
        set.setDrawValues(true)
        set.valueTextSize = 11f
        set.setFormSize(11f)
        set.valueTextColor = Color.rgb(0, 0, 0)
        set.axisDependency = YAxis.AxisDependency.LEFT
        lineData.addDataSet(set)
        lineData.setValueTextSize(11f)
        return lineData
    }

    private fun generateBarData(): BarData {
        val barData = BarData()
        val entries = ArrayList<BarEntry>()
        // Door counts are plotted at the same x indices as the temperatures, against the right
        // axis, so the two sets can use different scales.
        for (index in doorCountList.indices) entries.add(
            BarEntry(
                index.toFloat(),
                doorCountList[index].toString().toFloat()
            )
        )
        val set = BarDataSet(entries, language?.get(Language.K.DoorCount, Language.V.DoorCount))
        set.color = Color.rgb(17, 141, 255)
        set.valueTextColor = Color.rgb(0, 0, 0)
        set.valueTextSize = 11f
        set.setFormSize(11f)
        set.axisDependency = YAxis.AxisDependency.RIGHT
        // The formatter keeps bar labels free of decimals.
        set.valueFormatter = IntegerValueFormatter()
        barData.addDataSet(set)
        barData.barWidth = 0.45f
        barData.setValueTextSize(11f)
        return barData
    }

    private fun getRandom(range: Float, start: Float): Float {
        return (Math.random() * range).toFloat() + start
    }

    /**
     * Truncates toward zero instead of rounding, so 3.0 shows as "3" and 2.9 shows as "2".
     */
    class IntegerValueFormatter : IValueFormatter {
        override fun getFormattedValue(
            value: Float,
            entry: Entry,
            dsIndex: Int,
            viewPortHandler: ViewPortHandler
        ): String {
            return value.toInt().toString()
        }
    }

    override fun setListener() {

    }

    companion object {
        private const val TAG = "GraphFragment"
        /**
         * Takes no arguments; all data arrives through the shared view model.
         */
        fun newInstance() = GraphFragment()
    }
}
