/*
 * Fills the view fields of a VAS list row holder from its inflated row layout, and clears them
 * again on unbind. The constructor looks up each required view by id and type. unbind may run only
 * once, because a second call finds the target already cleared and throws.
 */
package com.priberix.mfandroid.adapter.product;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public class VasListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets this to null to mark the bindings as cleared.
   */
  private VasListAdapter.ItemViewHolder target;

  @UiThread
  public VasListAdapter$ItemViewHolder_ViewBinding(VasListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if a view is missing or has another type, so the layout must contain all
    // five ids.
    target.ivVasLogo = Utils.findRequiredViewAsType(source, R.id.iv_vas_item_logo, "field 'ivVasLogo'", ImageView.class);
    target.tvVasTitle = Utils.findRequiredViewAsType(source, R.id.tv_vas_item_title, "field 'tvVasTitle'", HelveticaTextView.class);
    target.tvVasDescription = Utils.findRequiredViewAsType(source, R.id.tv_vas_item_description, "field 'tvVasDescription'", HelveticaTextView.class);
    target.ivInsurance = Utils.findRequiredViewAsType(source, R.id.iv_vas_item_insurance, "field 'ivInsurance'", ImageView.class);
    target.vVasBottomDivider = Utils.findRequiredView(source, R.id.v_vas_item_bottom_divider, "field 'vVasBottomDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VasListAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.ivVasLogo = null;
    target.tvVasTitle = null;
    target.tvVasDescription = null;
    target.ivInsurance = null;
    target.vVasBottomDivider = null;
  }
}
