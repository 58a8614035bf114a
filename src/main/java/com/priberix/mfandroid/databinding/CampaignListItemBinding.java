/*
 * Binds one campaign list row: a ConstraintLayout root holding a title text view, a type icon and
 * a right arrow image. inflate builds the row unattached and adds it to a parent only on request.
 * bind resolves the three children by id in that order and throws, naming the first one missing.
 * The root is stored twice, as the root and as containerItemCL.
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

public final class CampaignListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSTextView campaignTitleTV;

  @NonNull
  public final ImageView campaignTypeIcon;

  @NonNull
  public final ConstraintLayout containerItemCL;

  @NonNull
  public final ImageView rightArrowIV;

  private CampaignListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView campaignTitleTV, @NonNull ImageView campaignTypeIcon,
      @NonNull ConstraintLayout containerItemCL, @NonNull ImageView rightArrowIV) {
    this.rootView = rootView;
    this.campaignTitleTV = campaignTitleTV;
    this.campaignTypeIcon = campaignTypeIcon;
    this.containerItemCL = containerItemCL;
    this.rightArrowIV = rightArrowIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the row gets its layout params; whether it is attached is
    // decided by the check below.
    View root = inflater.inflate(R.layout.campaign_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup. For example, if the title is present but the icon is absent,
    // the break leaves id at R.id.campaignTypeIcon and rightArrowIV is never searched.
    missingId: {
      id = R.id.campaignTitleTV;
      OSTextView campaignTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (campaignTitleTV == null) {
        break missingId;
      }

      id = R.id.campaignTypeIcon;
      ImageView campaignTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (campaignTypeIcon == null) {
        break missingId;
      }

      // No lookup here: the container is the root view itself, so it cannot be missing, and id
      // keeps its previous value.
      ConstraintLayout containerItemCL = (ConstraintLayout) rootView;

      id = R.id.rightArrowIV;
      ImageView rightArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowIV == null) {
        break missingId;
      }

      return new CampaignListItemBinding((ConstraintLayout) rootView, campaignTitleTV,
          campaignTypeIcon, containerItemCL, rightArrowIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
