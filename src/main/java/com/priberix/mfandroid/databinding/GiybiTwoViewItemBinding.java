/*
 * Binds a product item layout to typed final fields. The layout has a LinearLayout root with two
 * ImageViews, six MontserratTextViews, a RatingBar, a ProgressBar and a nested discount subtree.
 * Both inflate overloads inflate the layout and delegate to bind, which resolves the eleven
 * children by id in a fixed order and only then runs the private constructor. The nested subtree
 * is not kept as a raw view; bind wraps it in its own FashionInstantDiscountTwoViewBinding.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.MontserratTextView;

public final class GiybiTwoViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView giybiAddToWatchListIV;

  @NonNull
  public final MontserratTextView giybiDiscountPercentTV;

  @NonNull
  public final MontserratTextView giybiDisplayPriceTV;

  @NonNull
  public final MontserratTextView giybiFreeShippingTV;

  @NonNull
  public final MontserratTextView giybiPriceTV;

  @NonNull
  public final RatingBar giybiProductRatingBar;

  @NonNull
  public final ProgressBar giybiProgressBar;

  @NonNull
  public final MontserratTextView giybiRatePointTV;

  @NonNull
  public final ImageView giybiTwoViewImageIV;

  @NonNull
  public final MontserratTextView giybiTwoViewTitleTV;

  /**
   * Holds a nested binding built in bind from the view found under R.id.rlFashionDiscountView,
   * rather than that view itself.
   */
  @NonNull
  public final FashionInstantDiscountTwoViewBinding rlFashionDiscountView;

  /**
   * Takes views that have already been resolved. The only caller is bind, which invokes this only
   * after all eleven lookups succeed.
   */
  private GiybiTwoViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView giybiAddToWatchListIV,
      @NonNull MontserratTextView giybiDiscountPercentTV,
      @NonNull MontserratTextView giybiDisplayPriceTV,
      @NonNull MontserratTextView giybiFreeShippingTV,
      @NonNull MontserratTextView giybiPriceTV, @NonNull RatingBar giybiProductRatingBar,
      @NonNull ProgressBar giybiProgressBar, @NonNull MontserratTextView giybiRatePointTV,
      @NonNull ImageView giybiTwoViewImageIV, @NonNull MontserratTextView giybiTwoViewTitleTV,
      @NonNull FashionInstantDiscountTwoViewBinding rlFashionDiscountView) {
    this.rootView = rootView;
    this.giybiAddToWatchListIV = giybiAddToWatchListIV;
    this.giybiDiscountPercentTV = giybiDiscountPercentTV;
    this.giybiDisplayPriceTV = giybiDisplayPriceTV;
    this.giybiFreeShippingTV = giybiFreeShippingTV;
    this.giybiPriceTV = giybiPriceTV;
    this.giybiProductRatingBar = giybiProductRatingBar;
    this.giybiProgressBar = giybiProgressBar;
    this.giybiRatePointTV = giybiRatePointTV;
    this.giybiTwoViewImageIV = giybiTwoViewImageIV;
    this.giybiTwoViewTitleTV = giybiTwoViewTitleTV;
    this.rlFashionDiscountView = rlFashionDiscountView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiTwoViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiTwoViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is a separate addView call, made only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.giybi_two_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiybiTwoViewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // The lookups follow the field order, and the first absent id stops the chain. For a layout
      // missing both giybiPriceTV and giybiRatePointTV, the error names giybiPriceTV.
      id = R.id.giybiAddToWatchListIV;
      ImageView giybiAddToWatchListIV = rootView.findViewById(id);
      if (giybiAddToWatchListIV == null) {
        break missingId;
      }

      id = R.id.giybiDiscountPercentTV;
      MontserratTextView giybiDiscountPercentTV = rootView.findViewById(id);
      if (giybiDiscountPercentTV == null) {
        break missingId;
      }

      id = R.id.giybiDisplayPriceTV;
      MontserratTextView giybiDisplayPriceTV = rootView.findViewById(id);
      if (giybiDisplayPriceTV == null) {
        break missingId;
      }

      id = R.id.giybiFreeShippingTV;
      MontserratTextView giybiFreeShippingTV = rootView.findViewById(id);
      if (giybiFreeShippingTV == null) {
        break missingId;
      }

      id = R.id.giybiPriceTV;
      MontserratTextView giybiPriceTV = rootView.findViewById(id);
      if (giybiPriceTV == null) {
        break missingId;
      }

      id = R.id.giybiProductRatingBar;
      RatingBar giybiProductRatingBar = rootView.findViewById(id);
      if (giybiProductRatingBar == null) {
        break missingId;
      }

      id = R.id.giybiProgressBar;
      ProgressBar giybiProgressBar = rootView.findViewById(id);
      if (giybiProgressBar == null) {
        break missingId;
      }

      id = R.id.giybiRatePointTV;
      MontserratTextView giybiRatePointTV = rootView.findViewById(id);
      if (giybiRatePointTV == null) {
        break missingId;
      }

      id = R.id.giybiTwoViewImageIV;
      ImageView giybiTwoViewImageIV = rootView.findViewById(id);
      if (giybiTwoViewImageIV == null) {
        break missingId;
      }

      id = R.id.giybiTwoViewTitleTV;
      MontserratTextView giybiTwoViewTitleTV = rootView.findViewById(id);
      if (giybiTwoViewTitleTV == null) {
        break missingId;
      }

      id = R.id.rlFashionDiscountView;
      // Fetched as a plain View because only the nested bind call needs it. The null check before
      // that call keeps this method's own error message for a wholly absent subtree.
      View rlFashionDiscountView = rootView.findViewById(id);
      if (rlFashionDiscountView == null) {
        break missingId;
      }
      // Any exception raised while binding the subtree's own children comes from this call and is
      // not caught here. It propagates out of bind rather than through the error path below.
      FashionInstantDiscountTwoViewBinding binding_rlFashionDiscountView = FashionInstantDiscountTwoViewBinding.bind(rlFashionDiscountView);

      // The root is cast to LinearLayout only after every lookup, so a wrong root type surfaces as
      // a ClassCastException once all children have been found.
      return new GiybiTwoViewItemBinding((LinearLayout) rootView, giybiAddToWatchListIV,
          giybiDiscountPercentTV, giybiDisplayPriceTV, giybiFreeShippingTV, giybiPriceTV,
          giybiProductRatingBar, giybiProgressBar, giybiRatePointTV, giybiTwoViewImageIV,
          giybiTwoViewTitleTV, binding_rlFashionDiscountView);
    }
    // This line is reached only through a break, so id holds the resource that was absent.
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
