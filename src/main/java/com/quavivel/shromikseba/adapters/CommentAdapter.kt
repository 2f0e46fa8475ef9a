/*
 * Displays CommentModel rows in a RecyclerView. The ListAdapter base compares each list given to
 * submitList with postDiffUtil, so only changed rows rebind. Each holder keeps its
 * CommentItemBinding, and every bind calls the caller's callback before putting the item into the
 * layout's comment variable.
 */
package com.quavivel.shromikseba.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.quavivel.shromikseba.databinding.CommentItemBinding
import com.quavivel.shromikseba.models.CommentModel

class CommentAdapter (
    val callback : (
        position : Int,
        binding : CommentItemBinding,
        item : CommentModel
    ) -> Unit
) : ListAdapter<CommentModel,CommentAdapter.CommentViewHolder>(postDiffUtil()){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CommentItemBinding.inflate(inflater, parent, false)
        return CommentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        val item = getItem(position)
        callback.invoke(
            position,
            holder.binding,
            item
        )
        // The item is assigned to the binding only after the callback returns, so inside the
        // callback a recycled binding may still hold the previous row's comment.
        holder.bind(item)
    }

    class CommentViewHolder(val binding : CommentItemBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(comment: CommentModel){
            binding.comment = comment
        }
    }

    class postDiffUtil : DiffUtil.ItemCallback<CommentModel>(){
        override fun areItemsTheSame(oldItem: CommentModel, newItem: CommentModel): Boolean {
            return oldItem.commentId == newItem.commentId
        }

        override fun areContentsTheSame(oldItem: CommentModel, newItem: CommentModel): Boolean {
            // Rows with an equal commentId are rebound only when equals reports a change.
            return oldItem == newItem
        }

    }
}
