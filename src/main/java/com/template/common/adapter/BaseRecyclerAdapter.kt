/*
 * A generic RecyclerView adapter over a replaceable list: every row inflates the same layout,
 * subclasses fill it in through bind, and taps go to an optional listener with the row's position.
 */
package com.template.common.adapter

import android.view.*
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapter<T>(private val layoutId: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var datas = listOf<T>()
    private var listener: OnItemClickListener? = null

    abstract fun bind(view: View, item: T)

    /**
     * Replaces the whole list and redraws every row, with no diffing between the old and new
     * lists.
     */
    fun updateData(list: List<T>) {
        datas = list
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun getItemCount() = datas.size

    /**
     * An anonymous ViewHolder is enough because bind looks up children from itemView itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bind(holder.itemView, datas[position])
        // adapterPosition is read at tap time, so it follows moves; for a row already removed it
        // is NO_POSITION (-1).
        holder.itemView.setOnClickListener { listener?.onItemClick(it, holder.adapterPosition) }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
}
