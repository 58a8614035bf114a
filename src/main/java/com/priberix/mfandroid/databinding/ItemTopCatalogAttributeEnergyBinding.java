/*
 * Holds typed references to the views of the item_top_catalog_attribute_energy layout: a shapeable
 * image and a title text. The inflate overloads create that layout and hand its root to bind. bind
 * looks up both children by id and fails fast when either is absent, so a returned binding always
 * has every field set.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemTopCatalogAttributeEnergyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivTopAttribute;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final OSTextView tvAttributeTitle;

  private ItemTopCatalogAttributeEnergyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivTopAttribute, @NonNull ConstraintLayout rootLayout,
      @NonNull OSTextView tvAttributeTitle) {
    this.rootView = rootView;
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
  public static ItemTopCatalogAttributeEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopCatalogAttributeEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the layout's root as the value bound
    // below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_top_catalog_attribute_energy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopCatalogAttributeEnergyBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first child that was not found.
    int id;
    missingId: {
      id = R.id.ivTopAttribute;
      // The lookup is typed to the Material ShapeableImageView, so the layout must declare that
      // class (or a subclass) under this id.
      ShapeableImageView ivTopAttribute = ViewBindings.findChildViewById(rootView, id);
      if (ivTopAttribute == null) {
        break missingId;
      }

      // rootLayout is the root itself, not a separate child, and the cast requires the root to be
      // a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvAttributeTitle;
      OSTextView tvAttributeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttributeTitle == null) {
        break missingId;
      }

      return new ItemTopCatalogAttributeEnergyBinding((ConstraintLayout) rootView, ivTopAttribute,
          rootLayout, tvAttributeTitle);
    }
    // For example, if ivTopAttribute resolves but tvAttributeTitle does not, id is
    // R.id.tvAttributeTitle here and its resource name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
