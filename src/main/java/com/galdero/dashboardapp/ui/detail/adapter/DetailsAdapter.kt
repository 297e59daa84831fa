/*
 * Shows a fixed list of Detail records in a RecyclerView, one data-bound ItemSummaryDetailBinding
 * row per entry. The list is taken once at construction, so the row count always equals its size,
 * and each holder sends taps on its row to the base adapter's item click listener.
 */
package com.galdero.dashboardapp.ui.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galdero.dashboardapp.base.BaseRecyclerViewAdapter
import com.galdero.dashboardapp.databinding.ItemSummaryDetailBinding
import com.galdero.dashboardapp.extensions.setOnSingleClickListener
import com.galdero.dashboardapp.network.model.details.Detail

class DetailsAdapter(private val items: List<Detail>) :
    BaseRecyclerViewAdapter<List<Detail>, DetailsAdapter.DetailHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailHolder {

        val binding = ItemSummaryDetailBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DetailHolder(binding)
    }

    override fun onBindViewHolder(holder: DetailHolder, position: Int) {
        // The detail variable is reassigned on every bind so that a recycled row shows the entry
        // at its new position.
        holder.binding.detail = items[position]
    }


    inner class DetailHolder(val binding: ItemSummaryDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {

            binding.root.setOnSingleClickListener {
                // The safe call means a tap does nothing while no listener is set on the adapter.
                onItemClickListener?.onItemClick(it, this)
            }
        }


    }

}
