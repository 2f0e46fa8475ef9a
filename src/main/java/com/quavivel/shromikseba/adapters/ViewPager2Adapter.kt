/*
 * Feeds a fixed list of SebaModel pages to a ViewPager2 through a plain RecyclerView.Adapter, with
 * no diffing. Each bind writes the item into the binding's seba variable first and then calls the
 * callback, so the callback already sees the new seba.
 */
package com.quavivel.shromikseba.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavivel.shromikseba.databinding.SebaItemBinding
import com.quavivel.shromikseba.models.SebaModel

class ViewPager2Adapter(
    private val context: Context,
    private val packageList: List<SebaModel>,
    val callback: (SebaItemBinding, SebaModel) -> Unit

) : RecyclerView.Adapter<ViewPager2Adapter.ViewPagerHolder>() {
    class ViewPagerHolder(var itemHolderBinding: SebaItemBinding) :
        RecyclerView.ViewHolder(itemHolderBinding.root) {
        fun bind(seba: SebaModel) {
            itemHolderBinding.seba = seba
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerHolder {
        val binding = SebaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewPagerHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewPagerHolder, position: Int) {
        val seba = packageList[position]
        holder.bind(seba)
        callback.invoke(holder.itemHolderBinding, seba)
    }

    override fun getItemCount(): Int {
        // The count is read from the held list on each call, so changes to that list only appear
        // after a notify call on this adapter.
        return packageList.size
    }

}
