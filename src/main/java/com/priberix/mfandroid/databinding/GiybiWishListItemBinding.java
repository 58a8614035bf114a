/*
 * Binds a wish list item to typed final fields; the item is a ConstraintLayout root holding an
 * ImageView, a LinearLayout and an OSTextView title. Inflation through either overload ends in
 * bind, which finds the three children by id in a fixed order. Only then does bind build the
 * binding through the private constructor. The first missing child aborts it with a
 * NullPointerException naming that id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class GiybiWishListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkImageView;

  /**
   * Bound as a LinearLayout, so the view under this id must be a LinearLayout or a subclass. The
   * assignment from findViewById's generic return casts it, and any other type fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llDivider;

  @NonNull
  public final OSTextView wishListTitleTV;

  private GiybiWishListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkImageView, @NonNull LinearLayout llDivider,
      @NonNull OSTextView wishListTitleTV) {
    this.rootView = rootView;
    this.checkImageView = checkImageView;
    this.llDivider = llDivider;
    this.wishListTitleTV = wishListTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiWishListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiWishListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView yields the same tree as inflating attached.
    // The difference is that bind always receives the inflated root itself, whereas an attached
    // inflate would return the parent.
    View root = inflater.inflate(R.layout.giybi_wish_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiybiWishListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.checkImageView;
      ImageView checkImageView = rootView.findViewById(id);
      if (checkImageView == null) {
        break missingId;
      }

      id = R.id.llDivider;
      LinearLayout llDivider = rootView.findViewById(id);
      if (llDivider == null) {
        break missingId;
      }

      id = R.id.wishListTitleTV;
      OSTextView wishListTitleTV = rootView.findViewById(id);
      if (wishListTitleTV == null) {
        break missingId;
      }

      return new GiybiWishListItemBinding((ConstraintLayout) rootView, checkImageView, llDivider,
          wishListTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
