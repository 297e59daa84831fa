/*
 * Lists Planogram entries as data-bound rows and opens a full-screen BottomSheetPlanogramDetail
 * when a row's layout or its information button is tapped. The sheet gets the whole items list
 * plus the tapped index and is shown through the host activity's supportFragmentManager. Taps on
 * the root view also go to the base adapter's item click listener.
 */
package com.galdero.dashboardapp.ui.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galdero.dashboardapp.base.BaseActivity
import com.galdero.dashboardapp.base.BaseRecyclerViewAdapter
import com.galdero.dashboardapp.databinding.ItemPlanogramBinding
import com.galdero.dashboardapp.dialogs.BottomSheetPlanogramDetail
import com.galdero.dashboardapp.extensions.setOnSingleClickListener
import com.galdero.dashboardapp.network.model.details.Planogram

class PlanogramAdapter(
    private val items: List<Planogram>,
    private val activity: BaseActivity<*>,
) : BaseRecyclerViewAdapter<List<Planogram>, PlanogramAdapter.PlanogramViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanogramViewHolder {

        val binding = ItemPlanogramBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PlanogramViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PlanogramViewHolder, position: Int) {
        holder.binding.planogram = items[position]
        // The click handlers are attached on each bind. They capture the holder rather than
        // position, so the index is read only when the tap happens.
        holder.binding.constraintLayout.setOnSingleClickListener {
            openProduct(holder)
        }
        holder.binding.btnInformation.setOnSingleClickListener {
            openProduct(holder)
        }

    }

    /**
     * layoutPosition is read at tap time. For example, a row now third in the layout opens the
     * sheet at index 2 of items.
     */
    private fun openProduct(holder: PlanogramViewHolder) {
        BottomSheetPlanogramDetail(items, holder.layoutPosition).apply {
            setIsInFullScreen(true)
            setHeightMultiplier(4)
            // The sheet can be dismissed by back press or an outside touch.
            isCancelable = true
        }.show(activity.supportFragmentManager, BottomSheetPlanogramDetail.TAG)

    }


    inner class PlanogramViewHolder(val binding: ItemPlanogramBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {

            // This root listener is set once per holder in init, unlike the per-bind handlers
            // above.
            binding.root.setOnSingleClickListener {
                onItemClickListener?.onItemClick(it, this)
            }
        }

    }

}
