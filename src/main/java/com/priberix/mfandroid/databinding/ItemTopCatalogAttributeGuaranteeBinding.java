/*
 * Holds typed references to the views of the item_top_catalog_attribute_guarantee layout: an arrow
 * image, an attribute image and a title text. inflate creates that layout and delegates to bind.
 * bind checks the children in a fixed order (arrow, image, title) and throws on the first one
 * missing. Callers therefore either get a complete binding or an exception naming one id.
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

public final class ItemTopCatalogAttributeGuaranteeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivTopAttribute;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final OSTextView tvAttributeTitle;

  /**
   * Only bind calls this, and only after all three child lookups returned non-null views.
   */
  private ItemTopCatalogAttributeGuaranteeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivTopAttribute,
      @NonNull ConstraintLayout rootLayout, @NonNull OSTextView tvAttributeTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivTopAttribute = ivTopAttribute;
    this.rootLayout = rootLayout;
    this.tvAttributeTitle = tvAttributeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopCatalogAttributeGuaranteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopCatalogAttributeGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so bind always gets its own root; attaching is done
    // separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_top_catalog_attribute_guarantee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopCatalogAttributeGuaranteeBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first child that was not found.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // Checked after ivArrow, so if both are missing the error names ivArrow, not this id.
      id = R.id.ivTopAttribute;
      ImageView ivTopAttribute = ViewBindings.findChildViewById(rootView, id);
      if (ivTopAttribute == null) {
        break missingId;
      }

      // No lookup: the root view is reused as rootLayout and must be a ConstraintLayout or the
      // cast throws.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvAttributeTitle;
      OSTextView tvAttributeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttributeTitle == null) {
        break missingId;
      }

      return new ItemTopCatalogAttributeGuaranteeBinding((ConstraintLayout) rootView, ivArrow,
          ivTopAttribute, rootLayout, tvAttributeTitle);
    }
    // id still holds whichever lookup broke out, e.g. R.id.tvAttributeTitle when both images were
    // found, and its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
