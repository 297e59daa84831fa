/*
 * Wraps the inflated map item binding as a RecyclerView row and binds no data itself.
 */
package com.galdero.dashboardapp.ui.summary.adapter.vh

import androidx.recyclerview.widget.RecyclerView
import com.galdero.dashboardapp.databinding.ItemMapBinding

class MapViewHolder(private val mapBinding: ItemMapBinding) :
    RecyclerView.ViewHolder(mapBinding.root) {
}
