/*
 * Lists the requests returned for the current user id, filling each row with its requester's
 * profile and a status label. When the view is created, it shows the action bar and builds the
 * adapter, whose row callback observes a user lookup and sets the status text. It then observes
 * the request list and submits each emission to the adapter. Both view models are scoped to the
 * activity, so other fragments of that activity share them. If no current user id is set, the list
 * is never observed and the progress bar stays up.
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
import com.quavivel.shromikseba.adapters.SebaRequestAdapter
import com.quavivel.shromikseba.databinding.FragmentSebaListBinding
import com.quavivel.shromikseba.utils.bindLifecycle
import com.quavivel.shromikseba.viewmodels.SebaViewModel
import com.quavivel.shromikseba.viewmodels.UserViewModel
import com.bumptech.glide.Glide

class SebaListFragment : Fragment() {
    private val sebaViewModel: SebaViewModel by activityViewModels()
    private val userViewModel: UserViewModel by activityViewModels()
    private lateinit var binding: FragmentSebaListBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSebaListBinding.inflate(inflater,container,false)
        // The cast throws if the host is not an AppCompatActivity, and the !! throws if it has no
        // support action bar.
        val actionBar = (activity as AppCompatActivity).supportActionBar!!
        actionBar.show()
        // Runs for each bound row and starts a user lookup tied to this bind of the row, so the
        // observer stops when the row is bound again or this fragment's view is destroyed.
        val adapter = SebaRequestAdapter(){position,binding,model ->
                val rowOwner = binding.root.bindLifecycle(viewLifecycleOwner)

                // Rows whose model has no userId skip the lookup and only receive the status and
                // pay-button settings below.
                model.userId?.let {uid->
                    userViewModel.getUser(uid).observe(rowOwner,{user->
                        Glide.with(requireActivity()).load(user.url).placeholder(R.drawable.logo).into(binding.userImg)
                        binding.userName.setText(user.userName)
                        binding.userId.setText(user.myCode)
                        binding.userPhone.setText(user.phone)
                        binding.userAddress.setText(user.userAddress)

                    })
                }
            // Verified is nullable, so both false and null take the second label.
            if(model.verified==true){
                binding.status.setText("অ্যাপ্রুভ")
            }else{
                binding.status.setText("পেন্ডিং")
            }


            // Hidden on every row, whatever the status.
            binding.btnPay.visibility=View.GONE
        }
        val linearLayoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL,false)
        binding.packageListRecycler.layoutManager=linearLayoutManager
        binding.packageListRecycler.adapter=adapter
        userViewModel.currentUserId?.let {uid->
            sebaViewModel.getListById(uid).observe(viewLifecycleOwner,{
                // Both branches hide the progress bar, so it stays visible only until the first
                // emission arrives.
                if(it.isEmpty()){
                    binding.mProgressBar.visibility=View.GONE
                    binding.empty.visibility=View.VISIBLE
                }else{
                    binding.mProgressBar.visibility=View.GONE
                    binding.empty.visibility=View.GONE
                }
                // Empty lists are submitted as well, so the adapter is cleared when no requests
                // remain.
                adapter.submitList(it)
            })
        }


        return binding.root
    }

}
