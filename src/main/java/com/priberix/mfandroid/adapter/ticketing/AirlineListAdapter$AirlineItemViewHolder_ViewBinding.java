/*
 * Looks up the four views of an airline row holder by id under the given view and clears them
 * again on unbind. Each lookup throws, naming the field, if the view is missing or of another
 * class. A second unbind throws, because the first one forgets the holder before nulling its
 * fields.
 */
package com.priberix.mfandroid.adapter.ticketing;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priberix.mfandroid.R;

public class AirlineListAdapter$AirlineItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; used to detect a repeated unbind.
   */
  private AirlineListAdapter.AirlineItemViewHolder target;

  @UiThread
  public AirlineListAdapter$AirlineItemViewHolder_ViewBinding(
      AirlineListAdapter.AirlineItemViewHolder target, View source) {
    this.target = target;

    target.llItemContainer = Utils.findRequiredViewAsType(source, R.id.ll_item_airline_list_container, "field 'llItemContainer'", LinearLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_item_airline_list_airline_logo, "field 'ivLogo'", ImageView.class);
    target.tvAirlineName = Utils.findRequiredViewAsType(source, R.id.tv_item_airline_list_airline_name, "field 'tvAirlineName'", TextView.class);
    target.ivTick = Utils.findRequiredViewAsType(source, R.id.iv_item_airline_list_tick, "field 'ivTick'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirlineListAdapter.AirlineItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItemContainer = null;
    target.ivLogo = null;
    target.tvAirlineName = null;
    target.ivTick = null;
  }
}
