/*
 * Binds the other_deals_category_item layout. inflate creates the views, and bind resolves four
 * child views by id, in order, before the private constructor stores them with the root
 * LinearLayout. A binding exists only when all four lookups succeed, so each field is non-null.
 * The first id not found is reported by resource name in a NullPointerException.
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

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class OtherDealsCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from R.id.odher_deals_category_item_count_tv; each field name is the camel-case form
   * of its snake_case id.
   */
  @NonNull
  public final HelveticaTextView odherDealsCategoryItemCountTv;

  /**
   * A LinearLayout found by id. It is the root itself only if the root carries this id, since
   * findViewById also checks the view it is called on.
   */
  @NonNull
  public final LinearLayout otherDealsCategoryItemContainerLl;

  @NonNull
  public final ImageView otherDealsCategoryItemGreenTickIv;

  @NonNull
  public final HelveticaTextView otherDealsCategoryItemNameTv;

  private OtherDealsCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaTextView odherDealsCategoryItemCountTv,
      @NonNull LinearLayout otherDealsCategoryItemContainerLl,
      @NonNull ImageView otherDealsCategoryItemGreenTickIv,
      @NonNull HelveticaTextView otherDealsCategoryItemNameTv) {
    this.rootView = rootView;
    this.odherDealsCategoryItemCountTv = odherDealsCategoryItemCountTv;
    this.otherDealsCategoryItemContainerLl = otherDealsCategoryItemContainerLl;
    this.otherDealsCategoryItemGreenTickIv = otherDealsCategoryItemGreenTickIv;
    this.otherDealsCategoryItemNameTv = otherDealsCategoryItemNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherDealsCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherDealsCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for LayoutParams without attaching, so the returned root is the
    // item's own view; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.other_deals_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherDealsCategoryItemBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in field order, so if both the count and name views are missing, the error
      // names the count view.
      id = R.id.odher_deals_category_item_count_tv;
      HelveticaTextView odherDealsCategoryItemCountTv = (HelveticaTextView) rootView.findViewById(id);
      if (odherDealsCategoryItemCountTv == null) {
        break missingId;
      }

      id = R.id.other_deals_category_item_container_ll;
      LinearLayout otherDealsCategoryItemContainerLl = (LinearLayout) rootView.findViewById(id);
      if (otherDealsCategoryItemContainerLl == null) {
        break missingId;
      }

      id = R.id.other_deals_category_item_green_tick_iv;
      ImageView otherDealsCategoryItemGreenTickIv = (ImageView) rootView.findViewById(id);
      if (otherDealsCategoryItemGreenTickIv == null) {
        break missingId;
      }

      id = R.id.other_deals_category_item_name_tv;
      HelveticaTextView otherDealsCategoryItemNameTv = (HelveticaTextView) rootView.findViewById(id);
      if (otherDealsCategoryItemNameTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child lookup has passed.
      return new OtherDealsCategoryItemBinding((LinearLayout) rootView,
          odherDealsCategoryItemCountTv, otherDealsCategoryItemContainerLl,
          otherDealsCategoryItemGreenTickIv, otherDealsCategoryItemNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
