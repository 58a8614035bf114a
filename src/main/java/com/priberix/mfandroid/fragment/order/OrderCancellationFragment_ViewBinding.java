/*
 * Attaches an OrderCancellationFragment to the views of its layout and wires its cancel and
 * confirm buttons. The constructor finds each view by id in source, type-checks it, and assigns it
 * to a fragment field. The two buttons are kept only in private fields, where they exist to have
 * their listeners removed. unbind must follow the constructor exactly once; it nulls the
 * fragment's view fields, detaches both listeners and forgets the target.
 */
package com.priberix.mfandroid.fragment.order;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public class OrderCancellationFragment_ViewBinding implements Unbinder {
  private OrderCancellationFragment target;

  /**
   * Both buttons are bound for clicks only and have no fragment field, so these two fields are the
   * only references that let unbind clear their listeners.
   */
  private View cancelButtonView;

  private View confirmButtonView;

  @UiThread
  public OrderCancellationFragment_ViewBinding(final OrderCancellationFragment target,
      View source) {
    // Must run on the main thread. A missing id or a view of an unexpected type throws
    // IllegalStateException naming the field, so the layout must contain every id below.
    this.target = target;

    // Used only for the two buttons, which are found without a cast because no typed field
    // receives them.
    View view;
    target.rlProductContainer = Utils.findRequiredViewAsType(source, R.id.order_cancel_form_product_container_rl, "field 'rlProductContainer'", RelativeLayout.class);
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.order_cancel_form_product_image_iv, "field 'ivProductImage'", ImageView.class);
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.order_cancel_form_product_title_tv, "field 'tvProductTitle'", HelveticaTextView.class);
    target.tvProductSubtitle = Utils.findRequiredViewAsType(source, R.id.order_cancel_form_product_subtitle_tv, "field 'tvProductSubtitle'", HelveticaTextView.class);
    target.rlItemQuantitySpinner = Utils.findRequiredViewAsType(source, R.id.orderItemQuantitySpinnerRL, "field 'rlItemQuantitySpinner'", RelativeLayout.class);
    target.tvCancelInfo = Utils.findRequiredViewAsType(source, R.id.cancelInfoText, "field 'tvCancelInfo'", HelveticaTextView.class);
    target.mLlRequested = Utils.findRequiredViewAsType(source, R.id.returnPendingRequestedLayout, "field 'mLlRequested'", LinearLayout.class);
    // Field names and ids need not match: tvCancelQuestion is filled from helveticaTextView2, and
    // the id alone decides which view is found.
    target.tvCancelQuestion = Utils.findRequiredViewAsType(source, R.id.helveticaTextView2, "field 'tvCancelQuestion'", HelveticaTextView.class);
    target.orderItemQuantitySpinner = Utils.findRequiredViewAsType(source, R.id.orderItemQuantitySpinner, "field 'orderItemQuantitySpinner'", Spinner.class);
    target.reasonOfReturnSpinner = Utils.findRequiredViewAsType(source, R.id.reasonOfReturnSpinner, "field 'reasonOfReturnSpinner'", Spinner.class);
    target.tvORderItemQuantity = Utils.findRequiredViewAsType(source, R.id.orderItemQuantityTV, "field 'tvORderItemQuantity'", HelveticaTextView.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.returnExplanationET, "field 'etDescription'", EditText.class);
    target.tvReturnCardPoint = Utils.findRequiredViewAsType(source, R.id.returnCardPoint, "field 'tvReturnCardPoint'", HelveticaTextView.class);
    target.tvReturnMoney = Utils.findRequiredViewAsType(source, R.id.returnMoney, "field 'tvReturnMoney'", HelveticaTextView.class);
    target.tvReturnTotalAmount = Utils.findRequiredViewAsType(source, R.id.returnTotalAmount, "field 'tvReturnTotalAmount'", HelveticaTextView.class);
    target.mTvInstallmentValue = Utils.findRequiredViewAsType(source, R.id.installmentValue, "field 'mTvInstallmentValue'", HelveticaTextView.class);
    // The expected type is checked against CardView from androidx, so a different card class in
    // the layout fails at bind time.
    target.cvPaymentInfoArea = Utils.findRequiredViewAsType(source, R.id.paymentInfoArea, "field 'cvPaymentInfoArea'", CardView.class);
    // Lookups search only inside source, so these warning ids resolve to this layout's own views
    // even if other layouts use the same ids.
    target.tvWarningText = Utils.findRequiredViewAsType(source, R.id.warningText, "field 'tvWarningText'", TextView.class);
    target.flWarningView = Utils.findRequiredViewAsType(source, R.id.includeWarningLayout, "field 'flWarningView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.cancelButton, "method 'onCancelButtonClicked'");
    cancelButtonView = view;
    // Debounced: a click is ignored until the main thread re-enables clicks after the previous
    // one. Because that flag is shared, a fast cancel-then-confirm double tap runs only
    // onCancelButtonClicked.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCancelButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmButton, "method 'onConfirmButtonClicked'");
    confirmButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onConfirmButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCancellationFragment target = this.target;
    // target is read and nulled before anything is cleared, so a second unbind throws
    // IllegalStateException instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds none of these views; fragment code that uses them after unbind
    // sees null.
    target.rlProductContainer = null;
    target.ivProductImage = null;
    target.tvProductTitle = null;
    target.tvProductSubtitle = null;
    target.rlItemQuantitySpinner = null;
    target.tvCancelInfo = null;
    target.mLlRequested = null;
    target.tvCancelQuestion = null;
    target.orderItemQuantitySpinner = null;
    target.reasonOfReturnSpinner = null;
    target.tvORderItemQuantity = null;
    target.etDescription = null;
    target.tvReturnCardPoint = null;
    target.tvReturnMoney = null;
    target.tvReturnTotalAmount = null;
    target.mTvInstallmentValue = null;
    target.cvPaymentInfoArea = null;
    target.tvWarningText = null;
    target.flWarningView = null;

    // The listeners are detached because each one captures target and would otherwise keep the
    // fragment reachable from the buttons.
    InstrumentationCallbacks.setOnClickListenerCalled(cancelButtonView, null);
    cancelButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(confirmButtonView, null);
    confirmButtonView = null;
  }
}
