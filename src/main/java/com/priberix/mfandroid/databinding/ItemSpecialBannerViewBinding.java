/*
 * Binds the item_special_banner_view layout, a ConstraintLayout root with one ImageView child.
 * inflate builds the tree and bind looks up itemSpecialBannerIV. bind returns a new instance when
 * that view exists and otherwise throws a NullPointerException with the id's resource name.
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

public final class ItemSpecialBannerViewBinding implements ViewBinding {
  /**
   * Root returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemSpecialBannerIV;

  private ItemSpecialBannerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemSpecialBannerIV) {
    this.rootView = rootView;
    this.itemSpecialBannerIV = itemSpecialBannerIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_special_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialBannerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.itemSpecialBannerIV;
      ImageView itemSpecialBannerIV = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecialBannerIV == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a ConstraintLayout.
      return new ItemSpecialBannerViewBinding((ConstraintLayout) rootView, itemSpecialBannerIV);
    }
    // For this layout, itemSpecialBannerIV is the only id that can reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
