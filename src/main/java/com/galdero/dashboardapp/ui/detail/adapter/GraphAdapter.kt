/*
 * Renders a list of Graph entries as data-bound ItemSummaryGraphBinding rows and sends row taps to
 * the base adapter's item click listener. There are two ways to build it: with the list alone, or
 * with the list and a DeviceType.
 */
package com.galdero.dashboardapp.ui.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galdero.dashboardapp.base.BaseRecyclerViewAdapter
import com.galdero.dashboardapp.databinding.ItemSummaryGraphBinding
import com.galdero.dashboardapp.extensions.setOnSingleClickListener
import com.galdero.dashboardapp.network.model.details.Graph
import com.galdero.dashboardapp.utils.enums.DeviceType

class GraphAdapter : BaseRecyclerViewAdapter<List<Graph>, GraphAdapter.GraphHolder> {

    private val items: List<Graph>
    /**
     * This stays null when the one-argument constructor is used and is assigned only by the second
     * constructor.
     */
    private var smartDeviceType: DeviceType? = null

    constructor(items: List<Graph>) : super() {
        this.items = items
    }

    /**
     * Delegating to the one-argument constructor first means items is assigned before the device
     * type is stored.
     */
    constructor(items: List<Graph>, deviceType: DeviceType) : this(items) {
        smartDeviceType = deviceType
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GraphHolder {

        val binding = ItemSummaryGraphBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return GraphHolder(binding)
    }

    override fun onBindViewHolder(holder: GraphHolder, position: Int) {
        // Rebinding replaces the graph variable so that a recycled holder shows items[position].
        holder.binding.graph = items[position]
    }


    inner class GraphHolder(val binding: ItemSummaryGraphBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {

            binding.root.setOnSingleClickListener {
                // Sends the clicked view and this holder; nothing happens until a listener is set.
                onItemClickListener?.onItemClick(it, this)
            }
        }


    }

}
