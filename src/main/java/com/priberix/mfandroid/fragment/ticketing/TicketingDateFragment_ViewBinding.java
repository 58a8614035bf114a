/*
 * Connects TicketingDateFragment to its inflated layout. The constructor looks up each view by id
 * in source, casts it and stores it in the fragment's public fields, then attaches debouncing
 * click handlers that call onContinueClick and onBackClick. unbind reverses this by clearing the
 * fields and both handlers, and it may be called only once.
 */
package com.priberix.mfandroid.fragment.ticketing;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.view.calendar.DayPickerView;
import com.priberix.mfandroid.widget.HelveticaTextView;

public class TicketingDateFragment_ViewBinding implements Unbinder
{
	/**
	 * Set in the constructor and nulled in unbind. A null value marks the bindings as already
	 * cleared.
	 */
	private TicketingDateFragment target;

	/**
	 * The clickable views are kept so that unbind can clear their handlers later.
	 */
	private View continueView;
	private View backView;

	@UiThread public TicketingDateFragment_ViewBinding(final TicketingDateFragment fragment, View source)
	{
		this.target = fragment;

		// findRequiredViewAsType throws IllegalStateException, naming the field in the message,
		// when the id is missing or the view has another type.
		fragment.mTvDepartureTitle = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_select_date_page_departure_title_text, "field 'mTvDepartureTitle'",
				HelveticaTextView.class);
		fragment.mTvDeparture = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_select_date_page_departure, "field 'mTvDeparture'",
				HelveticaTextView.class);
		fragment.mTvArrivalTitle = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_select_date_page_arrival_title_text, "field 'mTvArrivalTitle'",
				HelveticaTextView.class);
		fragment.mTvArrival = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_select_date_page_arrival, "field 'mTvArrival'",
				HelveticaTextView.class);fragment.mDpvDatePicker = Utils.findRequiredViewAsType(source, R.id.dvp_ticketing_select_date_picker, "field 'mDpvDatePicker'",
				DayPickerView.class);
		// The continue view is looked up once and serves both the mTvContinue field and the click
		// handler, so the error text names both.
		View view = Utils.findRequiredView(source, R.id.tv_ticketing_date_page_continue, "field 'mTvContinue' and method 'onContinueClick'");
		fragment.mTvContinue = Utils.castView(view,
				R.id.tv_ticketing_date_page_continue, "field 'mTvContinue'", HelveticaTextView.class);
		continueView = view;
		// DebouncingOnClickListener drops a click that comes too soon after another, so a double
		// tap on continue does not run the finish logic twice.
		InstrumentationCallbacks.setOnClickListenerCalled(continueView, new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				fragment.onContinueClick();
			}
		});
		backView = Utils.findRequiredView(source, R.id.iv_ticketing_date_page_back, "method 'onBackClick'");
		InstrumentationCallbacks.setOnClickListenerCalled(backView, new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				fragment.onBackClick();
			}
		});
	}

	@Override @CallSuper public void unbind()
	{
		TicketingDateFragment fragment = this.target;
		// A second unbind call fails here instead of quietly doing nothing.
		if (fragment == null) throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		fragment.mTvDepartureTitle = null;
		fragment.mTvDeparture = null;
		fragment.mTvArrivalTitle = null;
		fragment.mTvArrival = null;
		fragment.mDpvDatePicker = null;
		fragment.mTvContinue = null;

		// Each handler is cleared with null while its view is still held; once the reference is
		// dropped, unbind could no longer reach that view.
		InstrumentationCallbacks.setOnClickListenerCalled(continueView, null);
		continueView = null;
		InstrumentationCallbacks.setOnClickListenerCalled(backView, null);
		backView = null;
	}
}
