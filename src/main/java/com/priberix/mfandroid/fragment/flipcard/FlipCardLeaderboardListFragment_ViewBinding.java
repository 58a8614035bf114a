/*
 * Binds the leaderboard list fragment's RecyclerView and TextView into its fields and nulls them
 * on unbind; no click handlers are bound.
 */
package com.priberix.mfandroid.fragment.flipcard;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priberix.mfandroid.R;

public class FlipCardLeaderboardListFragment_ViewBinding implements Unbinder {
    private FlipCardLeaderboardListFragment target;

    @UiThread
    public FlipCardLeaderboardListFragment_ViewBinding(FlipCardLeaderboardListFragment target, View source) {
        this.target = target;

        // Either id missing from source, or a view of another class, throws IllegalStateException;
        // if only the second lookup fails, the first field stays set.
        target.rvUserList = Utils.findRequiredViewAsType(source, R.id.rv_flip_card_leaderboard_list, "field 'rvUserList'", RecyclerView.class);
        target.emptyTV = Utils.findRequiredViewAsType(source, R.id.flipCardLeadersEmptyTV, "field 'emptyTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FlipCardLeaderboardListFragment target = this.target;
        // A second unbind throws because target is cleared first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvUserList = null;
        target.emptyTV = null;
    }
}
