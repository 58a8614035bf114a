/*
 * Wraps the finished-campaigns layout, a single CardView that serves as both the root and the one
 * exposed field. Callers either inflate the layout, optionally adding it to a parent, or pass an
 * existing view to bind; both paths end in the same cast.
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

public final class SeeFinishedCampaignsLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView seeFinishedCampaigns;

  private SeeFinishedCampaignsLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView seeFinishedCampaigns) {
    this.rootView = rootView;
    this.seeFinishedCampaigns = seeFinishedCampaigns;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeFinishedCampaignsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeFinishedCampaignsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view, so it is attached at most once,
    // by the explicit addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.see_finished_campaigns_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeFinishedCampaignsLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the field is the root itself. A root that is not a
    // CardView throws ClassCastException here.
    CardView seeFinishedCampaigns = (CardView) rootView;

    return new SeeFinishedCampaignsLayoutBinding((CardView) rootView, seeFinishedCampaigns);
  }
}
