/*
 * Connects the flip-card leaderboard screen to a FlipCardLeaderboardFragment. Eight views,
 * including the swipe-refresh layout, tab layout and view pager, become fragment fields. The close
 * icon and start-game button are kept only in this class and get debouncing listeners that call
 * onCloseClicked and startGameClicked. unbind may run once; it nulls the eight fields and removes
 * both listeners.
 */
package com.priberix.mfandroid.fragment.flipcard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.google.android.material.tabs.TabLayout;

public class FlipCardLeaderboardFragment_ViewBinding implements Unbinder {
    private FlipCardLeaderboardFragment target;

    /**
     * Holds the close view, and the next field holds the start-game view, so unbind can detach
     * their listeners; neither view is exposed to the fragment.
     */
    private View view7f0b0171;

    private View view7f0b0442;

    /**
     * Must run on the UI thread with a source containing every id. A missing or wrongly typed view
     * throws IllegalStateException and leaves earlier fields already set.
     */
    @UiThread
    public FlipCardLeaderboardFragment_ViewBinding(final FlipCardLeaderboardFragment target, View source) {
        this.target = target;

        View view;
        // The refresh, tab and pager widgets come from AndroidX and Material; the views at these
        // ids must be those classes or subclasses for the cast to pass.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.flipCardLeadersSRL, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.flipCardTabLayout = Utils.findRequiredViewAsType(source, R.id.flip_card_leaderboard_tab_layout, "field 'flipCardTabLayout'", TabLayout.class);
        target.flipCardViewPager = Utils.findRequiredViewAsType(source, R.id.flip_card_leaderboard_view_pager, "field 'flipCardViewPager'", ViewPager.class);
        target.flipCardLeadersCupFL = Utils.findRequiredViewAsType(source, R.id.flipCardLeadersCupFL, "field 'flipCardLeadersCupFL'", FrameLayout.class);
        target.summaryLL = Utils.findRequiredViewAsType(source, R.id.flip_card_leaderboard_summary_info_ll, "field 'summaryLL'", LinearLayout.class);
        target.tvMyRanking = Utils.findRequiredViewAsType(source, R.id.tv_flip_card_leaderboard_summary_my_ranking, "field 'tvMyRanking'", TextView.class);
        target.tvMyHealth = Utils.findRequiredViewAsType(source, R.id.tv_flip_card_leaderboard_health, "field 'tvMyHealth'", TextView.class);
        target.tvCoins = Utils.findRequiredViewAsType(source, R.id.tv_flip_card_leaderboard_coins, "field 'tvCoins'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_flip_card_leaderboard_close, "method 'onCloseClicked'");
        view7f0b0171 = view;
        // The debouncing listener ignores a tap that arrives while a previous debounced click is
        // still pending, and it holds target until unbind clears it.
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.b_flip_card_leaderboard_list_start_game, "method 'startGameClicked'");
        view7f0b0442 = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startGameClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FlipCardLeaderboardFragment target = this.target;
        // A second unbind fails at once, because target is nulled before any field is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
        target.flipCardTabLayout = null;
        target.flipCardViewPager = null;
        target.flipCardLeadersCupFL = null;
        target.summaryLL = null;
        target.tvMyRanking = null;
        target.tvMyHealth = null;
        target.tvCoins = null;

        InstrumentationCallbacks.setOnClickListenerCalled(view7f0b0171, null);
        view7f0b0171 = null;
        InstrumentationCallbacks.setOnClickListenerCalled(view7f0b0442, null);
        view7f0b0442 = null;
    }
}
