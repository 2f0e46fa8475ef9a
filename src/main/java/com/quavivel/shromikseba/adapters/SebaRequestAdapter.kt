/*
 * Shows DepositModel entries as SebaRequestItemBinding rows. ListAdapter diffs each submitted list
 * by depositId and equals. The callback gets the position, binding and deposit, and only then is
 * the deposit stored in the binding's deposit variable.
 */
package com.quavivel.shromikseba.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quavivel.shromikseba.databinding.SebaRequestItemBinding
import com.quavivel.shromikseba.models.DepositModel

class SebaRequestAdapter(
    val callback: (Int, SebaRequestItemBinding, DepositModel) -> Unit
) : ListAdapter<DepositModel, SebaRequestAdapter.ViewHolder>(TaskDiffUtil()) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SebaRequestAdapter.ViewHolder {
        val binding =
            SebaRequestItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: SebaRequestAdapter.ViewHolder,
        position: Int
    ) {
        val deposit = getItem(position)
        callback(position, holder.binding, deposit)
        holder.bind(deposit)
    }


    class ViewHolder(val binding: SebaRequestItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(depositModel: DepositModel) {
            binding.deposit = depositModel
        }
    }

    class TaskDiffUtil : DiffUtil.ItemCallback<DepositModel>() {
        /**
         * For example, old ids [a, b] and new ids [b, c] give one removal and one insertion, and b
         * keeps its row.
         */
        override fun areItemsTheSame(oldItem: DepositModel, newItem: DepositModel) =
            oldItem.depositId == newItem.depositId

        /**
         * This relies on DepositModel's equals. Without an override it compares references, so
         * every freshly built object counts as changed and is rebound.
         */
        override fun areContentsTheSame(oldItem: DepositModel, newItem: DepositModel) =
            oldItem == newItem
    }
}
