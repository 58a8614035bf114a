/*
 * Binds a reels area item, a ConstraintLayout with one image and one text view, to typed fields.
 * inflate creates it from R.layout.item_reels_area and passes it to bind. bind looks up the image
 * and then the text by ID, and throws a NullPointerException naming whichever is missing first.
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
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemReelsAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReelsAreaItem;

  @NonNull
  public final OSTextView tvReelsAreaItem;

  private ItemReelsAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReelsAreaItem, @NonNull OSTextView tvReelsAreaItem) {
    this.rootView = rootView;
    this.ivReelsAreaItem = ivReelsAreaItem;
    this.tvReelsAreaItem = tvReelsAreaItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReelsAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReelsAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reels_area, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because the image is searched first, a layout missing both views reports R.id.ivReelsAreaItem,
   * and the text is only checked once the image has been found.
   */
  @NonNull
  public static ItemReelsAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivReelsAreaItem;
      ImageView ivReelsAreaItem = ViewBindings.findChildViewById(rootView, id);
      if (ivReelsAreaItem == null) {
        break missingId;
      }

      id = R.id.tvReelsAreaItem;
      OSTextView tvReelsAreaItem = ViewBindings.findChildViewById(rootView, id);
      if (tvReelsAreaItem == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException here even
      // when both children exist.
      return new ItemReelsAreaBinding((ConstraintLayout) rootView, ivReelsAreaItem, tvReelsAreaItem);
    }
    // id still holds the ID whose search returned null, which getResourceName turns into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
