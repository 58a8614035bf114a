/*
 * Binds the listing_sponsored_product_list_item layout, whose root is a CardView, to typed
 * references for an image ViewPager, a favorite icon, two badge images, a rating bar, and the
 * price, subtitle, review count and same-day delivery texts. inflate creates the view tree and
 * passes its root to bind, and bind can also be called directly on a root inflated elsewhere. bind
 * resolves all eleven children before constructing the binding, so an instance never holds a null
 * field. Beyond these final references the instance keeps no state.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSRatingBar;
import com.priberix.mfandroid.widget.OSTextView;

public final class ListingSponsoredProductListItemBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to CardView. getRoot returns it with that narrower type,
   * so callers can use CardView methods without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView badgeIV;

  @NonNull
  public final AppCompatImageView badgeIVSecond;

  @NonNull
  public final ImageView ivFullImagesFavorite;

  @NonNull
  public final OSRatingBar rbSponsored;

  @NonNull
  public final OSTextView tvDisplayPrice;

  @NonNull
  public final OSTextView tvPrice;

  @NonNull
  public final OSTextView tvPriceBadge;

  @NonNull
  public final OSTextView tvReviewCount;

  @NonNull
  public final OSTextView tvSameDayDelivery;

  @NonNull
  public final OSTextView tvSubtitle;

  @NonNull
  public final ViewPager vpImages;

  private ListingSponsoredProductListItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView badgeIV, @NonNull AppCompatImageView badgeIVSecond,
      @NonNull ImageView ivFullImagesFavorite, @NonNull OSRatingBar rbSponsored,
      @NonNull OSTextView tvDisplayPrice, @NonNull OSTextView tvPrice,
      @NonNull OSTextView tvPriceBadge, @NonNull OSTextView tvReviewCount,
      @NonNull OSTextView tvSameDayDelivery, @NonNull OSTextView tvSubtitle,
      @NonNull ViewPager vpImages) {
    this.rootView = rootView;
    this.badgeIV = badgeIV;
    this.badgeIVSecond = badgeIVSecond;
    this.ivFullImagesFavorite = ivFullImagesFavorite;
    this.rbSponsored = rbSponsored;
    this.tvDisplayPrice = tvDisplayPrice;
    this.tvPrice = tvPrice;
    this.tvPriceBadge = tvPriceBadge;
    this.tvReviewCount = tvReviewCount;
    this.tvSameDayDelivery = tvSameDayDelivery;
    this.tvSubtitle = tvSubtitle;
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attach. Without a parent, the
   * layout attributes on the root element are not turned into LayoutParams.
   */
  @NonNull
  public static ListingSponsoredProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to LayoutInflater only so the root's layout attributes become LayoutParams of
   * the parent's type. attachToRoot stays false because true would make inflate return parent
   * instead of the CardView. Passing attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ListingSponsoredProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listing_sponsored_product_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from badgeIV to vpImages, so when several children are absent the exception names
   * the earliest in that order. For example, a layout lacking both tvPrice and vpImages reports
   * tvPrice.
   */
  @NonNull
  public static ListingSponsoredProductListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.badgeIV;
      AppCompatImageView badgeIV = ViewBindings.findChildViewById(rootView, id);
      if (badgeIV == null) {
        break missingId;
      }

      id = R.id.badgeIVSecond;
      AppCompatImageView badgeIVSecond = ViewBindings.findChildViewById(rootView, id);
      if (badgeIVSecond == null) {
        break missingId;
      }

      id = R.id.ivFullImagesFavorite;
      ImageView ivFullImagesFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFullImagesFavorite == null) {
        break missingId;
      }

      id = R.id.rbSponsored;
      OSRatingBar rbSponsored = ViewBindings.findChildViewById(rootView, id);
      if (rbSponsored == null) {
        break missingId;
      }

      id = R.id.tvDisplayPrice;
      OSTextView tvDisplayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      OSTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceBadge;
      OSTextView tvPriceBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBadge == null) {
        break missingId;
      }

      id = R.id.tvReviewCount;
      OSTextView tvReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewCount == null) {
        break missingId;
      }

      id = R.id.tvSameDayDelivery;
      OSTextView tvSameDayDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvSameDayDelivery == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      OSTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.vpImages;
      ViewPager vpImages = ViewBindings.findChildViewById(rootView, id);
      if (vpImages == null) {
        break missingId;
      }

      // The narrowing to CardView happens only after all eleven lookups succeed. A root of another
      // type therefore passes every check and then fails here with ClassCastException.
      return new ListingSponsoredProductListItemBinding((CardView) rootView, badgeIV, badgeIVSecond,
          ivFullImagesFavorite, rbSponsored, tvDisplayPrice, tvPrice, tvPriceBadge, tvReviewCount,
          tvSameDayDelivery, tvSubtitle, vpImages);
    }
    // id still holds the value assigned just before the failing lookup, which is why each lookup
    // writes id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
