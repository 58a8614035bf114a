/*
 * Binds the three views of the info_bottom_sheet layout, a LinearLayout root holding one ImageView
 * and two OSTextViews, to final fields. inflate creates the layout and calls bind, and bind
 * constructs the binding only after all three ids are found.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class InfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButtonImageView;

  @NonNull
  public final OSTextView descriptionTextView;

  @NonNull
  public final OSTextView titleTextView;

  /**
   * Private, so only bind creates instances, and only with all three views present.
   */
  private InfoBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButtonImageView, @NonNull OSTextView descriptionTextView,
      @NonNull OSTextView titleTextView) {
    this.rootView = rootView;
    this.closeButtonImageView = closeButtonImageView;
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout's own root; attaching, when asked,
    // happens separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A failed lookup breaks out with id still holding the missing view's id; the lookup order
    // decides which missing id is reported first.
    missingId: {
      id = R.id.closeButtonImageView;
      ImageView closeButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonImageView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      OSTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      OSTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout.
      return new InfoBottomSheetBinding((LinearLayout) rootView, closeButtonImageView,
          descriptionTextView, titleTextView);
    }
    // For example, if closeButtonImageView was found but descriptionTextView was not, id is
    // R.id.descriptionTextView and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
