/*
 * Binds the attribute_row layout, a RelativeLayout root with a HelveticaTextView for attributeName
 * and an ImageView for checkView. inflate creates the row and passes it to bind, which resolves
 * both ids in order. bind either returns the binding or throws with the resource name of the first
 * missing id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class AttributeRowBinding implements ViewBinding {
  /**
   * Private; callers reach the row root through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HelveticaTextView attributeName;

  @NonNull
  public final ImageView checkView;

  private AttributeRowBinding(@NonNull RelativeLayout rootView,
      @NonNull HelveticaTextView attributeName, @NonNull ImageView checkView) {
    this.rootView = rootView;
    this.attributeName = attributeName;
    this.checkView = checkView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttributeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttributeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the row itself; parent, if given, only provides layout
    // params, and it is required when attachToParent is true.
    View root = inflater.inflate(R.layout.attribute_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttributeRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run in declaration order, so if both views are absent the error names attributeName.
    missingId: {
      id = R.id.attributeName;
      HelveticaTextView attributeName = rootView.findViewById(id);
      if (attributeName == null) {
        break missingId;
      }

      id = R.id.checkView;
      ImageView checkView = rootView.findViewById(id);
      if (checkView == null) {
        break missingId;
      }

      return new AttributeRowBinding((RelativeLayout) rootView, attributeName, checkView);
    }
    // Resource name of the failed id, used only to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
