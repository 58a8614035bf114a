/*
 * Gives typed access to the four views of the fragment_order_select_date_bottom_sheet layout: a
 * top ConstraintLayout, two OSTextViews and a WheelOrderDatePicker. inflate builds the layout and
 * passes its root to bind, which finds each view by id. It throws a NullPointerException naming
 * the first one missing, and otherwise stores them in final fields through the private
 * constructor.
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
import com.priberix.mfandroid.widget.order.WheelOrderDatePicker;

public final class FragmentOrderSelectDateBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopArea;

  @NonNull
  public final OSTextView osTvCancel;

  @NonNull
  public final OSTextView osTvOk;

  @NonNull
  public final WheelOrderDatePicker wpOrderDate;

  private FragmentOrderSelectDateBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopArea, @NonNull OSTextView osTvCancel, @NonNull OSTextView osTvOk,
      @NonNull WheelOrderDatePicker wpOrderDate) {
    this.rootView = rootView;
    this.clTopArea = clTopArea;
    this.osTvCancel = osTvCancel;
    this.osTvOk = osTvOk;
    this.wpOrderDate = wpOrderDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderSelectDateBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderSelectDateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned View is the layout root; attachToParent true
    // needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_order_select_date_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderSelectDateBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cl_top_area, os_tv_cancel, os_tv_ok, wp_order_date; id keeps the
    // last one tried, so a break reports the first view that is absent.
    missingId: {
      id = R.id.cl_top_area;
      ConstraintLayout clTopArea = ViewBindings.findChildViewById(rootView, id);
      if (clTopArea == null) {
        break missingId;
      }

      id = R.id.os_tv_cancel;
      OSTextView osTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (osTvCancel == null) {
        break missingId;
      }

      id = R.id.os_tv_ok;
      OSTextView osTvOk = ViewBindings.findChildViewById(rootView, id);
      if (osTvOk == null) {
        break missingId;
      }

      id = R.id.wp_order_date;
      WheelOrderDatePicker wpOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (wpOrderDate == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, matching the type of the rootView
      // field and getRoot.
      return new FragmentOrderSelectDateBottomSheetBinding((ConstraintLayout) rootView, clTopArea,
          osTvCancel, osTvOk, wpOrderDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
