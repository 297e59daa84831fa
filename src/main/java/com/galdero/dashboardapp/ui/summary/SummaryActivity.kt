/*
 * Shows an executive summary for one device, whose serial number and type id come from the
 * launching intent. init sets up the toolbar and a two-column grid. process registers the
 * view-model observers and then asks for a 30-day summary. Each summary that arrives gets a fresh
 * adapter, and its first item opens in the fragment container. Tapping a tile calls
 * onMapViewClicked or onChartViewClicked, which set the title and swap in a fragment that holds
 * the item. The filter menu opens a bottom sheet, and the choice it reports through
 * onFilterChanged asks for the summary again over 7 or 30 days.
 */
package com.galdero.dashboardapp.ui.summary

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galdero.dashboardapp.R
import com.galdero.dashboardapp.base.BaseActivity
import com.galdero.dashboardapp.base.BaseBottomSheetFragment
import com.galdero.dashboardapp.databinding.ActivitySummaryBinding
import com.galdero.dashboardapp.dialogs.AppAlertDialog
import com.galdero.dashboardapp.dialogs.BottomSheetFilter
import com.galdero.dashboardapp.extensions.isNetworkAvailable
import com.galdero.dashboardapp.extensions.showAlertDialog
import com.galdero.dashboardapp.localization.Language
import com.galdero.dashboardapp.network.ApiConstant
import com.galdero.dashboardapp.ui.summary.adapter.SummaryAdapter
import com.galdero.dashboardapp.ui.summary.data.BaseAverageDoorSwing
import com.galdero.dashboardapp.ui.summary.data.BaseFullness
import com.galdero.dashboardapp.ui.summary.data.BaseLightOn
import com.galdero.dashboardapp.ui.summary.data.BaseMap
import com.galdero.dashboardapp.ui.summary.data.BaseOos
import com.galdero.dashboardapp.ui.summary.data.BasePlanogram
import com.galdero.dashboardapp.ui.summary.data.BasePurity
import com.galdero.dashboardapp.ui.summary.data.BaseTemperature
import com.galdero.dashboardapp.ui.summary.fragment.ChartFragment
import com.galdero.dashboardapp.ui.summary.fragment.MapFragment
import com.galdero.dashboardapp.ui.summary.model.SummaryViewModel
import com.galdero.dashboardapp.utils.Constants
import com.galdero.dashboardapp.utils.callback.OnFilterSelect
import com.galdero.dashboardapp.utils.callback.enums.SummaryFilter
import com.galdero.dashboardapp.utils.view.EqualSpacingItemDecoration
import com.galdero.dashboardapp.utils.view.OnItemClickListener
import kotlin.properties.Delegates
import org.koin.androidx.viewmodel.ext.android.viewModel

class SummaryActivity : BaseActivity<ActivitySummaryBinding>(), OnFilterSelect,
    OnItemClickListener<RecyclerView.ViewHolder>,
    SummaryAdapter.OnSummaryItemClicked {

    private lateinit var adapter: SummaryAdapter
    /**
     * Set in init from the intent extra; it is shown in the toolbar and sent with every summary
     * request.
     */
    private lateinit var serialNumber: String

    private var filterBottomSheetFragment: BaseBottomSheetFragment<*>? = null
    /**
     * The notNull delegate throws IllegalStateException if this is read before init assigns it;
     * init stores 0 when the intent lacks the extra.
     */
    private var smartDeviceTypeId by Delegates.notNull<Int>()

    private val viewModel: SummaryViewModel by viewModel()
    /**
     * Starts as MONTHLY to match the DAYS_30 request in process. It is handed to the bottom sheet
     * as the current choice and applied to each new adapter.
     */
    private var summaryFilter = SummaryFilter.MONTHLY

    override fun getLayout(): Int = R.layout.activity_summary

    override fun init() {
        if (intent != null) {
            serialNumber = intent.getStringExtra(Constants.DEVICE_SERIAL).toString()
            smartDeviceTypeId = intent.getIntExtra(Constants.DEVICE_TYPE, 0)
        }

        val toolbar = binding.toolbarLayout.toolbar
        setLogoInToolbarTitle(toolbar, serialNumber, language?.get(Language.K.ExecutiveSummary, Language.V.ExecutiveSummary))

        // Two tiles per row, with the 8 passed to the item decoration below as their spacing.
        binding.rvSummary.layoutManager = GridLayoutManager(this, 2)
        binding.rvSummary.addItemDecoration(
            EqualSpacingItemDecoration(
                8,
                EqualSpacingItemDecoration.GRID
            )
        )
        // Stops the list from taking part in nested scrolling with its parent.
        ViewCompat.setNestedScrollingEnabled(binding.rvSummary, false)
    }

    override fun setLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
    }

    override fun setListener() {

    }

    override fun process() {
        viewModel.isLoadingLiveData.observe(this) {
            setLoading(it)
        }

        // Any error shows an alert, and pressing OK closes the screen; a null message is shown as
        // an empty string.
        viewModel.errorMessageLiveData.observe(this) {
            showAlertDialog(
                AppAlertDialog.AlertTypeError,
                getMessage(it.message) ?: "",
                positiveText = language?.get(Language.K.OKAY, Language.V.OKAY),
                positiveListener = { dialog, _ ->
                    dialog.dismiss()
                    finish()
                }
            )
        }

        // Runs for the first load and again after each filter change. Each time it builds a new
        // adapter instead of updating the old one, and it sets the filter before attaching the
        // adapter.
        viewModel.summaryLiveData.observe(this) {

            setLoading(false)

            adapter = SummaryAdapter(language!!, it, this)
            adapter.setSummaryFilter(summaryFilter)
            binding.rvSummary.adapter = adapter

            if (it.isNotEmpty()) {
                // The first item is always opened through onMapViewClicked, so it goes into a
                // MapFragment whatever its type. Its title and parcel still follow its actual
                // type.
                onMapViewClicked(it[0])
            } else {

                // If language is null, the default text from Language.V is used.
                val message: String =
                    language?.get(Language.K.NoDataFound, Language.V.NoDataFound) ?: Language.V.NoDataFound

                showAlertDialog(
                    AppAlertDialog.AlertTypeError,
                    message,
                    positiveText = language?.get(Language.K.OKAY, Language.V.OKAY),
                    positiveListener = { dialog, _ ->
                        dialog.dismiss()
                        finish()
                    }
                )
            }
        }

        // Only this first load checks the network; onFilterChanged asks for the summary without
        // checking.
        if (isNetworkAvailable()) {
            viewModel.callSummaryAPI(ApiConstant.SUMMARYVALUE.ACTION, ApiConstant.SUMMARYVALUE.DAYS_30, serialNumber, smartDeviceTypeId)

        } else {
            showAlertDialog(
                AppAlertDialog.AlertTypeError,
                language?.get(Language.K.NetworkIssue, Language.V.NetworkIssue) ?: return,
                positiveText = language?.get(Language.K.OKAY, Language.V.OKAY),
                positiveListener = { dialog, _ ->
                    dialog.dismiss()
                }
            )
        }
    }

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder) {

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_summary, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.menuFilter) {

            // A new sheet is built on every tap, and it gets the current filter and this activity
            // as the OnFilterSelect listener. Because it can't be cancelled, the user has to close
            // it from inside.
            filterBottomSheetFragment = BottomSheetFilter(summaryFilter, this, false)
            filterBottomSheetFragment?.isCancelable = false
            filterBottomSheetFragment?.show(this.supportFragmentManager, BottomSheetFilter.TAG)
        }

        // The result comes from super even when the filter item was handled here.
        return super.onOptionsItemSelected(item)
    }

    override fun onFilterChanged(filter: SummaryFilter) {

        Log.d(TAG, "onFilterChanged: ${filter.name}")

        summaryFilter = filter
        // The adapter is assigned only in the summary observer; before the first summary arrives
        // the observer applies the filter to the adapter it makes.
        if (::adapter.isInitialized) adapter.setSummaryFilter(summaryFilter)

        // MONTHLY asks for DAYS_30 and WEEKLY asks for DAYS_7. The new result reaches the summary
        // observer, which rebuilds the list.
        when (filter) {
            SummaryFilter.MONTHLY -> {
                viewModel.callSummaryAPI(ApiConstant.SUMMARYVALUE.ACTION, ApiConstant.SUMMARYVALUE.DAYS_30, serialNumber, smartDeviceTypeId)

            }
            SummaryFilter.WEEKLY -> {
                viewModel.callSummaryAPI(ApiConstant.SUMMARYVALUE.ACTION, ApiConstant.SUMMARYVALUE.DAYS_7, serialNumber, smartDeviceTypeId)
            }
        }


    }

    /**
     * Sets the section title first, then shows the item in a new MapFragment.
     */
    override fun onMapViewClicked(baseMap: Any) {

        binding.txtSummaryTitle.text = getTitleText(baseMap)

        replaceFragment(MapFragment(), getParcelObject(baseMap))
    }

    override fun onChartViewClicked(data: Any) {
        binding.txtSummaryTitle.text = getTitleText(data)
        replaceFragment(ChartFragment(), getParcelObject(data))
    }

    /**
     * Passes the item in a Bundle under Constants.SUMMARY_DATA and replaces whatever the container
     * holds. The transaction isn't added to the back stack, so Back leaves the activity rather
     * than going to the previous tile. commit() runs asynchronously.
     */
    private fun replaceFragment(fragment: Fragment, data: Parcelable) {

        val fragManager = supportFragmentManager
        val fragTransaction: FragmentTransaction = fragManager.beginTransaction()

        val bundle = Bundle()
        bundle.putParcelable(Constants.SUMMARY_DATA, data)
        fragment.arguments = bundle

        fragTransaction.replace(R.id.fragment_container_view, fragment)
        fragTransaction.setReorderingAllowed(true)
        fragTransaction.commit()
    }

    /**
     * Returns the same object typed as Parcelable when it is one of the eight summary data types.
     * Any other type goes to the BaseMap cast, which throws ClassCastException.
     */
    private fun getParcelObject(data: Any): Parcelable {
        return when (data) {
            is BaseMap -> {
                data
            }
            is BaseTemperature -> {
                data
            }
            is BaseLightOn -> {
                data
            }
            is BaseAverageDoorSwing -> {
                data
            }
            is BaseOos -> {
                data
            }
            is BasePlanogram -> {
                data
            }
            is BasePurity -> {
                data
            }
            is BaseFullness -> {
                data
            }
            else -> {
                data as BaseMap
            }
        }
    }

    /**
     * Picks the localized title by the item's runtime type, and falls back to the Outlet text for
     * unknown types. It returns null when language is null, which leaves the title empty.
     */
    private fun getTitleText(data: Any): String? {
        return when (data) {
            is BaseMap -> {
                language?.get(Language.K.OutletMap, Language.V.OutletMap)
            }
            is BaseTemperature -> {
                language?.get(Language.K.AverageTemperature, Language.V.AverageTemperature)
            }
            is BaseLightOn -> {
                language?.get(Language.K.LightsOn, Language.V.LightsOn)
            }
            is BaseAverageDoorSwing -> {
                language?.get(Language.K.AverageDoorSwing, Language.V.AverageDoorSwing)
            }
            is BaseOos -> {
                language?.get(Language.K.OOS, Language.V.OOS)
            }
            is BasePlanogram -> {
                language?.get(Language.K.PlanogramCompliance, Language.V.PlanogramCompliance)
            }
            is BasePurity -> {
                language?.get(Language.K.PurityTrend, Language.V.PurityTrend)
            }
            is BaseFullness -> {
                language?.get(Language.K.FullnessTrend, Language.V.FullnessTrend)
            }

            else -> {
                language?.get(Language.K.Outlet, Language.V.Outlet)
            }
        }
    }

    companion object {
        /**
         * Log tag used by onFilterChanged.
         */
        const val TAG = "SummaryActivity"
    }
}
