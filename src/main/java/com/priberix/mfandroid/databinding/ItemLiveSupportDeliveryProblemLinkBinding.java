/*
 * Holds the item_live_support_delivery_problem_link layout: a ConstraintLayout root with an
 * AppCompatImageView and an OSTextView, both required. bind checks the image view first and the
 * text view second, so when both are absent the exception names the image view's id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemLiveSupportDeliveryProblemLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivN11Logo;

  @NonNull
  public final OSTextView tvDeliveryProblemLink;

  private ItemLiveSupportDeliveryProblemLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivN11Logo, @NonNull OSTextView tvDeliveryProblemLink) {
    this.rootView = rootView;
    this.ivN11Logo = ivN11Logo;
    this.tvDeliveryProblemLink = tvDeliveryProblemLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSupportDeliveryProblemLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSupportDeliveryProblemLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added with addView only if attachToParent is set,
    // which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.item_live_support_delivery_problem_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSupportDeliveryProblemLinkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // These lookups use the snake_case ids iv_n11_logo and tv_delivery_problem_link, while the
      // fields carry camelCase names. Renaming an id in the layout changes the R.id constant
      // referenced here.
      id = R.id.iv_n11_logo;
      AppCompatImageView ivN11Logo = ViewBindings.findChildViewById(rootView, id);
      if (ivN11Logo == null) {
        break missingId;
      }

      id = R.id.tv_delivery_problem_link;
      OSTextView tvDeliveryProblemLink = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryProblemLink == null) {
        break missingId;
      }

      return new ItemLiveSupportDeliveryProblemLinkBinding((ConstraintLayout) rootView, ivN11Logo,
          tvDeliveryProblemLink);
    }
    // Reached only through a break, with id still holding the value assigned just before the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
