/*
 * Binds the campaign filter layout, whose root is a RelativeLayout, to typed references for its
 * apply button, clear and title texts, a container, three switch items, a back icon and a header.
 * Instances come only from bind, which both inflate overloads call after inflating the layout.
 * bind finds each child by id under the root and passes them to the private constructor, so every
 * public field holds a non-null view once an instance exists. If any child is absent, binding
 * stops with a NullPointerException that names that child's resource, and no instance is returned.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;
import com.priberix.mfandroid.widget.giybi.GiybiSwitchItem;

public final class FragmentListingFilterCampaignBinding implements ViewBinding {
  /**
   * The inflated layout root. getRoot hands it out, and bind searched its descendants for all the
   * other fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final N11Button applyBtnCampaign;

  @NonNull
  public final RelativeLayout applyBtnCampaignParent;

  @NonNull
  public final OSTextView campaignClear;

  @NonNull
  public final OSTextView campaignName;

  @NonNull
  public final LinearLayoutCompat filterCampaignsParentLL;

  @NonNull
  public final GiybiSwitchItem filterInstantDiscountAdvantageGSI;

  @NonNull
  public final GiybiSwitchItem filterPackageWithGiftGSI;

  @NonNull
  public final GiybiSwitchItem filterStoreCouponGSI;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rlCategoryHeader;

  /**
   * Private, so bind is the only way to build one, and only after its null checks; the constructor
   * just stores references and looks nothing up.
   */
  private FragmentListingFilterCampaignBinding(@NonNull RelativeLayout rootView,
      @NonNull N11Button applyBtnCampaign, @NonNull RelativeLayout applyBtnCampaignParent,
      @NonNull OSTextView campaignClear, @NonNull OSTextView campaignName,
      @NonNull LinearLayoutCompat filterCampaignsParentLL,
      @NonNull GiybiSwitchItem filterInstantDiscountAdvantageGSI,
      @NonNull GiybiSwitchItem filterPackageWithGiftGSI,
      @NonNull GiybiSwitchItem filterStoreCouponGSI, @NonNull AppCompatImageView ivBack,
      @NonNull RelativeLayout rlCategoryHeader) {
    this.rootView = rootView;
    this.applyBtnCampaign = applyBtnCampaign;
    this.applyBtnCampaignParent = applyBtnCampaignParent;
    this.campaignClear = campaignClear;
    this.campaignName = campaignName;
    this.filterCampaignsParentLL = filterCampaignsParentLL;
    this.filterInstantDiscountAdvantageGSI = filterInstantDiscountAdvantageGSI;
    this.filterPackageWithGiftGSI = filterPackageWithGiftGSI;
    this.filterStoreCouponGSI = filterStoreCouponGSI;
    this.ivBack = ivBack;
    this.rlCategoryHeader = rlCategoryHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the very view that bind was given, cast to RelativeLayout, not a copy.
    return rootView;
  }

  @NonNull
  public static FragmentListingFilterCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The root's layout_ attributes then have no parent to
    // build layout params from, and the caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListingFilterCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching stays false here and is done by addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_listing_filter_campaign, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup runs after the optional attach, so if bind throws, the root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentListingFilterCampaignBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id.
    int id;
    // The labeled block is left early only by a break on a missing view. The return at its end
    // exits the method once all ten children are found, so the code after the block runs only on
    // failure.
    missingId: {
      // id is set before each lookup so that on a break it still holds the id that failed. If
      // campaignClear and ivBack were both absent, the checks would stop at campaignClear and the
      // message would name it.
      id = R.id.applyBtnCampaign;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when no view has this id. The assignment casts to the declared type, so a view of another
      // class under this id fails with ClassCastException.
      N11Button applyBtnCampaign = ViewBindings.findChildViewById(rootView, id);
      if (applyBtnCampaign == null) {
        break missingId;
      }

      id = R.id.applyBtnCampaignParent;
      RelativeLayout applyBtnCampaignParent = ViewBindings.findChildViewById(rootView, id);
      if (applyBtnCampaignParent == null) {
        break missingId;
      }

      id = R.id.campaignClear;
      OSTextView campaignClear = ViewBindings.findChildViewById(rootView, id);
      if (campaignClear == null) {
        break missingId;
      }

      id = R.id.campaignName;
      OSTextView campaignName = ViewBindings.findChildViewById(rootView, id);
      if (campaignName == null) {
        break missingId;
      }

      id = R.id.filterCampaignsParentLL;
      LinearLayoutCompat filterCampaignsParentLL = ViewBindings.findChildViewById(rootView, id);
      if (filterCampaignsParentLL == null) {
        break missingId;
      }

      id = R.id.filterInstantDiscountAdvantageGSI;
      GiybiSwitchItem filterInstantDiscountAdvantageGSI = ViewBindings.findChildViewById(rootView, id);
      if (filterInstantDiscountAdvantageGSI == null) {
        break missingId;
      }

      id = R.id.filterPackageWithGiftGSI;
      GiybiSwitchItem filterPackageWithGiftGSI = ViewBindings.findChildViewById(rootView, id);
      if (filterPackageWithGiftGSI == null) {
        break missingId;
      }

      id = R.id.filterStoreCouponGSI;
      GiybiSwitchItem filterStoreCouponGSI = ViewBindings.findChildViewById(rootView, id);
      if (filterStoreCouponGSI == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_category_header;
      RelativeLayout rlCategoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlCategoryHeader == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found. A root of another class passes all
      // the lookups and then fails with ClassCastException.
      return new FragmentListingFilterCampaignBinding((RelativeLayout) rootView, applyBtnCampaign,
          applyBtnCampaignParent, campaignClear, campaignName, filterCampaignsParentLL,
          filterInstantDiscountAdvantageGSI, filterPackageWithGiftGSI, filterStoreCouponGSI, ivBack,
          rlCategoryHeader);
    }
    // Reached only through a break, so id always holds the failing id. getResourceName turns it
    // into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps every field non-null. Callers see the failure
    // at bind time, not later at some field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
