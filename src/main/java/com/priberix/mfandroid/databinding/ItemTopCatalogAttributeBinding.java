/*
 * Holds typed references to the views of the item_top_catalog_attribute layout: a guideline, an
 * arrow image and two text views. Either inflate overload builds the view tree from that layout
 * and passes its root to bind. bind can also be called directly on a tree inflated elsewhere. bind
 * finds each required child by id and throws if one is absent, so an instance never exists with
 * any of its fields unset.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemTopCatalogAttributeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final OSTextView tvAttributeTitle;

  @NonNull
  public final OSTextView tvAttributeValue;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has succeeded.
   */
  private ItemTopCatalogAttributeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull ImageView ivArrow,
      @NonNull ConstraintLayout rootLayout, @NonNull OSTextView tvAttributeTitle,
      @NonNull OSTextView tvAttributeValue) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.ivArrow = ivArrow;
    this.rootLayout = rootLayout;
    this.tvAttributeTitle = tvAttributeTitle;
    this.tvAttributeValue = tvAttributeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopCatalogAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is built detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopCatalogAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards, so bind receives the layout's own
    // root rather than the parent; with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_top_catalog_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopCatalogAttributeBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first child that was not found.
    int id;
    missingId: {
      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The root doubles as rootLayout, so no lookup is needed; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvAttributeTitle;
      OSTextView tvAttributeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttributeTitle == null) {
        break missingId;
      }

      id = R.id.tvAttributeValue;
      OSTextView tvAttributeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAttributeValue == null) {
        break missingId;
      }

      return new ItemTopCatalogAttributeBinding((ConstraintLayout) rootView, guideLine, ivArrow,
          rootLayout, tvAttributeTitle, tvAttributeValue);
    }
    // Only reachable through a break, when id still holds the failed lookup; for example,
    // guideline found but arrow absent leaves R.id.ivArrow, which getResourceName turns into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
