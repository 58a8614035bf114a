/*
 * Exposes the twenty-four views of a grid product item layout rooted at a ConstraintLayout as
 * typed final fields, so callers can fill in prices, discounts, rating, badge, delivery labels and
 * image pages without looking views up again. The inflate overloads inflate the layout and pass
 * the root to bind, while bind can also wrap a root that was inflated elsewhere. bind resolves
 * twenty-three children by id in declaration order, takes the root itself as
 * rlGiybiProductBannerItem, and throws a NullPointerException naming the first unresolved id. The
 * constructor runs only when every lookup succeeds, so a returned binding has no null field.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.tabs.TabLayout;

public final class GiybiListingProductItemForGridBinding implements ViewBinding {
  /**
   * The same object as rlGiybiProductBannerItem; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBadge;

  @NonNull
  public final CardView cvGiybiProductBannerItemColor;

  @NonNull
  public final CardView cvGiybiProductBannerItemFavorite;

  /**
   * Typed as AppCompatImageView, unlike the plain ImageView used for ivGiybiFullImagesFavorite, so
   * the layout must declare this id with a matching class or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivBadge;

  @NonNull
  public final ImageView ivGiybiFullImagesFavorite;

  @NonNull
  public final LinearLayout llInstantDiscount;

  /**
   * A LinearLayoutCompat rather than the plain LinearLayout used by llInstantDiscount; bind's
   * typed lookup depends on this difference.
   */
  @NonNull
  public final LinearLayoutCompat llRatingParent;

  @NonNull
  public final RatingBar rbGiybiProductBannerItemReview;

  /**
   * Not looked up by id: bind fills it with the root view itself.
   */
  @NonNull
  public final ConstraintLayout rlGiybiProductBannerItem;

  @NonNull
  public final TabLayout tlProductImages;

  @NonNull
  public final OSTextView tvFreeShipment;

  @NonNull
  public final OSTextView tvGiybiProductBannerItemColorNo;

  @NonNull
  public final OSTextView tvGiybiProductBannerItemPrice;

  @NonNull
  public final OSTextView tvGiybiProductBannerItemPriceDiscount;

  @NonNull
  public final OSTextView tvGiybiProductBannerItemRating;

  @NonNull
  public final OSTextView tvInstantDiscountPrice;

  @NonNull
  public final OSTextView tvInstantDiscountText;

  @NonNull
  public final OSTextView tvMobileDiscount;

  /**
   * Despite the tv prefix, the code types this as LinearLayoutCompat, so OSTextView methods are
   * not available on it.
   */
  @NonNull
  public final LinearLayoutCompat tvMobileDiscountParent;

  @NonNull
  public final OSTextView tvMobileImport;

  @NonNull
  public final OSTextView tvSameDayDelivery;

  @NonNull
  public final OSTextView tvSuper;

  @NonNull
  public final OSTextView tvTitle;

  @NonNull
  public final ViewPager vpImages;

  /**
   * There are twenty-five parameters, the root plus one per public field, and bind passes them
   * positionally, so changing the order here or at the call site silently swaps same-typed views,
   * such as the OSTextView arguments.
   */
  private GiybiListingProductItemForGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvBadge, @NonNull CardView cvGiybiProductBannerItemColor,
      @NonNull CardView cvGiybiProductBannerItemFavorite,
      @NonNull AppCompatImageView ivBadge, @NonNull ImageView ivGiybiFullImagesFavorite,
      @NonNull LinearLayout llInstantDiscount, @NonNull LinearLayoutCompat llRatingParent,
      @NonNull RatingBar rbGiybiProductBannerItemReview,
      @NonNull ConstraintLayout rlGiybiProductBannerItem, @NonNull TabLayout tlProductImages,
      @NonNull OSTextView tvFreeShipment, @NonNull OSTextView tvGiybiProductBannerItemColorNo,
      @NonNull OSTextView tvGiybiProductBannerItemPrice,
      @NonNull OSTextView tvGiybiProductBannerItemPriceDiscount,
      @NonNull OSTextView tvGiybiProductBannerItemRating,
      @NonNull OSTextView tvInstantDiscountPrice, @NonNull OSTextView tvInstantDiscountText,
      @NonNull OSTextView tvMobileDiscount, @NonNull LinearLayoutCompat tvMobileDiscountParent,
      @NonNull OSTextView tvMobileImport, @NonNull OSTextView tvSameDayDelivery,
      @NonNull OSTextView tvSuper, @NonNull OSTextView tvTitle, @NonNull ViewPager vpImages) {
    this.rootView = rootView;
    this.cvBadge = cvBadge;
    this.cvGiybiProductBannerItemColor = cvGiybiProductBannerItemColor;
    this.cvGiybiProductBannerItemFavorite = cvGiybiProductBannerItemFavorite;
    this.ivBadge = ivBadge;
    this.ivGiybiFullImagesFavorite = ivGiybiFullImagesFavorite;
    this.llInstantDiscount = llInstantDiscount;
    this.llRatingParent = llRatingParent;
    this.rbGiybiProductBannerItemReview = rbGiybiProductBannerItemReview;
    this.rlGiybiProductBannerItem = rlGiybiProductBannerItem;
    this.tlProductImages = tlProductImages;
    this.tvFreeShipment = tvFreeShipment;
    this.tvGiybiProductBannerItemColorNo = tvGiybiProductBannerItemColorNo;
    this.tvGiybiProductBannerItemPrice = tvGiybiProductBannerItemPrice;
    this.tvGiybiProductBannerItemPriceDiscount = tvGiybiProductBannerItemPriceDiscount;
    this.tvGiybiProductBannerItemRating = tvGiybiProductBannerItemRating;
    this.tvInstantDiscountPrice = tvInstantDiscountPrice;
    this.tvInstantDiscountText = tvInstantDiscountText;
    this.tvMobileDiscount = tvMobileDiscount;
    this.tvMobileDiscountParent = tvMobileDiscountParent;
    this.tvMobileImport = tvMobileImport;
    this.tvSameDayDelivery = tvSameDayDelivery;
    this.tvSuper = tvSuper;
    this.tvTitle = tvTitle;
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiListingProductItemForGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiListingProductItemForGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent, which bind needs for its
    // ConstraintLayout cast; the parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.giybi_listing_product_item_for_grid, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so attaching requires
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiybiListingProductItemForGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if tvFreeShipment and vpImages were both absent, the eight lookups before
    // rlGiybiProductBannerItem pass, tlProductImages passes, and the break at tvFreeShipment, the
    // tenth lookup, means vpImages is never checked and the message names only tvFreeShipment.
    missingId: {
      id = R.id.cvBadge;
      // findViewById is generic, so each assignment in this block casts to the declared type; an
      // id bound to a view of another class throws ClassCastException rather than taking the
      // missing-view path.
      CardView cvBadge = rootView.findViewById(id);
      if (cvBadge == null) {
        break missingId;
      }

      id = R.id.cvGiybiProductBannerItemColor;
      CardView cvGiybiProductBannerItemColor = rootView.findViewById(id);
      if (cvGiybiProductBannerItemColor == null) {
        break missingId;
      }

      id = R.id.cvGiybiProductBannerItemFavorite;
      CardView cvGiybiProductBannerItemFavorite = rootView.findViewById(id);
      if (cvGiybiProductBannerItemFavorite == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      AppCompatImageView ivBadge = rootView.findViewById(id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ivGiybiFullImagesFavorite;
      ImageView ivGiybiFullImagesFavorite = rootView.findViewById(id);
      if (ivGiybiFullImagesFavorite == null) {
        break missingId;
      }

      id = R.id.llInstantDiscount;
      LinearLayout llInstantDiscount = rootView.findViewById(id);
      if (llInstantDiscount == null) {
        break missingId;
      }

      id = R.id.llRatingParent;
      LinearLayoutCompat llRatingParent = rootView.findViewById(id);
      if (llRatingParent == null) {
        break missingId;
      }

      id = R.id.rbGiybiProductBannerItemReview;
      RatingBar rbGiybiProductBannerItemReview = rootView.findViewById(id);
      if (rbGiybiProductBannerItemReview == null) {
        break missingId;
      }

      // The root cast sits between lookups and leaves id at rbGiybiProductBannerItemReview; no
      // break follows it, so that stale id can never reach the message, but a non-ConstraintLayout
      // root fails here before the last fifteen lookups run.
      ConstraintLayout rlGiybiProductBannerItem = (ConstraintLayout) rootView;

      id = R.id.tlProductImages;
      TabLayout tlProductImages = rootView.findViewById(id);
      if (tlProductImages == null) {
        break missingId;
      }

      id = R.id.tvFreeShipment;
      OSTextView tvFreeShipment = rootView.findViewById(id);
      if (tvFreeShipment == null) {
        break missingId;
      }

      id = R.id.tvGiybiProductBannerItemColorNo;
      OSTextView tvGiybiProductBannerItemColorNo = rootView.findViewById(id);
      if (tvGiybiProductBannerItemColorNo == null) {
        break missingId;
      }

      id = R.id.tvGiybiProductBannerItemPrice;
      OSTextView tvGiybiProductBannerItemPrice = rootView.findViewById(id);
      if (tvGiybiProductBannerItemPrice == null) {
        break missingId;
      }

      id = R.id.tvGiybiProductBannerItemPriceDiscount;
      OSTextView tvGiybiProductBannerItemPriceDiscount = rootView.findViewById(id);
      if (tvGiybiProductBannerItemPriceDiscount == null) {
        break missingId;
      }

      id = R.id.tvGiybiProductBannerItemRating;
      OSTextView tvGiybiProductBannerItemRating = rootView.findViewById(id);
      if (tvGiybiProductBannerItemRating == null) {
        break missingId;
      }

      id = R.id.tvInstantDiscountPrice;
      OSTextView tvInstantDiscountPrice = rootView.findViewById(id);
      if (tvInstantDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvInstantDiscountText;
      OSTextView tvInstantDiscountText = rootView.findViewById(id);
      if (tvInstantDiscountText == null) {
        break missingId;
      }

      id = R.id.tvMobileDiscount;
      OSTextView tvMobileDiscount = rootView.findViewById(id);
      if (tvMobileDiscount == null) {
        break missingId;
      }

      // This lookup returns a LinearLayoutCompat, not an OSTextView, despite the prefix it shares
      // with the neighbouring text view ids.
      id = R.id.tvMobileDiscountParent;
      LinearLayoutCompat tvMobileDiscountParent = rootView.findViewById(id);
      if (tvMobileDiscountParent == null) {
        break missingId;
      }

      id = R.id.tvMobileImport;
      OSTextView tvMobileImport = rootView.findViewById(id);
      if (tvMobileImport == null) {
        break missingId;
      }

      id = R.id.tvSameDayDelivery;
      OSTextView tvSameDayDelivery = rootView.findViewById(id);
      if (tvSameDayDelivery == null) {
        break missingId;
      }

      id = R.id.tvSuper;
      OSTextView tvSuper = rootView.findViewById(id);
      if (tvSuper == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OSTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last required lookup; the constructor is reached only once it returns
      // non-null.
      id = R.id.vpImages;
      ViewPager vpImages = rootView.findViewById(id);
      if (vpImages == null) {
        break missingId;
      }

      return new GiybiListingProductItemForGridBinding((ConstraintLayout) rootView, cvBadge,
          cvGiybiProductBannerItemColor, cvGiybiProductBannerItemFavorite, ivBadge,
          ivGiybiFullImagesFavorite, llInstantDiscount, llRatingParent, rbGiybiProductBannerItemReview,
          rlGiybiProductBannerItem, tlProductImages, tvFreeShipment, tvGiybiProductBannerItemColorNo,
          tvGiybiProductBannerItemPrice, tvGiybiProductBannerItemPriceDiscount,
          tvGiybiProductBannerItemRating, tvInstantDiscountPrice, tvInstantDiscountText,
          tvMobileDiscount, tvMobileDiscountParent, tvMobileImport, tvSameDayDelivery, tvSuper,
          tvTitle, vpImages);
    }
    // Resolves the id left by the failed lookup to its resource name, giving a readable name in
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
