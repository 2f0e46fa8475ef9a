/*
 * Displays NoticeModel rows in a RecyclerView. Each list given to submitList is diffed with
 * postDiffUtil, which matches rows by noticeId and compares them with equals, so only added, moved
 * or changed notices update. Each bind gives the caller's callback the position, the reused
 * binding and the item, then stores the item in the layout's notice variable.
 */
package com.quavivel.shromikseba.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.quavivel.shromikseba.databinding.NoticeItemBinding
import com.quavivel.shromikseba.models.NoticeModel

class NoticeAdapter(
    val callback : (
        position : Int,
        binding : NoticeItemBinding,
        item : NoticeModel
    ) -> Unit
) : ListAdapter<NoticeModel,NoticeAdapter.ViewHolder>(postDiffUtil()){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = NoticeItemBinding.inflate(inflater,parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // The position passed here is the index at bind time, and after later list changes it can
        // differ from the holder's current position.
        callback.invoke(
            position,
            holder.binding,
            item
        )
        holder.bind(item)
    }

    class ViewHolder (val binding: NoticeItemBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(noticeModel: NoticeModel){
            binding.notice = noticeModel
        }
    }

    class postDiffUtil : DiffUtil.ItemCallback<NoticeModel>(){
        override fun areItemsTheSame(oldItem: NoticeModel, newItem: NoticeModel): Boolean {
            return oldItem.noticeId == newItem.noticeId
        }

        override fun areContentsTheSame(oldItem: NoticeModel, newItem: NoticeModel): Boolean {
            return oldItem == newItem
        }

    }
}
