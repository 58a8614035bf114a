/*
 * Binds the influencer_ads_empty_case_item layout: one image and two text views, found by id under
 * a ConstraintLayout root. The inflate overloads create the views and bind checks them, so an
 * instance exists only when all three views are present.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class InfluencerAdsEmptyCaseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmptyCase;

  @NonNull
  public final OSTextView tvNotFoundDesc;

  @NonNull
  public final OSTextView tvNotFoundTitle;

  private InfluencerAdsEmptyCaseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmptyCase, @NonNull OSTextView tvNotFoundDesc,
      @NonNull OSTextView tvNotFoundTitle) {
    this.rootView = rootView;
    this.ivEmptyCase = ivEmptyCase;
    this.tvNotFoundDesc = tvNotFoundDesc;
    this.tvNotFoundTitle = tvNotFoundTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfluencerAdsEmptyCaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is left detached, for the caller
    // to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfluencerAdsEmptyCaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.influencer_ads_empty_case_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfluencerAdsEmptyCaseItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both iv_empty_case and tv_not_found_title are
      // missing, only iv_empty_case is named in the exception.
      id = R.id.iv_empty_case;
      ImageView ivEmptyCase = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyCase == null) {
        break missingId;
      }

      id = R.id.tv_not_found_desc;
      OSTextView tvNotFoundDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFoundDesc == null) {
        break missingId;
      }

      id = R.id.tv_not_found_title;
      OSTextView tvNotFoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFoundTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, so bind
      // must be given this layout's root view and not one of its children.
      return new InfluencerAdsEmptyCaseItemBinding((ConstraintLayout) rootView, ivEmptyCase,
          tvNotFoundDesc, tvNotFoundTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
