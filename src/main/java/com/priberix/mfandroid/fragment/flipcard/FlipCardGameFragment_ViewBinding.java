/*
 * Binds the flip-card game screen's views to a FlipCardGameFragment and later clears them. Eight
 * views become fragment fields, and the close icon, kept only here, gets a debouncing listener
 * that calls onCloseClicked. unbind may run once; it nulls the eight fields and removes that
 * listener.
 */
package com.priberix.mfandroid.fragment.flipcard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

public class FlipCardGameFragment_ViewBinding implements Unbinder {
    private FlipCardGameFragment target;

    private View view7f0b0570;

    /**
     * Requires the UI thread and a source containing every id below; a missing view, or one of the
     * wrong class, throws IllegalStateException.
     */
    @UiThread
    public FlipCardGameFragment_ViewBinding(final FlipCardGameFragment target, View source) {
        this.target = target;

        View view;
        target.rlMainContainer = Utils.findRequiredViewAsType(source, R.id.rl_flip_card_game_fragment_container, "field 'rlMainContainer'", RelativeLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_flip_card_game_time, "field 'tvTime'", TextView.class);
        target.tvCoins = Utils.findRequiredViewAsType(source, R.id.tv_flip_card_game_coins, "field 'tvCoins'", TextView.class);
        target.tvRemainingTitle = Utils.findRequiredViewAsType(source, R.id.tv_flip_card_game_remaining_title, "field 'tvRemainingTitle'", TextView.class);
        target.tvRemainingAction = Utils.findRequiredViewAsType(source, R.id.tv_flip_card_game_remaining_action_count, "field 'tvRemainingAction'", TextView.class);
        // The card grid must be a GridRecyclerView, and two lines below the banner must be a
        // PublisherAdView; any other class at those ids fails the cast check.
        target.rvCardList = Utils.findRequiredViewAsType(source, R.id.rv_flip_card_game_item_list, "field 'rvCardList'", GridRecyclerView.class);
        target.llCardListContainer = Utils.findRequiredViewAsType(source, R.id.ll_flip_card_game_item_list_container, "field 'llCardListContainer'", LinearLayout.class);
        target.adViewBanner = Utils.findRequiredViewAsType(source, R.id.rl_flip_card_game_adView, "field 'adViewBanner'", PublisherAdView.class);
        // Looked up only for its click handler, so the fragment holds no field for this view.
        view = Utils.findRequiredView(source, R.id.iv_flip_card_game_close, "method 'onCloseClicked'");
        view7f0b0570 = view;
        // Debouncing drops a repeat tap while the first is still pending, and the anonymous
        // listener keeps target reachable until unbind removes it.
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FlipCardGameFragment target = this.target;
        // A null target means unbind already ran; clearing it first makes a second call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlMainContainer = null;
        target.tvTime = null;
        target.tvCoins = null;
        target.tvRemainingTitle = null;
        target.tvRemainingAction = null;
        target.rvCardList = null;
        target.llCardListContainer = null;
        target.adViewBanner = null;

        InstrumentationCallbacks.setOnClickListenerCalled(view7f0b0570, null);
        view7f0b0570 = null;
    }
}
