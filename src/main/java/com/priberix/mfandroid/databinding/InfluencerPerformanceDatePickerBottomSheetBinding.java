/*
 * Binds the R.layout.influencer_performance_date_picker_bottom_sheet tree. It holds the
 * FrameLayout root, which also serves as bottomSheetBackground, and six required children: two
 * OSTextViews, two ConstraintLayouts, an InfluencerDateFilterPicker and a plain View. bind checks
 * the children in the order they are declared and builds an instance only when all six are
 * present. Both inflate methods go through bind.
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
import com.priberix.mfandroid.widget.influencer.InfluencerDateFilterPicker;

public final class InfluencerPerformanceDatePickerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself into this field
   * instead of looking it up.
   */
  @NonNull
  public final FrameLayout bottomSheetBackground;

  @NonNull
  public final OSTextView buttonCancel;

  @NonNull
  public final OSTextView buttonOkey;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final InfluencerDateFilterPicker picker;

  @NonNull
  public final ConstraintLayout sheetContentLayout;

  @NonNull
  public final View view;

  /**
   * Private, so the values arrive only from bind, after every lookup has succeeded.
   */
  private InfluencerPerformanceDatePickerBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomSheetBackground, @NonNull OSTextView buttonCancel,
      @NonNull OSTextView buttonOkey, @NonNull ConstraintLayout constraintLayout,
      @NonNull InfluencerDateFilterPicker picker,
      @NonNull ConstraintLayout sheetContentLayout, @NonNull View view) {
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
  public static InfluencerPerformanceDatePickerBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfluencerPerformanceDatePickerBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root. When attaching is requested, the addView
    // below does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.influencer_performance_date_picker_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfluencerPerformanceDatePickerBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root that is not a FrameLayout throws a ClassCastException here, before any child lookup
      // runs.
      FrameLayout bottomSheetBackground = (FrameLayout) rootView;

      // From here on, id is set before each lookup. A null result therefore leaves id naming the
      // first absent view, and the views after it are not checked.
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
      InfluencerDateFilterPicker picker = ViewBindings.findChildViewById(rootView, id);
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

      return new InfluencerPerformanceDatePickerBottomSheetBinding((FrameLayout) rootView,
          bottomSheetBackground, buttonCancel, buttonOkey, constraintLayout, picker,
          sheetContentLayout, view);
    }
    // For example, if button_cancel and button_okey exist but constraintLayout does not, id is
    // R.id.constraintLayout, and its resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
