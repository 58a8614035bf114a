/*
 * Wraps a layout whose root is itself the hot-deals RecyclerView, with no children to look up;
 * bind just checks and casts the root, and both getRoot and hotDealsRV hand back that same object.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class ViewCampaignHotDealsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView hotDealsRV;

  private ViewCampaignHotDealsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView hotDealsRV) {
    this.rootView = rootView;
    this.hotDealsRV = hotDealsRV;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCampaignHotDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCampaignHotDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it shape layout params without adding the view.
    View root = inflater.inflate(R.layout.view_campaign_hot_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCampaignHotDealsBinding bind(@NonNull View rootView) {
    // A null root is rejected by name before any cast; apart from the cast below, this is the only
    // failure bind has.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a RecyclerView.
    RecyclerView hotDealsRV = (RecyclerView) rootView;

    return new ViewCampaignHotDealsBinding((RecyclerView) rootView, hotDealsRV);
  }
}
