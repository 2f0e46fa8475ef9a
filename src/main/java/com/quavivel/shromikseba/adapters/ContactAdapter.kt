/*
 * Displays ContactModel rows in a RecyclerView, diffing each list given to submitList with
 * postDiffUtil. That callback matches rows by contactId and compares them with equals. Each bind
 * passes the position, binding and item to the caller's callback, then sets the layout's contact
 * variable.
 */
package com.quavivel.shromikseba.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.quavivel.shromikseba.databinding.ContactItemBinding
import com.quavivel.shromikseba.models.ContactModel

class ContactAdapter(
    val callback : (
        position : Int,
        binding : ContactItemBinding,
        item : ContactModel
    ) -> Unit
) : ListAdapter<ContactModel,ContactAdapter.ViewHolder>(postDiffUtil()){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ContactItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads the list most recently committed by submitList, so position indexes that
        // list.
        val item = getItem(position)
        callback.invoke(
            position,
            holder.binding,
            item
        )
        holder.bind(item)
    }

    class ViewHolder(val binding : ContactItemBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(contact: ContactModel){
            binding.contact = contact
        }
    }

    class postDiffUtil : DiffUtil.ItemCallback<ContactModel>(){
        override fun areItemsTheSame(oldItem: ContactModel, newItem: ContactModel): Boolean {
            // For example, a reloaded list with the same contactId but a changed field keeps the
            // row in place and only rebinds it.
            return oldItem.contactId == newItem.contactId
        }

        override fun areContentsTheSame(oldItem: ContactModel, newItem: ContactModel): Boolean {
            return oldItem == newItem
        }

    }
}
