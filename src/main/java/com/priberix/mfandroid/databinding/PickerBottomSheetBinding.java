/*
 * Wraps the picker bottom sheet layout, whose root is a FrameLayout, and exposes as typed fields
 * its cancel and confirm texts, its date and time picker, two inner ConstraintLayouts and a plain
 * view. inflate builds the layout and hands its root to bind. bind resolves each child by id in a
 * fixed order and either builds the binding or throws, naming the first absent id. The root is
 * stored twice, as the private rootView and as bottomSheetBackground.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;
import com.priberix.mfandroid.widget.payment.SingleDateAndTimePicker;

public final class PickerBottomSheetBinding implements ViewBinding {
  /**
   * Same object as bottomSheetBackground; getRoot returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomSheetBackground;

  @NonNull
  public final OSTextView buttonCancel;

  @NonNull
  public final OSTextView buttonOkey;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final SingleDateAndTimePicker picker;

  @NonNull
  public final ConstraintLayout sheetContentLayout;

  @NonNull
  public final View view;

  private PickerBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomSheetBackground, @NonNull OSTextView buttonCancel,
      @NonNull OSTextView buttonOkey, @NonNull ConstraintLayout constraintLayout,
      @NonNull SingleDateAndTimePicker picker, @NonNull ConstraintLayout sheetContentLayout,
      @NonNull View view) {
    this.rootView = rootView;
    this.bottomSheetBackground = bottomSheetBackground;
    this.buttonCancel = buttonCancel;
    this.buttonOkey = buttonOkey;
    this.constraintLayout = constraintLayout;
    this.picker = picker;
    this.sheetContentLayout = sheetContentLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the layout root rather than the parent.
    // Attaching, when asked, happens by addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.picker_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any id is set, so a root of the wrong type fails with ClassCastException and
      // never through the missing-id path that reads id.
      FrameLayout bottomSheetBackground = (FrameLayout) rootView;

      // From here each lookup sets id first, so a break reports exactly the id that was not found.
      // The search runs over the root's descendants, not the root itself.
      id = R.id.button_cancel;
      OSTextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_okey;
      OSTextView buttonOkey = ViewBindings.findChildViewById(rootView, id);
      if (buttonOkey == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.picker;
      // The assignment casts the found view to SingleDateAndTimePicker, so a view with this id but
      // of another class throws ClassCastException instead of being treated as missing.
      SingleDateAndTimePicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.sheetContentLayout;
      ConstraintLayout sheetContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sheetContentLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new PickerBottomSheetBinding((FrameLayout) rootView, bottomSheetBackground,
          buttonCancel, buttonOkey, constraintLayout, picker, sheetContentLayout, view);
    }
    // Reached only through a break. The resource name makes the message readable; for example, it
    // ends in id/button_okey when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
