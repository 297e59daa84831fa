/*
 * Sets up a four-tab pager for one device and starts loading its details. init reads the serial
 * number, sets the toolbar title, and wires the prebuilt fragments and their localized titles into
 * the pager and the tab strip. process then observes the loading and error LiveData and calls the
 * API only when the device is online.
 */
package com.galdero.dashboardapp.ui.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.galdero.dashboardapp.R
import com.galdero.dashboardapp.base.BaseActivity
import com.galdero.dashboardapp.databinding.ActivitySummaryDetailsBinding
import com.galdero.dashboardapp.dialogs.AppAlertDialog
import com.galdero.dashboardapp.extensions.isNetworkAvailable
import com.galdero.dashboardapp.extensions.showAlertDialog
import com.galdero.dashboardapp.localization.Language
import com.galdero.dashboardapp.ui.detail.fragment.DetailFragment
import com.galdero.dashboardapp.ui.detail.fragment.GraphFragment
import com.galdero.dashboardapp.ui.detail.fragment.PlanogramFragment
import com.galdero.dashboardapp.ui.detail.fragment.RealogramFragment
import com.galdero.dashboardapp.ui.detail.model.DetailViewModel
import com.galdero.dashboardapp.utils.Constants
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the Details, Graph, Planogram and Realogram tabs of one device. The tabs take the
 * DetailViewModel made here through activityViewModels, and all read the one response it loads.
 */
class SummaryDetailsActivity : BaseActivity<ActivitySummaryDetailsBinding>() {

    private val viewModel: DetailViewModel by viewModel()
    /**
     * This is assigned in init and read in process, so process must run after init or the read
     * throws.
     */
    private lateinit var serialNumber: String

    override fun getLayout(): Int = R.layout.activity_summary_details

    override fun init() {
        // A missing extra yields the text "null", as in SummaryActivity.
        serialNumber = intent.getStringExtra(Constants.DEVICE_SERIAL).toString()
        // When the layout has no toolbarLayout the title is skipped, and a null language gives a
        // null title text.
        binding.toolbarLayout?.let {
            setLogoInToolbarTitle(it.toolbar, serialNumber, language?.get(Language.K.ExecutiveDetails, Language.V.ExecutiveDetails))
        }

        val fragments = listOf<Fragment>(
            DetailFragment.newInstance(),
            GraphFragment.newInstance(),
            PlanogramFragment.newInstance(),
            RealogramFragment.newInstance()
        )
        val titles = listOf(
            language?.get(Language.K.Details, Language.V.Details),
            language?.get(Language.K.Graph, Language.V.Graph),
            language?.get(Language.K.Planogram, Language.V.Planogram),
            language?.get(Language.K.Realogram, Language.V.Realogram)
        )
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible tab reach RESUMED, while the
        // others stay at most STARTED.
        binding.viewPager.adapter = object :
            FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = fragments.size

            // FragmentPagerAdapter calls getItem only for positions whose fragment it has not
            // already added.
            override fun getItem(position: Int): Fragment = fragments[position]

            // If language is null, each title is null and the tab shows no text.
            override fun getPageTitle(position: Int): CharSequence? = titles[position]
        }
        // The tabs fill their views once: all four stay alive while the pager moves between them.
        binding.viewPager.offscreenPageLimit = fragments.size - 1
        // This builds the tabs from the adapter's page titles, so the adapter must be set first.
        binding.slidingTabs.setupWithViewPager(binding.viewPager)
    }

    override fun setListener() {

    }

    override fun process() {
        viewModel.isLoadingLiveData.observe(this) {
            setLoading(it)
        }

        viewModel.errorMessageLiveData.observe(this) {
            // An error message that getMessage cannot map becomes an empty string. The OK button
            // dismisses the dialog and finishes the activity, so any load error closes the screen.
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

        // Offline, the tabs show their own network dialog.
        if (isNetworkAvailable()) {
            viewModel.callSummaryDetailsAPI(serialNumber)
        }
    }

    override fun setLoading(isLoading: Boolean) {
        // This sets the isLoading layout variable, which the binding applies on its next pass.
        binding.isLoading = isLoading
    }
}
