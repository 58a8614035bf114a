/*
 * Connects TicketingSelectAirportFragment to its inflated layout: the constructor looks up each
 * view by id, stores it in the fragment's fields and attaches click listeners that call the
 * fragment's handlers. Views carrying listeners are kept in fields so unbind can detach them and
 * clear every reference.
 */
package com.priberix.mfandroid.fragment.ticketing;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;

public class TicketingSelectAirportFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private TicketingSelectAirportFragment target;

  private View removeView;

  private View backView;

  private View clearView;

  @UiThread
  public TicketingSelectAirportFragment_ViewBinding(TicketingSelectAirportFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field name when the layout lacks that id.
    target.mEtAirportName = Utils.findRequiredViewAsType(source, R.id.et_ticketing_select_airport_name, "field 'mEtAirportName'", EditText.class);
    target.mLvAirportList = Utils.findRequiredViewAsType(source, R.id.lv_ticketing_select_airport_list, "field 'mLvAirportList'", ListView.class);
    target.mRlAirportEmptyArea = Utils.findRequiredViewAsType(source, R.id.rl_ticketing_select_airport_empty_area, "field 'mRlAirportEmptyArea'", RelativeLayout.class);
    // This view both fills a field and carries a click handler, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.iv_ticketing_select_airport_remove, "field 'mIvRemove' and method 'onRemoveClick'");
    target.mIvRemove = Utils.castView(view, R.id.iv_ticketing_select_airport_remove, "field 'mIvRemove'", ImageView.class);
    // Held so unbind can remove its listener later.
    removeView = view;
    // Debouncing drops rapid repeat taps, so a double tap runs onRemoveClick only once.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRemoveClick();
      }
    });
    target.mRlLastSearchArea = Utils.findRequiredViewAsType(source, R.id.rl_select_airport_page_last_search_area, "field 'mRlLastSearchArea'", RelativeLayout.class);
    // The back and clear views serve only as click targets, so no fragment field receives them.
    view = Utils.findRequiredView(source, R.id.iv_ticketing_select_airport_back, "method 'onBackClick'");
    backView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ticketing_splash_page_clear, "method 'onClearLastSearch'");
    clearView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClearLastSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketingSelectAirportFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the views be released after the view is destroyed.
    target.mEtAirportName = null;
    target.mLvAirportList = null;
    target.mRlAirportEmptyArea = null;
    target.mIvRemove = null;
    target.mRlLastSearchArea = null;

    // Listeners are detached so the views no longer hold a reference to the fragment.
    InstrumentationCallbacks.setOnClickListenerCalled(removeView, null);
    removeView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(backView, null);
    backView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(clearView, null);
    clearView = null;
  }
}
