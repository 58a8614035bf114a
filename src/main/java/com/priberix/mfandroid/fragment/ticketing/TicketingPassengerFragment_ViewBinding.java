/*
 * Binds the passenger screen's list, class labels, checkboxes and passenger area into the
 * fragment's fields. It connects five click targets to the fragment's handlers: see-more, back,
 * the economy area, the business area and continue. The see-more text is both a field and a click
 * target. The other four clickable views are used only for their listeners and are remembered so
 * unbind can detach them. unbind clears the seven fields and five listeners, and it throws if
 * called again.
 */
package com.priberix.mfandroid.fragment.ticketing;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.view.NonScrollListView;
import com.priberix.mfandroid.widget.HelveticaTextView;

public class TicketingPassengerFragment_ViewBinding implements Unbinder {

  /**
   * Null after unbind, so a second unbind throws.
   */
  private TicketingPassengerFragment target;

  /**
   * One stored view for each click target, so unbind can reset its listener.
   */
  private View viewSeeMore;
  private View viewBack;
  private View viewEconomyArea;
  private View viewBusinessArea;
  private View viewContinue;

  @UiThread
  public TicketingPassengerFragment_ViewBinding(final TicketingPassengerFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the quoted field when the id is
    // missing or the view has a different type.
    target.mLvPassengerList = Utils
        .findRequiredViewAsType(source, R.id.lv_ticketing_passenger_list, "field 'mLvPassengerList'",
            NonScrollListView.class);
    // Found once as a plain View, then cast for the field and reused for the listener, so both
    // refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_ticketing_passenger_see_more_passenger_type,
        "field 'mTvSeeMorePassengerType' and method 'onSeeMoreClick'");
    target.mTvSeeMorePassengerType = Utils
        .castView(view, R.id.tv_ticketing_passenger_see_more_passenger_type,
            "field 'mTvSeeMorePassengerType'", HelveticaTextView.class);
    viewSeeMore = view;
    // ButterKnife's debouncing listener ignores a click that arrives too soon after another, so a
    // quick double tap does not run the handler twice; installation goes through the AppDynamics
    // instrumentation hook.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSeeMoreClick();
      }
    });
    target.mRlPassengerAndClassArea = Utils
        .findRequiredViewAsType(source, R.id.rl_ticketing_passenger_area,
            "field 'mRlPassengerAndClassArea'", RelativeLayout.class);
    target.mIvEconomyCb = Utils
        .findRequiredViewAsType(source, R.id.iv_ticketing_passenger_page_economy_cb,
            "field 'mIvEconomyCb'", ImageView.class);
    target.mIvBusinessCb = Utils
        .findRequiredViewAsType(source, R.id.iv_ticketing_passenger_page_business_cb,
            "field 'mIvBusinessCb'", ImageView.class);
    target.mTvEconomyClass = Utils
        .findRequiredViewAsType(source, R.id.tv_ticketing_passenger_page_economy_class_text,
            "field 'mTvEconomyClass'", HelveticaTextView.class);
    target.mTvBusinessClass = Utils
        .findRequiredViewAsType(source, R.id.tv_ticketing_passenger_page_business_class_text,
            "field 'mTvBusinessClass'", HelveticaTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_ticketing_passenger_page_back, "method 'onBackClick'");
    viewBack = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    // The economy and business areas each route to one handler; whichever fires last decides the
    // fragment's classType.
    view = Utils.findRequiredView(source, R.id.ll_ticketing_passenger_page_economy_area, "method 'onEconomyClick'");
    viewEconomyArea = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEconomyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ticketing_passenger_page_business_area, "method 'onBusinessClick'");
    viewBusinessArea = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBusinessClick();
      }
    });
    // Continue and back both call into the fragment's passenger-count validation before anything
    // is returned.
    view = Utils.findRequiredView(source, R.id.tv_ticketing_passenger_continue, "method 'onContinueClick'");
    viewContinue = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketingPassengerFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first marks the binding as cleared before any field is touched.
    this.target = null;

    // Only the fields set in the constructor are cleared; the fragment's other state, such as
    // passengerList and classType, is left as it is.
    target.mLvPassengerList = null;
    target.mTvSeeMorePassengerType = null;
    target.mRlPassengerAndClassArea = null;
    target.mIvEconomyCb = null;
    target.mIvBusinessCb = null;
    target.mTvEconomyClass = null;
    target.mTvBusinessClass = null;

    // Each listener is set to null through the same hook that installed it, and then the view
    // reference is dropped.
    InstrumentationCallbacks.setOnClickListenerCalled(viewSeeMore, null);
    viewSeeMore = null;
    InstrumentationCallbacks.setOnClickListenerCalled(viewBack, null);
    viewBack = null;
    InstrumentationCallbacks.setOnClickListenerCalled(viewEconomyArea, null);
    viewEconomyArea = null;
    InstrumentationCallbacks.setOnClickListenerCalled(viewBusinessArea, null);
    viewBusinessArea = null;
    InstrumentationCallbacks.setOnClickListenerCalled(viewContinue, null);
    viewContinue = null;
  }
}
