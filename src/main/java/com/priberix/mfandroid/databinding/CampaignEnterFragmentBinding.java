/*
 * Binds the campaign enter layout, whose only required child is the campaign WebView, under a
 * LinearLayout root. inflate creates the tree without attaching it, adds it to the parent when
 * attachToParent is true, and bind then resolves the WebView or throws.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class CampaignEnterFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView campaignWebView;

  private CampaignEnterFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull WebView campaignWebView) {
    this.rootView = rootView;
    this.campaignWebView = campaignWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignEnterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignEnterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.campaign_enter_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignEnterFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only one id is checked, so after a break id is always R.id.campaignWebView and the thrown
    // message names that resource.
    missingId: {
      id = R.id.campaignWebView;
      WebView campaignWebView = ViewBindings.findChildViewById(rootView, id);
      if (campaignWebView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated or given root is not a
      // LinearLayout.
      return new CampaignEnterFragmentBinding((LinearLayout) rootView, campaignWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
