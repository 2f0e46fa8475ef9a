/*
 * Shows the current user's commission list in a vertical RecyclerView. Each emission of the list
 * from the shared view model hides the progress bar, toggles the empty-state message and hands the
 * list to the adapter. For each row, the adapter calls back into this fragment, which looks up
 * that row's user through the same view model to fill in the avatar, name, code and phone.
 */
package com.quavivel.shromikseba

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavivel.shromikseba.adapters.ComAdapter
import com.quavivel.shromikseba.databinding.CommissionItemBinding
import com.quavivel.shromikseba.databinding.FragmentCommissionBinding
import com.quavivel.shromikseba.models.CommissionModel
import com.quavivel.shromikseba.utils.bindLifecycle
import com.quavivel.shromikseba.viewmodels.UserViewModel
import com.bumptech.glide.Glide

class CommissionFragment : Fragment() {
    private lateinit var binding: FragmentCommissionBinding
    /**
     * Scoped to the host activity, so the current user id set elsewhere in that activity is read
     * here.
     */
    private val userViewModel:UserViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // False because the fragment manager attaches the returned view itself.
        binding= FragmentCommissionBinding.inflate(inflater,container,false)

        // The host must be an AppCompatActivity with an action bar, or these non-null assertions
        // throw.
        val supportActionBar =(activity as AppCompatActivity?)!!.supportActionBar
        supportActionBar!!.show()

        // Fills each commission row with the details of the user it belongs to
        val comListener: (Int, CommissionItemBinding, CommissionModel) -> Unit = { _, binding, commission ->
            val rowOwner = binding.root.bindLifecycle(viewLifecycleOwner)
            commission.userId?.let {
                // The observer is tied to this bind of the row, so updates stop once the row is
                // bound again or the view is destroyed.
                userViewModel.getUser(it).observe(rowOwner){ user->
                    Glide.with(requireActivity()).load(user.url).placeholder(R.drawable.logo).into(binding.userIcon)
                    binding.userName.setText( user.userName)
                    binding.userId.setText(user.myCode)
                    binding.userPhone.setText(user.phone)
                }
            }
        }
        val comAdapter = ComAdapter(comListener)
        val linearLayoutManager= LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL,false)
        binding.comRecycler.layoutManager= linearLayoutManager
        binding.comRecycler.adapter= comAdapter


        // With no current user id nothing is observed, so the progress bar stays visible and the
        // list stays empty.
        userViewModel.currentUserId?.let { mUserId ->
            userViewModel.getMyCommissionList(mUserId).observe(viewLifecycleOwner){ comList ->
                if(comList.isEmpty()){
                    binding.mProgressBar.visibility= View.GONE
                    binding.emptyTask.visibility= View.VISIBLE
                }
                else{
                    binding.mProgressBar.visibility= View.GONE
                    binding.emptyTask.visibility= View.GONE
                }
                // Runs for an empty list too, which clears any rows shown before.
                comAdapter.submitList(comList)
            }
        }
        return binding.root
    }
}
