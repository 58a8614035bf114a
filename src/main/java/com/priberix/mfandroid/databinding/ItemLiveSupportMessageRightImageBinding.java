/*
 * Binds the right-hand image message layout and exposes its single ImageView. inflate always hands
 * off to bind, which finds that image by ID and throws a NullPointerException naming the ID when
 * it is absent.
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

public final class ItemLiveSupportMessageRightImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMessageImage;

  private ItemLiveSupportMessageRightImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMessageImage) {
    this.rootView = rootView;
    this.ivMessageImage = ivMessageImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSupportMessageRightImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSupportMessageRightImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with parent's layout parameters but left detached, then added only if
    // attachToParent is true; a null parent with true throws.
    View root = inflater.inflate(R.layout.item_live_support_message_right_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSupportMessageRightImageBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, reaching the error path means iv_message_image itself is missing.
    missingId: {
      id = R.id.iv_message_image;
      ImageView ivMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageImage == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a ConstraintLayout, matching the type of the
      // rootView field.
      return new ItemLiveSupportMessageRightImageBinding((ConstraintLayout) rootView,
          ivMessageImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
