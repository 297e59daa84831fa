/*
 * Displays a list of Summary values, one ItemSummaryBinding row each, with the list fixed at
 * construction so that the row count is always items.size. Taps on a row go to the base adapter's
 * item click listener.
 */
package com.galdero.dashboardapp.ui.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galdero.dashboardapp.base.BaseRecyclerViewAdapter
import com.galdero.dashboardapp.databinding.ItemSummaryBinding
import com.galdero.dashboardapp.dialogs.model.Summary
import com.galdero.dashboardapp.extensions.setOnSingleClickListener

class SummaryAdapter(private val items: List<Summary>) :
    BaseRecyclerViewAdapter<List<Summary>, SummaryAdapter.SummaryViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SummaryViewHolder {

        val binding = ItemSummaryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SummaryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SummaryViewHolder, position: Int) {
        // Reassigning summary on every bind keeps recycled rows in step with their position.
        holder.binding.summary = items[position]
    }


    inner class SummaryViewHolder(val binding: ItemSummaryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {

            binding.root.setOnSingleClickListener {

                // Passes the clicked view and this holder, so the listener can read the holder's
                // position itself; nothing happens while no listener is set.
                onItemClickListener?.onItemClick(it, this)
            }
        }

    }

}
