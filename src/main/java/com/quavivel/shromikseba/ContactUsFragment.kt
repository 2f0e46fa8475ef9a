/*
 * Shows a vertical list of contact requests and fills each row with the requesting user's picture,
 * name, code and phone. The admin view model's request list feeds the adapter through submitList,
 * and the row-binding lambda then looks up each row's user in the user view model. Both view
 * models are activity-scoped, so other fragments in the same activity share them.
 */
package com.quavivel.shromikseba

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavivel.shromikseba.adapters.ContactAdapter
import com.quavivel.shromikseba.databinding.FragmentContactUsBinding
import com.quavivel.shromikseba.utils.bindLifecycle
import com.quavivel.shromikseba.viewmodels.AdminViewModel
import com.quavivel.shromikseba.viewmodels.UserViewModel
import com.bumptech.glide.Glide

class ContactUsFragment : Fragment() {

    private val adminViewModel: AdminViewModel by activityViewModels()
    private val userViewModel: UserViewModel by activityViewModels()
    private lateinit var binding : FragmentContactUsBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContactUsBinding.inflate(inflater,container,false)

        (activity as AppCompatActivity).supportActionBar!!.show()

        // The lambda gets each row's position, binding and item; items with a null userId get no
        // user lookup.
        val adapter = ContactAdapter { position, binding, item ->
            val rowOwner = binding.root.bindLifecycle(viewLifecycleOwner)
            item.userId?.let {
                // Observed with the owner that bindLifecycle derives from the row view and
                // viewLifecycleOwner, and each emission rewrites this row's views.
                userViewModel.getUser(it).observe(rowOwner){ user ->
                    Glide.with(requireActivity())
                        .load(user.url)
                        .placeholder(R.drawable.logo)
                        .into(binding.userImg)
                    binding.name.text = user.userName
                    binding.userId.text = user.myCode
                    binding.userMobile.text = user.phone
                }
            }
        }

        val manager = LinearLayoutManager(requireActivity(),LinearLayoutManager.VERTICAL,false)
        binding.contactRV.layoutManager = manager
        binding.contactRV.adapter = adapter

        // Observed with viewLifecycleOwner, so list updates stop reaching the binding once the
        // fragment's view is destroyed.
        adminViewModel.getContactRequestList().observe(viewLifecycleOwner){
            // The progress bar disappears on the first emission whether the list is empty or not.
            binding.mProgressBar.visibility = View.GONE
            adapter.submitList(it)
        }
        return binding.root
    }
}
