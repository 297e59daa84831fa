/*
 * Keeps an adapter's rows in one private list and offers edits on it that can notify the
 * RecyclerView; subclasses create and bind the view holders, reading rows with getItem and the
 * click listener with getOnItemClickListener. getItemCount reports the list size, so each edit
 * must reach the view through a notify call, made here or by the caller, before the next layout.
 */
package com.galdero.dashboardapp.base

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.galdero.dashboardapp.utils.view.OnItemClickListener

import java.util.ArrayList

abstract class BaseRecyclerViewAdapter<P, J : RecyclerView.ViewHolder> :
    RecyclerView.Adapter<J>() {
    internal var onItemClickListener: OnItemClickListener<in J>? = null
    private val dataList: MutableList<P> = ArrayList()

    lateinit var context: Context

    fun getItem(position: Int): P = dataList[position]

    fun replaceAll(dataList: List<P>, isNotify: Boolean = true) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        if (isNotify) notifyDataSetChanged()
    }

    fun addAll(dataList: List<P>, isNotify: Boolean = true) {
        this.dataList.addAll(dataList)
        if (isNotify) notifyDataSetChanged()
    }

    /**
     * Unlike the bulk edits, a single add skips notification by default, so a caller adding rows
     * this way must notify the view itself.
     */
    fun add(item: P, isNotify: Boolean = false) {
        this.dataList.add(item)
        if (isNotify) notifyItemInserted(this.dataList.size - 1)
    }

    fun remove(position: Int) {
        this.dataList.removeAt(position)
        notifyItemRemoved(position)
    }

    fun getAll(): List<P> = dataList

    fun clearNotify() {
        this.dataList.clear()
        notifyDataSetChanged()
    }

    /**
     * The view is not notified here, so the caller must follow this with a notify call or with
     * replaceAll.
     */
    fun clear() {
        this.dataList.clear()
    }

    fun setItem(position: Int, item: P) {
        this.dataList[position] = item
        notifyItemChanged(position)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener<in J>) {
        this.onItemClickListener = onItemClickListener
    }

    @Suppress("UNCHECKED_CAST")
    protected fun getOnItemClickListener(): OnItemClickListener<J>? = onItemClickListener as OnItemClickListener<J>?

    fun hasItemClickListener(): Boolean {
        return onItemClickListener != null
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun indexOf(data: P): Int {
        return dataList.indexOf(data)
    }
}
