/*
 * Lists the users returned for a "ref" fragment argument. The fragment reads the argument,
 * observes the matching list from an activity-scoped UserViewModel, and on each emission hides the
 * progress bar, shows or hides the empty view, titles the action bar with the count and hands the
 * list to the adapter. Without a "ref" argument nothing is observed and the layout keeps its
 * initial state.
 */
package com.quavivel.shromikseba

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavivel.shromikseba.adapters.RefAdapter
import com.quavivel.shromikseba.databinding.FragmentMyReferBinding
import com.quavivel.shromikseba.viewmodels.UserViewModel

class MyReferFragment : Fragment() {

    private lateinit var binding: FragmentMyReferBinding
    /**
     * activityViewModels gives the instance owned by the host activity, shared with its other
     * fragments.
     */
    private val userViewModel: UserViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentMyReferBinding.inflate(inflater, container, false)
        (activity as AppCompatActivity).supportActionBar!!.show()

        // The item callback is empty, so tapping a row does nothing.
        val referAdapter = RefAdapter { position, userBinding, user ->


        }

        val llm = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.refRecycler.layoutManager = llm
        binding.refRecycler.adapter = referAdapter

        val ref = arguments?.getString("ref")


        ref?.let {
            // Observing with viewLifecycleOwner stops updates once this view is destroyed, so a
            // stale binding is not written to.
            userViewModel.getRefAllUser(it).observe(viewLifecycleOwner, Observer { referredUsers ->
                if (referredUsers.isEmpty()) {
                    binding.mProgressBar.visibility = GONE
                    binding.emptyTask.visibility = VISIBLE
                    (activity as AppCompatActivity).supportActionBar?.title =  "আমাদের টিম"
                } else {
                    binding.mProgressBar.visibility = GONE
                    binding.emptyTask.visibility = GONE
                    (activity as AppCompatActivity).supportActionBar?.title =  "আমাদের টিম ("+referredUsers.size+" জন)"
                }
                // Submitted in both branches, so an empty emission clears rows from an earlier
                // one; three users give a title ending "(3 জন)".
                referAdapter.submitList(referredUsers)
            })
        }

        return binding.root
    }

}
