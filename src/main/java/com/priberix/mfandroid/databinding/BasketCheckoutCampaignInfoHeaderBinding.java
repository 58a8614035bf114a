/*
 * Wraps a layout whose root is a LinearLayout and gives typed, non-null references to seven views
 * inside it: three OSTextViews, a checkbox, a RelativeLayout and two LinearLayouts. Both inflate
 * overloads end in bind, which can also be called directly on a view that is already inflated.
 * bind looks up each required id in turn and calls the private constructor only after every lookup
 * succeeds. A missing view makes bind throw before any instance exists, so every public field of a
 * returned binding is set.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class BasketCheckoutCampaignInfoHeaderBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast there to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OSTextView basketFragmentCheckoutCampaignInfoMsgTV;

  @NonNull
  public final OSTextView basketItemDeleteSelectedTV;

  @NonNull
  public final AppCompatCheckBox basketItemSelectAll;

  @NonNull
  public final RelativeLayout basketItemSelectAllRL;

  @NonNull
  public final LinearLayout campaignLL;

  @NonNull
  public final OSTextView confettiTV;

  @NonNull
  public final LinearLayout spaceViewLL;

  /**
   * Private, so instances come only from bind, after all seven lookups have succeeded.
   */
  private BasketCheckoutCampaignInfoHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull OSTextView basketFragmentCheckoutCampaignInfoMsgTV,
      @NonNull OSTextView basketItemDeleteSelectedTV,
      @NonNull AppCompatCheckBox basketItemSelectAll, @NonNull RelativeLayout basketItemSelectAllRL,
      @NonNull LinearLayout campaignLL, @NonNull OSTextView confettiTV,
      @NonNull LinearLayout spaceViewLL) {
    this.rootView = rootView;
    this.basketFragmentCheckoutCampaignInfoMsgTV = basketFragmentCheckoutCampaignInfoMsgTV;
    this.basketItemDeleteSelectedTV = basketItemDeleteSelectedTV;
    this.basketItemSelectAll = basketItemSelectAll;
    this.basketItemSelectAllRL = basketItemSelectAllRL;
    this.campaignLL = campaignLL;
    this.confettiTV = confettiTV;
    this.spaceViewLL = spaceViewLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketCheckoutCampaignInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketCheckoutCampaignInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent with attachToRoot false, so the root's layout params can be built against
    // it while attaching is left to the explicit addView below; bind therefore always receives the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.basket_checkout_campaign_info_header, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketCheckoutCampaignInfoHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so breaking out of this block leaves id holding
    // the first view that was not found, and the message below names that view.
    missingId: {
      id = R.id.basketFragmentCheckoutCampaignInfoMsgTV;
      OSTextView basketFragmentCheckoutCampaignInfoMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (basketFragmentCheckoutCampaignInfoMsgTV == null) {
        break missingId;
      }

      id = R.id.basketItemDeleteSelectedTV;
      OSTextView basketItemDeleteSelectedTV = ViewBindings.findChildViewById(rootView, id);
      if (basketItemDeleteSelectedTV == null) {
        break missingId;
      }

      id = R.id.basketItemSelectAll;
      AppCompatCheckBox basketItemSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (basketItemSelectAll == null) {
        break missingId;
      }

      id = R.id.basketItemSelectAllRL;
      RelativeLayout basketItemSelectAllRL = ViewBindings.findChildViewById(rootView, id);
      if (basketItemSelectAllRL == null) {
        break missingId;
      }

      id = R.id.campaignLL;
      LinearLayout campaignLL = ViewBindings.findChildViewById(rootView, id);
      if (campaignLL == null) {
        break missingId;
      }

      id = R.id.confettiTV;
      OSTextView confettiTV = ViewBindings.findChildViewById(rootView, id);
      if (confettiTV == null) {
        break missingId;
      }

      id = R.id.spaceViewLL;
      LinearLayout spaceViewLL = ViewBindings.findChildViewById(rootView, id);
      if (spaceViewLL == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new BasketCheckoutCampaignInfoHeaderBinding((LinearLayout) rootView,
          basketFragmentCheckoutCampaignInfoMsgTV, basketItemDeleteSelectedTV,
          basketItemSelectAll, basketItemSelectAllRL, campaignLL, confettiTV, spaceViewLL);
    }
    // Turns the numeric id into its resource name. If the first six views exist but spaceViewLL
    // does not, the message names spaceViewLL's resource instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
