/*
 * Binds the item_brand_field_view_layout layout. Its root is itself the single bound ImageView, so
 * rootView and brandFieldImageView always refer to the same object. Both inflate overloads end in
 * bind, which does no child lookups and only checks for null and casts.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class ItemBrandFieldViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView brandFieldImageView;

  private ItemBrandFieldViewLayoutBinding(@NonNull ImageView rootView,
      @NonNull ImageView brandFieldImageView) {
    this.rootView = rootView;
    this.brandFieldImageView = brandFieldImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandFieldViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandFieldViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ImageView root rather than parent; a true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_brand_field_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandFieldViewLayoutBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null succeeds, so without this a null would pass through
    // into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not an ImageView.
    ImageView brandFieldImageView = (ImageView) rootView;

    return new ItemBrandFieldViewLayoutBinding((ImageView) rootView, brandFieldImageView);
  }
}
