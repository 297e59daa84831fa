/*
 * Shows a titled two-column grid of Summary entries in a bottom sheet. The title and the entries
 * come only from the arguments bundle filled by the secondary constructor. init puts the title
 * into txtTitle through setLocalization, then gives the RecyclerView a grid layout manager and a
 * SummaryAdapter over the entries. The other overrides are empty, so the sheet adds no listeners
 * or loading state.
 */
package com.galdero.dashboardapp.dialogs

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.galdero.dashboardapp.base.BaseBottomSheetFragment
import com.galdero.dashboardapp.databinding.BottomSheetSummaryBinding
import com.galdero.dashboardapp.dialogs.model.Summary
import com.galdero.dashboardapp.ui.detail.adapter.SummaryAdapter

class BottomSheetRealogramSummary() : BaseBottomSheetFragment<BottomSheetSummaryBinding>() {
    // The entries and title are kept in the arguments, so a sheet the system makes again keeps them.
    constructor(items: List<Summary>, title: String) : this() {
        arguments = bundleOf("items" to ArrayList(items), "title" to title)
    }
    /**
     * These are re-read from the bundle on each access. A missing entry throws through the !! or
     * through requireArguments.
     */
    private val items: List<Summary> get() = requireArguments().getParcelableArrayList<Summary>("items")!!
    private val title: String get() = requireArguments().getString("title")!!

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): BottomSheetSummaryBinding {
        return BottomSheetSummaryBinding.inflate(inflater, container, false)
    }

    override fun init() {
        setLocalization()
        // A span count of 2 fixes the grid at two columns, and an empty list gives an empty grid.
        binding.rvRealogramSummary.layoutManager = GridLayoutManager(requireActivity(), 2)
        Log.e(TAG, "Realogram SU : ${items.size}")
        val adapter = SummaryAdapter(items)
        binding.rvRealogramSummary.adapter = adapter
    }

    private fun setLocalization() {
        binding.txtTitle.text = title
    }

    override fun process() {
    }

    override fun isLoading(isLoading: Boolean) {
    }

    override fun initViewModel() {
    }

    override fun setListener() {

    }

    override fun handleOnConfigurationChanged() {
    }

    companion object {
        const val TAG = "RealogramSummary"
    }
}
