/*
 * Wraps the seller page header layout in an object that holds typed references to its twenty named
 * child views, so callers need no findViewById calls or casts. Every instance comes from bind(),
 * and the inflate overloads inflate the layout and pass the new root to it. bind() looks up each
 * child by ID in a fixed order and calls the private constructor only when every one is present.
 * If any child is absent it throws instead of returning a partly filled binding, so every public
 * field is non-null once an instance exists.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSEditText;
import com.priberix.mfandroid.widget.OSTextView;

public final class SellerPageHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only through getRoot(); its static
   * type is LinearLayout because bind() casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;
  /**
   * Each public field is a descendant of rootView found by ID in bind(); they are final and set
   * once, so a binding always points into the one view tree it was built from.
   */
  @NonNull
  public final ImageView backButtonIcon;
  @NonNull
  public final LinearLayout btnToggleFollowSeller;
  @NonNull
  public final ImageView clearSearchTextImageView;
  @NonNull
  public final ImageView imgFollowSeller;
  @NonNull
  public final ImageView imgFollowWin;
  @NonNull
  public final ImageView infoIconImageView;
  @NonNull
  public final LinearLayout llBadges;
  @NonNull
  public final LinearLayout llSeller;
  @NonNull
  public final OSEditText questionTitleET;
  @NonNull
  public final LinearLayout searchLayout;
  @NonNull
  public final LinearLayout searchView;
  @NonNull
  public final OSTextView sellerFollowerCountTextView;
  @NonNull
  public final OSTextView sellerGradeTV;
  @NonNull
  public final OSTextView sellerHeaderNameTV;
  @NonNull
  public final ImageView sellerHeaderSellerImageIV;
  @NonNull
  public final LinearLayout sellerHeaderTitleHolder;
  @NonNull
  public final CardView shareButtonCardView;
  @NonNull
  public final OSTextView tvSellerType;
  @NonNull
  public final ImageView tvSellerTypeIcon;
  @NonNull
  public final OSTextView txtFollowSeller;

  private SellerPageHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButtonIcon,
      @NonNull LinearLayout btnToggleFollowSeller, @NonNull ImageView clearSearchTextImageView,
      @NonNull ImageView imgFollowSeller, @NonNull ImageView imgFollowWin,
      @NonNull ImageView infoIconImageView, @NonNull LinearLayout llBadges,
      @NonNull LinearLayout llSeller, @NonNull OSEditText questionTitleET,
      @NonNull LinearLayout searchLayout, @NonNull LinearLayout searchView,
      @NonNull OSTextView sellerFollowerCountTextView, @NonNull OSTextView sellerGradeTV,
      @NonNull OSTextView sellerHeaderNameTV, @NonNull ImageView sellerHeaderSellerImageIV,
      @NonNull LinearLayout sellerHeaderTitleHolder, @NonNull CardView shareButtonCardView,
      @NonNull OSTextView tvSellerType, @NonNull ImageView tvSellerTypeIcon,
      @NonNull OSTextView txtFollowSeller) {
    this.rootView = rootView;
    this.backButtonIcon = backButtonIcon;
    this.btnToggleFollowSeller = btnToggleFollowSeller;
    this.clearSearchTextImageView = clearSearchTextImageView;
    this.imgFollowSeller = imgFollowSeller;
    this.imgFollowWin = imgFollowWin;
    this.infoIconImageView = infoIconImageView;
    this.llBadges = llBadges;
    this.llSeller = llSeller;
    this.questionTitleET = questionTitleET;
    this.searchLayout = searchLayout;
    this.searchView = searchView;
    this.sellerFollowerCountTextView = sellerFollowerCountTextView;
    this.sellerGradeTV = sellerGradeTV;
    this.sellerHeaderNameTV = sellerHeaderNameTV;
    this.sellerHeaderSellerImageIV = sellerHeaderSellerImageIV;
    this.sellerHeaderTitleHolder = sellerHeaderTitleHolder;
    this.shareButtonCardView = shareButtonCardView;
    this.tvSellerType = tvSellerType;
    this.tvSellerTypeIcon = tvSellerTypeIcon;
    this.txtFollowSeller = txtFollowSeller;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_* attributes are not
   * turned into layout params, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static SellerPageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates seller_page_header, optionally attaches it to parent, and binds its children; parent
   * must be non-null when attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static SellerPageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false and parent only supplies the root's layout
    // params. Attaching is done below by hand so that bind() gets the layout's root rather than
    // parent, which the inflater would return if it attached.
    View root = inflater.inflate(R.layout.seller_page_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fills a binding from a view already inflated from seller_page_header, whether by inflate() or
   * elsewhere; each child is searched for beneath rootView, and the constructor runs only after
   * all twenty lookups succeed.
   */
  @NonNull
  public static SellerPageHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its ID is then reported.
    int id;
    missingId: {
      // id is set before every lookup so that, after a break, it holds the ID that just failed.
      // The lookup order therefore decides what is reported when several views are missing: with
      // both backButtonIcon and txtFollowSeller absent, only backButtonIcon is named.
      id = R.id.backButtonIcon;
      // The result type is inferred from the local's declared class, so a view with this ID but
      // another class fails with ClassCastException here, not with the missing-view message.
      ImageView backButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (backButtonIcon == null) {
        break missingId;
      }

      id = R.id.btnToggleFollowSeller;
      LinearLayout btnToggleFollowSeller = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleFollowSeller == null) {
        break missingId;
      }

      id = R.id.clearSearchTextImageView;
      ImageView clearSearchTextImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchTextImageView == null) {
        break missingId;
      }

      id = R.id.imgFollowSeller;
      ImageView imgFollowSeller = ViewBindings.findChildViewById(rootView, id);
      if (imgFollowSeller == null) {
        break missingId;
      }

      id = R.id.imgFollowWin;
      ImageView imgFollowWin = ViewBindings.findChildViewById(rootView, id);
      if (imgFollowWin == null) {
        break missingId;
      }

      id = R.id.infoIconImageView;
      ImageView infoIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoIconImageView == null) {
        break missingId;
      }

      // The resource name keeps the layout's underscores while the field is camel-cased, so
      // searching the layout for llBadges will not find this view; the same holds for ll_seller,
      // tv_seller_type and tv_seller_type_icon.
      id = R.id.ll_badges;
      LinearLayout llBadges = ViewBindings.findChildViewById(rootView, id);
      if (llBadges == null) {
        break missingId;
      }

      id = R.id.ll_seller;
      LinearLayout llSeller = ViewBindings.findChildViewById(rootView, id);
      if (llSeller == null) {
        break missingId;
      }

      id = R.id.questionTitleET;
      OSEditText questionTitleET = ViewBindings.findChildViewById(rootView, id);
      if (questionTitleET == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchView;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.sellerFollowerCountTextView;
      OSTextView sellerFollowerCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (sellerFollowerCountTextView == null) {
        break missingId;
      }

      id = R.id.sellerGradeTV;
      OSTextView sellerGradeTV = ViewBindings.findChildViewById(rootView, id);
      if (sellerGradeTV == null) {
        break missingId;
      }

      id = R.id.sellerHeaderNameTV;
      OSTextView sellerHeaderNameTV = ViewBindings.findChildViewById(rootView, id);
      if (sellerHeaderNameTV == null) {
        break missingId;
      }

      id = R.id.sellerHeaderSellerImageIV;
      ImageView sellerHeaderSellerImageIV = ViewBindings.findChildViewById(rootView, id);
      if (sellerHeaderSellerImageIV == null) {
        break missingId;
      }

      id = R.id.sellerHeaderTitleHolder;
      LinearLayout sellerHeaderTitleHolder = ViewBindings.findChildViewById(rootView, id);
      if (sellerHeaderTitleHolder == null) {
        break missingId;
      }

      id = R.id.shareButtonCardView;
      CardView shareButtonCardView = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonCardView == null) {
        break missingId;
      }

      id = R.id.tv_seller_type;
      OSTextView tvSellerType = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerType == null) {
        break missingId;
      }

      id = R.id.tv_seller_type_icon;
      ImageView tvSellerTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerTypeIcon == null) {
        break missingId;
      }

      id = R.id.txtFollowSeller;
      OSTextView txtFollowSeller = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowSeller == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the root itself is cast rather than looked up, so a
      // layout whose root is not a LinearLayout fails here with ClassCastException.
      return new SellerPageHeaderBinding((LinearLayout) rootView, backButtonIcon,
          btnToggleFollowSeller, clearSearchTextImageView, imgFollowSeller, imgFollowWin,
          infoIconImageView, llBadges, llSeller, questionTitleET, searchLayout, searchView,
          sellerFollowerCountTextView, sellerGradeTV, sellerHeaderNameTV, sellerHeaderSellerImageIV,
          sellerHeaderTitleHolder, shareButtonCardView, tvSellerType, tvSellerTypeIcon,
          txtFollowSeller);
    }
    // Runs only after a break; getResourceName expands the int ID into its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
