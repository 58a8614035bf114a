/*
 * Binds a bottomsheet_dialog_base layout, whose RelativeLayout root holds a LinearLayout content
 * area. bind looks up only the content area by id and reuses the root itself for the bottomSheetRL
 * field, so that field and getRoot return the same object.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class BottomsheetDialogBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetContent;

  /**
   * Never searched for by id, so a layout lacking this id still binds, as long as the root is a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout bottomSheetRL;

  private BottomsheetDialogBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomSheetContent, @NonNull RelativeLayout bottomSheetRL) {
    this.rootView = rootView;
    this.bottomSheetContent = bottomSheetContent;
    this.bottomSheetRL = bottomSheetRL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetDialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetDialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout params; attachment is done below when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.bottomsheet_dialog_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetDialogBaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The one required child looked up by id; if it is absent, the error names this id.
      id = R.id.bottom_sheet_content;
      LinearLayout bottomSheetContent = rootView.findViewById(id);
      if (bottomSheetContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view is not a RelativeLayout, before the binding
      // is built.
      RelativeLayout bottomSheetRL = (RelativeLayout) rootView;

      return new BottomsheetDialogBaseBinding((RelativeLayout) rootView, bottomSheetContent,
          bottomSheetRL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
