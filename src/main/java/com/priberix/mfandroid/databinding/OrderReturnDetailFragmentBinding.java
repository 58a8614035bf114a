/*
 * Binds the views of the order_return_detail_fragment layout to typed final fields, so callers can
 * reach each child without repeated id lookups. A caller either inflates the layout through one of
 * the two inflate overloads, which pass the new root on to bind, or calls bind directly on a view
 * already inflated from that layout. bind looks up every required child by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. A binding object therefore
 * exists only when all thirty-four children are present and the root is a LinearLayout.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

/**
 * Instances never change: every field is final and is set once in the private constructor, so the
 * view references stay fixed for the life of the binding, and a freshly inflated view tree needs a
 * new binding from inflate or bind.
 */
public final class OrderReturnDetailFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the child views, which are public fields
   * callers read directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final HelveticaTextView claimRequestDate;

  @NonNull
  public final RelativeLayout claimRequestLayout;

  @NonNull
  public final HelveticaTextView installmentValue;

  @NonNull
  public final LinearLayout orderReturnFormMainLL;

  @NonNull
  public final ImageView returnBreadcrumb;

  @NonNull
  public final HelveticaTextView returnCardPoint;

  /**
   * The error, success and warning blocks each get a container plus separate header and message
   * text views, so a caller can set the texts and change the container independently of each
   * other.
   */
  @NonNull
  public final HelveticaTextView returnDetailErrorHeader;

  @NonNull
  public final LinearLayout returnDetailErrorLayout;

  @NonNull
  public final HelveticaTextView returnDetailErrorMessage;

  @NonNull
  public final HelveticaTextView returnDetailSuccessHeader;

  @NonNull
  public final LinearLayout returnDetailSuccessLayout;

  @NonNull
  public final HelveticaTextView returnDetailSuccessMessage;

  @NonNull
  public final HelveticaTextView returnDetailWarningHeader;

  @NonNull
  public final LinearLayout returnDetailWarningLayout;

  @NonNull
  public final HelveticaTextView returnDetailWarningMessage;

  /**
   * Field names mirror the view ids in the layout, since bind resolves each one through R.id under
   * the same name, so returnItemCardoTracking is spelled exactly as its id is.
   */
  @NonNull
  public final HelveticaTextView returnItemCardoTracking;

  @NonNull
  public final HelveticaTextView returnItemCargo;

  @NonNull
  public final HelveticaTextView returnItemDetail;

  @NonNull
  public final HelveticaTextView returnItemQuantity;

  @NonNull
  public final HelveticaTextView returnItemReason;

  @NonNull
  public final HelveticaTextView returnMoney;

  /**
   * The pending block holds two buttons and its container, while the requested block further down
   * holds one confirm button and its own container; each is a separate reference even when they
   * share a parent.
   */
  @NonNull
  public final HelveticaButton returnPendingRequestedCancelButton;

  @NonNull
  public final HelveticaButton returnPendingRequestedConfirmButton;

  @NonNull
  public final LinearLayout returnPendingRequestedLayout;

  @NonNull
  public final HelveticaTextView returnPoint;

  @NonNull
  public final HelveticaButton returnRequestedConfirmButton;

  @NonNull
  public final LinearLayout returnRequestedLayout;

  @NonNull
  public final HelveticaTextView returnStatusLevel;

  @NonNull
  public final HelveticaTextView returnSuccessConstantMessage;

  @NonNull
  public final HelveticaTextView returnTotalAmount;

  /**
   * Container, header and layout for the transaction history section are three distinct lookups,
   * so renaming any of these ids in the layout breaks bind at run time, not at build time.
   */
  @NonNull
  public final LinearLayout transactionHistoryContainer;

  @NonNull
  public final RelativeLayout transactionHistoryHeader;

  @NonNull
  public final LinearLayout transactionHistoryLayout;

  /**
   * Private, so bind is the only way in, and bind passes a non-null value for every argument.
   * Argument order must match the call in bind exactly: most parameters share the
   * HelveticaTextView or LinearLayout type, so a swapped pair would still compile and silently
   * bind the wrong views.
   */
  private OrderReturnDetailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowView, @NonNull HelveticaTextView claimRequestDate,
      @NonNull RelativeLayout claimRequestLayout, @NonNull HelveticaTextView installmentValue,
      @NonNull LinearLayout orderReturnFormMainLL, @NonNull ImageView returnBreadcrumb,
      @NonNull HelveticaTextView returnCardPoint, @NonNull HelveticaTextView returnDetailErrorHeader,
      @NonNull LinearLayout returnDetailErrorLayout,
      @NonNull HelveticaTextView returnDetailErrorMessage,
      @NonNull HelveticaTextView returnDetailSuccessHeader,
      @NonNull LinearLayout returnDetailSuccessLayout,
      @NonNull HelveticaTextView returnDetailSuccessMessage,
      @NonNull HelveticaTextView returnDetailWarningHeader,
      @NonNull LinearLayout returnDetailWarningLayout,
      @NonNull HelveticaTextView returnDetailWarningMessage,
      @NonNull HelveticaTextView returnItemCardoTracking, @NonNull HelveticaTextView returnItemCargo,
      @NonNull HelveticaTextView returnItemDetail, @NonNull HelveticaTextView returnItemQuantity,
      @NonNull HelveticaTextView returnItemReason, @NonNull HelveticaTextView returnMoney,
      @NonNull HelveticaButton returnPendingRequestedCancelButton,
      @NonNull HelveticaButton returnPendingRequestedConfirmButton,
      @NonNull LinearLayout returnPendingRequestedLayout, @NonNull HelveticaTextView returnPoint,
      @NonNull HelveticaButton returnRequestedConfirmButton,
      @NonNull LinearLayout returnRequestedLayout, @NonNull HelveticaTextView returnStatusLevel,
      @NonNull HelveticaTextView returnSuccessConstantMessage,
      @NonNull HelveticaTextView returnTotalAmount,
      @NonNull LinearLayout transactionHistoryContainer,
      @NonNull RelativeLayout transactionHistoryHeader,
      @NonNull LinearLayout transactionHistoryLayout) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.claimRequestDate = claimRequestDate;
    this.claimRequestLayout = claimRequestLayout;
    this.installmentValue = installmentValue;
    this.orderReturnFormMainLL = orderReturnFormMainLL;
    this.returnBreadcrumb = returnBreadcrumb;
    this.returnCardPoint = returnCardPoint;
    this.returnDetailErrorHeader = returnDetailErrorHeader;
    this.returnDetailErrorLayout = returnDetailErrorLayout;
    this.returnDetailErrorMessage = returnDetailErrorMessage;
    this.returnDetailSuccessHeader = returnDetailSuccessHeader;
    this.returnDetailSuccessLayout = returnDetailSuccessLayout;
    this.returnDetailSuccessMessage = returnDetailSuccessMessage;
    this.returnDetailWarningHeader = returnDetailWarningHeader;
    this.returnDetailWarningLayout = returnDetailWarningLayout;
    this.returnDetailWarningMessage = returnDetailWarningMessage;
    this.returnItemCardoTracking = returnItemCardoTracking;
    this.returnItemCargo = returnItemCargo;
    this.returnItemDetail = returnItemDetail;
    this.returnItemQuantity = returnItemQuantity;
    this.returnItemReason = returnItemReason;
    this.returnMoney = returnMoney;
    this.returnPendingRequestedCancelButton = returnPendingRequestedCancelButton;
    this.returnPendingRequestedConfirmButton = returnPendingRequestedConfirmButton;
    this.returnPendingRequestedLayout = returnPendingRequestedLayout;
    this.returnPoint = returnPoint;
    this.returnRequestedConfirmButton = returnRequestedConfirmButton;
    this.returnRequestedLayout = returnRequestedLayout;
    this.returnStatusLevel = returnStatusLevel;
    this.returnSuccessConstantMessage = returnSuccessConstantMessage;
    this.returnTotalAmount = returnTotalAmount;
    this.transactionHistoryContainer = transactionHistoryContainer;
    this.transactionHistoryHeader = transactionHistoryHeader;
    this.transactionHistoryLayout = transactionHistoryLayout;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, which matches the cast bind applies to
   * the root it receives.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root layout parameters are not resolved against any container,
   * and the new view is left unattached.
   */
  @NonNull
  public static OrderReturnDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static OrderReturnDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, even when attaching, because LayoutInflater then
    // returns the layout's own root rather than the parent, and bind needs that root; parent here
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.order_return_detail_fragment, parent, false);
    // Attaching by hand after inflation gives the same result as inflating with attachToRoot true,
    // while keeping the returned root usable for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView in declaration order, then builds the binding in a
   * single constructor call. Nothing is cached, so every call repeats all thirty-four lookups and
   * returns a new object.
   */
  @NonNull
  public static OrderReturnDetailFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, for use in the error message.
    int id;
    // Any break leaves the block and skips the return, which makes the throw at the end reachable
    // only when some child is missing.
    missingId: {
      id = R.id.arrowView;
      // findChildViewById searches the views under rootView. Its generic result type is taken from
      // the variable, so a view found under this id but of another class fails with a
      // ClassCastException at this assignment, not with the missing-id error.
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      // Each lookup stops at its first null, so later ids are never looked up and only the first
      // missing one is reported.
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.claimRequestDate;
      HelveticaTextView claimRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (claimRequestDate == null) {
        break missingId;
      }

      id = R.id.claimRequestLayout;
      RelativeLayout claimRequestLayout = ViewBindings.findChildViewById(rootView, id);
      if (claimRequestLayout == null) {
        break missingId;
      }

      id = R.id.installmentValue;
      HelveticaTextView installmentValue = ViewBindings.findChildViewById(rootView, id);
      if (installmentValue == null) {
        break missingId;
      }

      id = R.id.orderReturnFormMainLL;
      LinearLayout orderReturnFormMainLL = ViewBindings.findChildViewById(rootView, id);
      if (orderReturnFormMainLL == null) {
        break missingId;
      }

      id = R.id.returnBreadcrumb;
      ImageView returnBreadcrumb = ViewBindings.findChildViewById(rootView, id);
      if (returnBreadcrumb == null) {
        break missingId;
      }

      id = R.id.returnCardPoint;
      HelveticaTextView returnCardPoint = ViewBindings.findChildViewById(rootView, id);
      if (returnCardPoint == null) {
        break missingId;
      }

      id = R.id.returnDetailErrorHeader;
      HelveticaTextView returnDetailErrorHeader = ViewBindings.findChildViewById(rootView, id);
      if (returnDetailErrorHeader == null) {
        break missingId;
      }

      id = R.id.returnDetailErrorLayout;
      LinearLayout returnDetailErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnDetailErrorLayout == null) {
        break missingId;
      }

      id = R.id.returnDetailErrorMessage;
      HelveticaTextView returnDetailErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (returnDetailErrorMessage == null) {
        break missingId;
      }

      id = R.id.returnDetailSuccessHeader;
      HelveticaTextView returnDetailSuccessHeader = ViewBindings.findChildViewById(rootView, id);
      if (returnDetailSuccessHeader == null) {
        break missingId;
      }

      id = R.id.returnDetailSuccessLayout;
      LinearLayout returnDetailSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnDetailSuccessLayout == null) {
        break missingId;
      }

      id = R.id.returnDetailSuccessMessage;
      HelveticaTextView returnDetailSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (returnDetailSuccessMessage == null) {
        break missingId;
      }

      id = R.id.returnDetailWarningHeader;
      HelveticaTextView returnDetailWarningHeader = ViewBindings.findChildViewById(rootView, id);
      if (returnDetailWarningHeader == null) {
        break missingId;
      }

      id = R.id.returnDetailWarningLayout;
      LinearLayout returnDetailWarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnDetailWarningLayout == null) {
        break missingId;
      }

      id = R.id.returnDetailWarningMessage;
      HelveticaTextView returnDetailWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (returnDetailWarningMessage == null) {
        break missingId;
      }

      id = R.id.returnItemCardoTracking;
      HelveticaTextView returnItemCardoTracking = ViewBindings.findChildViewById(rootView, id);
      if (returnItemCardoTracking == null) {
        break missingId;
      }

      id = R.id.returnItemCargo;
      HelveticaTextView returnItemCargo = ViewBindings.findChildViewById(rootView, id);
      if (returnItemCargo == null) {
        break missingId;
      }

      id = R.id.returnItemDetail;
      HelveticaTextView returnItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (returnItemDetail == null) {
        break missingId;
      }

      id = R.id.returnItemQuantity;
      HelveticaTextView returnItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (returnItemQuantity == null) {
        break missingId;
      }

      id = R.id.returnItemReason;
      HelveticaTextView returnItemReason = ViewBindings.findChildViewById(rootView, id);
      if (returnItemReason == null) {
        break missingId;
      }

      // Worked example: if returnMoney is absent, the twenty-one earlier lookups succeed, id is
      // left as R.id.returnMoney, and the break leads to the message "Missing required view with
      // ID: <package>:id/returnMoney".
      id = R.id.returnMoney;
      HelveticaTextView returnMoney = ViewBindings.findChildViewById(rootView, id);
      if (returnMoney == null) {
        break missingId;
      }

      id = R.id.returnPendingRequestedCancelButton;
      HelveticaButton returnPendingRequestedCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (returnPendingRequestedCancelButton == null) {
        break missingId;
      }

      id = R.id.returnPendingRequestedConfirmButton;
      HelveticaButton returnPendingRequestedConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (returnPendingRequestedConfirmButton == null) {
        break missingId;
      }

      id = R.id.returnPendingRequestedLayout;
      LinearLayout returnPendingRequestedLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnPendingRequestedLayout == null) {
        break missingId;
      }

      id = R.id.returnPoint;
      HelveticaTextView returnPoint = ViewBindings.findChildViewById(rootView, id);
      if (returnPoint == null) {
        break missingId;
      }

      id = R.id.returnRequestedConfirmButton;
      HelveticaButton returnRequestedConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (returnRequestedConfirmButton == null) {
        break missingId;
      }

      id = R.id.returnRequestedLayout;
      LinearLayout returnRequestedLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnRequestedLayout == null) {
        break missingId;
      }

      id = R.id.returnStatusLevel;
      HelveticaTextView returnStatusLevel = ViewBindings.findChildViewById(rootView, id);
      if (returnStatusLevel == null) {
        break missingId;
      }

      id = R.id.returnSuccessConstantMessage;
      HelveticaTextView returnSuccessConstantMessage = ViewBindings.findChildViewById(rootView, id);
      if (returnSuccessConstantMessage == null) {
        break missingId;
      }

      id = R.id.returnTotalAmount;
      HelveticaTextView returnTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (returnTotalAmount == null) {
        break missingId;
      }

      id = R.id.transactionHistoryContainer;
      LinearLayout transactionHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryContainer == null) {
        break missingId;
      }

      id = R.id.transactionHistoryHeader;
      RelativeLayout transactionHistoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryHeader == null) {
        break missingId;
      }

      id = R.id.transactionHistoryLayout;
      LinearLayout transactionHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryLayout == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a missing child is reported before
      // a root that is not a LinearLayout, which would raise a ClassCastException here.
      return new OrderReturnDetailFragmentBinding((LinearLayout) rootView, arrowView,
          claimRequestDate, claimRequestLayout, installmentValue, orderReturnFormMainLL,
          returnBreadcrumb, returnCardPoint, returnDetailErrorHeader, returnDetailErrorLayout,
          returnDetailErrorMessage, returnDetailSuccessHeader, returnDetailSuccessLayout,
          returnDetailSuccessMessage, returnDetailWarningHeader, returnDetailWarningLayout,
          returnDetailWarningMessage, returnItemCardoTracking, returnItemCargo, returnItemDetail,
          returnItemQuantity, returnItemReason, returnMoney, returnPendingRequestedCancelButton,
          returnPendingRequestedConfirmButton, returnPendingRequestedLayout, returnPoint,
          returnRequestedConfirmButton, returnRequestedLayout, returnStatusLevel,
          returnSuccessConstantMessage, returnTotalAmount, transactionHistoryContainer,
          transactionHistoryHeader, transactionHistoryLayout);
    }
    // Turns the numeric id into its readable "package:type/name" resource name, so the message
    // names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of inflate and bind to the caller; no partially filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
