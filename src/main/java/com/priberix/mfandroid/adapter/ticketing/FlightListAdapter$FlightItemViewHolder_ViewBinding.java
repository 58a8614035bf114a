/*
 * Links FlightListAdapter.FlightItemViewHolder to the views of its row for ButterKnife. The
 * constructor looks up each view by id in the row and writes it straight into the holder's public
 * fields. unbind clears those fields and the held target again. ButterKnife.bind in the holder's
 * constructor finds this class by the holder's class name plus _ViewBinding, so this name must
 * follow the holder if the holder is renamed or moved.
 */
package com.priberix.mfandroid.adapter.ticketing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priberix.mfandroid.R;

public class FlightListAdapter$FlightItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the check in unbind relies on this.
   */
  private FlightListAdapter.FlightItemViewHolder target;

  @UiThread
  public FlightListAdapter$FlightItemViewHolder_ViewBinding(
      FlightListAdapter.FlightItemViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the row, and the quoted text names the
    // field in that error. The AsType form also checks the view's class, so changing the layout to
    // a different view type fails here rather than at first use.
    target.vItemPlaceHolder = Utils.findRequiredView(source, R.id.v_flight_list_item_place_holder, "field 'vItemPlaceHolder'");
    target.cvItemContainer = Utils.findRequiredViewAsType(source, R.id.cv_flight_list_item_container, "field 'cvItemContainer'", CardView.class);
    target.tvAirline = Utils.findRequiredViewAsType(source, R.id.tv_flight_list_item_airline_name, "field 'tvAirline'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_flight_list_item_price, "field 'tvPrice'", TextView.class);
    target.tvDepartureDateTime = Utils.findRequiredViewAsType(source, R.id.tv_flight_list_item_departure_date_time, "field 'tvDepartureDateTime'", TextView.class);
    target.tvDepartureCode = Utils.findRequiredViewAsType(source, R.id.tv_flight_list_item_departude_code, "field 'tvDepartureCode'", TextView.class);
    target.tvFlightTime = Utils.findRequiredViewAsType(source, R.id.tv_flight_list_item_flight_time, "field 'tvFlightTime'", TextView.class);
    target.tvIsDirect = Utils.findRequiredViewAsType(source, R.id.tv_flight_list_item_is_direct_text, "field 'tvIsDirect'", TextView.class);
    target.tvArrivalDateTime = Utils.findRequiredViewAsType(source, R.id.tv_flight_list_item_arrival_date_time, "field 'tvArrivalDateTime'", TextView.class);
    target.tvArrivalCode = Utils.findRequiredViewAsType(source, R.id.tv_flight_list_item_arrival_code, "field 'tvArrivalCode'", TextView.class);
    target.ivAirlineLogo = Utils.findRequiredViewAsType(source, R.id.iv_flight_list_item_airline_icon, "field 'ivAirlineLogo'", ImageView.class);
    target.tvPromotion = Utils.findRequiredViewAsType(source, R.id.tv_flight_list_item_class_name_text, "field 'tvPromotion'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException because the first call cleared target. Overriding
   * code must call through to this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    FlightListAdapter.FlightItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vItemPlaceHolder = null;
    target.cvItemContainer = null;
    target.tvAirline = null;
    target.tvPrice = null;
    target.tvDepartureDateTime = null;
    target.tvDepartureCode = null;
    target.tvFlightTime = null;
    target.tvIsDirect = null;
    target.tvArrivalDateTime = null;
    target.tvArrivalCode = null;
    target.ivAirlineLogo = null;
    target.tvPromotion = null;
  }
}
