/*
 * Links FlightLoadingAdapter.ViewHolder to the placeholder and card views of its row;
 * ButterKnife.bind in that holder finds this class by its name. A missing id throws during lookup,
 * and unbind clears both fields and throws if it runs twice.
 */
package com.priberix.mfandroid.adapter.ticketing;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priberix.mfandroid.R;

public class FlightLoadingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FlightLoadingAdapter.ViewHolder target;

  @UiThread
  public FlightLoadingAdapter$ViewHolder_ViewBinding(FlightLoadingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both ids come from the same row layout that the flight result cards use.
    target.vItemPlaceHolder = Utils.findRequiredView(source, R.id.v_flight_list_item_place_holder, "field 'vItemPlaceHolder'");
    target.cvItemContainer = Utils.findRequiredViewAsType(source, R.id.cv_flight_list_item_container, "field 'cvItemContainer'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightLoadingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vItemPlaceHolder = null;
    target.cvItemContainer = null;
  }
}
