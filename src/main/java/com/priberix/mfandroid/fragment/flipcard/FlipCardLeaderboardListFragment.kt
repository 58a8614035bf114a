/*
 * Shows either a leaderboard list or an empty-state message, based on the fragment arguments, once
 * the view exists. onViewCreated calls fillViews, which reads the serializable "users" list and
 * passes control to fillUsers or checkEmptyUsers. Each of those sets the visibility of both the
 * list and the message, so only one of them is shown. The "flipLeaders" boolean argument chooses
 * which empty text appears.
 */
package com.priberix.mfandroid.fragment.flipcard

import android.os.Bundle
import android.view.View
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.flipcard.FlipCardLeaderboardListAdapter
import com.priberix.mfandroid.databinding.FlipCardLeaderboardListFragmentBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.mdomains.dto.gamecenter.FlipCardLeaderBoardItem
import com.priberix.mfandroid.util.viewBinding

class FlipCardLeaderboardListFragment : BaseFragment() {

    private val binding by viewBinding(FlipCardLeaderboardListFragmentBinding::bind)

    override fun getLayoutID(): Int = R.layout.flip_card_leaderboard_list_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fillViews()
    }

    private fun checkEmptyUsers() {
        binding.rvFlipCardLeaderboardList.visibility = View.GONE
        binding.flipCardLeadersEmptyTV.typeface = FlipCardFontType.MUSEO700.font
        // A true "flipLeaders" flag picks the leaders text; false or a missing key picks the
        // winners text.
        binding.flipCardLeadersEmptyTV.setText(
            if (arguments!!.getBoolean("flipLeaders")) R.string.leaders_empty_text else R.string.winners_empty_text
        )
        binding.flipCardLeadersEmptyTV.visibility = View.VISIBLE
    }

    private fun fillUsers(users: List<FlipCardLeaderBoardItem>) {
        binding.flipCardLeadersEmptyTV.visibility = View.GONE
        binding.rvFlipCardLeaderboardList.visibility = View.VISIBLE
        // A new adapter is built from the given list each time this runs.
        binding.rvFlipCardLeaderboardList.adapter = FlipCardLeaderboardListAdapter(users)
    }

    private fun fillViews() {
        // The cast gives null when there are no arguments or no "users" entry, and fillViews
        // treats that the same as an empty list.
        val users = arguments?.getSerializable("users") as List<FlipCardLeaderBoardItem>?
        if (users.isNullOrEmpty()) {
            checkEmptyUsers()
        } else {
            fillUsers(users)
        }
    }
}
