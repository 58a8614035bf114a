/*
 * Binds one my_wish_lists_item_layout view: a FrameLayout root holding an ImageView ivCheck and an
 * OSTextView tvName. inflate builds the view tree and bind finds both children by ID. If either is
 * missing, bind throws a NullPointerException naming the first one not found.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class MyWishListsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final OSTextView tvName;

  private MyWishListsItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCheck,
      @NonNull OSTextView tvName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWishListsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the view gets LayoutParams built from parent yet stays detached,
   * for code that adds it itself later.
   */
  @NonNull
  public static MyWishListsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_wish_lists_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWishListsItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvName;
      OSTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Returns only after both lookups succeed; the cast requires the layout root to be a
      // FrameLayout.
      return new MyWishListsItemLayoutBinding((FrameLayout) rootView, ivCheck, tvName);
    }
    // Only a break reaches here, so id holds the ID of ivCheck or tvName, whichever was missing
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
