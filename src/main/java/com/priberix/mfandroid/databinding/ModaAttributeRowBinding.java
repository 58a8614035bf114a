/*
 * Inflates the moda_attribute_row layout and binds three children under a RelativeLayout root: a
 * MontserratTextView, a plain View and an ImageView. bind checks attributeName, border and
 * checkView in that order and stops at the first absent one. The result cannot be rebound, since
 * every field is final.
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
import com.priberix.mfandroid.widget.MontserratTextView;

public final class ModaAttributeRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MontserratTextView attributeName;

  /**
   * This is typed only as View, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View border;

  @NonNull
  public final ImageView checkView;

  private ModaAttributeRowBinding(@NonNull RelativeLayout rootView,
      @NonNull MontserratTextView attributeName, @NonNull View border,
      @NonNull ImageView checkView) {
    this.rootView = rootView;
    this.attributeName = attributeName;
    this.border = border;
    this.checkView = checkView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModaAttributeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModaAttributeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so parent only shapes layout params; attaching is done by hand, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.moda_attribute_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModaAttributeRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.attributeName;
      MontserratTextView attributeName = rootView.findViewById(id);
      if (attributeName == null) {
        break missingId;
      }

      id = R.id.border;
      View border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.checkView;
      ImageView checkView = rootView.findViewById(id);
      if (checkView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the row's root is not a RelativeLayout.
      return new ModaAttributeRowBinding((RelativeLayout) rootView, attributeName, border,
          checkView);
    }
    // If both border and checkView are missing, only border reaches this message, because the
    // lookups stop at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
