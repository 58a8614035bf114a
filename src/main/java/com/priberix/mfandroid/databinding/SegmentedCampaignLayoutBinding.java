/*
 * Binds the segmented campaign layout, a LinearLayout root holding two parallel items, each with
 * its own LinearLayout container, icon and title text. Inflation passes the new root to bind,
 * which looks up all six child views in a fixed order. It builds the binding only when every
 * lookup succeeds and otherwise throws, naming the first id it could not find.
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

public final class SegmentedCampaignLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemFirstIcon;

  @NonNull
  public final ImageView ivItemSecondIcon;

  @NonNull
  public final LinearLayout llItemFirstRoot;

  @NonNull
  public final LinearLayout llItemSecondRoot;

  @NonNull
  public final OSTextView tvItemFirstTitle;

  @NonNull
  public final OSTextView tvItemSecondTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private SegmentedCampaignLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemFirstIcon, @NonNull ImageView ivItemSecondIcon,
      @NonNull LinearLayout llItemFirstRoot, @NonNull LinearLayout llItemSecondRoot,
      @NonNull OSTextView tvItemFirstTitle, @NonNull OSTextView tvItemSecondTitle) {
    this.rootView = rootView;
    this.ivItemFirstIcon = ivItemFirstIcon;
    this.ivItemSecondIcon = ivItemSecondIcon;
    this.llItemFirstRoot = llItemFirstRoot;
    this.llItemSecondRoot = llItemSecondRoot;
    this.tvItemFirstTitle = tvItemFirstTitle;
    this.tvItemSecondTitle = tvItemSecondTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentedCampaignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentedCampaignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching is left to the next step and
    // happens only on request, with a non-null parent.
    View root = inflater.inflate(R.layout.segmented_campaign_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentedCampaignLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it is reported if that view is missing.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor. For example, if
    // ivItemSecondIcon is absent, id still equals R.id.ivItemSecondIcon at the break, and the
    // first icon already found is discarded.
    missingId: {
      id = R.id.ivItemFirstIcon;
      ImageView ivItemFirstIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemFirstIcon == null) {
        break missingId;
      }

      id = R.id.ivItemSecondIcon;
      ImageView ivItemSecondIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSecondIcon == null) {
        break missingId;
      }

      id = R.id.llItemFirstRoot;
      LinearLayout llItemFirstRoot = ViewBindings.findChildViewById(rootView, id);
      if (llItemFirstRoot == null) {
        break missingId;
      }

      id = R.id.llItemSecondRoot;
      LinearLayout llItemSecondRoot = ViewBindings.findChildViewById(rootView, id);
      if (llItemSecondRoot == null) {
        break missingId;
      }

      id = R.id.tvItemFirstTitle;
      OSTextView tvItemFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFirstTitle == null) {
        break missingId;
      }

      id = R.id.tvItemSecondTitle;
      OSTextView tvItemSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSecondTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the bound view is not a LinearLayout, even
      // though every child was found.
      return new SegmentedCampaignLayoutBinding((LinearLayout) rootView, ivItemFirstIcon,
          ivItemSecondIcon, llItemFirstRoot, llItemSecondRoot, tvItemFirstTitle, tvItemSecondTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
