/*
 * Gives typed access to the two buttons, the close icon and the three text views of the
 * order_hide_bottom_sheet layout, whose root is a ConstraintLayout. The inflate overloads create
 * the tree and delegate to bind. bind resolves each child by id and throws if one is absent, so a
 * returned object always has all six fields set.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class OrderHideBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11Button btnPrimary;

  @NonNull
  public final N11Button btnSecondary;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final OSTextView osTvDesc;

  @NonNull
  public final OSTextView osTvDescQuestion;

  @NonNull
  public final OSTextView osTvTitle;

  /**
   * Called only from bind, once all six lookups have succeeded. btnPrimary and btnSecondary share
   * a type, so their order here and in bind must agree.
   */
  private OrderHideBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button btnPrimary, @NonNull N11Button btnSecondary, @NonNull ImageView ivClose,
      @NonNull OSTextView osTvDesc, @NonNull OSTextView osTvDescQuestion,
      @NonNull OSTextView osTvTitle) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.ivClose = ivClose;
    this.osTvDesc = osTvDesc;
    this.osTvDescQuestion = osTvDescQuestion;
    this.osTvTitle = osTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHideBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHideBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching is done by hand below, and
    // attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.order_hide_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHideBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.btn_primary;
      N11Button btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btn_secondary;
      N11Button btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.os_tv_desc;
      OSTextView osTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (osTvDesc == null) {
        break missingId;
      }

      id = R.id.os_tv_desc_question;
      OSTextView osTvDescQuestion = ViewBindings.findChildViewById(rootView, id);
      if (osTvDescQuestion == null) {
        break missingId;
      }

      id = R.id.os_tv_title;
      OSTextView osTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (osTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when every child was found.
      return new OrderHideBottomSheetBinding((ConstraintLayout) rootView, btnPrimary, btnSecondary,
          ivClose, osTvDesc, osTvDescQuestion, osTvTitle);
    }
    // Turns the recorded id into its resource name; for example, it gives the name of
    // R.id.os_tv_title when only that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
