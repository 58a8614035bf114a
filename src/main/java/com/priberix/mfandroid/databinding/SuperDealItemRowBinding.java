/*
 * Binds the super_deal_item_row layout, giving typed access to its containers, image, progress
 * bar, and its title, price, display price and discount text views. inflate produces the view
 * tree, optionally adds it to a parent, and passes the root to bind. bind resolves nine children
 * by ID in a fixed order and reuses the LinearLayout root as superDealMainContainer. It then
 * either constructs the binding with all eleven references or throws a NullPointerException naming
 * the first ID it could not find.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class SuperDealItemRowBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as superDealMainContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout discountContainer;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final HelveticaTextView superDealDiscount;

  @NonNull
  public final HelveticaTextView superDealDisplayPrice;

  @NonNull
  public final ImageView superDealImageView;

  /**
   * Not looked up by ID: bind assigns the root view here, so it always equals rootView.
   */
  @NonNull
  public final LinearLayout superDealMainContainer;

  @NonNull
  public final HelveticaTextView superDealPrice;

  @NonNull
  public final ProgressBar superDealProgressBar;

  @NonNull
  public final HelveticaTextView superDealTitle;

  @NonNull
  public final LinearLayout superDealTopLinearLayout;

  private SuperDealItemRowBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout discountContainer, @NonNull RelativeLayout imageContainer,
      @NonNull HelveticaTextView superDealDiscount,
      @NonNull HelveticaTextView superDealDisplayPrice, @NonNull ImageView superDealImageView,
      @NonNull LinearLayout superDealMainContainer, @NonNull HelveticaTextView superDealPrice,
      @NonNull ProgressBar superDealProgressBar, @NonNull HelveticaTextView superDealTitle,
      @NonNull LinearLayout superDealTopLinearLayout) {
    this.rootView = rootView;
    this.discountContainer = discountContainer;
    this.imageContainer = imageContainer;
    this.superDealDiscount = superDealDiscount;
    this.superDealDisplayPrice = superDealDisplayPrice;
    this.superDealImageView = superDealImageView;
    this.superDealMainContainer = superDealMainContainer;
    this.superDealPrice = superDealPrice;
    this.superDealProgressBar = superDealProgressBar;
    this.superDealTitle = superDealTitle;
    this.superDealTopLinearLayout = superDealTopLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperDealItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperDealItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the addView call, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.super_deal_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperDealItemRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this block carries the ID of the
    // view that was missing. For example, if superDealPrice is absent, the five earlier lookups
    // have succeeded and the message names superDealPrice.
    missingId: {
      id = R.id.discountContainer;
      RelativeLayout discountContainer = rootView.findViewById(R.id.discountContainer);
      if (discountContainer == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      RelativeLayout imageContainer = rootView.findViewById(R.id.imageContainer);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.superDealDiscount;
      HelveticaTextView superDealDiscount = rootView.findViewById(R.id.superDealDiscount);
      if (superDealDiscount == null) {
        break missingId;
      }

      id = R.id.superDealDisplayPrice;
      HelveticaTextView superDealDisplayPrice = rootView.findViewById(R.id.superDealDisplayPrice);
      if (superDealDisplayPrice == null) {
        break missingId;
      }

      id = R.id.superDealImageView;
      ImageView superDealImageView = rootView.findViewById(R.id.superDealImageView);
      if (superDealImageView == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after the first five views are found. If one of those five is
      // missing, the missing-ID exception is thrown first.
      LinearLayout superDealMainContainer = (LinearLayout) rootView;

      id = R.id.superDealPrice;
      HelveticaTextView superDealPrice = rootView.findViewById(R.id.superDealPrice);
      if (superDealPrice == null) {
        break missingId;
      }

      id = R.id.superDealProgressBar;
      ProgressBar superDealProgressBar = rootView.findViewById(R.id.superDealProgressBar);
      if (superDealProgressBar == null) {
        break missingId;
      }

      id = R.id.superDealTitle;
      HelveticaTextView superDealTitle = rootView.findViewById(R.id.superDealTitle);
      if (superDealTitle == null) {
        break missingId;
      }

      id = R.id.superDealTopLinearLayout;
      LinearLayout superDealTopLinearLayout = rootView.findViewById(R.id.superDealTopLinearLayout);
      if (superDealTopLinearLayout == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as superDealMainContainer.
      return new SuperDealItemRowBinding((LinearLayout) rootView, discountContainer, imageContainer, superDealDiscount, superDealDisplayPrice, superDealImageView, superDealMainContainer, superDealPrice, superDealProgressBar, superDealTitle, superDealTopLinearLayout);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // message. It runs only on failure, so a successful bind does no resource lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
