/*
 * Connects the flip-card dashboard views to a FlipCardDashboardFragment and releases them again.
 * The constructor resolves each view by id within source and assigns it to the fragment. It gives
 * six views a debouncing click listener that calls a matching fragment handler. Four of those six
 * are also fragment fields, while the share and close icons are kept only in this class. unbind
 * may run once; it nulls the fragment's seventeen view fields and removes all six listeners.
 */
package com.priberix.mfandroid.fragment.flipcard;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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

public class FlipCardDashboardFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value means the bindings were already
     * cleared.
     */
    private FlipCardDashboardFragment target;

    /**
     * The six View fields below each keep one listener-bearing view so unbind can detach its
     * listener. Their declaration order differs from the order the constructor fills them (for
     * example view7f0b05da holds the mute toggle), so pair them by assignment, not by position.
     */
    private View view7f0b05e5;

    private View view7f0b0582;

    private View view7f0b0583;

    private View view7f0b00bd;

    private View view7f0b05ce;

    private View view7f0b05da;

    /**
     * Requires the UI thread and a source containing every id below. A missing view, or one that
     * fails the cast, throws IllegalStateException naming the quoted field or method, and leaves
     * earlier fields already assigned.
     */
    @UiThread
    public FlipCardDashboardFragment_ViewBinding(final FlipCardDashboardFragment target, View source) {
        this.target = target;

        View view;
        target.mLlHomeDesign = Utils.findRequiredViewAsType(source, R.id.ll_flip_dashboard_home_page_design, "field 'mLlHomeDesign'", LinearLayout.class);
        target.bannerIV = Utils.findRequiredViewAsType(source, R.id.iv_flip_dashboard_banner, "field 'bannerIV'", ImageView.class);
        target.mLlSuccessDesign = Utils.findRequiredViewAsType(source, R.id.ll_flip_dashboard_success_page_design, "field 'mLlSuccessDesign'", LinearLayout.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_flip_dashboard_desc, "field 'mTvDesc'", TextView.class);
        // One lookup serves both mTvHowToPlay and the onHowToPlayClick listener; castView throws
        // IllegalStateException if the view there is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_flip_dashboard_how_to_play, "field 'mTvHowToPlay' and method 'onHowToPlayClick'");
        target.mTvHowToPlay = Utils.castView(view, R.id.tv_flip_dashboard_how_to_play, "field 'mTvHowToPlay'", TextView.class);
        view7f0b05e5 = view;
        // Debounced, so a click arriving while an earlier debounced click is still pending is
        // ignored; the listener keeps target reachable for as long as it stays registered.
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHowToPlayClick();
            }
        });
        target.mTvHealthOutTitle = Utils.findRequiredViewAsType(source, R.id.tv_flip_card_health_out_title, "field 'mTvHealthOutTitle'", TextView.class);
        target.mTvTotalPointTitle = Utils.findRequiredViewAsType(source, R.id.tv_flip_card_total_point, "field 'mTvTotalPointTitle'", TextView.class);
        target.mTvTotalPoint = Utils.findRequiredViewAsType(source, R.id.tv_flip_card_point, "field 'mTvTotalPoint'", TextView.class);
        target.mLlCoupon = Utils.findRequiredViewAsType(source, R.id.ll_flip_card_coupon, "field 'mLlCoupon'", LinearLayout.class);
        target.mTvCouponWin = Utils.findRequiredViewAsType(source, R.id.tv_flip_card_coupon_win, "field 'mTvCouponWin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_flip_dashboard_go_leader_board, "field 'mTvGoLeaderBoard' and method 'onGoLeaderBoardClick'");
        target.mTvGoLeaderBoard = Utils.castView(view, R.id.tv_flip_dashboard_go_leader_board, "field 'mTvGoLeaderBoard'", TextView.class);
        view7f0b0582 = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGoLeaderBoardClick();
            }
        });
        target.mTvRanking = Utils.findRequiredViewAsType(source, R.id.tv_flip_dashboard_ranking, "field 'mTvRanking'", TextView.class);
        target.mTvHealth = Utils.findRequiredViewAsType(source, R.id.tv_flip_dashboard_health, "field 'mTvHealth'", TextView.class);
        target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.tv_flip_dashboard_coin, "field 'mTvCoin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_flip_dashboard_mute_or_voice, "field 'mIvMuteOrVoice' and method 'onMuteOrVoiceClick'");
        target.mIvMuteOrVoice = Utils.castView(view, R.id.iv_flip_dashboard_mute_or_voice, "field 'mIvMuteOrVoice'", ImageView.class);
        view7f0b05da = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMuteOrVoiceClick();
            }
        });
        target.mRlContainer = Utils.findRequiredViewAsType(source, R.id.rl_flip_card_dashboard_card_container, "field 'mRlContainer'", RelativeLayout.class);
        // The start control is cast to Button, unlike the TextView and ImageView targets above, so
        // the layout must supply a Button or subclass at this id.
        view = Utils.findRequiredView(source, R.id.btn_flip_dashboard_start_game, "field 'playGameBtn' and method 'onStartGameClick'");
        target.playGameBtn = Utils.castView(view, R.id.btn_flip_dashboard_start_game, "field 'playGameBtn'", Button.class);
        view7f0b0583 = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStartGameClick();
            }
        });
        // The share and close views are bound for their handlers only; the fragment receives no
        // reference to them, so only this class can detach their listeners.
        view = Utils.findRequiredView(source, R.id.iv_flip_dashboard_share, "method 'onShareClick'");
        view7f0b05ce = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_flip_dashboard_close, "method 'onCloseClick'");
        view7f0b00bd = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing this.target first makes a second unbind throw IllegalStateException rather than
        // null the fields again.
        FlipCardDashboardFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all seventeen view fields filled by the constructor; the fragment must not touch
        // them after unbind.
        target.mLlHomeDesign = null;
        target.bannerIV = null;
        target.mLlSuccessDesign = null;
        target.mTvDesc = null;
        target.mTvHowToPlay = null;
        target.mTvHealthOutTitle = null;
        target.mTvTotalPointTitle = null;
        target.mTvTotalPoint = null;
        target.mLlCoupon = null;
        target.mTvCouponWin = null;
        target.mTvGoLeaderBoard = null;
        target.mTvRanking = null;
        target.mTvHealth = null;
        target.mTvCoin = null;
        target.mIvMuteOrVoice = null;
        target.mRlContainer = null;
        target.playGameBtn = null;

        // Each listener removal is independent, so the order here has no effect. Every holder set
        // in the constructor must appear, or its view keeps a listener that references the
        // fragment.
        InstrumentationCallbacks.setOnClickListenerCalled(view7f0b05e5, null);
        view7f0b05e5 = null;
        InstrumentationCallbacks.setOnClickListenerCalled(view7f0b0582, null);
        view7f0b0582 = null;
        InstrumentationCallbacks.setOnClickListenerCalled(view7f0b05da, null);
        view7f0b05da = null;
        InstrumentationCallbacks.setOnClickListenerCalled(view7f0b0583, null);
        view7f0b0583 = null;
        InstrumentationCallbacks.setOnClickListenerCalled(view7f0b05ce, null);
        view7f0b05ce = null;
        InstrumentationCallbacks.setOnClickListenerCalled(view7f0b00bd, null);
        view7f0b00bd = null;
    }
}
