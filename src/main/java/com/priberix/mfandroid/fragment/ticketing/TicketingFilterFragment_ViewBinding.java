/*
 * Connects a TicketingFilterFragment to the views of its layout, following the ButterKnife
 * Unbinder pattern. The constructor looks up seventeen views and stores them straight into the
 * fragment's fields. It then finds twelve clickable views, keeps them in fields of its own, and
 * gives each a debouncing click listener that forwards to one handler method on the fragment.
 * unbind() undoes both halves: it nulls the fragment's view fields, detaches every listener and
 * drops its own references. The constructor runs once against the inflated layout, and unbind()
 * may run once afterwards; a second call throws.
 */
package com.priberix.mfandroid.fragment.ticketing;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public class TicketingFilterFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It is null once unbind() has run, and that null is how a repeated
     * unbind is detected.
     */
    private TicketingFilterFragment target;

    /**
     * Must run on the UI thread, with source as the root of the inflated filter layout. If an id
     * below is absent, or its view has the wrong class, the lookup throws IllegalStateException
     * naming the quoted field or method, so binding fails at once instead of leaving a null field
     * behind.
     */
    @UiThread
    public TicketingFilterFragment_ViewBinding(TicketingFilterFragment target, View source) {
        this.target = target;

        // Each lookup writes directly into a field of the fragment, so those fields must stay
        // reachable from this package and keep these exact types. The price SeekBar and the text
        // views are only stored here; none of them gets a listener in this class.
        target.mIvTransitFlightCheck = Utils.findRequiredViewAsType(source, R.id.iv_ticketing_filter_page_transit_flight_check, "field 'mIvTransitFlightCheck'", ImageView.class);
        target.mSbPrice = Utils.findRequiredViewAsType(source,R.id.sb_ticketing_filter_page_price_range, "field 'mSbPrice'", SeekBar.class);
        target.mTvLowPrice = Utils.findRequiredViewAsType(source,R.id.tv_ticketing_filter_page_price_range_low_price, "field 'mTvLowPrice'", HelveticaTextView.class);
        target.mTvHighPrice = Utils.findRequiredViewAsType(source,R.id.tv_ticketing_filter_page_price_range_high_price, "field 'mTvHighPrice'", HelveticaTextView.class);
        target.mTvDepartureTitle = Utils.findRequiredViewAsType(source,R.id.tv_ticketing_filter_page_departure_time_title, "field 'mTvDepartureTitle'", HelveticaTextView.class);
        target.mIvDepartureNightCheck = Utils.findRequiredViewAsType(source,R.id.iv_ticketing_filter_page_departure_time_night_check, "field 'mIvDepartureNightCheck'", ImageView.class);
        target.mIvDepartureMorningCheck = Utils.findRequiredViewAsType(source,R.id.iv_ticketing_filter_page_departure_time_morning_check, "field 'mIvDepartureMorningCheck'", ImageView.class);
        target.mIvDepartureNoonCheck = Utils.findRequiredViewAsType(source,R.id.iv_ticketing_filter_page_departure_time_noon_check, "field 'mIvDepartureNoonCheck'", ImageView.class);
        target.mIvDepartureEveningCheck = Utils.findRequiredViewAsType(source,R.id.iv_ticketing_filter_page_departure_time_evening_check, "field 'mIvDepartureEveningCheck'", ImageView.class);
        // The return-time and airlines containers are cast to RelativeLayout, so changing either
        // element to another view group in the layout makes this lookup throw.
        target.mRlReturnTimeArea = Utils.findRequiredViewAsType(source,R.id.rl_ticketing_filter_page_return_time_area, "field 'mRlReturnTimeArea'", RelativeLayout.class);
        target.mIvReturnNightCheck = Utils.findRequiredViewAsType(source,R.id.iv_ticketing_filter_page_return_time_night_check, "field 'mIvReturnNightCheck'", ImageView.class);
        target.mIvReturnMorningCheck = Utils.findRequiredViewAsType(source,R.id.iv_ticketing_filter_page_return_time_morning_check, "field 'mIvReturnMorningCheck'", ImageView.class);
        target.mIvReturnNoonCheck = Utils.findRequiredViewAsType(source,R.id.iv_ticketing_filter_page_return_time_noon_check, "field 'mIvReturnNoonCheck'", ImageView.class);
        target.mIvReturnEveningCheck = Utils.findRequiredViewAsType(source,R.id.iv_ticketing_filter_page_return_time_evening_check, "field 'mIvReturnEveningCheck'", ImageView.class);
        target.mRlAirlinesArea = Utils.findRequiredViewAsType(source,R.id.rl_ticketing_filter_page_airlines_area, "field 'mRlAirlinesArea'", RelativeLayout.class);
        target.mTvAirlinesSelected = Utils.findRequiredViewAsType(source,R.id.tv_ticketing_filter_page_selection, "field 'mTvAirlinesSelected'", HelveticaTextView.class);
        target.mTvAirlinesCount = Utils.findRequiredViewAsType(source,R.id.tv_ticketing_filter_page_airlines_count, "field 'mTvAirlinesCount'", HelveticaTextView.class);

        // One local is reused for every clickable view. Each view is also saved in a field of this
        // binding because unbind() needs it to detach the listener; the fragment never receives
        // these views.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_ticketing_filter_page_close, "method 'onCloseClick'");
        this.closeView = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click
        // is still pending, so a quick double tap runs the handler once. The anonymous class
        // captures the constructor parameter target, not the field, so it keeps calling the
        // fragment until unbind() removes the listener.
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClick();
            }
        });
        // The click target here is a different view from the check image bound earlier; their ids
        // differ only by the _check suffix and the tv/iv prefix.
        view = Utils.findRequiredView(source, R.id.tv_ticketing_filter_page_transit_flight, "method 'onTransitFlightClick'");
        this.transitFlightView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTransitFlightClick();
            }
        });
        // Each of the four departure slots, and below each of the four return slots, maps to its
        // own handler. Adding a slot therefore means a new id lookup, a field, a listener, and a
        // matching clear in unbind().
        view = Utils.findRequiredView(source, R.id.tv_ticketing_filter_page_departure_time_night, "method 'onDepartureNightClick'");
        this.departureNightView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDepartureNightClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ticketing_filter_page_departure_time_morning, "method 'onDepartureMorningClick'");
        this.departureMorningView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDepartureMorningClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ticketing_filter_page_departure_time_noon, "method 'onDepartureNoonClick'");
        this.departureNoonView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDepartureNoonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ticketing_filter_page_departure_time_evening, "method 'onDepartureEveningClick'");
        this.departureEveningView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDepartureEveningClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ticketing_filter_page_return_time_night, "method 'onReturnNightClick'");
        this.returnNightView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReturnNightClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ticketing_filter_page_return_time_morning, "method 'onReturnMorningClick'");
        this.returnMorningView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReturnMorningClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ticketing_filter_page_return_time_noon, "method 'onReturnNoonClick'");
        this.returnNoonView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReturnNoonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ticketing_filter_page_return_time_evening, "method 'onReturnEveningClick'");
        this.returnEveningView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReturnEveningClick();
            }
        });
        // The apply button gets the same debounced treatment, so repeated taps before the first is
        // handled call onFilterApplyClick only once.
        view = Utils.findRequiredView(source, R.id.btn_ticketing_filter_page_apply, "method 'onFilterApplyClick'");
        this.applyView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFilterApplyClick();
            }
        });
        // This listener sits on rl_ticketing_filter_page_airlines, which is a separate view from
        // the airlines area container stored in mRlAirlinesArea above.
        view = Utils.findRequiredView(source, R.id.rl_ticketing_filter_page_airlines, "method 'onAirlineClicked'");
        this.airlinesView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAirlineClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is cleared before anything else, so any later call fails the null check. The
        // local copy still lets the rest of this method reach the fragment.
        TicketingFilterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields lets the old view hierarchy be released while the
        // fragment instance lives on. Fragment code that dereferences these fields after this
        // point gets a NullPointerException.
        target.mIvTransitFlightCheck = null;
        target.mSbPrice = null;
        target.mTvLowPrice = null;
        target.mTvHighPrice = null;
        target.mTvDepartureTitle = null;
        target.mIvDepartureNightCheck = null;
        target.mIvDepartureMorningCheck = null;
        target.mIvDepartureNoonCheck = null;
        target.mIvDepartureEveningCheck = null;
        target.mRlReturnTimeArea = null;
        target.mIvReturnNightCheck = null;
        target.mIvReturnMorningCheck = null;
        target.mIvReturnNoonCheck = null;
        target.mIvReturnEveningCheck = null;
        target.mRlAirlinesArea = null;
        target.mTvAirlinesSelected = null;
        target.mTvAirlinesCount = null;

        // Passing null removes the click listener, so the views no longer reference the captured
        // fragment and a late click cannot call a handler after unbind. Each view reference is
        // then dropped as well.
        InstrumentationCallbacks.setOnClickListenerCalled(this.closeView, null);
        this.closeView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(this.transitFlightView, null);
        this.transitFlightView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(this.departureNightView, null);
        this.departureNightView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(this.departureMorningView, null);
        this.departureMorningView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(this.departureNoonView, null);
        this.departureNoonView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(this.departureEveningView, null);
        this.departureEveningView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(this.returnNightView, null);
        this.returnNightView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(this.returnMorningView, null);
        this.returnMorningView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(this.returnNoonView, null);
        this.returnNoonView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(this.returnEveningView, null);
        this.returnEveningView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(this.applyView, null);
        this.applyView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(this.airlinesView, null);
        this.airlinesView = null;
    }

    /**
     * These are the clickable views, held only so unbind() can detach their listeners. Each is set
     * once in the constructor and nulled in unbind().
     */
    private View closeView;
    private View transitFlightView;
    private View departureNightView;
    private View departureMorningView;
    private View departureNoonView;
    private View departureEveningView;
    private View returnNightView;
    private View returnMorningView;
    private View returnNoonView;
    private View returnEveningView;
    private View applyView;
    private View airlinesView;
}
