/*
 * Gives typed access to the views of the coupon dialog layout, whose root is a LinearLayout. Both
 * inflate overloads end in bind. bind looks up twelve child views by resource id in a fixed order
 * and passes them, with the root, to the private constructor, so a binding exists only once every
 * view has been found. The fields are final and set once, so callers read them directly after
 * inflation. The binding holds no other state and does no work after construction.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.N11TextInputEditText;
import com.priberix.mfandroid.widget.OSTextView;

public final class DialogCreateUcUcCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView badgeIV;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final N11Button btnCouponAction;

  @NonNull
  public final RadioButton btnEnterPoint;

  @NonNull
  public final RadioButton btnUseAll;

  @NonNull
  public final N11TextInputEditText editTextPointInput;

  @NonNull
  public final RadioGroup radioButtonGroup;

  @NonNull
  public final OSTextView txtBalance;

  @NonNull
  public final OSTextView txtBalancePointInfo;

  @NonNull
  public final OSTextView txtCouponCurrency;

  @NonNull
  public final OSTextView txtPointTitle;

  @NonNull
  public final OSTextView txtTitle;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is a non-null view from the same inflated tree.
   */
  private DialogCreateUcUcCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView badgeIV,
      @NonNull RelativeLayout btnClose, @NonNull N11Button btnCouponAction,
      @NonNull RadioButton btnEnterPoint, @NonNull RadioButton btnUseAll,
      @NonNull N11TextInputEditText editTextPointInput, @NonNull RadioGroup radioButtonGroup,
      @NonNull OSTextView txtBalance, @NonNull OSTextView txtBalancePointInfo,
      @NonNull OSTextView txtCouponCurrency, @NonNull OSTextView txtPointTitle,
      @NonNull OSTextView txtTitle) {
    this.rootView = rootView;
    this.badgeIV = badgeIV;
    this.btnClose = btnClose;
    this.btnCouponAction = btnCouponAction;
    this.btnEnterPoint = btnEnterPoint;
    this.btnUseAll = btnUseAll;
    this.editTextPointInput = editTextPointInput;
    this.radioButtonGroup = radioButtonGroup;
    this.txtBalance = txtBalance;
    this.txtBalancePointInfo = txtBalancePointInfo;
    this.txtCouponCurrency = txtCouponCurrency;
    this.txtPointTitle = txtPointTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateUcUcCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and the caller must add getRoot() to a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateUcUcCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false still lets a non-null parent supply layout params for the
    // root, while attaching stays under the caller's control below.
    View root = inflater.inflate(R.layout.dialog_create_uc_uc_coupon, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateUcUcCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.badgeIV;
      // findChildViewById searches the views below rootView, so a match on the root's own id would
      // not be found here.
      ImageView badgeIV = ViewBindings.findChildViewById(rootView, id);
      if (badgeIV == null) {
        break missingId;
      }

      id = R.id.btnClose;
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCouponAction;
      N11Button btnCouponAction = ViewBindings.findChildViewById(rootView, id);
      if (btnCouponAction == null) {
        break missingId;
      }

      id = R.id.btnEnterPoint;
      RadioButton btnEnterPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterPoint == null) {
        break missingId;
      }

      id = R.id.btnUseAll;
      RadioButton btnUseAll = ViewBindings.findChildViewById(rootView, id);
      if (btnUseAll == null) {
        break missingId;
      }

      id = R.id.editTextPointInput;
      N11TextInputEditText editTextPointInput = ViewBindings.findChildViewById(rootView, id);
      if (editTextPointInput == null) {
        break missingId;
      }

      id = R.id.radioButtonGroup;
      RadioGroup radioButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonGroup == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      OSTextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtBalancePointInfo;
      OSTextView txtBalancePointInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtBalancePointInfo == null) {
        break missingId;
      }

      id = R.id.txtCouponCurrency;
      OSTextView txtCouponCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponCurrency == null) {
        break missingId;
      }

      id = R.id.txtPointTitle;
      OSTextView txtPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPointTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      OSTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout, for example
      // when bind is handed a view from a different layout.
      return new DialogCreateUcUcCouponBinding((LinearLayout) rootView, badgeIV, btnClose,
          btnCouponAction, btnEnterPoint, btnUseAll, editTextPointInput, radioButtonGroup,
          txtBalance, txtBalancePointInfo, txtCouponCurrency, txtPointTitle, txtTitle);
    }
    // Turns the numeric id back into its package:id/name resource name, so a missing txtTitle is
    // reported by that name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
