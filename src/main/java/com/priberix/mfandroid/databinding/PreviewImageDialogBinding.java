/*
 * Wraps an inflated preview_image_dialog with a RelativeLayout root and two ImageView children,
 * found once and kept as public final fields. inflate builds the view tree and hands it to bind,
 * which resolves both children by id before calling the private constructor. If either child is
 * absent, an exception naming that id is thrown.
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

public final class PreviewImageDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView previewImageDialogCloseIV;

  @NonNull
  public final ImageView previewImageDialogIV;

  private PreviewImageDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView previewImageDialogCloseIV, @NonNull ImageView previewImageDialogIV) {
    this.rootView = rootView;
    this.previewImageDialogCloseIV = previewImageDialogCloseIV;
    this.previewImageDialogIV = previewImageDialogIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.preview_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewImageDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById checks the root and all of its descendants. Its result type comes from the
    // variable, so a view with the right id but a different class throws ClassCastException rather
    // than breaking out.
    missingId: {
      id = R.id.previewImageDialogCloseIV;
      ImageView previewImageDialogCloseIV = rootView.findViewById(id);
      if (previewImageDialogCloseIV == null) {
        break missingId;
      }

      id = R.id.previewImageDialogIV;
      ImageView previewImageDialogIV = rootView.findViewById(id);
      if (previewImageDialogIV == null) {
        break missingId;
      }

      return new PreviewImageDialogBinding((RelativeLayout) rootView, previewImageDialogCloseIV,
          previewImageDialogIV);
    }
    // Reached only through a break; id then holds the failing lookup, for example
    // previewImageDialogIV when the close icon was found but the image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
