/*
 * Shows a device's planogram details: it observes the activity-shared DetailViewModel, and the
 * first usable delivery fills the summary rows and the planogram list. The list's adapter is bound
 * to the same planogramList that item taps index into, and each tap reloads the shelf image
 * through loadImages. summaryItems is written only by the observer and read by openSummary, so the
 * summary bottom sheet shows rows only after details have arrived. For SmartTag AON devices, only
 * the no-data state is shown.
 */
package com.galdero.dashboardapp.ui.detail.fragment

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zendeto.androidlelibrary.ble.SmartDeviceType
import com.galdero.dashboardapp.base.BaseBottomSheetFragment
import com.galdero.dashboardapp.base.BaseFragment
import com.galdero.dashboardapp.databinding.FragmentPlanogramBinding
import com.galdero.dashboardapp.dialogs.BottomSheetRealogramSummary
import com.galdero.dashboardapp.dialogs.model.Summary
import com.galdero.dashboardapp.extensions.getGlideOptions
import com.galdero.dashboardapp.extensions.setOnSingleClickListener
import com.galdero.dashboardapp.localization.Language
import com.galdero.dashboardapp.network.model.details.Planogram
import com.galdero.dashboardapp.ui.detail.adapter.PlanogramAdapter
import com.galdero.dashboardapp.ui.detail.model.DetailViewModel
import com.galdero.dashboardapp.utils.view.OnItemClickListener

class PlanogramFragment : BaseFragment<FragmentPlanogramBinding>() {

    /**
     * activityViewModels scopes this view model to the host activity, so details loaded there or
     * by sibling fragments are delivered here too.
     */
    private val viewModel: DetailViewModel by activityViewModels()
    private lateinit var adapter: PlanogramAdapter
    /**
     * Holds up to four rows, in a fixed order, built from the first planogramSummary entry. It
     * stays empty if the summary list is empty.
     */
    private val summaryItems = mutableListOf<Summary>()
    private var summaryBottomSheetFragment: BaseBottomSheetFragment<*>? = null
    /**
     * Guards against appending the same rows twice when LiveData redelivers its last value, for
     * example after the view is recreated.
     */
    private var isInit: Boolean = false

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): FragmentPlanogramBinding {
        return FragmentPlanogramBinding.inflate(inflater, container, false)
    }

    override fun initViewModel() {
    }

    override fun init() {
        setLocalization()
        // The fragment itself is the lifecycle owner here. setLoading(false) runs on every
        // delivery, including the AON early return.
        viewModel.summaryDetailsLiveData.observe(this) { it ->
            setLoading(false)
            // SmartTag AON devices have no planogram data to show
            if (profilePref.getSmartDeviceType() != null && profilePref.getSmartDeviceType()!!.smartDeviceId == SmartDeviceType.SmartTagAON.smartDeviceTypeId) {
                binding.realogramGroup.visibility = View.GONE
                binding.txtNoDataFound.visibility = View.VISIBLE
                return@observe
            }

            // Only the first delivered details fill the summary and the list
            if (isInit) return@observe
            isInit = true

            // The non-null assertion throws if the delivered details carry no data. The planogram
            // list is kept because the click listener below indexes into it.
            val planogramList = it.data!!.planogram
            val planogramSummary = it.data.planogramSummary
            // Only index 0 of planogramSummary feeds the summary. Any further entries are ignored.
            if (!planogramSummary.isEmpty()) {
                val summary = planogramSummary[0]
                summaryItems.add(
                    Summary(
                        language?.get(Language.K.UniqueFacings, Language.V.UniqueFacings) ?: Language.V.UniqueFacings,
                        "${summary.uniqueFacings}"
                    )
                )


                summaryItems.add(
                    Summary(
                        language?.get(
                            Language.K.PlanogramFacings,
                            Language.V.PlanogramFacings
                        ) ?: Language.V.PlanogramFacings,
                        "${summary.planogramFacings}"
                    )
                )
                summaryItems.add(
                    Summary(
                        language?.get(
                            Language.K.PlanogramCompliance,
                            Language.V.PlanogramCompliance
                        ) ?: Language.V.PlanogramCompliance, "${summary.planogramCompliance}"
                    )
                )

                // The label gets a leading "%". The value keeps "N/A" as is, turns "85" into
                // "85%", and shows null or "" as "0%".
                summaryItems.add(
                    Summary(
                        "%" + (language?.get(
                            Language.K.PlanogramCompliancePercentage,
                            Language.V.PlanogramCompliancePercentage
                        ) ?: Language.V.PlanogramCompliancePercentage),
                        if (summary.planogramCompliancePercentage != "N/A") if (!summary.planogramCompliancePercentage.isNullOrEmpty()) "${summary.planogramCompliancePercentage}%" else "0%" else "N/A"
                    )
                )

            }
            // An empty list hides the realogram group and shows the no-data text instead, leaving
            // the adapter unset.
            if (planogramList.isNotEmpty()) {
                binding.realogramGroup.visibility = View.VISIBLE
                binding.txtNoDataFound.visibility = View.GONE
                // The first planogram's image is shown before the user taps any row.
                loadImages(planogramList[0])
                binding.rvSummaryPlanogram.layoutManager = LinearLayoutManager(requireActivity())
                adapter = PlanogramAdapter(planogramList, baseActivity)
                binding.rvSummaryPlanogram.adapter = adapter
                adapter.setOnItemClickListener(object :
                    OnItemClickListener<PlanogramAdapter.PlanogramViewHolder> {
                    override fun onItemClick(
                        view: View?,
                        holder: PlanogramAdapter.PlanogramViewHolder
                    ) {
                        Log.d(TAG, "onItemClick: ${holder.layoutPosition}")
                        // layoutPosition indexes the same planogramList the adapter was built
                        // with, so the tapped row's image replaces the current one.
                        loadImages(planogramList[holder.layoutPosition])
                    }
                })

            } else {
                binding.realogramGroup.visibility = View.GONE
                binding.txtNoDataFound.visibility = View.VISIBLE
            }
        }
    }

    override fun process() {
    }

    override fun setListener() {
        // The summary title text and the button both open the same sheet.
        binding.txtPlanogramSummary.setOnSingleClickListener {
            openSummary()
        }
        binding.btnPlanogramSummary.setOnSingleClickListener {
            openSummary()
        }
    }

    private fun openSummary() {
        // Each call builds a new sheet from the current summaryItems. The field keeps only the
        // latest instance.
        summaryBottomSheetFragment =
            BottomSheetRealogramSummary(
                summaryItems, language?.get(
                    Language.K.PlanogramSummary,
                    Language.V.PlanogramSummary
                ) ?: Language.V.PlanogramSummary
            ).apply {
                // Lets the user dismiss the sheet by tapping outside it or by pressing back.
                setCancelable(true)
            }
        summaryBottomSheetFragment?.setIsInFullScreen(true)
        summaryBottomSheetFragment?.setHeightMultiplier(4)
        summaryBottomSheetFragment?.show(
            requireActivity().supportFragmentManager,
            BottomSheetRealogramSummary.TAG
        )
    }

    /**
     * Shows the progress indicator, then loads image1 into planogramImageOne with the shared Glide
     * options.
     */
    fun loadImages(planogram: Planogram) {
        binding.imageOneProgress.visibility = View.VISIBLE
        Glide.with(requireActivity()).load(planogram.image1)
            .apply(getGlideOptions())
            .listener(object : RequestListener<Drawable> {
                // Both callbacks hide the progress indicator. Returning false lets Glide still
                // update the target itself, showing the image or any error drawable.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.imageOneProgress.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.imageOneProgress.visibility = View.GONE
                    return false
                }
            }).into(binding.planogramImageOne)

    }


    companion object {
        private const val TAG = "PlanogramFragment"

        /**
         * Creates an instance with no arguments, because the fragment gets all of its data from
         * the shared view model.
         */
        fun newInstance() = PlanogramFragment()
    }

    /**
     * Each label uses the localized text with a default. If language is null, the safe call sets
     * the text to null, unlike the summary labels, which fall back to Language.V values.
     */
    private fun setLocalization() {
        binding.txtNoDataFound.text = language?.get(Language.K.NoDataFound, Language.V.NoDataFound)
        binding.txtPlanogramSummary.text =
            language?.get(Language.K.PlanogramSummary, Language.V.PlanogramSummary)
        binding.txtProductName.text = language?.get(Language.K.ProductName, Language.V.ProductName)
        binding.txtSKUID.text = (language?.get(Language.K.SKUID, Language.V.SKUID))
        binding.txtShelf.text = (language?.get(Language.K.Shelf, Language.V.Shelf))
        binding.txtPosition.text = (language?.get(Language.K.Position, Language.V.Position))
    }


}
