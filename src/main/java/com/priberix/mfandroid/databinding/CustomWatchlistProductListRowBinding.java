/*
 * Holds typed references to every view of one watchlist product row, including a nested
 * price-alarm sub-layout exposed through its own binding object. Both inflate methods inflate the
 * row layout and pass the result to bind, which checks each required id in turn and stops at the
 * first one absent, throwing a NullPointerException that names it. The nested container is found
 * like any other child and then handed to AlarmListPriceAlarmLayoutBinding.bind, so the field
 * holds that binding rather than the raw view. The root view is exposed twice: through getRoot and
 * as mainWishListLL.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

/**
 * The constructor is private, so bind is the only way to create an instance, and each plain child
 * reference it receives comes from a lookup that was checked for null first.
 */
public final class CustomWatchlistProductListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built over the container rather than the container view itself, so the
   * sub-layout's children are reached through this object.
   */
  @NonNull
  public final AlarmListPriceAlarmLayoutBinding alarmListPriceAlarmContainer;

  @NonNull
  public final LinearLayout alarmListRBContainer;

  /**
   * One of two rating bars in the row, next to rbWishlistDetailRowRatingBar; bind requires both
   * ids to be present in the layout.
   */
  @NonNull
  public final RatingBar alarmListRatingBar;

  @NonNull
  public final HelveticaTextView alarmListRatingCountTV;

  @NonNull
  public final ProgressBar aqProgress;

  @NonNull
  public final ImageView elevenElevenBadge;

  @NonNull
  public final ImageView ivWishlistDetailRowProductImage;

  @NonNull
  public final ImageView ivWishlistDetailRowSettings;

  @NonNull
  public final LinearLayout llAlarmlistSellerNameContainer;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llWishlistDetailRowSettingsContainer;

  @NonNull
  public final LinearLayout llWishlistItemContainer;

  /**
   * Refers to the same object as rootView, not a separate child: bind fills it by casting the root
   * instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout mainWishListLL;

  @NonNull
  public final RatingBar rbWishlistDetailRowRatingBar;

  @NonNull
  public final HelveticaTextView skuOptionsTextView;

  @NonNull
  public final FrameLayout statusContainer;

  @NonNull
  public final HelveticaTextView statusText;

  @NonNull
  public final HelveticaTextView tvWishlistDetailFreeCargoText;

  @NonNull
  public final HelveticaTextView tvWishlistDetailRowDiscountRate;

  @NonNull
  public final HelveticaTextView tvWishlistDetailRowNewPrice;

  @NonNull
  public final HelveticaTextView tvWishlistDetailRowOldPrice;

  @NonNull
  public final HelveticaTextView tvWishlistDetailRowProductName;

  @NonNull
  public final HelveticaTextView tvWishlistDetailRowRatingCount;

  @NonNull
  public final HelveticaTextView tvWishlistDetailRowSupplierName;

  @NonNull
  public final View viewOffsetHelperWatchList;

  @NonNull
  public final LinearLayout wishlistRBandFreeCargoContainer;

  /**
   * Only assigns the references; rootView and mainWishListLL receive the same view from bind, and
   * no checking happens here.
   */
  private CustomWatchlistProductListRowBinding(@NonNull LinearLayout rootView,
      @NonNull AlarmListPriceAlarmLayoutBinding alarmListPriceAlarmContainer,
      @NonNull LinearLayout alarmListRBContainer, @NonNull RatingBar alarmListRatingBar,
      @NonNull HelveticaTextView alarmListRatingCountTV, @NonNull ProgressBar aqProgress,
      @NonNull ImageView elevenElevenBadge, @NonNull ImageView ivWishlistDetailRowProductImage,
      @NonNull ImageView ivWishlistDetailRowSettings,
      @NonNull LinearLayout llAlarmlistSellerNameContainer, @NonNull LinearLayout llDiscount,
      @NonNull LinearLayout llWishlistDetailRowSettingsContainer,
      @NonNull LinearLayout llWishlistItemContainer, @NonNull LinearLayout mainWishListLL,
      @NonNull RatingBar rbWishlistDetailRowRatingBar,
      @NonNull HelveticaTextView skuOptionsTextView, @NonNull FrameLayout statusContainer,
      @NonNull HelveticaTextView statusText,
      @NonNull HelveticaTextView tvWishlistDetailFreeCargoText,
      @NonNull HelveticaTextView tvWishlistDetailRowDiscountRate,
      @NonNull HelveticaTextView tvWishlistDetailRowNewPrice,
      @NonNull HelveticaTextView tvWishlistDetailRowOldPrice,
      @NonNull HelveticaTextView tvWishlistDetailRowProductName,
      @NonNull HelveticaTextView tvWishlistDetailRowRatingCount,
      @NonNull HelveticaTextView tvWishlistDetailRowSupplierName,
      @NonNull View viewOffsetHelperWatchList,
      @NonNull LinearLayout wishlistRBandFreeCargoContainer) {
    this.rootView = rootView;
    this.alarmListPriceAlarmContainer = alarmListPriceAlarmContainer;
    this.alarmListRBContainer = alarmListRBContainer;
    this.alarmListRatingBar = alarmListRatingBar;
    this.alarmListRatingCountTV = alarmListRatingCountTV;
    this.aqProgress = aqProgress;
    this.elevenElevenBadge = elevenElevenBadge;
    this.ivWishlistDetailRowProductImage = ivWishlistDetailRowProductImage;
    this.ivWishlistDetailRowSettings = ivWishlistDetailRowSettings;
    this.llAlarmlistSellerNameContainer = llAlarmlistSellerNameContainer;
    this.llDiscount = llDiscount;
    this.llWishlistDetailRowSettingsContainer = llWishlistDetailRowSettingsContainer;
    this.llWishlistItemContainer = llWishlistItemContainer;
    this.mainWishListLL = mainWishListLL;
    this.rbWishlistDetailRowRatingBar = rbWishlistDetailRowRatingBar;
    this.skuOptionsTextView = skuOptionsTextView;
    this.statusContainer = statusContainer;
    this.statusText = statusText;
    this.tvWishlistDetailFreeCargoText = tvWishlistDetailFreeCargoText;
    this.tvWishlistDetailRowDiscountRate = tvWishlistDetailRowDiscountRate;
    this.tvWishlistDetailRowNewPrice = tvWishlistDetailRowNewPrice;
    this.tvWishlistDetailRowOldPrice = tvWishlistDetailRowOldPrice;
    this.tvWishlistDetailRowProductName = tvWishlistDetailRowProductName;
    this.tvWishlistDetailRowRatingCount = tvWishlistDetailRowRatingCount;
    this.tvWishlistDetailRowSupplierName = tvWishlistDetailRowSupplierName;
    this.viewOffsetHelperWatchList = viewOffsetHelperWatchList;
    this.wishlistRBandFreeCargoContainer = wishlistRBandFreeCargoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomWatchlistProductListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row stays detached and its root layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomWatchlistProductListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because passing true would make inflate return the parent, and bind
    // would then look for the row's children in the wrong view.
    View root = inflater.inflate(R.layout.custom_watchlist_product_list_row, parent, false);
    // Attaching after inflation requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomWatchlistProductListRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before every search, so a break leaves this block with id naming the view
    // that was missing; only a full pass reaches the return inside.
    missingId: {
      id = R.id.alarmListPriceAlarmContainer;
      // Only the container's presence is checked here, so it is kept as a plain View; giving it a
      // type is left to the nested binding built below.
      View alarmListPriceAlarmContainer = ViewBindings.findChildViewById(rootView, id);
      if (alarmListPriceAlarmContainer == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so it is created even if a later
      // child turns out to be missing and bind ends in the exception below.
      AlarmListPriceAlarmLayoutBinding binding_alarmListPriceAlarmContainer = AlarmListPriceAlarmLayoutBinding.bind(alarmListPriceAlarmContainer);

      id = R.id.alarmListRBContainer;
      LinearLayout alarmListRBContainer = ViewBindings.findChildViewById(rootView, id);
      if (alarmListRBContainer == null) {
        break missingId;
      }

      id = R.id.alarmListRatingBar;
      RatingBar alarmListRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (alarmListRatingBar == null) {
        break missingId;
      }

      id = R.id.alarmListRatingCountTV;
      HelveticaTextView alarmListRatingCountTV = ViewBindings.findChildViewById(rootView, id);
      if (alarmListRatingCountTV == null) {
        break missingId;
      }

      id = R.id.aqProgress;
      ProgressBar aqProgress = ViewBindings.findChildViewById(rootView, id);
      if (aqProgress == null) {
        break missingId;
      }

      id = R.id.elevenElevenBadge;
      ImageView elevenElevenBadge = ViewBindings.findChildViewById(rootView, id);
      if (elevenElevenBadge == null) {
        break missingId;
      }

      // From here on the resource names are snake_case while the fields are camelCase, and
      // failures report the resource name, for example the package name followed by
      // :id/iv_wishlist_detail_row_product_image, not the field name.
      id = R.id.iv_wishlist_detail_row_product_image;
      ImageView ivWishlistDetailRowProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivWishlistDetailRowProductImage == null) {
        break missingId;
      }

      id = R.id.iv_wishlist_detail_row_settings;
      ImageView ivWishlistDetailRowSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivWishlistDetailRowSettings == null) {
        break missingId;
      }

      id = R.id.ll_alarmlist_seller_name_container;
      LinearLayout llAlarmlistSellerNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAlarmlistSellerNameContainer == null) {
        break missingId;
      }

      id = R.id.ll_discount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.ll_wishlist_detail_row_settings_container;
      LinearLayout llWishlistDetailRowSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWishlistDetailRowSettingsContainer == null) {
        break missingId;
      }

      id = R.id.ll_wishlist_item_container;
      LinearLayout llWishlistItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWishlistItemContainer == null) {
        break missingId;
      }

      // This step has no id and no null check because it uses the root itself; id still holds
      // ll_wishlist_item_container's id, and nothing can break out here.
      LinearLayout mainWishListLL = (LinearLayout) rootView;

      // The lookups resume and id is reassigned, so a failure here reports the rating bar's id and
      // not the id left over from before the root step.
      id = R.id.rb_wishlist_detail_row_rating_bar;
      RatingBar rbWishlistDetailRowRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (rbWishlistDetailRowRatingBar == null) {
        break missingId;
      }

      id = R.id.skuOptionsTextView;
      HelveticaTextView skuOptionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (skuOptionsTextView == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      FrameLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.statusText;
      HelveticaTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_wishlist_detail_free_cargo_text;
      HelveticaTextView tvWishlistDetailFreeCargoText = ViewBindings.findChildViewById(rootView, id);
      if (tvWishlistDetailFreeCargoText == null) {
        break missingId;
      }

      id = R.id.tv_wishlist_detail_row_discount_rate;
      HelveticaTextView tvWishlistDetailRowDiscountRate = ViewBindings.findChildViewById(rootView, id);
      if (tvWishlistDetailRowDiscountRate == null) {
        break missingId;
      }

      id = R.id.tv_wishlist_detail_row_new_price;
      HelveticaTextView tvWishlistDetailRowNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWishlistDetailRowNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_wishlist_detail_row_old_price;
      HelveticaTextView tvWishlistDetailRowOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWishlistDetailRowOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_wishlist_detail_row_product_name;
      HelveticaTextView tvWishlistDetailRowProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvWishlistDetailRowProductName == null) {
        break missingId;
      }

      id = R.id.tv_wishlist_detail_row_rating_count;
      HelveticaTextView tvWishlistDetailRowRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWishlistDetailRowRatingCount == null) {
        break missingId;
      }

      id = R.id.tv_wishlist_detail_row_supplier_name;
      HelveticaTextView tvWishlistDetailRowSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvWishlistDetailRowSupplierName == null) {
        break missingId;
      }

      id = R.id.view_offset_helper_watch_list;
      View viewOffsetHelperWatchList = ViewBindings.findChildViewById(rootView, id);
      if (viewOffsetHelperWatchList == null) {
        break missingId;
      }

      // This is the last check; once it passes, every required id has been found and control
      // reaches the constructor call.
      id = R.id.wishlistRBandFreeCargoContainer;
      LinearLayout wishlistRBandFreeCargoContainer = ViewBindings.findChildViewById(rootView, id);
      if (wishlistRBandFreeCargoContainer == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; the same root object is passed both as rootView and
      // as mainWishListLL.
      return new CustomWatchlistProductListRowBinding((LinearLayout) rootView,
          binding_alarmListPriceAlarmContainer, alarmListRBContainer, alarmListRatingBar,
          alarmListRatingCountTV, aqProgress, elevenElevenBadge, ivWishlistDetailRowProductImage,
          ivWishlistDetailRowSettings, llAlarmlistSellerNameContainer, llDiscount,
          llWishlistDetailRowSettingsContainer, llWishlistItemContainer, mainWishListLL,
          rbWishlistDetailRowRatingBar, skuOptionsTextView, statusContainer, statusText,
          tvWishlistDetailFreeCargoText, tvWishlistDetailRowDiscountRate,
          tvWishlistDetailRowNewPrice, tvWishlistDetailRowOldPrice, tvWishlistDetailRowProductName,
          tvWishlistDetailRowRatingCount, tvWishlistDetailRowSupplierName, viewOffsetHelperWatchList,
          wishlistRBandFreeCargoContainer);
    }
    // id always holds a value by the time control reaches this line, because each break comes
    // right after id was assigned; getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
