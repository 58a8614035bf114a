/*
 * Gives typed access to a live support option row, whose single bound child is its option text.
 * inflate creates the layout and passes the root to bind, and callers can also call bind on a root
 * they already hold. If the text view is missing, bind throws instead of returning an instance.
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

public final class ItemLiveSupportOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSTextView osTvSupportOption;

  private ItemLiveSupportOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView osTvSupportOption) {
    this.rootView = rootView;
    this.osTvSupportOption = osTvSupportOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSupportOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSupportOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row root that bind needs; the optional addView
    // below attaches it and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_live_support_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSupportOptionBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.os_tv_support_option;
      OSTextView osTvSupportOption = ViewBindings.findChildViewById(rootView, id);
      if (osTvSupportOption == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new ItemLiveSupportOptionBinding((ConstraintLayout) rootView, osTvSupportOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
