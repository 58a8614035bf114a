/*
 * Binds the views of the account_settings_logout_bottom_sheet layout, whose root is a
 * ConstraintLayout, to typed final fields. The inflate overloads build the layout and pass its
 * root to bind. That method finds each of the six required children by id in a fixed order, then
 * calls the private constructor. When a child is absent, it throws an exception that names the
 * first missing id instead of returning a partial binding.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class AccountSettingsLogoutBottomSheetBinding implements ViewBinding {
  @NonNull
  public final N11Button btnPrimary;

  @NonNull
  public final N11Button btnSecondary;

  /**
   * A Guideline only positions other views, but its id is still required, so bind fails if the
   * layout drops it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final OSTextView tvDesc;

  @NonNull
  public final OSTextView tvTitle;

  /**
   * Holds the root given to bind; getRoot returns it for callers that add the sheet's content to a
   * container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private AccountSettingsLogoutBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button btnPrimary, @NonNull N11Button btnSecondary, @NonNull Guideline guideline,
      @NonNull ImageView ivClose, @NonNull OSTextView tvDesc, @NonNull OSTextView tvTitle) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.guideline = guideline;
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSettingsLogoutBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation and binding always go together, so the returned object already has every field
   * resolved.
   */
  @NonNull
  public static AccountSettingsLogoutBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the sheet's own ConstraintLayout rather than
    // parent, and bind receives the right root.
    View root = inflater.inflate(R.layout.account_settings_logout_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, because the view is added to it by
    // hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The cast happens only after all six lookups succeed, so a
   * wrong root type fails with ClassCastException last.
   */
  @NonNull
  public static AccountSettingsLogoutBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out with id holding the id it tried. If btn_secondary and tv_title
    // were both absent, only btn_secondary would be reported.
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

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      OSTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OSTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AccountSettingsLogoutBottomSheetBinding((ConstraintLayout) rootView, btnPrimary,
          btnSecondary, guideline, ivClose, tvDesc, tvTitle);
    }
    // Converts the failing numeric id into its resource name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
