/*
 * Shows PostModel items as data-bound rows in a RecyclerView. Each list given to submitList is
 * diffed against the current one through postDiffUtil, and only new or changed rows are bound.
 * Each bind first passes the row's position, binding and item to the caller's callback, then
 * writes the item into the binding's post variable.
 */
package com.quavivel.shromikseba.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quavivel.shromikseba.databinding.PostItemBinding
import com.quavivel.shromikseba.models.PostModel

class PostAdapter(
    val callback: (Int,PostItemBinding,PostModel) -> Unit
): ListAdapter<PostModel, PostAdapter.PostViewHolder>(
    postDiffUtil()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostViewHolder {
        val binding = PostItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PostViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PostViewHolder, position: Int) {
        val currentItem = getItem(position)
        // The position is the one at bind time. Rows that a later diff only moves are not rebound,
        // so a stored value can go stale.
        callback.invoke(position,holder.binding,currentItem)
        holder.bind(currentItem)
    }

    class PostViewHolder(val binding: PostItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(post: PostModel) {
            binding.post = post
        }
    }

    /**
     * Rows are matched by postId, then compared with equals. For example, old ids [1, 2] and new
     * ids [2, 3] give one removal and one insertion, and row 2 is rebound only if equals fails.
     */
    class postDiffUtil : DiffUtil.ItemCallback<PostModel>() {
        override fun areItemsTheSame(oldItem: PostModel, newItem: PostModel): Boolean {
            return oldItem.postId == newItem.postId
        }

        override fun areContentsTheSame(oldItem: PostModel, newItem: PostModel): Boolean {
            return oldItem == newItem
        }
    }
}
