/*
 * Wraps the product_coupons_dialog layout, whose ConstraintLayout root holds an apply button, a
 * close ImageView, two OSTextViews and a RecyclerView. bind resolves these five children by id,
 * checking each for null, and passes them with the root to the private constructor. The root is
 * stored twice, once as rootView and once as dialogContainerCL. A missing child ends bind with an
 * exception that names its id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSButton;
import com.priberix.mfandroid.widget.OSTextView;

public final class ProductCouponsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSButton applyProductCouponButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final OSTextView descriptionTV;

  /**
   * The same object as rootView, which bind takes from the root rather than from a lookup;
   * changing one changes the other.
   */
  @NonNull
  public final ConstraintLayout dialogContainerCL;

  @NonNull
  public final RecyclerView productCouponsRV;

  @NonNull
  public final OSTextView tvTitle;

  private ProductCouponsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSButton applyProductCouponButton, @NonNull ImageView closeButton,
      @NonNull OSTextView descriptionTV, @NonNull ConstraintLayout dialogContainerCL,
      @NonNull RecyclerView productCouponsRV, @NonNull OSTextView tvTitle) {
    this.rootView = rootView;
    this.applyProductCouponButton = applyProductCouponButton;
    this.closeButton = closeButton;
    this.descriptionTV = descriptionTV;
    this.dialogContainerCL = dialogContainerCL;
    this.productCouponsRV = productCouponsRV;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCouponsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCouponsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated ConstraintLayout rather than the parent, since attachToRoot is false.
    // The parent is used only for layout params, plus the manual addView when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.product_coupons_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCouponsDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes id before searching, so after a break the name reported is that of the
    // first absent child in the order applyProductCouponButton, closeButton, descriptionTV,
    // productCouponsRV, tvTitle.
    missingId: {
      id = R.id.applyProductCouponButton;
      OSButton applyProductCouponButton = rootView.findViewById(id);
      if (applyProductCouponButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.descriptionTV;
      OSTextView descriptionTV = rootView.findViewById(id);
      if (descriptionTV == null) {
        break missingId;
      }

      // There is no lookup and no null check here, and id is left unchanged. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before productCouponsRV is searched.
      ConstraintLayout dialogContainerCL = (ConstraintLayout) rootView;

      id = R.id.productCouponsRV;
      RecyclerView productCouponsRV = rootView.findViewById(id);
      if (productCouponsRV == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OSTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ProductCouponsDialogBinding((ConstraintLayout) rootView, applyProductCouponButton,
          closeButton, descriptionTV, dialogContainerCL, productCouponsRV, tvTitle);
    }
    // id holds the view that was not found, for example R.id.productCouponsRV when only the list
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
