/*
 * Holds typed references to the views of the item_vas_view layout: two images, a title and
 * description in HelveticaTextView, and a divider. inflate creates the layout and passes its root
 * to bind. bind searches the children in a fixed order and throws on the first one missing. The
 * root is only cast to LinearLayout when the binding is built, after all five lookups succeed.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class ItemVasViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVasItemInsurance;

  @NonNull
  public final ImageView ivVasItemLogo;

  @NonNull
  public final HelveticaTextView tvVasItemDescription;

  @NonNull
  public final HelveticaTextView tvVasItemTitle;

  @NonNull
  public final View vVasItemBottomDivider;

  private ItemVasViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVasItemInsurance, @NonNull ImageView ivVasItemLogo,
      @NonNull HelveticaTextView tvVasItemDescription, @NonNull HelveticaTextView tvVasItemTitle,
      @NonNull View vVasItemBottomDivider) {
    this.rootView = rootView;
    this.ivVasItemInsurance = ivVasItemInsurance;
    this.ivVasItemLogo = ivVasItemLogo;
    this.tvVasItemDescription = tvVasItemDescription;
    this.tvVasItemTitle = tvVasItemTitle;
    this.vVasItemBottomDivider = vVasItemBottomDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVasViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVasViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so bind always receives the layout's
    // root; attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_vas_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVasViewBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first child that was not found.
    int id;
    missingId: {
      // Lookups run insurance, logo, description, title, divider; if several are absent, the
      // earliest in this order is the one reported.
      id = R.id.iv_vas_item_insurance;
      ImageView ivVasItemInsurance = ViewBindings.findChildViewById(rootView, id);
      if (ivVasItemInsurance == null) {
        break missingId;
      }

      id = R.id.iv_vas_item_logo;
      ImageView ivVasItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVasItemLogo == null) {
        break missingId;
      }

      id = R.id.tv_vas_item_description;
      HelveticaTextView tvVasItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvVasItemDescription == null) {
        break missingId;
      }

      id = R.id.tv_vas_item_title;
      HelveticaTextView tvVasItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVasItemTitle == null) {
        break missingId;
      }

      id = R.id.v_vas_item_bottom_divider;
      // Typed as plain View, so any widget under this id satisfies the lookup.
      View vVasItemBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vVasItemBottomDivider == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only here, so a wrongly typed root is detected after
      // the child checks pass.
      return new ItemVasViewBinding((LinearLayout) rootView, ivVasItemInsurance, ivVasItemLogo,
          tvVasItemDescription, tvVasItemTitle, vVasItemBottomDivider);
    }
    // id holds the id of the lookup that broke out; for example, with only the divider missing it
    // is R.id.v_vas_item_bottom_divider, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
