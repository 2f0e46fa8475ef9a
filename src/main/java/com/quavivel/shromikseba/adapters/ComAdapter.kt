/*
 * Displays CommissionModel rows in a RecyclerView. As a ListAdapter it diffs each list given to
 * submitList with TaskDiffUtil and updates only the rows that changed. Each bind passes the
 * position, the reused binding and the item to the caller's callback, then stores the item in the
 * layout's commission variable.
 */
package com.quavivel.shromikseba.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.quavivel.shromikseba.databinding.CommissionItemBinding
import com.quavivel.shromikseba.models.CommissionModel

class ComAdapter(
    val callback: (
        position : Int,
        binding : CommissionItemBinding,
        item : CommissionModel
    ) -> Unit
) : ListAdapter<CommissionModel,ComAdapter.ViewHolder>(TaskDiffUtil()){

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CommissionItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // The callback also runs on every bind of a recycled holder, so anything it sets on the
        // binding must be set again each time.
        callback.invoke(
            position,
            holder.binding,
            item
        )
        holder.bind(item)
    }

    class ViewHolder (val binding : CommissionItemBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(com: CommissionModel){
            binding.commission = com
        }
    }

    class TaskDiffUtil : DiffUtil.ItemCallback<CommissionModel>(){
        override fun areItemsTheSame(oldItem: CommissionModel, newItem: CommissionModel): Boolean {
            // Identity is userId, so entries that share a userId count as one item.
            return oldItem.userId == newItem.userId
        }

        override fun areContentsTheSame(oldItem: CommissionModel, newItem: CommissionModel): Boolean {
            return oldItem == newItem
        }

    }
}
