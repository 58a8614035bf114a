/*
 * Holds typed references to fourteen child views of the influencer_invoice_list_item layout and
 * its ConstraintLayout root, so code filling in an item can reach them directly. The inflate
 * overloads create the tree from that layout resource, optionally add it to a parent and pass it
 * to bind. bind looks each child up by ID in declaration order and either builds the holder or
 * throws, naming the first ID not found. No nested holder is built here; every field is a plain
 * view, fixed once bind returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11InfoBubble;
import com.priberix.mfandroid.widget.OSTextView;

public final class InfluencerInvoiceListItemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11InfoBubble bubbleInvoiceAlert;

  @NonNull
  public final ImageView ivOpenInvoice;

  @NonNull
  public final LinearLayout llInvoiceButtons;

  /**
   * bind's assignment casts to RelativeLayout, so a view of another class under
   * rv_open_invoice_button throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rvOpenInvoiceButton;

  @NonNull
  public final RelativeLayout rvUploadInvoiceButton;

  /**
   * Declared as plain View, so any view class with the separator ID is accepted.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final OSTextView tvDateInfo;

  @NonNull
  public final OSTextView tvIban;

  @NonNull
  public final OSTextView tvInvoiceAmountTitle;

  @NonNull
  public final OSTextView tvInvoiceAmountValue;

  @NonNull
  public final OSTextView tvInvoiceCalculationInfo;

  @NonNull
  public final OSTextView tvMonthYear;

  @NonNull
  public final OSTextView tvOpenInvoice;

  @NonNull
  public final OSTextView tvUploadInvoice;

  /**
   * Private, so instances come only from bind once all fourteen lookups have returned views; the
   * arguments are not rechecked.
   */
  private InfluencerInvoiceListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11InfoBubble bubbleInvoiceAlert, @NonNull ImageView ivOpenInvoice,
      @NonNull LinearLayout llInvoiceButtons, @NonNull RelativeLayout rvOpenInvoiceButton,
      @NonNull RelativeLayout rvUploadInvoiceButton, @NonNull View separator,
      @NonNull OSTextView tvDateInfo, @NonNull OSTextView tvIban,
      @NonNull OSTextView tvInvoiceAmountTitle, @NonNull OSTextView tvInvoiceAmountValue,
      @NonNull OSTextView tvInvoiceCalculationInfo, @NonNull OSTextView tvMonthYear,
      @NonNull OSTextView tvOpenInvoice, @NonNull OSTextView tvUploadInvoice) {
    this.rootView = rootView;
    this.bubbleInvoiceAlert = bubbleInvoiceAlert;
    this.ivOpenInvoice = ivOpenInvoice;
    this.llInvoiceButtons = llInvoiceButtons;
    this.rvOpenInvoiceButton = rvOpenInvoiceButton;
    this.rvUploadInvoiceButton = rvUploadInvoiceButton;
    this.separator = separator;
    this.tvDateInfo = tvDateInfo;
    this.tvIban = tvIban;
    this.tvInvoiceAmountTitle = tvInvoiceAmountTitle;
    this.tvInvoiceAmountValue = tvInvoiceAmountValue;
    this.tvInvoiceCalculationInfo = tvInvoiceCalculationInfo;
    this.tvMonthYear = tvMonthYear;
    this.tvOpenInvoice = tvOpenInvoice;
    this.tvUploadInvoice = tvUploadInvoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfluencerInvoiceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root gets no container for layout params and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfluencerInvoiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that LayoutInflater returns the inflated root rather than the
    // parent. bind needs that root, and attaching is done separately by addView.
    View root = inflater.inflate(R.layout.influencer_invoice_list_item, parent, false);
    // Requires a non-null parent when true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfluencerInvoiceListItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path below knows which ID was missing.
    int id;
    // Breaking out of this labeled block skips the return and leads to the exception; falling
    // through means all fourteen views were found.
    missingId: {
      id = R.id.bubble_invoice_alert;
      // The generic result is cast to N11InfoBubble on assignment, so a different view class under
      // this ID throws ClassCastException, not a null.
      N11InfoBubble bubbleInvoiceAlert = ViewBindings.findChildViewById(rootView, id);
      if (bubbleInvoiceAlert == null) {
        break missingId;
      }

      id = R.id.iv_open_invoice;
      ImageView ivOpenInvoice = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenInvoice == null) {
        break missingId;
      }

      id = R.id.ll_invoice_buttons;
      LinearLayout llInvoiceButtons = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceButtons == null) {
        break missingId;
      }

      id = R.id.rv_open_invoice_button;
      RelativeLayout rvOpenInvoiceButton = ViewBindings.findChildViewById(rootView, id);
      if (rvOpenInvoiceButton == null) {
        break missingId;
      }

      id = R.id.rv_upload_invoice_button;
      RelativeLayout rvUploadInvoiceButton = ViewBindings.findChildViewById(rootView, id);
      if (rvUploadInvoiceButton == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_date_info;
      OSTextView tvDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateInfo == null) {
        break missingId;
      }

      id = R.id.tv_iban;
      OSTextView tvIban = ViewBindings.findChildViewById(rootView, id);
      if (tvIban == null) {
        break missingId;
      }

      id = R.id.tv_invoice_amount_title;
      OSTextView tvInvoiceAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_invoice_amount_value;
      OSTextView tvInvoiceAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_invoice_calculation_info;
      OSTextView tvInvoiceCalculationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceCalculationInfo == null) {
        break missingId;
      }

      id = R.id.tv_month_year;
      OSTextView tvMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthYear == null) {
        break missingId;
      }

      id = R.id.tv_open_invoice;
      OSTextView tvOpenInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenInvoice == null) {
        break missingId;
      }

      id = R.id.tv_upload_invoice;
      OSTextView tvUploadInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadInvoice == null) {
        break missingId;
      }

      // Throws ClassCastException if the root itself is not a ConstraintLayout.
      return new InfluencerInvoiceListItemBinding((ConstraintLayout) rootView, bubbleInvoiceAlert,
          ivOpenInvoice, llInvoiceButtons, rvOpenInvoiceButton, rvUploadInvoiceButton, separator,
          tvDateInfo, tvIban, tvInvoiceAmountTitle, tvInvoiceAmountValue, tvInvoiceCalculationInfo,
          tvMonthYear, tvOpenInvoice, tvUploadInvoice);
    }
    // Only the first gap is reported. If tv_month_year and tv_upload_invoice are both absent, the
    // checks run in order and stop at tv_month_year, so the message ends in id/tv_month_year.
    // getResourceName gives the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout missing a required view fails here rather than when a field
    // is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
