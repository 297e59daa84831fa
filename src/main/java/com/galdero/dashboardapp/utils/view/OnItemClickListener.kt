package com.galdero.dashboardapp.utils.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Generic item click contract that passes the clicked view and its view holder.
 */
interface OnItemClickListener<K : RecyclerView.ViewHolder?> {
    fun onItemClick(view: View?, holder: K)
}
