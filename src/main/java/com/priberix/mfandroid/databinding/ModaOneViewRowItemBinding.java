/*
 * Inflates or wraps a row item layout and exposes its views as typed fields. These are text views
 * for brand, title, prices, discount, shipping and review count, plus a rating bar, a ViewPager
 * with a LinePageIndicator, a watch-list image and a nested binding for an included discount view.
 * Both inflate overloads end in bind, which checks each required child in a fixed order. bind
 * throws a NullPointerException naming the first missing id, so a built instance has every field
 * set. The main LinearLayout field is the root itself, not a separate child.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.MontserratTextView;
import com.viewpagerindicator.LinePageIndicator;

public final class ModaOneViewRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llModaOneBigRowRatingContainer;

  /**
   * Same object as rootView, because bind assigns the root here instead of looking up a child.
   */
  @NonNull
  public final LinearLayout modaOneViewMainLL;

  @NonNull
  public final RelativeLayout modaOneViewPagerRL;

  @NonNull
  public final MontserratTextView modaOneViewReviewCountTextView;

  @NonNull
  public final RatingBar modaOneViewReviewRatingBar;

  @NonNull
  public final MontserratTextView modaOneViewRowBrandTV;

  @NonNull
  public final MontserratTextView modaOneViewRowDiscountTV;

  @NonNull
  public final MontserratTextView modaOneViewRowDisplayPriceTV;

  @NonNull
  public final LinePageIndicator modaOneViewRowLPI;

  @NonNull
  public final MontserratTextView modaOneViewRowPriceTV;

  @NonNull
  public final MontserratTextView modaOneViewRowShippingTV;

  @NonNull
  public final MontserratTextView modaOneViewRowTitleTV;

  @NonNull
  public final ViewPager modaOneViewRowVP;

  /**
   * Holds a binding object for an included layout rather than a plain view, so the views inside it
   * are reached through that binding.
   */
  @NonNull
  public final FashionInstantDiscountOneViewBinding rlFashionDiscountView;

  @NonNull
  public final ImageView watchListImageView;

  private ModaOneViewRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llModaOneBigRowRatingContainer, @NonNull LinearLayout modaOneViewMainLL,
      @NonNull RelativeLayout modaOneViewPagerRL,
      @NonNull MontserratTextView modaOneViewReviewCountTextView,
      @NonNull RatingBar modaOneViewReviewRatingBar, @NonNull MontserratTextView modaOneViewRowBrandTV,
      @NonNull MontserratTextView modaOneViewRowDiscountTV,
      @NonNull MontserratTextView modaOneViewRowDisplayPriceTV,
      @NonNull LinePageIndicator modaOneViewRowLPI, @NonNull MontserratTextView modaOneViewRowPriceTV,
      @NonNull MontserratTextView modaOneViewRowShippingTV,
      @NonNull MontserratTextView modaOneViewRowTitleTV, @NonNull ViewPager modaOneViewRowVP,
      @NonNull FashionInstantDiscountOneViewBinding rlFashionDiscountView,
      @NonNull ImageView watchListImageView) {
    this.rootView = rootView;
    this.llModaOneBigRowRatingContainer = llModaOneBigRowRatingContainer;
    this.modaOneViewMainLL = modaOneViewMainLL;
    this.modaOneViewPagerRL = modaOneViewPagerRL;
    this.modaOneViewReviewCountTextView = modaOneViewReviewCountTextView;
    this.modaOneViewReviewRatingBar = modaOneViewReviewRatingBar;
    this.modaOneViewRowBrandTV = modaOneViewRowBrandTV;
    this.modaOneViewRowDiscountTV = modaOneViewRowDiscountTV;
    this.modaOneViewRowDisplayPriceTV = modaOneViewRowDisplayPriceTV;
    this.modaOneViewRowLPI = modaOneViewRowLPI;
    this.modaOneViewRowPriceTV = modaOneViewRowPriceTV;
    this.modaOneViewRowShippingTV = modaOneViewRowShippingTV;
    this.modaOneViewRowTitleTV = modaOneViewRowTitleTV;
    this.modaOneViewRowVP = modaOneViewRowVP;
    this.rlFashionDiscountView = rlFashionDiscountView;
    this.watchListImageView = watchListImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModaOneViewRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row that gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModaOneViewRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params to the inflated root. Attaching happens below only when
    // asked, and then a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.moda_one_view_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModaOneViewRowItemBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id holds its resource id.
    int id;
    // Each lookup sets id before searching, so leaving the block carries the id of the first view
    // not found. If both the rating bar and the watch-list image were absent, only
    // modaOneViewReviewRatingBar would be named, because it is checked first.
    missingId: {
      id = R.id.ll_moda_one_big_row_rating_container;
      // findViewById is generic, so a view that has this id but another type throws
      // ClassCastException at the assignment instead of reaching the missing-id path.
      LinearLayout llModaOneBigRowRatingContainer = rootView.findViewById(id);
      if (llModaOneBigRowRatingContainer == null) {
        break missingId;
      }

      // There is no lookup or null check here: the root itself fills the main LinearLayout slot.
      // The cast throws ClassCastException if the root is any other view type.
      LinearLayout modaOneViewMainLL = (LinearLayout) rootView;

      id = R.id.modaOneViewPagerRL;
      RelativeLayout modaOneViewPagerRL = rootView.findViewById(id);
      if (modaOneViewPagerRL == null) {
        break missingId;
      }

      id = R.id.modaOneViewReviewCountTextView;
      MontserratTextView modaOneViewReviewCountTextView = rootView.findViewById(id);
      if (modaOneViewReviewCountTextView == null) {
        break missingId;
      }

      id = R.id.modaOneViewReviewRatingBar;
      RatingBar modaOneViewReviewRatingBar = rootView.findViewById(id);
      if (modaOneViewReviewRatingBar == null) {
        break missingId;
      }

      id = R.id.modaOneViewRowBrandTV;
      MontserratTextView modaOneViewRowBrandTV = rootView.findViewById(id);
      if (modaOneViewRowBrandTV == null) {
        break missingId;
      }

      id = R.id.modaOneViewRowDiscountTV;
      MontserratTextView modaOneViewRowDiscountTV = rootView.findViewById(id);
      if (modaOneViewRowDiscountTV == null) {
        break missingId;
      }

      id = R.id.modaOneViewRowDisplayPriceTV;
      MontserratTextView modaOneViewRowDisplayPriceTV = rootView.findViewById(id);
      if (modaOneViewRowDisplayPriceTV == null) {
        break missingId;
      }

      id = R.id.modaOneViewRowLPI;
      LinePageIndicator modaOneViewRowLPI = rootView.findViewById(id);
      if (modaOneViewRowLPI == null) {
        break missingId;
      }

      id = R.id.modaOneViewRowPriceTV;
      MontserratTextView modaOneViewRowPriceTV = rootView.findViewById(id);
      if (modaOneViewRowPriceTV == null) {
        break missingId;
      }

      id = R.id.modaOneViewRowShippingTV;
      MontserratTextView modaOneViewRowShippingTV = rootView.findViewById(id);
      if (modaOneViewRowShippingTV == null) {
        break missingId;
      }

      id = R.id.modaOneViewRowTitleTV;
      MontserratTextView modaOneViewRowTitleTV = rootView.findViewById(id);
      if (modaOneViewRowTitleTV == null) {
        break missingId;
      }

      id = R.id.modaOneViewRowVP;
      ViewPager modaOneViewRowVP = rootView.findViewById(id);
      if (modaOneViewRowVP == null) {
        break missingId;
      }

      id = R.id.rlFashionDiscountView;
      // Looked up as a plain View because it is the root of an included layout. Only after the
      // null check is it passed to FashionInstantDiscountOneViewBinding.bind, and that result, not
      // the view, goes into the new binding.
      View rlFashionDiscountView = rootView.findViewById(id);
      if (rlFashionDiscountView == null) {
        break missingId;
      }
      // Any exception from this nested bind leaves the method unchanged, before the watch-list
      // lookup below runs.
      FashionInstantDiscountOneViewBinding binding_rlFashionDiscountView = FashionInstantDiscountOneViewBinding.bind(rlFashionDiscountView);

      id = R.id.watchListImageView;
      ImageView watchListImageView = rootView.findViewById(id);
      if (watchListImageView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share the MontserratTextView
      // type, so a swap would still compile but wire the wrong views to the fields.
      return new ModaOneViewRowItemBinding((LinearLayout) rootView,
          llModaOneBigRowRatingContainer, modaOneViewMainLL, modaOneViewPagerRL,
          modaOneViewReviewCountTextView, modaOneViewReviewRatingBar, modaOneViewRowBrandTV,
          modaOneViewRowDiscountTV, modaOneViewRowDisplayPriceTV, modaOneViewRowLPI,
          modaOneViewRowPriceTV, modaOneViewRowShippingTV, modaOneViewRowTitleTV, modaOneViewRowVP,
          binding_rlFashionDiscountView, watchListImageView);
    }
    // getResourceName converts the saved id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
