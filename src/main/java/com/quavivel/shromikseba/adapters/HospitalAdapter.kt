/*
 * Displays HospitalModel rows in a RecyclerView. The ListAdapter base diffs each list given to
 * submitList with HosDiffUtil, matching rows by hospitalId and rebinding only those whose equals
 * check fails. Holders are inflated once and reused, and each bind calls the caller's callback
 * with the position, binding and item before setting the layout's hospital variable.
 */
package com.quavivel.shromikseba.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.quavivel.shromikseba.databinding.HospitalItemBinding
import com.quavivel.shromikseba.models.HospitalModel

class HospitalAdapter(
    val callback : (
        position : Int,
        binding : HospitalItemBinding,
        item : HospitalModel
    ) -> Unit
) : ListAdapter<HospitalModel,HospitalAdapter.ViewHolder>(HosDiffUtil()){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // parent is passed so the row gets layout params from the RecyclerView, and false leaves
        // attaching the row to the RecyclerView itself.
        val binding = HospitalItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        callback.invoke(
            position,
            holder.binding,
            item
        )
        holder.bind(item)
    }

    class ViewHolder(val binding : HospitalItemBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(hospital: HospitalModel){
            binding.hospital = hospital
        }
    }

    class HosDiffUtil : DiffUtil.ItemCallback<HospitalModel>(){
        override fun areItemsTheSame(oldItem: HospitalModel, newItem: HospitalModel): Boolean {
            return oldItem.hospitalId  == newItem.hospitalId
        }

        override fun areContentsTheSame(oldItem: HospitalModel, newItem: HospitalModel): Boolean {
            return oldItem == newItem
        }

    }
}
