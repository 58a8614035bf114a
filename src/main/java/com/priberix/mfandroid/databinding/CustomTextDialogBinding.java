/*
 * Wraps the custom_text_dialog layout, a RelativeLayout holding a close icon, an image and a text
 * view, and exposes each one as a typed field. Both inflate overloads end in bind, and bind can
 * also be called on a root inflated elsewhere. bind fails with a NullPointerException naming the
 * first child id it cannot find, so an instance exists only when all three views were found.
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
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class CustomTextDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView customTextDialogCloseIcon;

  @NonNull
  public final ImageView customTextDialogIV;

  @NonNull
  public final HelveticaTextView customTextDialogTV;

  private CustomTextDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView customTextDialogCloseIcon, @NonNull ImageView customTextDialogIV,
      @NonNull HelveticaTextView customTextDialogTV) {
    this.rootView = rootView;
    this.customTextDialogCloseIcon = customTextDialogCloseIcon;
    this.customTextDialogIV = customTextDialogIV;
    this.customTextDialogTV = customTextDialogTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards, so bind always receives the layout's own
    // root. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.custom_text_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTextDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching, so a break leaves id holding the first absent
    // view. The views are checked in the order close icon, image, text.
    missingId: {
      id = R.id.customTextDialogCloseIcon;
      ImageView customTextDialogCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (customTextDialogCloseIcon == null) {
        break missingId;
      }

      id = R.id.customTextDialogIV;
      ImageView customTextDialogIV = ViewBindings.findChildViewById(rootView, id);
      if (customTextDialogIV == null) {
        break missingId;
      }

      id = R.id.customTextDialogTV;
      HelveticaTextView customTextDialogTV = ViewBindings.findChildViewById(rootView, id);
      if (customTextDialogTV == null) {
        break missingId;
      }

      return new CustomTextDialogBinding((RelativeLayout) rootView, customTextDialogCloseIcon,
          customTextDialogIV, customTextDialogTV);
    }
    // Reached only by a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
