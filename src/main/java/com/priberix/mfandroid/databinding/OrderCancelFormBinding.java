/*
 * Wraps the view tree built from the order_cancel_form layout and gives typed access to each named
 * child view, plus a nested WarningLayoutBinding for the included warning layout. Both inflate
 * overloads create the layout and pass its root to bind. bind looks up every child by id in a
 * fixed order and builds an instance only when all of them are found. If any is absent it throws,
 * naming the first missing id. Fields are final and set once, so a binding always reflects the
 * views present when bind ran.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * Instances exist only through bind, so every public field is non-null for the lifetime of the
 * binding.
 */
public final class OrderCancelFormBinding implements ViewBinding {
  /**
   * Holds the layout root, which bind casts to RelativeLayout; the root element of
   * order_cancel_form must be a RelativeLayout, or bind fails with ClassCastException after all
   * child lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HelveticaButton cancelButton;

  @NonNull
  public final HelveticaTextView cancelInfoText;

  @NonNull
  public final LinearLayout claimCancelMessageContainerLL;

  @NonNull
  public final OSTextView claimCancelMessageTV;

  @NonNull
  public final HelveticaButton confirmButton;

  @NonNull
  public final HelveticaTextView helveticaTextView2;

  @NonNull
  public final HelveticaTextView installmentValue;

  @NonNull
  public final RelativeLayout layoutGetirParaRefund;

  @NonNull
  public final RelativeLayout orderCancelFormProductContainerRl;

  @NonNull
  public final HelveticaTextView orderCancelFormProductSubtitleTv;

  @NonNull
  public final HelveticaTextView orderCancelFormProductTitleTv;

  @NonNull
  public final Spinner orderItemQuantitySpinner;

  @NonNull
  public final RelativeLayout orderItemQuantitySpinnerRL;

  @NonNull
  public final HelveticaTextView orderItemQuantityTV;

  @NonNull
  public final RelativeLayout orderReturnFormMainLL;

  @NonNull
  public final CardView paymentInfoArea;

  @NonNull
  public final ImageView productIV;

  @NonNull
  public final RelativeLayout productIVArea;

  @NonNull
  public final HelveticaTextView quantityOfReturnTitle;

  @NonNull
  public final Spinner reasonOfReturnSpinner;

  @NonNull
  public final RelativeLayout reasonOfReturnSpinnerRL;

  @NonNull
  public final HelveticaTextView reasonOfReturnTV;

  @NonNull
  public final HelveticaTextView reasonOfReturnTitle;

  @NonNull
  public final HelveticaTextView returnCardPoint;

  @NonNull
  public final EditText returnExplanationET;

  @NonNull
  public final HelveticaTextView returnGetirParaMoney;

  @NonNull
  public final HelveticaTextView returnMoney;

  @NonNull
  public final LinearLayout returnPendingRequestedLayout;

  @NonNull
  public final HelveticaTextView returnTotalAmount;

  @NonNull
  public final LinearLayout toolbarContainer;

  /**
   * Unlike the other fields this is a child binding, not a view; it wraps the view found under
   * warning_layout and exposes that layout's own children.
   */
  @NonNull
  public final WarningLayoutBinding warningLayout;

  /**
   * Private, so callers cannot pass nulls or mismatched views; bind is the only path that supplies
   * these arguments, after checking each one.
   */
  private OrderCancelFormBinding(@NonNull RelativeLayout rootView,
      @NonNull HelveticaButton cancelButton, @NonNull HelveticaTextView cancelInfoText,
      @NonNull LinearLayout claimCancelMessageContainerLL, @NonNull OSTextView claimCancelMessageTV,
      @NonNull HelveticaButton confirmButton, @NonNull HelveticaTextView helveticaTextView2,
      @NonNull HelveticaTextView installmentValue, @NonNull RelativeLayout layoutGetirParaRefund,
      @NonNull RelativeLayout orderCancelFormProductContainerRl,
      @NonNull HelveticaTextView orderCancelFormProductSubtitleTv,
      @NonNull HelveticaTextView orderCancelFormProductTitleTv,
      @NonNull Spinner orderItemQuantitySpinner, @NonNull RelativeLayout orderItemQuantitySpinnerRL,
      @NonNull HelveticaTextView orderItemQuantityTV, @NonNull RelativeLayout orderReturnFormMainLL,
      @NonNull CardView paymentInfoArea, @NonNull ImageView productIV,
      @NonNull RelativeLayout productIVArea, @NonNull HelveticaTextView quantityOfReturnTitle,
      @NonNull Spinner reasonOfReturnSpinner, @NonNull RelativeLayout reasonOfReturnSpinnerRL,
      @NonNull HelveticaTextView reasonOfReturnTV, @NonNull HelveticaTextView reasonOfReturnTitle,
      @NonNull HelveticaTextView returnCardPoint, @NonNull EditText returnExplanationET,
      @NonNull HelveticaTextView returnGetirParaMoney, @NonNull HelveticaTextView returnMoney,
      @NonNull LinearLayout returnPendingRequestedLayout,
      @NonNull HelveticaTextView returnTotalAmount, @NonNull LinearLayout toolbarContainer,
      @NonNull WarningLayoutBinding warningLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cancelInfoText = cancelInfoText;
    this.claimCancelMessageContainerLL = claimCancelMessageContainerLL;
    this.claimCancelMessageTV = claimCancelMessageTV;
    this.confirmButton = confirmButton;
    this.helveticaTextView2 = helveticaTextView2;
    this.installmentValue = installmentValue;
    this.layoutGetirParaRefund = layoutGetirParaRefund;
    this.orderCancelFormProductContainerRl = orderCancelFormProductContainerRl;
    this.orderCancelFormProductSubtitleTv = orderCancelFormProductSubtitleTv;
    this.orderCancelFormProductTitleTv = orderCancelFormProductTitleTv;
    this.orderItemQuantitySpinner = orderItemQuantitySpinner;
    this.orderItemQuantitySpinnerRL = orderItemQuantitySpinnerRL;
    this.orderItemQuantityTV = orderItemQuantityTV;
    this.orderReturnFormMainLL = orderReturnFormMainLL;
    this.paymentInfoArea = paymentInfoArea;
    this.productIV = productIV;
    this.productIVArea = productIVArea;
    this.quantityOfReturnTitle = quantityOfReturnTitle;
    this.reasonOfReturnSpinner = reasonOfReturnSpinner;
    this.reasonOfReturnSpinnerRL = reasonOfReturnSpinnerRL;
    this.reasonOfReturnTV = reasonOfReturnTV;
    this.reasonOfReturnTitle = reasonOfReturnTitle;
    this.returnCardPoint = returnCardPoint;
    this.returnExplanationET = returnExplanationET;
    this.returnGetirParaMoney = returnGetirParaMoney;
    this.returnMoney = returnMoney;
    this.returnPendingRequestedLayout = returnPendingRequestedLayout;
    this.returnTotalAmount = returnTotalAmount;
    this.toolbarContainer = toolbarContainer;
    this.warningLayout = warningLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout object on every call; callers typically pass it to
    // setContentView or add it to a container.
    return rootView;
  }

  @NonNull
  public static OrderCancelFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent from which to generate LayoutParams
    // for the root, so the root's layout_width and layout_height attributes are not turned into
    // LayoutParams until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCancelFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the result is the layout root itself, not the
    // parent; the parent is still passed so the root gets LayoutParams that match it.
    View root = inflater.inflate(R.layout.order_cancel_form, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this dereferences null and throws
      // NullPointerException, so callers asking to attach must supply a parent.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static OrderCancelFormBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, reported below.
    int id;
    // Each step assigns id before its lookup, so when a lookup returns null and breaks out, id
    // still holds the failing resource id. The order is fixed: if both cancelButton and
    // confirmButton were absent, only cancelButton would be reported.
    missingId: {
      id = R.id.cancelButton;
      // findChildViewById searches rootView's descendants for the id and returns the match; the
      // assignment casts it to the declared type, so a view with the right id but a different
      // class throws ClassCastException instead of breaking out.
      HelveticaButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancelInfoText;
      HelveticaTextView cancelInfoText = ViewBindings.findChildViewById(rootView, id);
      if (cancelInfoText == null) {
        break missingId;
      }

      id = R.id.claimCancelMessageContainerLL;
      LinearLayout claimCancelMessageContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (claimCancelMessageContainerLL == null) {
        break missingId;
      }

      id = R.id.claimCancelMessageTV;
      OSTextView claimCancelMessageTV = ViewBindings.findChildViewById(rootView, id);
      if (claimCancelMessageTV == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      HelveticaButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.helveticaTextView2;
      HelveticaTextView helveticaTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (helveticaTextView2 == null) {
        break missingId;
      }

      id = R.id.installmentValue;
      HelveticaTextView installmentValue = ViewBindings.findChildViewById(rootView, id);
      if (installmentValue == null) {
        break missingId;
      }

      id = R.id.layoutGetirParaRefund;
      RelativeLayout layoutGetirParaRefund = ViewBindings.findChildViewById(rootView, id);
      if (layoutGetirParaRefund == null) {
        break missingId;
      }

      // Snake_case ids in the layout map to camelCase fields, e.g.
      // order_cancel_form_product_container_rl becomes orderCancelFormProductContainerRl.
      id = R.id.order_cancel_form_product_container_rl;
      RelativeLayout orderCancelFormProductContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (orderCancelFormProductContainerRl == null) {
        break missingId;
      }

      id = R.id.order_cancel_form_product_subtitle_tv;
      HelveticaTextView orderCancelFormProductSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (orderCancelFormProductSubtitleTv == null) {
        break missingId;
      }

      id = R.id.order_cancel_form_product_title_tv;
      HelveticaTextView orderCancelFormProductTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (orderCancelFormProductTitleTv == null) {
        break missingId;
      }

      id = R.id.orderItemQuantitySpinner;
      Spinner orderItemQuantitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (orderItemQuantitySpinner == null) {
        break missingId;
      }

      id = R.id.orderItemQuantitySpinnerRL;
      RelativeLayout orderItemQuantitySpinnerRL = ViewBindings.findChildViewById(rootView, id);
      if (orderItemQuantitySpinnerRL == null) {
        break missingId;
      }

      id = R.id.orderItemQuantityTV;
      HelveticaTextView orderItemQuantityTV = ViewBindings.findChildViewById(rootView, id);
      if (orderItemQuantityTV == null) {
        break missingId;
      }

      id = R.id.orderReturnFormMainLL;
      RelativeLayout orderReturnFormMainLL = ViewBindings.findChildViewById(rootView, id);
      if (orderReturnFormMainLL == null) {
        break missingId;
      }

      id = R.id.paymentInfoArea;
      CardView paymentInfoArea = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoArea == null) {
        break missingId;
      }

      id = R.id.productIV;
      ImageView productIV = ViewBindings.findChildViewById(rootView, id);
      if (productIV == null) {
        break missingId;
      }

      id = R.id.productIVArea;
      RelativeLayout productIVArea = ViewBindings.findChildViewById(rootView, id);
      if (productIVArea == null) {
        break missingId;
      }

      id = R.id.quantityOfReturnTitle;
      HelveticaTextView quantityOfReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (quantityOfReturnTitle == null) {
        break missingId;
      }

      id = R.id.reasonOfReturnSpinner;
      Spinner reasonOfReturnSpinner = ViewBindings.findChildViewById(rootView, id);
      if (reasonOfReturnSpinner == null) {
        break missingId;
      }

      id = R.id.reasonOfReturnSpinnerRL;
      RelativeLayout reasonOfReturnSpinnerRL = ViewBindings.findChildViewById(rootView, id);
      if (reasonOfReturnSpinnerRL == null) {
        break missingId;
      }

      id = R.id.reasonOfReturnTV;
      HelveticaTextView reasonOfReturnTV = ViewBindings.findChildViewById(rootView, id);
      if (reasonOfReturnTV == null) {
        break missingId;
      }

      id = R.id.reasonOfReturnTitle;
      HelveticaTextView reasonOfReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (reasonOfReturnTitle == null) {
        break missingId;
      }

      id = R.id.returnCardPoint;
      HelveticaTextView returnCardPoint = ViewBindings.findChildViewById(rootView, id);
      if (returnCardPoint == null) {
        break missingId;
      }

      id = R.id.returnExplanationET;
      EditText returnExplanationET = ViewBindings.findChildViewById(rootView, id);
      if (returnExplanationET == null) {
        break missingId;
      }

      id = R.id.returnGetirParaMoney;
      HelveticaTextView returnGetirParaMoney = ViewBindings.findChildViewById(rootView, id);
      if (returnGetirParaMoney == null) {
        break missingId;
      }

      id = R.id.returnMoney;
      HelveticaTextView returnMoney = ViewBindings.findChildViewById(rootView, id);
      if (returnMoney == null) {
        break missingId;
      }

      id = R.id.returnPendingRequestedLayout;
      LinearLayout returnPendingRequestedLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnPendingRequestedLayout == null) {
        break missingId;
      }

      id = R.id.returnTotalAmount;
      HelveticaTextView returnTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (returnTotalAmount == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.warning_layout;
      // Typed as plain View because only its presence is checked here; its internal children are
      // resolved by WarningLayoutBinding.bind, and any exception from that call is not caught by
      // this block.
      View warningLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningLayout == null) {
        break missingId;
      }
      WarningLayoutBinding binding_warningLayout = WarningLayoutBinding.bind(warningLayout);

      // Reached only when every lookup succeeded; this is the single exit that returns a binding.
      return new OrderCancelFormBinding((RelativeLayout) rootView, cancelButton, cancelInfoText,
          claimCancelMessageContainerLL, claimCancelMessageTV, confirmButton, helveticaTextView2,
          installmentValue, layoutGetirParaRefund, orderCancelFormProductContainerRl,
          orderCancelFormProductSubtitleTv, orderCancelFormProductTitleTv,
          orderItemQuantitySpinner, orderItemQuantitySpinnerRL, orderItemQuantityTV,
          orderReturnFormMainLL, paymentInfoArea, productIV, productIVArea, quantityOfReturnTitle,
          reasonOfReturnSpinner, reasonOfReturnSpinnerRL, reasonOfReturnTV, reasonOfReturnTitle,
          returnCardPoint, returnExplanationET, returnGetirParaMoney, returnMoney,
          returnPendingRequestedLayout, returnTotalAmount, toolbarContainer, binding_warningLayout);
    }
    // Only reached after a break; getResourceName turns the numeric id into its package:type/entry
    // name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no throws clause, but a layout edit that drops or renames a
    // required id surfaces only at runtime when bind is called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
