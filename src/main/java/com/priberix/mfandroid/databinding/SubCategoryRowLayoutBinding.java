/*
 * Binds the sub-category row layout. inflate builds it from R.layout.sub_category_row_layout, and
 * bind looks up three child views by id in the order allTextView, categoryArrowImage,
 * categoryName, then wraps them with the FrameLayout root. A missing child stops binding with a
 * NullPointerException that names that id.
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
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class SubCategoryRowLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
public final HelveticaTextView allTextView;

  @NonNull
public final ImageView categoryArrowImage;

  @NonNull
public final HelveticaTextView categoryName;

  /**
   * Called only from bind, after all three lookups have succeeded.
   */
  private SubCategoryRowLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull HelveticaTextView allTextView, @NonNull ImageView categoryArrowImage,
      @NonNull HelveticaTextView categoryName) {
    this.rootView = rootView;
    this.allTextView = allTextView;
    this.categoryArrowImage = categoryArrowImage;
    this.categoryName = categoryName;
  }

  @Override
  @NonNull
public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubCategoryRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent to get layout params without attaching; when attachToParent is true it
   * adds the root itself, which needs a non-null parent.
   */
  @NonNull
  public static SubCategoryRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sub_category_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubCategoryRowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id set to that view's id, which the throw below turns into
    // a resource name.
    missingId: {
      id = R.id.allTextView;
      HelveticaTextView allTextView = ViewBindings.findChildViewById(rootView, id);
      if (allTextView == null) {
        break missingId;
      }

      id = R.id.categoryArrowImage;
      ImageView categoryArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryArrowImage == null) {
        break missingId;
      }

      id = R.id.categoryName;
      HelveticaTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a FrameLayout; any other root type
      // throws ClassCastException here, after all child lookups have passed.
      return new SubCategoryRowLayoutBinding((FrameLayout) rootView, allTextView,
          categoryArrowImage, categoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
