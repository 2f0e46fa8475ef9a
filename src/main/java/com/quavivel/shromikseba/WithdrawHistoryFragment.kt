/*
 * Lists the current user's withdrawal requests in a vertical RecyclerView, styling each card's
 * button by whether that request is paid. AdminViewModel supplies the list for UserViewModel's
 * currentUserId, and each card's bind callback fetches the requester's photo and code from
 * UserViewModel. Both view models are activity-scoped and so shared with other fragments of the
 * same activity. Observers use viewLifecycleOwner, so they stop when this fragment's view is
 * destroyed.
 */
package com.quavivel.shromikseba

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavivel.shromikseba.adapters.WithdrawAdapter
import com.quavivel.shromikseba.databinding.FragmentWithdrawHistoryBinding
import com.quavivel.shromikseba.viewmodels.AdminViewModel
import com.quavivel.shromikseba.viewmodels.UserViewModel
import com.bumptech.glide.Glide

class WithdrawHistoryFragment : Fragment() {

    private lateinit var binding: FragmentWithdrawHistoryBinding

    private val adminViewModel: AdminViewModel by activityViewModels()
    private val userViewModel: UserViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        binding = FragmentWithdrawHistoryBinding.inflate(inflater, container, false)


        // Runs each time a card is bound, receiving its position, view binding and item; the card
        // image is hidden on every card.
        val withdrawAdapter = WithdrawAdapter { position, cardBinding, item ->

            cardBinding.cardImg.visibility = View.GONE

            // A null userId skips the lookup, leaving the Glide placeholder and the card's default
            // id text.
            item.userId?.let {
                userViewModel.getUser(it).observe(viewLifecycleOwner, Observer { user ->
                    Glide.with(requireActivity()).load(user.url).placeholder(R.drawable.logo)
                        .into(cardBinding.userImg)
                    cardBinding.userId.text = "আইডিঃ ${user.myCode}"
                })
            }

            // Unpaid requests get a green button with the pending label; paid ones get a disabled
            // red button.
            if (!item.paid!!) {
                cardBinding.btnPay.isEnabled = false
                cardBinding.btnPay.text = "পেন্ডিং"
                cardBinding.btnPay.isEnabled = true
                cardBinding.btnPay.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.green
                    )
                )
            } else {
                cardBinding.btnPay.isEnabled = false
                cardBinding.btnPay.text = "\u09aa\u09b0\u09bf\u09b6\u09cb\u09a7 \u09b9\u09df\u09c7\u099b\u09c7"
                cardBinding.btnPay.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.red
                    )
                )
            }
        }

        val manager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)

        binding.withdrawRecycler.layoutManager = manager
        binding.withdrawRecycler.adapter = withdrawAdapter

        // With no current user id, nothing is observed, so the progress bar stays visible and the
        // list stays empty.
        userViewModel.currentUserId?.let {
            // Every emission hides the progress bar, and the empty view appears only for an empty
            // result; the list is submitted in both cases.
            adminViewModel.getWithdrawHistoryById(it).observe(viewLifecycleOwner, { result ->
                if (result.isEmpty()) {
                    binding.mProgressBar.visibility = View.GONE
                    binding.emptyTask.visibility = View.VISIBLE
                } else {
                    binding.mProgressBar.visibility = View.GONE
                    binding.emptyTask.visibility = View.GONE
                }
                withdrawAdapter.submitList(result)

            })
        }


        return binding.root
    }


}
