/*
 * Shows Withdraw entries as WithdrawItemBinding rows. ListAdapter diffs each submitted list by
 * withdrawId and then by equals, and binds only rows that are new or changed. Each bind gives the
 * callback the position, binding and withdraw, then stores the withdraw in the binding.
 */
package com.quavivel.shromikseba.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quavivel.shromikseba.databinding.WithdrawItemBinding
import com.quavivel.shromikseba.models.Withdraw

class WithdrawAdapter(
    val callback: (Int, WithdrawItemBinding, Withdraw) -> Unit
) : ListAdapter<Withdraw, WithdrawAdapter.ViewHolder>(TaskDiffUtil()) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WithdrawAdapter.ViewHolder {
        val binding =
            WithdrawItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: WithdrawAdapter.ViewHolder,
        position: Int
    ) {
        val withdraw = getItem(position)
        // The position is the one at bind time. After later diffs a moved row may not be rebound,
        // so a listener should not rely on a stored position.
        callback(position, holder.binding, withdraw)
        holder.bind(withdraw)
    }


    class ViewHolder(val binding: WithdrawItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(withdraw: Withdraw) {
            binding.withdraw = withdraw
        }
    }

    class TaskDiffUtil : DiffUtil.ItemCallback<Withdraw>() {
        override fun areItemsTheSame(oldItem: Withdraw, newItem: Withdraw) =
            oldItem.withdrawId == newItem.withdrawId

        override fun areContentsTheSame(oldItem: Withdraw, newItem: Withdraw) =
            oldItem == newItem
    }
}
