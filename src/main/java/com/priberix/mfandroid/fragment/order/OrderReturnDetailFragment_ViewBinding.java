/*
 * Wires the views of an order return detail screen into an OrderReturnDetailFragment and later
 * releases them. The constructor looks up each view by resource id inside the given source view
 * and stores it in a fragment field. It also attaches debounced click listeners to five views,
 * each forwarding to a no-argument handler method on the fragment. This object keeps the fragment
 * and the five clickable views in its own fields, so that unbind can null every fragment field it
 * filled and detach each listener. Build it on the UI thread once per inflated view, then call
 * unbind exactly once; a second call throws.
 */
package com.priberix.mfandroid.fragment.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priberix.mfandroid.R;

public class OrderReturnDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled in. Unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private OrderReturnDetailFragment target;

  /**
   * Each of these five fields holds one view that received a click listener, so that unbind can
   * reach that view again to detach it. All five are null after unbind.
   */
  private View view2131296820;

  private View view2131301727;

  private View view2131301716;

  private View view2131301649;

  private View view2131300313;

  /**
   * Must run on the UI thread. Every lookup is required: if an id is missing from source, or the
   * view has the wrong type, ButterKnife's Utils throws IllegalStateException with the quoted
   * field or method description in its message. The constructor then stops with the fragment only
   * partly bound.
   */
  @UiThread
  public OrderReturnDetailFragment_ViewBinding(final OrderReturnDetailFragment target,
      View source) {
    this.target = target;

    // A reused scratch variable for views that need both a field assignment and a listener, or a
    // listener only.
    View view;
    target.returnBreadcrumb = Utils.findRequiredViewAsType(source, R.id.returnBreadcrumb, "field 'returnBreadcrumb'", ImageView.class);
    target.returnStatusLevel = Utils.findRequiredViewAsType(source, R.id.returnStatusLevel, "field 'returnStatusLevel'", TextView.class);
    target.claimRequestDate = Utils.findRequiredViewAsType(source, R.id.claimRequestDate, "field 'claimRequestDate'", TextView.class);
    target.returnPoint = Utils.findRequiredViewAsType(source, R.id.returnPoint, "field 'returnPoint'", TextView.class);
    target.returnCardPoint = Utils.findRequiredViewAsType(source, R.id.returnCardPoint, "field 'returnCardPoint'", TextView.class);
    target.returnMoney = Utils.findRequiredViewAsType(source, R.id.returnMoney, "field 'returnMoney'", TextView.class);
    target.returnTotalAmount = Utils.findRequiredViewAsType(source, R.id.returnTotalAmount, "field 'returnTotalAmount'", TextView.class);
    target.installmentValue = Utils.findRequiredViewAsType(source, R.id.installmentValue, "field 'installmentValue'", TextView.class);
    target.returnAddressDetail = Utils.findRequiredViewAsType(source, R.id.returnAddressDetail, "field 'returnAddressDetail'", TextView.class);
    target.returnItemQuantity = Utils.findRequiredViewAsType(source, R.id.returnItemQuantity, "field 'returnItemQuantity'", TextView.class);
    target.returnItemReason = Utils.findRequiredViewAsType(source, R.id.returnItemReason, "field 'returnItemReason'", TextView.class);
    target.returnItemCargo = Utils.findRequiredViewAsType(source, R.id.returnItemCargo, "field 'returnItemCargo'", TextView.class);
    // Looked up as a plain View first because this view is both stored in a field and given a
    // listener. castView then narrows it to TextView for the fragment field, while the untyped
    // reference is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.returnItemCardoTracking, "field 'returnItemCardoTracking' and method 'onReturnItemCardoTrackingClicked'");
    target.returnItemCardoTracking = Utils.castView(view, R.id.returnItemCardoTracking, "field 'returnItemCardoTracking'", TextView.class);
    view2131301649 = view;
    // The listener is installed through InstrumentationCallbacks.setOnClickListenerCalled rather
    // than by calling setOnClickListener directly. DebouncingOnClickListener drops a click that
    // arrives while an earlier click is still being debounced, so a quick double tap runs the
    // handler once.
    com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(view2131301649, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is ignored, because the fragment handler takes no arguments.
        target.onReturnItemCardoTrackingClicked();
      }
    });
    target.returnItemDetail = Utils.findRequiredViewAsType(source, R.id.returnItemDetail, "field 'returnItemDetail'", TextView.class);
    target.arrowView = Utils.findRequiredViewAsType(source, R.id.arrowView, "field 'arrowView'", ImageView.class);
    target.returnSuccessConstantMessage = Utils.findRequiredViewAsType(source, R.id.returnSuccessConstantMessage, "field 'returnSuccessConstantMessage'", TextView.class);
    target.transactionHistoryLayout = Utils.findRequiredViewAsType(source, R.id.transactionHistoryLayout, "field 'transactionHistoryLayout'", LinearLayout.class);
    target.transactionHistoryContainer = Utils.findRequiredViewAsType(source, R.id.transactionHistoryContainer, "field 'transactionHistoryContainer'", LinearLayout.class);
    // This container and the other layouts bound with findRequiredView are stored as plain View
    // with no type check, so any view class with that id is accepted.
    target.claimRequestLayout = Utils.findRequiredView(source, R.id.claimRequestLayout, "field 'claimRequestLayout'");
    target.returnDetailSuccessLayout = Utils.findRequiredView(source, R.id.returnDetailSuccessLayout, "field 'returnDetailSuccessLayout'");
    target.returnDetailSuccessMessage = Utils.findRequiredViewAsType(source, R.id.returnDetailSuccessMessage, "field 'returnDetailSuccessMessage'", TextView.class);
    target.returnDetailSuccessHeader = Utils.findRequiredViewAsType(source, R.id.returnDetailSuccessHeader, "field 'returnDetailSuccessHeader'", TextView.class);
    target.returnDetailErrorLayout = Utils.findRequiredView(source, R.id.returnDetailErrorLayout, "field 'returnDetailErrorLayout'");
    target.returnDetailErrorHeader = Utils.findRequiredViewAsType(source, R.id.returnDetailErrorHeader, "field 'returnDetailErrorHeader'", TextView.class);
    target.returnDetailErrorMessage = Utils.findRequiredViewAsType(source, R.id.returnDetailErrorMessage, "field 'returnDetailErrorMessage'", TextView.class);
    target.returnDetailWarningLayout = Utils.findRequiredView(source, R.id.returnDetailWarningLayout, "field 'returnDetailWarningLayout'");
    target.returnDetailWarningHeader = Utils.findRequiredViewAsType(source, R.id.returnDetailWarningHeader, "field 'returnDetailWarningHeader'", TextView.class);
    target.returnDetailWarningMessage = Utils.findRequiredViewAsType(source, R.id.returnDetailWarningMessage, "field 'returnDetailWarningMessage'", TextView.class);
    target.returnRequestedLayout = Utils.findRequiredView(source, R.id.returnRequestedLayout, "field 'returnRequestedLayout'");
    target.returnPendingRequestedLayout = Utils.findRequiredView(source, R.id.returnPendingRequestedLayout, "field 'returnPendingRequestedLayout'");
    // The header has no field on the fragment. It is looked up only to attach a click handler,
    // which is why the description names just the method.
    view = Utils.findRequiredView(source, R.id.transactionHistoryHeader, "method 'onReturnTransactionHistoryLayoutClicked'");
    view2131300313 = view;
    com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(view2131300313, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReturnTransactionHistoryLayoutClicked();
      }
    });
    // The three button lookups below follow the same click-only pattern: no fragment field, only a
    // stored view and a forwarding listener.
    view = Utils.findRequiredView(source, R.id.returnRequestedConfirmButton, "method 'onReturnRequestedConfirmButtonClicked'");
    view2131301727 = view;
    com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(view2131301727, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReturnRequestedConfirmButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.returnPendingRequestedCancelButton, "method 'onReturnPendingRequestedCancelButtonClicked'");
    view2131296820 = view;
    com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(view2131296820, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReturnPendingRequestedCancelButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.returnPendingRequestedConfirmButton, "method 'onReturnPendingRequestedConfirmButtonClicked'");
    view2131301716 = view;
    com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(view2131301716, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReturnPendingRequestedConfirmButtonClicked();
      }
    });
  }

  /**
   * CallSuper requires any subclass override to call this implementation, so the bindings still
   * get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderReturnDetailFragment target = this.target;
    // Calling unbind a second time fails here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, and the local copy is used for the rest of the teardown.
    this.target = null;

    // Nulling each of the 30 view fields drops the fragment's references to the old view
    // hierarchy. The fragment must not use these fields after unbind until a new binding is made.
    // A field added to the constructor needs a matching line here.
    target.returnBreadcrumb = null;
    target.returnStatusLevel = null;
    target.claimRequestDate = null;
    target.returnPoint = null;
    target.returnCardPoint = null;
    target.returnMoney = null;
    target.returnTotalAmount = null;
    target.installmentValue = null;
    target.returnAddressDetail = null;
    target.returnItemQuantity = null;
    target.returnItemReason = null;
    target.returnItemCargo = null;
    target.returnItemCardoTracking = null;
    target.returnItemDetail = null;
    target.arrowView = null;
    target.returnSuccessConstantMessage = null;
    target.transactionHistoryLayout = null;
    target.transactionHistoryContainer = null;
    target.claimRequestLayout = null;
    target.returnDetailSuccessLayout = null;
    target.returnDetailSuccessMessage = null;
    target.returnDetailSuccessHeader = null;
    target.returnDetailErrorLayout = null;
    target.returnDetailErrorHeader = null;
    target.returnDetailErrorMessage = null;
    target.returnDetailWarningLayout = null;
    target.returnDetailWarningHeader = null;
    target.returnDetailWarningMessage = null;
    target.returnRequestedLayout = null;
    target.returnPendingRequestedLayout = null;

    // Each listener is an anonymous class that captured the final target parameter. Passing null
    // through the same call used to attach it is meant to stop the views from keeping the fragment
    // reachable. The stored view reference is cleared afterwards.
    com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(view2131301649, null);
    view2131301649 = null;
    com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(view2131300313, null);
    view2131300313 = null;
    com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(view2131301727, null);
    view2131301727 = null;
    com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(view2131296820, null);
    view2131296820 = null;
    com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(view2131301716, null);
    view2131301716 = null;
  }
}
