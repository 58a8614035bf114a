/*
 * Binds the fragment's views from the inflated layout to its public fields and connects four click
 * targets to its handler methods. Each click target gets a ButterKnife debouncing listener
 * registered through InstrumentationCallbacks. The constructor does all the binding at once;
 * unbind reverses it, clearing the fields and listeners, and can run only once.
 */
package com.priberix.mfandroid.fragment.product;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

/**
 * Keeps the target and the four clickable views so that unbind can detach their listeners later.
 */
public class OtherSellerPriceListFragment_ViewBinding implements Unbinder {
  private OtherSellerPriceListFragment target;

  private View sortContainerView;
  private View filterBtnView;
  private View sortBtnView;
  private View clearFilterBtnView;

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing or has the wrong type,
   * naming the field from the given description, so the layout must contain all eight ids used
   * here.
   */
  @UiThread
  public OtherSellerPriceListFragment_ViewBinding(final OtherSellerPriceListFragment fragment, View source) {
    target = fragment;

    fragment.rvSellerList = Utils.findRequiredViewAsType(source, R.id.rv_seller_list, "field 'rvSellerList'", RecyclerView.class);
    fragment.sellerListEmptyFL = Utils.findRequiredViewAsType(source, R.id.sellerListEmptyFL, "field 'sellerListEmptyFL'", FrameLayout.class);
    fragment.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_seller_list_seller_count_text, "field 'tvTotalCount'", HelveticaTextView.class);
    fragment.flFilterContainer = Utils.findRequiredViewAsType(source, R.id.fl_seller_list_filter_container, "field 'flFilterContainer'", FrameLayout.class);
    // The sort container is both a bound field and a click target; tapping it closes the sort
    // panel.
    View view = Utils.findRequiredView(source, R.id.sellerSortContainer, "field 'flSellerSortContainer' and method 'onSortContainerClicked'");
    fragment.flSellerSortContainer = Utils.castView(view, R.id.sellerSortContainer, "field 'flSellerSortContainer'", FrameLayout.class);
    sortContainerView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override public void doClick(View source) {
        fragment.onSortContainerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_seller_list_filter, "field 'filterBtn' and method 'onFilterClicked'");
    fragment.filterBtn = Utils.castView(view, R.id.rl_seller_list_filter, "field 'filterBtn'", RelativeLayout.class);
    filterBtnView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override public void doClick(View source) {
        fragment.onFilterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seller_list_sort, "field 'tvSort' and method 'onSortClicked'");
    fragment.tvSort = Utils.castView(view, R.id.tv_seller_list_sort, "field 'tvSort'", HelveticaTextView.class);
    sortBtnView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override public void doClick(View source) {
        fragment.onSortClicked();
      }
    });
    // The clear-filter button gets no field; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.sellerListClearFilterBTN, "method 'clearFilterClicked'");
    clearFilterBtnView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override public void doClick(View source) {
        fragment.clearFilterClicked();
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target has already been set to null.
   */
  @Override
  @CallSuper public void unbind() {
    OtherSellerPriceListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSellerList = null;
    target.sellerListEmptyFL = null;
    target.tvTotalCount = null;
    target.flFilterContainer = null;
    target.flSellerSortContainer = null;
    target.filterBtn = null;
    target.tvSort = null;

    // Setting each listener to null detaches the fragment's handlers from views that may outlive
    // the binding.
    InstrumentationCallbacks.setOnClickListenerCalled(sortContainerView, null);
    sortContainerView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(filterBtnView, null);
    filterBtnView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(sortBtnView, null);
    sortBtnView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(clearFilterBtnView, null);
    clearFilterBtnView = null;
  }
}
