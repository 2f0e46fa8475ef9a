/*
 * Lists User items as UserItemBinding rows. Each list from submitList is diffed by userId, then by
 * equals, and only added or changed rows are bound again. For each bound row the callback gets the
 * position, binding and user, and after that the user is written into the binding's user variable.
 */
package com.quavivel.shromikseba.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quavivel.shromikseba.databinding.UserItemBinding
import com.quavivel.shromikseba.models.User

class UserAdapter(
    val callback: (Int, UserItemBinding, User) -> Unit
) : ListAdapter<User, UserAdapter.TaskViewHolder>(TaskDiffUtil()) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UserAdapter.TaskViewHolder {
        val binding =
            UserItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TaskViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: UserAdapter.TaskViewHolder,
        position: Int
    ) {
        val user = getItem(position)
        // The callback comes before bind, so the binding's user is stale on recycled holders.
        // Listeners set here should capture user, not binding.user.
        callback(position, holder.binding, user)
        holder.bind(user)
    }


    class TaskViewHolder(val binding: UserItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(user: User) {
            // Setting this variable is what lets the layout's binding expressions read the current
            // user.
            binding.user = user
        }
    }

    class TaskDiffUtil : DiffUtil.ItemCallback<User>() {
        override fun areItemsTheSame(oldItem: User, newItem: User) =
            oldItem.userId == newItem.userId

        /**
         * If User does not override equals, this compares references, so every new list rebinds
         * every row.
         */
        override fun areContentsTheSame(oldItem: User, newItem: User) =
            oldItem == newItem
    }
}
