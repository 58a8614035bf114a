/*
 * Inflates other_payments_fragment and binds its ConstraintLayout root with nine required
 * children. They are an image view, an ExpandableBottomBarView, a nested ConstraintLayout, an
 * included toolbar layout, a RecyclerView, a FrameLayout, two text views and a LinearLayout. Both
 * inflate overloads end in bind, which resolves the children in declaration order and wraps the
 * included toolbar in its own binding. bind throws a NullPointerException naming the first id it
 * cannot find. rootLayout is a looked-up LinearLayout child and is distinct from the root returned
 * by getRoot.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.newpayment.presentation.components.ExpandableBottomBarView;
import com.priberix.mfandroid.widget.OSTextView;

public final class OtherPaymentsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView16;

  @NonNull
  public final ExpandableBottomBarView basketBottomBar;

  @NonNull
  public final ConstraintLayout clAddressBar;

  /**
   * A nested binding for the included toolbar layout, created in bind from the view with id
   * include; callers reach the toolbar's views through it.
   */
  @NonNull
  public final ToolbarOtherPaymentBinding include;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FrameLayout paymentAlertViewContainer;

  @NonNull
  public final OSTextView paymentDeliveryAddressTV;

  @NonNull
  public final OSTextView paymentDeliveryAddressTitleTV;

  /**
   * Despite its name, a child LinearLayout found by id root_layout, not the ConstraintLayout root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private OtherPaymentsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView16,
      @NonNull ExpandableBottomBarView basketBottomBar, @NonNull ConstraintLayout clAddressBar,
      @NonNull ToolbarOtherPaymentBinding include, @NonNull RecyclerView list,
      @NonNull FrameLayout paymentAlertViewContainer, @NonNull OSTextView paymentDeliveryAddressTV,
      @NonNull OSTextView paymentDeliveryAddressTitleTV, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.appCompatImageView16 = appCompatImageView16;
    this.basketBottomBar = basketBottomBar;
    this.clAddressBar = clAddressBar;
    this.include = include;
    this.list = list;
    this.paymentAlertViewContainer = paymentAlertViewContainer;
    this.paymentDeliveryAddressTV = paymentDeliveryAddressTV;
    this.paymentDeliveryAddressTitleTV = paymentDeliveryAddressTitleTV;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherPaymentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherPaymentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root that bind needs;
    // parent then only supplies layout parameters, and must be non-null when attachToParent is
    // true because addView is called on it.
    View root = inflater.inflate(R.layout.other_payments_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherPaymentsFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Nine lookups run in this order, each setting id first so a break reports the right one. If
    // paymentAlertViewContainer is absent, for example, the first five views have already been
    // found and the toolbar binding built, and the exception names paymentAlertViewContainer.
    missingId: {
      id = R.id.appCompatImageView16;
      AppCompatImageView appCompatImageView16 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView16 == null) {
        break missingId;
      }

      id = R.id.basket_bottom_bar;
      ExpandableBottomBarView basketBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (basketBottomBar == null) {
        break missingId;
      }

      id = R.id.clAddressBar;
      ConstraintLayout clAddressBar = ViewBindings.findChildViewById(rootView, id);
      if (clAddressBar == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include id resolves to the included layout's root, which is handed to that layout's
      // binding; the field keeps the binding rather than the raw view.
      ToolbarOtherPaymentBinding binding_include = ToolbarOtherPaymentBinding.bind(include);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.paymentAlertViewContainer;
      FrameLayout paymentAlertViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentAlertViewContainer == null) {
        break missingId;
      }

      id = R.id.paymentDeliveryAddressTV;
      OSTextView paymentDeliveryAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentDeliveryAddressTV == null) {
        break missingId;
      }

      id = R.id.paymentDeliveryAddressTitleTV;
      OSTextView paymentDeliveryAddressTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentDeliveryAddressTitleTV == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; rootLayout is passed separately as the child
      // found above.
      return new OtherPaymentsFragmentBinding((ConstraintLayout) rootView, appCompatImageView16,
          basketBottomBar, clAddressBar, binding_include, list, paymentAlertViewContainer,
          paymentDeliveryAddressTV, paymentDeliveryAddressTitleTV, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
