/*
 * Bottom sheet that lets the user choose between monthly and weekly summaries and reports the
 * choice through an OnFilterSelect callback. The secondary constructor supplies the current filter
 * and the callback. init fills the labels and a two-item spinner preselected from the current
 * filter, and setListener wires cancel, apply and reset. Spinner position 0 always means MONTHLY
 * and position 1 always means WEEKLY, in both directions.
 */
package com.galdero.dashboardapp.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.galdero.dashboardapp.base.BaseBottomSheetFragment
import com.galdero.dashboardapp.databinding.BottomSheetFilterBinding
import com.galdero.dashboardapp.extensions.setOnSingleClickListener
import com.galdero.dashboardapp.localization.Language
import com.galdero.dashboardapp.utils.callback.OnFilterSelect
import com.galdero.dashboardapp.utils.callback.enums.SummaryFilter

class BottomSheetFilter(private val onDismissed: Boolean) :
    BaseBottomSheetFragment<BottomSheetFilterBinding>() {
    companion object {
        const val TAG = "BottomSheetFilter"
    }

    private var summaryLocalFilter: SummaryFilter = SummaryFilter.MONTHLY
    /**
     * Set only by the secondary constructor, so Apply and Reset need an instance built that way.
     */
    private lateinit var filterSelect: OnFilterSelect

    constructor(
        summaryFilter: SummaryFilter,
        callback: OnFilterSelect,
        onDismissed: Boolean
    ) : this(onDismissed) {
        summaryLocalFilter = summaryFilter
        filterSelect = callback
    }

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): BottomSheetFilterBinding {
        return BottomSheetFilterBinding.inflate(inflater, container, false)
    }

    override fun handleOnConfigurationChanged() {

    }

    override fun initViewModel() {
    }

    override fun init() {
        // Each label takes the localized value, with Language.V as the fallback; if language is
        // null, the text becomes null.
        binding.txtFilterTitle.text = language?.get(Language.K.Filter, Language.V.Filter)
        binding.btnDialogReset.text = language?.get(Language.K.Reset, Language.V.Reset)
        binding.btnDialogApply.text = language?.get(Language.K.Apply, Language.V.Apply)

        // The item order here defines the position mapping used by init and Apply.
        val spinnerItems = listOf(
            language?.get(Language.K.Monthly, Language.V.Monthly),
            language?.get(Language.K.Weekly, Language.V.Weekly)
        )
        val spinnerAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            spinnerItems
        )
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spFilter.adapter = spinnerAdapter

        // Any filter other than MONTHLY preselects position 1.
        if (summaryLocalFilter == SummaryFilter.MONTHLY) {
            binding.spFilter.setSelection(0)
        } else {
            binding.spFilter.setSelection(1)
        }
    }

    override fun setListener() {
        binding.btnFilterCancel.setOnSingleClickListener { dismiss() }

        // Position 0 maps to MONTHLY and anything else to WEEKLY; the callback runs before the
        // sheet closes.
        binding.btnDialogApply.setOnSingleClickListener {
            val selectedSummary =
                if (binding.spFilter.selectedItemPosition == 0) SummaryFilter.MONTHLY
                else SummaryFilter.WEEKLY

            summaryLocalFilter = selectedSummary
            filterSelect.onFilterChanged(selectedSummary)
            dismiss()
        }

        // Reset ignores the spinner and always reports MONTHLY.
        binding.btnDialogReset.setOnSingleClickListener {
            summaryLocalFilter = SummaryFilter.MONTHLY
            filterSelect.onFilterChanged(SummaryFilter.MONTHLY)
            dismiss()
        }
    }

    override fun process() {
    }

    override fun isLoading(isLoading: Boolean) {

    }

}
