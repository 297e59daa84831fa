/*
 * Shows Realogram entries as data-bound rows. Tapping a row's layout or its information button
 * opens a full-screen BottomSheetRealogramDetail, shown through the activity's
 * supportFragmentManager, that receives all items and the tapped index. Root-view taps are also
 * sent to the base adapter's item click listener. The activity must still be able to show
 * fragments when a tap arrives.
 */
package com.galdero.dashboardapp.ui.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galdero.dashboardapp.base.BaseActivity
import com.galdero.dashboardapp.base.BaseRecyclerViewAdapter
import com.galdero.dashboardapp.databinding.ItemRealogramBinding
import com.galdero.dashboardapp.dialogs.BottomSheetRealogramDetail
import com.galdero.dashboardapp.extensions.setOnSingleClickListener
import com.galdero.dashboardapp.network.model.details.Realogram

class RealogramAdapter(
    private val items: List<Realogram>,
    private val activity: BaseActivity<*>,
) : BaseRecyclerViewAdapter<List<Realogram>, RealogramAdapter.RealogramViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RealogramViewHolder {

        val binding = ItemRealogramBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RealogramViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RealogramViewHolder, position: Int) {
        holder.binding.realogram = items[position]
        // Both views open the same sheet. Holding the holder rather than position means a row that
        // has moved reports its current place.
        holder.binding.constraintLayout.setOnSingleClickListener {
            openProduct(holder)
        }
        holder.binding.btnInformation.setOnSingleClickListener {
            openProduct(holder)
        }
    }

    /**
     * The index comes from holder.layoutPosition at tap time. For example, the first visible row
     * of the list passes 0, so the sheet starts at items[0].
     */
    private fun openProduct(holder: RealogramViewHolder) {
        BottomSheetRealogramDetail(items, holder.layoutPosition).apply {
            setIsInFullScreen(true)
            setHeightMultiplier(4)
            // Allows the sheet to be closed by back press or an outside touch.
            isCancelable = true
        }.show(activity.supportFragmentManager, BottomSheetRealogramDetail.TAG)

    }


    inner class RealogramViewHolder(val binding: ItemRealogramBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {

            // Set once in init, so this listener survives rebinding without being re-attached.
            binding.root.setOnSingleClickListener {
                onItemClickListener?.onItemClick(it, this)
            }
        }

    }

}
