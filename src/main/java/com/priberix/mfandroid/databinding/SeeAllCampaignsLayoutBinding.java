/*
 * Wraps the see-all-campaigns layout, whose root view is itself the only referenced view, so a
 * binding exposes one CardView both as its root and as a named field. Both inflate overloads end
 * in bind, which checks the view and does the cast.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class SeeAllCampaignsLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView seeAllCampaigns;

  private SeeAllCampaignsLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView seeAllCampaigns) {
    this.rootView = rootView;
    this.seeAllCampaigns = seeAllCampaigns;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeAllCampaignsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeAllCampaignsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout parameters. Attaching happens solely through the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.see_all_campaigns_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeAllCampaignsLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the given view is a CardView, so bind accepts only the card
    // root of this layout.
    CardView seeAllCampaigns = (CardView) rootView;

    return new SeeAllCampaignsLayoutBinding((CardView) rootView, seeAllCampaigns);
  }
}
