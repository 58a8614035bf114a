/*
 * Binds the empty_coupon_row layout, whose LinearLayout root doubles as the emptyLL field,
 * together with one button, seeCampaignBtn. The inflate overloads feed bind, the only place the
 * button is resolved.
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

public final class EmptyCouponRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLL;

  @NonNull
  public final HelveticaButton seeCampaignBtn;

  private EmptyCouponRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyLL,
      @NonNull HelveticaButton seeCampaignBtn) {
    this.rootView = rootView;
    this.emptyLL = emptyLL;
    this.seeCampaignBtn = seeCampaignBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyCouponRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCouponRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.empty_coupon_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyCouponRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // emptyLL needs no lookup because it is the root view. A root of any other type throws
      // ClassCastException here.
      LinearLayout emptyLL = (LinearLayout) rootView;

      // The button is the only lookup, so a break always reports the seeCampaignBtn id.
      id = R.id.seeCampaignBtn;
      HelveticaButton seeCampaignBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeCampaignBtn == null) {
        break missingId;
      }

      return new EmptyCouponRowBinding((LinearLayout) rootView, emptyLL, seeCampaignBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
