/*
 * Binds push_inbox_empty_layout, a ConstraintLayout root holding a content LinearLayout, title and
 * description text views, an empty-state image and a return-home button. Its fields match the
 * connection-error binding's except that the image is emptyStateIV, so the other four names are
 * the same in both. inflate hands the inflated root to bind, which resolves the five children in
 * order and returns only when all are present.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class PushInboxEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLL;

  @NonNull
  public final OSTextView descriptionTV;

  @NonNull
  public final ImageView emptyStateIV;

  @NonNull
  public final N11Button returnHomeBtn;

  @NonNull
  public final OSTextView titleTV;

  private PushInboxEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLL, @NonNull OSTextView descriptionTV,
      @NonNull ImageView emptyStateIV, @NonNull N11Button returnHomeBtn,
      @NonNull OSTextView titleTV) {
    this.rootView = rootView;
    this.contentLL = contentLL;
    this.descriptionTV = descriptionTV;
    this.emptyStateIV = emptyStateIV;
    this.returnHomeBtn = returnHomeBtn;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushInboxEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushInboxEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. The view is attached afterwards, and
    // only if attachToParent is true, in which case a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.push_inbox_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushInboxEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentLL;
      LinearLayout contentLL = ViewBindings.findChildViewById(rootView, id);
      if (contentLL == null) {
        break missingId;
      }

      id = R.id.descriptionTV;
      OSTextView descriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      // Lookups run in field-name order and the first null wins: a layout lacking both
      // emptyStateIV and titleTV reports only emptyStateIV.
      id = R.id.emptyStateIV;
      ImageView emptyStateIV = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateIV == null) {
        break missingId;
      }

      id = R.id.returnHomeBtn;
      N11Button returnHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnHomeBtn == null) {
        break missingId;
      }

      id = R.id.titleTV;
      OSTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new PushInboxEmptyLayoutBinding((ConstraintLayout) rootView, contentLL, descriptionTV,
          emptyStateIV, returnHomeBtn, titleTV);
    }
    // getResourceName turns the numeric ID left in id into its resource name, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
