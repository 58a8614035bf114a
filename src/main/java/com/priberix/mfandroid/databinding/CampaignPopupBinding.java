/*
 * Binds the campaign popup layout: a LinearLayout root containing campaign containers, an OK
 * button, and a row with a title and a content text view. inflate creates the tree without
 * attaching it, adds it to a parent when asked, and returns bind's result. bind resolves six
 * children by id in declaration order. The first null ends the search and its id goes into the
 * exception message, so a returned binding holds every view non-null.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class CampaignPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout campaignLL;

  @NonNull
  public final LinearLayout campaignListLL;

  @NonNull
  public final HelveticaButton campaignOkBtn;

  @NonNull
  public final LinearLayout customCatCouponsListRowLL;

  @NonNull
  public final HelveticaTextView customCouponsListRowExpandedContentTV;

  @NonNull
  public final HelveticaTextView customCouponsListRowExpandedTitleTV;

  private CampaignPopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout campaignLL,
      @NonNull LinearLayout campaignListLL, @NonNull HelveticaButton campaignOkBtn,
      @NonNull LinearLayout customCatCouponsListRowLL,
      @NonNull HelveticaTextView customCouponsListRowExpandedContentTV,
      @NonNull HelveticaTextView customCouponsListRowExpandedTitleTV) {
    this.rootView = rootView;
    this.campaignLL = campaignLL;
    this.campaignListLL = campaignListLL;
    this.campaignOkBtn = campaignOkBtn;
    this.customCatCouponsListRowLL = customCatCouponsListRowLL;
    this.customCouponsListRowExpandedContentTV = customCouponsListRowExpandedContentTV;
    this.customCouponsListRowExpandedTitleTV = customCouponsListRowExpandedTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view while the parent still supplies layout
    // params; the step below adds the view once, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.campaign_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every child here is found by lookup, with no field taken from the root itself. Each step
    // writes id before searching, so a break carries the failing id.
    missingId: {
      id = R.id.campaignLL;
      LinearLayout campaignLL = ViewBindings.findChildViewById(rootView, id);
      if (campaignLL == null) {
        break missingId;
      }

      id = R.id.campaignListLL;
      LinearLayout campaignListLL = ViewBindings.findChildViewById(rootView, id);
      if (campaignListLL == null) {
        break missingId;
      }

      id = R.id.campaignOkBtn;
      HelveticaButton campaignOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (campaignOkBtn == null) {
        break missingId;
      }

      id = R.id.customCatCouponsListRowLL;
      LinearLayout customCatCouponsListRowLL = ViewBindings.findChildViewById(rootView, id);
      if (customCatCouponsListRowLL == null) {
        break missingId;
      }

      // findChildViewById is generic, so the target type comes from this assignment; a view with
      // this id that is not a HelveticaTextView fails with ClassCastException rather than the
      // missing-view message.
      id = R.id.customCouponsListRowExpandedContentTV;
      HelveticaTextView customCouponsListRowExpandedContentTV = ViewBindings.findChildViewById(rootView, id);
      if (customCouponsListRowExpandedContentTV == null) {
        break missingId;
      }

      id = R.id.customCouponsListRowExpandedTitleTV;
      HelveticaTextView customCouponsListRowExpandedTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (customCouponsListRowExpandedTitleTV == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root of the wrong type is
      // reported last.
      return new CampaignPopupBinding((LinearLayout) rootView, campaignLL, campaignListLL,
          campaignOkBtn, customCatCouponsListRowLL, customCouponsListRowExpandedContentTV,
          customCouponsListRowExpandedTitleTV);
    }
    // Example: if only customCouponsListRowExpandedTitleTV is absent, the five earlier lookups
    // succeed and id ends at its R.id value. The message is then the fixed prefix followed by that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
