/*
 * Connects TicketingFilterAirlineListFragment to its layout. The constructor finds the
 * RecyclerView by id and stores it in mRvAirlineList, then wires the clear, apply and back views
 * to onClearClicked, onApplyClicked and onBackClick through debouncing click listeners. unbind
 * clears the field and the three handlers, and throws if called a second time.
 */
package com.priberix.mfandroid.fragment.ticketing;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;

public class TicketingFilterAirlineListFragment_ViewBinding implements Unbinder
{
	/**
	 * Non-null from construction until unbind, which checks it to refuse a second call.
	 */
	private TicketingFilterAirlineListFragment target;

	private View clearView;
	private View applyView;
	private View backView;

	@UiThread public TicketingFilterAirlineListFragment_ViewBinding(final TicketingFilterAirlineListFragment fragment, View source)
	{
		this.target = fragment;

		fragment.mRvAirlineList = Utils.findRequiredViewAsType(source, R.id.rl_ticketing_filter_airline_page_airline_list, "field 'mRvAirlineList'",
				RecyclerView.class);
		// findRequiredView throws IllegalStateException naming the bound method when the id is
		// missing, so every clickable id must exist in the layout.
		clearView = Utils.findRequiredView(source, R.id.iv_ticketing_filter_airline_page_clear, "method 'onClearClicked'");
		InstrumentationCallbacks.setOnClickListenerCalled(clearView, new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				fragment.onClearClicked();
			}
		});
		applyView = Utils.findRequiredView(source, R.id.btn_ticketing_filter_airline_page, "method 'onApplyClicked'");
		// Debounced like the other two, so a quick double tap on apply sets the result and closes
		// the page only once.
		InstrumentationCallbacks.setOnClickListenerCalled(applyView, new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				fragment.onApplyClicked();
			}
		});
		backView = Utils.findRequiredView(source, R.id.iv_ticketing_filter_airline_page_back, "method 'onBackClick'");
		InstrumentationCallbacks.setOnClickListenerCalled(backView, new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				fragment.onBackClick();
			}
		});
	}

	@Override @CallSuper public void unbind()
	{
		TicketingFilterAirlineListFragment fragment = this.target;
		if (fragment == null) throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		fragment.mRvAirlineList = null;

		// Each handler is cleared while its view is still held, and then the view reference is
		// dropped.
		InstrumentationCallbacks.setOnClickListenerCalled(clearView, null);
		clearView = null;
		InstrumentationCallbacks.setOnClickListenerCalled(applyView, null);
		applyView = null;
		InstrumentationCallbacks.setOnClickListenerCalled(backView, null);
		backView = null;
	}
}
