/*
 * Binds the item_seller_and_buyer_message_info_box layout, whose LinearLayout root holds one
 * required text view, tv_info. The inflate overloads create the view and pass it to bind, and bind
 * can also wrap an existing view. bind returns a binding only when tv_info is found under the root
 * and otherwise throws with the ID's name.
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
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemSellerAndBuyerMessageInfoBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OSTextView tvInfo;

  private ItemSellerAndBuyerMessageInfoBoxBinding(@NonNull LinearLayout rootView,
      @NonNull OSTextView tvInfo) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellerAndBuyerMessageInfoBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellerAndBuyerMessageInfoBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added manually only when attachToParent is true, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_seller_and_buyer_message_info_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellerAndBuyerMessageInfoBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // With a single lookup, a break can only mean tv_info is absent, so the message always names
    // tv_info.
    missingId: {
      id = R.id.tv_info;
      OSTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, which is the type getRoot returns.
      return new ItemSellerAndBuyerMessageInfoBoxBinding((LinearLayout) rootView, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
