/*
 * Wires each view field of a flight list row holder to the view with the matching id inside the
 * row, and clears those fields again on unbind. The constructor looks up all nineteen views under
 * the given source view. Each lookup fails with an exception naming the field if the id is missing
 * or, for typed lookups, if the view is of another class. unbind may be called only once per
 * instance: it forgets the holder before nulling its fields, so a second call finds no target and
 * throws.
 */
package com.priberix.mfandroid.adapter.ticketing;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public class AbroadFlightListAdapter$FlightItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private AbroadFlightListAdapter.FlightItemViewHolder target;

  @UiThread
  public AbroadFlightListAdapter$FlightItemViewHolder_ViewBinding(
      AbroadFlightListAdapter.FlightItemViewHolder target, View source) {
    this.target = target;

    // The placeholder is looked up as a plain View, so any view class is accepted for it, unlike
    // the typed lookups that follow.
    target.vItemPlaceHolder = Utils.findRequiredView(source, R.id.v_abroad_flight_list_item_place_holder, "field 'vItemPlaceHolder'");
    target.cvItemContainer = Utils.findRequiredViewAsType(source, R.id.cv_abroad_flight_list_item_container, "field 'cvItemContainer'", CardView.class);
    target.tvAirline = Utils.findRequiredViewAsType(source, R.id.tv_abroad_flight_list_item_airline_name, "field 'tvAirline'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_abroad_flight_list_item_price, "field 'tvPrice'", TextView.class);
    target.ivAirlineLogo = Utils.findRequiredViewAsType(source, R.id.iv_abroad_flight_list_item_airline_icon, "field 'ivAirlineLogo'", ImageView.class);
    target.tvDepartureDateTime = Utils.findRequiredViewAsType(source, R.id.tv_abroad_flight_list_item_departure_date_time, "field 'tvDepartureDateTime'", TextView.class);
    target.tvDepartureCode = Utils.findRequiredViewAsType(source, R.id.tv_abroad_flight_list_item_departure_code, "field 'tvDepartureCode'", TextView.class);
    target.tvFlightTime = Utils.findRequiredViewAsType(source, R.id.tv_abroad_flight_list_item_flight_time, "field 'tvFlightTime'", TextView.class);
    target.tvIsDirect = Utils.findRequiredViewAsType(source, R.id.tv_abroad_flight_list_item_is_direct_text, "field 'tvIsDirect'", TextView.class);
    target.tvArrivalDateTime = Utils.findRequiredViewAsType(source, R.id.tv_abroad_flight_list_item_arrival_date_time, "field 'tvArrivalDateTime'", TextView.class);
    target.tvArrivalCode = Utils.findRequiredViewAsType(source, R.id.tv_abroad_flight_list_item_arrival_code, "field 'tvArrivalCode'", TextView.class);
    // The return-leg views from here on are required as well, so the row layout must contain them
    // even for one-way flights; the adapter only hides their container.
    target.mLlReturnFlightInfo = Utils.findRequiredViewAsType(source, R.id.ll_abroad_flight_list_item_return_flight_info, "field 'mLlReturnFlightInfo'", LinearLayout.class);
    target.mIvReturnAirlineIcon = Utils.findRequiredViewAsType(source, R.id.iv_abroad_flight_list_item_return_airline_icon, "field 'mIvReturnAirlineIcon'", ImageView.class);
    // The six return texts from here on must be HelveticaTextView instances, not just any
    // TextView, or the typed lookup throws.
    target.mTvReturnDepartureDateTime = Utils.findRequiredViewAsType(source, R.id.tv_abroad_flight_list_item_return_departure_date_time, "field 'mTvReturnDepartureDateTime'", HelveticaTextView.class);
    target.mTvReturnDepartureCode = Utils.findRequiredViewAsType(source, R.id.tv_abroad_flight_return_list_item_departure_code, "field 'mTvReturnDepartureCode'", HelveticaTextView.class);
    target.mTvReturnFlightTime = Utils.findRequiredViewAsType(source, R.id.tv_abroad_flight_return_list_item_flight_time, "field 'mTvReturnFlightTime'", HelveticaTextView.class);
    target.mTvReturnDirectText = Utils.findRequiredViewAsType(source, R.id.tv_abroad_flight_return_list_item_is_direct_text, "field 'mTvReturnDirectText'", HelveticaTextView.class);
    target.mTvReturnArrivalTime = Utils.findRequiredViewAsType(source, R.id.tv_abroad_flight_return_list_item_arrival_date_time, "field 'mTvReturnArrivalTime'", HelveticaTextView.class);
    target.mTvReturnArrivalCode = Utils.findRequiredViewAsType(source, R.id.tv_abroad_flight_return_list_item_arrival_code, "field 'mTvReturnArrivalCode'", HelveticaTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbroadFlightListAdapter.FlightItemViewHolder target = this.target;
    // Guards against a second unbind on the same instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the row's views be released even while the holder object
    // itself is still reachable.
    target.vItemPlaceHolder = null;
    target.cvItemContainer = null;
    target.tvAirline = null;
    target.tvPrice = null;
    target.ivAirlineLogo = null;
    target.tvDepartureDateTime = null;
    target.tvDepartureCode = null;
    target.tvFlightTime = null;
    target.tvIsDirect = null;
    target.tvArrivalDateTime = null;
    target.tvArrivalCode = null;
    target.mLlReturnFlightInfo = null;
    target.mIvReturnAirlineIcon = null;
    target.mTvReturnDepartureDateTime = null;
    target.mTvReturnDepartureCode = null;
    target.mTvReturnFlightTime = null;
    target.mTvReturnDirectText = null;
    target.mTvReturnArrivalTime = null;
    target.mTvReturnArrivalCode = null;
  }
}
