/*
 * Wraps the seller_coupon_list_item layout, a RelativeLayout root. Its children include text views
 * for description, discount value and end date, and linear layouts for reward, rewarded,
 * open-products, bottom and shocking-deal sections. Callers inflate or bind and then reach each
 * child through a public final field. bind checks nine ids in a fixed order. The first absent one
 * ends binding with an exception carrying its resource name, so a returned binding holds no null
 * field.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class SellerCouponListItemBinding implements ViewBinding {
  /**
   * The same view passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Three of the texts are plain TextView and one is OSTextView; findChildViewById returns
   * whatever view sits under the id, so a view of an incompatible class there fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView discountValueTextView;

  @NonNull
  public final TextView endDateTextView;

  @NonNull
  public final LinearLayout openProductsLayout;

  @NonNull
  public final LinearLayout rewardButtonLayout;

  @NonNull
  public final LinearLayout rewardedButtonLayout;

  @NonNull
  public final OSTextView shockingDealInfoTextView;

  @NonNull
  public final LinearLayout shockingDealLayout;

  private SellerCouponListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView descriptionTextView,
      @NonNull TextView discountValueTextView, @NonNull TextView endDateTextView,
      @NonNull LinearLayout openProductsLayout, @NonNull LinearLayout rewardButtonLayout,
      @NonNull LinearLayout rewardedButtonLayout, @NonNull OSTextView shockingDealInfoTextView,
      @NonNull LinearLayout shockingDealLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.descriptionTextView = descriptionTextView;
    this.discountValueTextView = discountValueTextView;
    this.endDateTextView = endDateTextView;
    this.openProductsLayout = openProductsLayout;
    this.rewardButtonLayout = rewardButtonLayout;
    this.rewardedButtonLayout = rewardedButtonLayout;
    this.shockingDealInfoTextView = shockingDealInfoTextView;
    this.shockingDealLayout = shockingDealLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerCouponListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerCouponListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view itself below; attachToParent true needs a
    // non-null parent for that addView call.
    View root = inflater.inflate(R.layout.seller_coupon_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerCouponListItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error message.
    int id;
    missingId: {
      // Setting id before each search keeps it pointing at the lookup that broke out: if only
      // rewardButtonLayout is absent, the first five lookups pass and id holds
      // R.id.rewardButtonLayout when the block exits.
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.discountValueTextView;
      TextView discountValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountValueTextView == null) {
        break missingId;
      }

      id = R.id.endDateTextView;
      TextView endDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (endDateTextView == null) {
        break missingId;
      }

      id = R.id.openProductsLayout;
      LinearLayout openProductsLayout = ViewBindings.findChildViewById(rootView, id);
      if (openProductsLayout == null) {
        break missingId;
      }

      id = R.id.rewardButtonLayout;
      LinearLayout rewardButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardButtonLayout == null) {
        break missingId;
      }

      id = R.id.rewardedButtonLayout;
      LinearLayout rewardedButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardedButtonLayout == null) {
        break missingId;
      }

      id = R.id.shockingDealInfoTextView;
      OSTextView shockingDealInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (shockingDealInfoTextView == null) {
        break missingId;
      }

      id = R.id.shockingDealLayout;
      LinearLayout shockingDealLayout = ViewBindings.findChildViewById(rootView, id);
      if (shockingDealLayout == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast comes last, so an unexpected
      // root class is reported as ClassCastException, not as a missing view.
      return new SellerCouponListItemBinding((RelativeLayout) rootView, bottomLayout,
          descriptionTextView, discountValueTextView, endDateTextView, openProductsLayout,
          rewardButtonLayout, rewardedButtonLayout, shockingDealInfoTextView, shockingDealLayout);
    }
    // Runs only on a break out of the block, resolving the saved id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
