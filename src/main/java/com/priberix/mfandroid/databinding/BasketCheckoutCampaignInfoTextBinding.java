/*
 * Binds the basket_checkout_campaign_info_text layout: a LinearLayout root holding one required
 * HelveticaTextView for a campaign info message. inflate builds the tree and passes its root to
 * bind. bind returns the binding when that text view is found, and otherwise throws with its
 * resource name.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class BasketCheckoutCampaignInfoTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaTextView basketFragmentCheckoutCampaignInfoMsgTV;

  private BasketCheckoutCampaignInfoTextBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaTextView basketFragmentCheckoutCampaignInfoMsgTV) {
    this.rootView = rootView;
    this.basketFragmentCheckoutCampaignInfoMsgTV = basketFragmentCheckoutCampaignInfoMsgTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketCheckoutCampaignInfoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketCheckoutCampaignInfoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at this point, so inflate returns the layout
    // root, which bind needs.
    View root = inflater.inflate(R.layout.basket_checkout_campaign_info_text, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketCheckoutCampaignInfoTextBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block past the return, leaving id set for the
    // error message below.
    missingId: {
      id = R.id.basketFragmentCheckoutCampaignInfoMsgTV;
      HelveticaTextView basketFragmentCheckoutCampaignInfoMsgTV = rootView.findViewById(id);
      if (basketFragmentCheckoutCampaignInfoMsgTV == null) {
        break missingId;
      }

      // The root is cast without a lookup, so it must be a LinearLayout.
      return new BasketCheckoutCampaignInfoTextBinding((LinearLayout) rootView,
          basketFragmentCheckoutCampaignInfoMsgTV);
    }
    // There is only one lookup, so whenever this line runs, id is
    // R.id.basketFragmentCheckoutCampaignInfoMsgTV and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
