/*
 * Pages a FlipCardLeaderBoardDTO into two fixed tabs, each a new FlipCardLeaderboardListFragment
 * configured through arguments. Position 0 gets the leaders list under "users", with "flipLeaders"
 * true and the weekly ranking title. Position 1 gets the winners list with "flipLeaders" false and
 * the weekly winners title.
 */
package com.priberix.mfandroid.adapter.flipcard;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.fragment.flipcard.FlipCardLeaderboardListFragment;
import com.priberix.mfandroid.mdomains.dto.gamecenter.FlipCardLeaderBoardDTO;

import java.io.Serializable;

public class FlipCardLeaderboardTabAdapter extends FragmentStatePagerAdapter {

    private final Context mContext;
    private final FlipCardLeaderBoardDTO flipCardLeaderBoardDTO;

    public FlipCardLeaderboardTabAdapter(FragmentManager fm, Context context, FlipCardLeaderBoardDTO flipCardLeaderBoardDTO) {
        super(fm);
        mContext = context;
        this.flipCardLeaderBoardDTO = flipCardLeaderBoardDTO;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        // The cast requires the list from getLeaders or getWinners to be Serializable at runtime,
        // or it throws ClassCastException; any position other than 0 takes the winners branch.
        bundle.putSerializable("users", (Serializable) (position == 0 ? flipCardLeaderBoardDTO.getLeaders() : flipCardLeaderBoardDTO.getWinners()));
        bundle.putBoolean("flipLeaders", position == 0);
        Fragment fragment = new FlipCardLeaderboardListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mContext.getResources().getString(position == 0 ? R.string.flip_card_leaderboard_weekly_ranking : R.string.flip_card_leaderboard_weekly_winners);
    }

    @Override
    public int getCount() {
        // Fixed at two, matching the two branches in getItem and getPageTitle.
        return 2;
    }
}
