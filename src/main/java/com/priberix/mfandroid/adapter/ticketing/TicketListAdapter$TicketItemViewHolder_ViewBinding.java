/*
 * Fills the five view fields of a ticket row holder with children of the row view, looked up by
 * resource id, and empties them again on unbind. The constructor stores the holder and sets each
 * field, while unbind nulls both the holder reference and the fields, so a binding can be cleared
 * once only.
 */
package com.priberix.mfandroid.adapter.ticketing;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public class TicketListAdapter$TicketItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are set here; null after unbind, which is how a repeated unbind is
   * detected.
   */
  private TicketListAdapter.TicketItemViewHolder target;

  @UiThread
  public TicketListAdapter$TicketItemViewHolder_ViewBinding(
      TicketListAdapter.TicketItemViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source by id; when no view is found, the call fails with a message
    // naming the field from the description string.
    target.vItemDivider = Utils.findRequiredView(source, R.id.v_my_ticket_row_divider, "field 'vItemDivider'");
    target.mLlTickets = Utils.findRequiredViewAsType(source, R.id.ll_my_ticket_row_tickets, "field 'mLlTickets'", LinearLayout.class);
    target.mLlDetailArea = Utils.findRequiredViewAsType(source, R.id.rl_my_tickets_row_ticket_detail_area, "field 'mLlDetailArea'", RelativeLayout.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_my_tickets_row_ticket_detail, "field 'mTvDetail'", HelveticaTextView.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_my_tickets_row_arrow, "field 'mIvArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketListAdapter.TicketItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so that any later unbind call fails the check above
    // instead of touching the holder again.
    this.target = null;

    target.vItemDivider = null;
    target.mLlTickets = null;
    target.mLlDetailArea = null;
    target.mTvDetail = null;
    target.mIvArrow = null;
  }
}
