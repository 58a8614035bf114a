/*
 * Binds the wheel-of-fortune fragment's wheel, emoji rain container, description text, lights,
 * tooltip area, swipe hint and cursor image to their layout views, and routes taps on the start
 * button to onStartGame. Every lookup is required, so a layout lacking any of these ids or holding
 * another view type fails at construction. unbind nulls each field and removes the start listener;
 * calling it twice throws.
 */
package com.priberix.mfandroid.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.view.LuckyWheelView;
import com.priberix.mfandroid.view.WheelLightsView;
import com.luolc.emojirain.EmojiRainLayout;

public class WheelOfFortuneFragment_ViewBinding implements Unbinder {
  private WheelOfFortuneFragment target;

  /**
   * Held separately because the fragment has no field for the start button, yet unbind must still
   * clear its listener.
   */
  private View startGameView;

  @UiThread
  public WheelOfFortuneFragment_ViewBinding(final WheelOfFortuneFragment target, View source) {
    this.target = target;

    View view;
    target.luckyWheelView = Utils.findRequiredViewAsType(source, R.id.luckyWheel, "field 'luckyWheelView'", LuckyWheelView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.group_emoji_container, "field 'mContainer'", EmojiRainLayout.class);
    target.wheelDescTV = Utils.findRequiredViewAsType(source, R.id.wheelDesc, "field 'wheelDescTV'", TextView.class);
    target.mWheelLightsView = Utils.findRequiredViewAsType(source, R.id.wheelLightsIV, "field 'mWheelLightsView'", WheelLightsView.class);
    target.mRlTooltipArea = Utils.findRequiredViewAsType(source, R.id.rlTooltipArea, "field 'mRlTooltipArea'", RelativeLayout.class);
    target.mIvSwipe = Utils.findRequiredViewAsType(source, R.id.wheelSwipeIV, "field 'mIvSwipe'", ImageView.class);
    target.mIvCursor = Utils.findRequiredViewAsType(source, R.id.ivCursor, "field 'mIvCursor'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvStartGame, "method 'onStartGame'");
    startGameView = view;
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap does not call
    // onStartGame twice in a row.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStartGame();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WheelOfFortuneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind hit the check above instead of
    // touching the fragment again.
    this.target = null;

    target.luckyWheelView = null;
    target.mContainer = null;
    target.wheelDescTV = null;
    target.mWheelLightsView = null;
    target.mRlTooltipArea = null;
    target.mIvSwipe = null;
    target.mIvCursor = null;

    // The start button's listener is removed through the same AppDynamics wrapper that installed
    // it.
    InstrumentationCallbacks.setOnClickListenerCalled(startGameView, null);
    startGameView = null;
  }
}
