/*
 * Inflates the invoice_not_found_bottom_sheet layout, or wraps an already inflated copy, and
 * exposes its root and eight child views as typed final fields. Both inflate overloads end in
 * bind, which looks up each required child by resource ID in a fixed order. The object is built
 * only once every lookup has succeeded. The private constructor only stores the views, so bind is
 * the single way to get an instance, and each instance holds references into one view tree.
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

public final class InvoiceNotFoundBottomSheetBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is typed as ConstraintLayout because bind casts the view it is
   * given to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11Button btnPrimary;

  @NonNull
  public final N11Button btnSecondary;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final LinearLayout descriptionLinearLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout titleLinearLayout;

  @NonNull
  public final OSTextView tvTitle;

  private InvoiceNotFoundBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button btnPrimary, @NonNull N11Button btnSecondary,
      @NonNull ConstraintLayout clMain, @NonNull LinearLayout descriptionLinearLayout,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon,
      @NonNull LinearLayout titleLinearLayout, @NonNull OSTextView tvTitle) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.clMain = clMain;
    this.descriptionLinearLayout = descriptionLinearLayout;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.titleLinearLayout = titleLinearLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceNotFoundBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's own layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceNotFoundBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the root's layout parameters are built for that container, while
    // attaching is left to the explicit addView below. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.invoice_not_found_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceNotFoundBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID left in id.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are absent the error names the first
      // one checked. For example, if only btn_secondary is missing, btn_primary is found, id
      // becomes R.id.btn_secondary, the lookup returns null, and the break leaves that ID for the
      // message.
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

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.descriptionLinearLayout;
      LinearLayout descriptionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLinearLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.titleLinearLayout;
      LinearLayout titleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLinearLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OSTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root must be a
      // ConstraintLayout, otherwise this cast throws ClassCastException rather than the
      // NullPointerException below.
      return new InvoiceNotFoundBottomSheetBinding((ConstraintLayout) rootView, btnPrimary,
          btnSecondary, clMain, descriptionLinearLayout, ivClose, ivIcon, titleLinearLayout,
          tvTitle);
    }
    // getResourceName turns the integer ID into its resource name, so the message ends in
    // something like id/btn_secondary rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
