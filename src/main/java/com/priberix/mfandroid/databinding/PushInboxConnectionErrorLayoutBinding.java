/*
 * Binds push_inbox_connection_error_layout, whose root is a ConstraintLayout holding a content
 * LinearLayout, title and description text views, an error-state image and a return-home button.
 * inflate produces the view tree and passes its root to bind. bind looks up the five children by
 * ID in alphabetical order of their field names. It either returns a binding with all of them set
 * or throws, naming the first one absent. Callers reach the widgets through the final fields and
 * attach the root from getRoot.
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

public final class PushInboxConnectionErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLL;

  @NonNull
  public final OSTextView descriptionTV;

  @NonNull
  public final ImageView errorStateIV;

  @NonNull
  public final N11Button returnHomeBtn;

  @NonNull
  public final OSTextView titleTV;

  private PushInboxConnectionErrorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLL, @NonNull OSTextView descriptionTV,
      @NonNull ImageView errorStateIV, @NonNull N11Button returnHomeBtn,
      @NonNull OSTextView titleTV) {
    this.rootView = rootView;
    this.contentLL = contentLL;
    this.descriptionTV = descriptionTV;
    this.errorStateIV = errorStateIV;
    this.returnHomeBtn = returnHomeBtn;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushInboxConnectionErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushInboxConnectionErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because the view is added with addView
    // after inflation and not by the inflater.
    View root = inflater.inflate(R.layout.push_inbox_connection_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushInboxConnectionErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every null lookup jump to one shared error path. id is reassigned
    // before each lookup, so if errorStateIV is missing the throw reports R.id.errorStateIV and
    // not an earlier ID.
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

      id = R.id.errorStateIV;
      ImageView errorStateIV = ViewBindings.findChildViewById(rootView, id);
      if (errorStateIV == null) {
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

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new PushInboxConnectionErrorLayoutBinding((ConstraintLayout) rootView, contentLL,
          descriptionTV, errorStateIV, returnHomeBtn, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
