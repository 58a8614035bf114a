/*
 * Wraps a view inflated from the fragment_basket_address_list layout in a single object with a
 * typed final field per required child. The inflate methods inflate the layout and hand the new
 * view to bind. bind finds eight children by ID in a fixed order and throws on the first one
 * missing. It also wraps two includes, the address notification and the warning layout, in their
 * own bindings. The root field holds the layout root itself rather than any looked-up child.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class FragmentBasketAddressListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to LinearLayout twice, once for root and once in the
   * constructor call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final N11Button continueButton;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContinueButton;

  /**
   * This is the same object as rootView; it is taken from the cast in bind and is never looked up,
   * so it can never trigger the missing-view error.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final OSTextView tvTitle;

  @NonNull
  public final ViewAddressNotificationBinding viewAddressNotification;

  @NonNull
  public final WarningLayoutBinding warningLayout;

  private FragmentBasketAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addressList, @NonNull N11Button continueButton,
      @NonNull View divider, @NonNull ImageView ivClose, @NonNull LinearLayout llContinueButton,
      @NonNull LinearLayout root, @NonNull OSTextView tvTitle,
      @NonNull ViewAddressNotificationBinding viewAddressNotification,
      @NonNull WarningLayoutBinding warningLayout) {
    this.rootView = rootView;
    this.addressList = addressList;
    this.continueButton = continueButton;
    this.divider = divider;
    this.ivClose = ivClose;
    this.llContinueButton = llContinueButton;
    this.root = root;
    this.tvTitle = tvTitle;
    this.viewAddressNotification = viewAddressNotification;
    this.warningLayout = warningLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching happens by hand below, and when
    // attachToParent is true, a null parent leads to NullPointerException.
    View root = inflater.inflate(R.layout.fragment_basket_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketAddressListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID to report it.
    int id;
    // Any failed lookup breaks out of the block with id naming that view; because checks run in
    // order, the first missing one is reported.
    missingId: {
      id = R.id.address_list;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.continue_button;
      N11Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_continue_button;
      LinearLayout llContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (llContinueButton == null) {
        break missingId;
      }

      // The cast happens partway through the lookups, so a root that is not a LinearLayout throws
      // ClassCastException once the first five views have been found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_title;
      OSTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_address_notification;
      View viewAddressNotification = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressNotification == null) {
        break missingId;
      }
      // The notification include becomes its own binding; any checks on its children happen inside
      // ViewAddressNotificationBinding.bind.
      ViewAddressNotificationBinding binding_viewAddressNotification = ViewAddressNotificationBinding.bind(viewAddressNotification);

      id = R.id.warning_layout;
      View warningLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningLayout == null) {
        break missingId;
      }
      // The warning include is handled the same way, through WarningLayoutBinding.bind.
      WarningLayoutBinding binding_warningLayout = WarningLayoutBinding.bind(warningLayout);

      // This line is reached only after all eight lookups succeed. rootView is passed both as the
      // private root and as the public root field.
      return new FragmentBasketAddressListBinding((LinearLayout) rootView, addressList,
          continueButton, divider, ivClose, llContinueButton, root, tvTitle,
          binding_viewAddressNotification, binding_warningLayout);
    }
    // This line is reached only through a break; the failing ID's resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
