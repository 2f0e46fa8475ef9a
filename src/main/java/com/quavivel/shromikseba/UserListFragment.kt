/*
 * Shows the users from the activity-scoped view model in a vertical list, with a relative "last
 * active" label on each row and a search box that filters by name. onCreateView inflates the
 * binding and builds an adapter whose bind callback sets each row's status through
 * getActiveStatus. It then observes the user list. Each emission updates the progress and empty
 * views, submits the list, and installs a new search watcher that filters that same list.
 */
package com.quavivel.shromikseba

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavivel.shromikseba.adapters.UserAdapter
import com.quavivel.shromikseba.databinding.FragmentUserListBinding
import com.quavivel.shromikseba.models.User
import com.quavivel.shromikseba.viewmodels.UserViewModel

class UserListFragment : Fragment() {

    private lateinit var binding: FragmentUserListBinding

    /**
     * Scoped to the hosting activity, so other fragments of that activity get the same instance
     * and user list.
     */
    private val userViewModel: UserViewModel by activityViewModels()

    // Used for formating the difference between time stamps.
    private val SECOND_MILLIS = 1000
    /**
     * These work out to 60,000, 3,600,000 and 86,400,000 ms, which all fit in an Int.
     */
    private val MINUTE_MILLIS = 60 * SECOND_MILLIS
    private val HOUR_MILLIS = 60 * MINUTE_MILLIS
    private val DAY_MILLIS = 24 * HOUR_MILLIS

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentUserListBinding.inflate(inflater, container, false)

        // Called for each bound row. An online user shows a fixed label, and anyone else gets a
        // relative time from their last usage timestamp.
        val userAdapter = UserAdapter { _, userBinding, user ->
            if (user.online) {
                userBinding.activeStatus.text = "Active Now"
            } else {
                userBinding.activeStatus.text = getActiveStatus(user.lastUsageTimestamp)
            }
            userBinding.userCard.setOnClickListener {
                val bundle = bundleOf(
                    "userId" to user.userId,
                    "name" to user.userName
                )
            }
        }

        val layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.userRecycler.layoutManager = layoutManager
        binding.userRecycler.adapter = userAdapter

        // The search watcher of the latest emission; each emission replaces it.
        var searchWatcher: TextWatcher? = null
        userViewModel.getAllUser().observe(viewLifecycleOwner) {
            // The progress bar is hidden on every emission, and the empty view appears only when
            // the list has no users.
            if (it.isEmpty()) {
                binding.mProgressBar.visibility = View.GONE
                binding.emptyTask.visibility = View.VISIBLE
            } else {
                binding.mProgressBar.visibility = View.GONE
                binding.emptyTask.visibility = View.GONE
            }

            userAdapter.submitList(it)

            // Removes the previous emission's watcher so that only one watcher is active, and it
            // filters the current list rather than an older one.
            binding.searchBar.removeTextChangedListener(searchWatcher)
            searchWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Clearing the query restores the full list from this emission.
                    if (s!!.isEmpty()) {
                        userAdapter.submitList(it)
                    } else {
                        val filterUserList = arrayListOf<User>()
                        for (item in it) {
                            // A name matches if it contains the query as typed, or if its
                            // lowercase form does. For example, "ali" matches "Alim" through the
                            // second check.
                            if (item.userName!!.contains(s) || item.userName!!.lowercase()
                                    .contains(s)
                            ) {
                                filterUserList.add(item)
                            }
                        }
                        userAdapter.submitList(filterUserList)
                    }
                }

                override fun afterTextChanged(s: Editable?) {}

            }
            binding.searchBar.addTextChangedListener(searchWatcher)
        }

        return binding.root

    }

    private fun getActiveStatus(lastActiveTimeNew: Long?): String {
        // Values below 10^12 are treated as seconds. For example, 1,700,000,000 becomes
        // 1,700,000,000,000 ms.
        val lastActiveTime = if (lastActiveTimeNew!! < 1000000000000L) {
            // If timestamp given in seconds, convert to millis
            lastActiveTimeNew * 1000
        } else {
            lastActiveTimeNew
        }
        val now = System.currentTimeMillis()
        val diff = now - lastActiveTime
        // A timestamp in the future, or one that is not positive, reads as "just now".
        if (diff <= 0 || lastActiveTime <= 0) {
            return "just now"
        } else if (diff < MINUTE_MILLIS) {
            return "just now"
        } else if (diff < 2 * MINUTE_MILLIS) {
            return "1m"
        } else if (diff < 60 * MINUTE_MILLIS) {
            // Integer division rounds down, so a difference of 59.9 minutes gives "59m".
            return "${diff / MINUTE_MILLIS}m"
        } else if (diff < 2 * HOUR_MILLIS) {
            return "1h"
        } else if ((diff < 24 * HOUR_MILLIS)) {
            return "${diff / HOUR_MILLIS}h"
        } else if (diff < 48 * HOUR_MILLIS) {
            // Anything from 24 to under 48 hours reads as "yesterday".
            return "yesterday"
        } else if (diff < 24 * 7 * HOUR_MILLIS) {
            return "${diff / DAY_MILLIS}d"
        } else if (diff <= 1000L * 60 * 60 * 24 * 7 * 52) {
            val week = (diff / (1000L * 60 * 60 * 24 * 7)).toInt() // Weeks
            return "$week w"
        } else {
            // A year here is counted as 52 weeks, so 400 days gives "1 y".
            val year = (diff / (1000L * 60 * 60 * 24 * 7 * 52)).toInt() // Years
            return "$year y"
        }
    }

}
