/*
 * Lists User items as RefItemBinding rows. ListAdapter compares each list from submitList with the
 * old one by userId and then by equals. Each bind hands the position, binding and user to the
 * callback before storing the user in the binding, so any listeners the callback sets are in place
 * for the row.
 */
package com.quavivel.shromikseba.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quavivel.shromikseba.databinding.RefItemBinding
import com.quavivel.shromikseba.models.User

class RefAdapter(
    val callback: (Int, RefItemBinding, User) -> Unit
) : ListAdapter<User, RefAdapter.ViewHolder>(TaskDiffUtil()) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RefAdapter.ViewHolder {
        val binding =
            RefItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RefAdapter.ViewHolder,
        position: Int
    ) {
        val user = getItem(position)
        callback(position, holder.binding, user)
        holder.bind(user)
    }


    class ViewHolder(val binding: RefItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(user: User) {
            binding.user = user
        }
    }

    class TaskDiffUtil : DiffUtil.ItemCallback<User>() {
        /**
         * The same userId means the same row, so an edited user is rebound in place rather than
         * removed and inserted again.
         */
        override fun areItemsTheSame(oldItem: User, newItem: User) =
            oldItem.userId == newItem.userId

        override fun areContentsTheSame(oldItem: User, newItem: User) =
            oldItem == newItem
    }
}
