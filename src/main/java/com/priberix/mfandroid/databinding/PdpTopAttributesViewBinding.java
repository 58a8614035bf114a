/*
 * Holds typed references to a constraint layout that contains a separator view and a recycler view
 * of top attributes. The inflate methods build it from its layout resource and pass the root to
 * bind, which finds both children by id and either returns a binding or throws an error naming the
 * first missing one.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class PdpTopAttributesViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final RecyclerView topAttributesRV;

  private PdpTopAttributesViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View separatorView, @NonNull RecyclerView topAttributesRV) {
    this.rootView = rootView;
    this.separatorView = separatorView;
    this.topAttributesRV = topAttributesRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpTopAttributesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpTopAttributesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout's root; with attachToParent true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.pdp_top_attributes_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpTopAttributesViewBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing breaks out with its id for the error below.
    int id;
    // separatorView is checked first, so if both children are absent the message names
    // separatorView only.
    missingId: {
      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.topAttributesRV;
      RecyclerView topAttributesRV = ViewBindings.findChildViewById(rootView, id);
      if (topAttributesRV == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new PdpTopAttributesViewBinding((ConstraintLayout) rootView, separatorView,
          topAttributesRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
