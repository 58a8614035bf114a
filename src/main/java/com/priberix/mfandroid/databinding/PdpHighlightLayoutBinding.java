/*
 * Wraps the pdp_highlight_layout layout in typed references to its icon, its text view and the
 * LinearLayout at its root. inflate builds the tree and delegates to bind. bind looks up each
 * required child below the root. It either returns a binding holding all three views or throws
 * NullPointerException naming the first id it could not find.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class PdpHighlightLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView productCampaignHighlightIconImageView;

  /**
   * This field is the root view itself, taken by cast in bind, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout productCampaignHighlightLayout;

  @NonNull
  public final OSTextView productCampaignHighlightTextView;

  private PdpHighlightLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView productCampaignHighlightIconImageView,
      @NonNull LinearLayout productCampaignHighlightLayout,
      @NonNull OSTextView productCampaignHighlightTextView) {
    this.rootView = rootView;
    this.productCampaignHighlightIconImageView = productCampaignHighlightIconImageView;
    this.productCampaignHighlightLayout = productCampaignHighlightLayout;
    this.productCampaignHighlightTextView = productCampaignHighlightTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpHighlightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpHighlightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so the parent only provides layout params. Attaching happens in the
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pdp_highlight_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpHighlightLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches only the root's descendants, never the root itself. That is why
      // the highlight layout, which is the root, is obtained by cast rather than by lookup.
      id = R.id.productCampaignHighlightIconImageView;
      ImageView productCampaignHighlightIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (productCampaignHighlightIconImageView == null) {
        break missingId;
      }

      LinearLayout productCampaignHighlightLayout = (LinearLayout) rootView;

      id = R.id.productCampaignHighlightTextView;
      OSTextView productCampaignHighlightTextView = ViewBindings.findChildViewById(rootView, id);
      if (productCampaignHighlightTextView == null) {
        break missingId;
      }

      return new PdpHighlightLayoutBinding((LinearLayout) rootView,
          productCampaignHighlightIconImageView, productCampaignHighlightLayout,
          productCampaignHighlightTextView);
    }
    // Suppose the icon is found but the text view is not. Then id still holds
    // R.id.productCampaignHighlightTextView here, and getResourceName turns it into its full
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
