/*
 * Binds the order_cancel_confirmation_layout, a LinearLayout root with a confirm button, an image,
 * three numbered description texts and a title text. The inflate overloads create the layout and
 * forward its root to bind. bind resolves the six children by id in field order, casts the root
 * and passes everything to the private constructor, or throws naming the first id it failed to
 * find. Because bind returns only after every lookup succeeded, each public field of a returned
 * binding is non-null and refers to a view inside the tree returned by getRoot.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class OrderCancelConfirmationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final N11Button cancelConfirmatioButton;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final OSTextView orderCancelConfirmationDescription1Tv;

  @NonNull
  public final OSTextView orderCancelConfirmationDescription2Tv;

  @NonNull
  public final OSTextView orderCancelConfirmationDescription3Tv;

  @NonNull
  public final OSTextView orderCancelConfirmationTitleTv;

  /**
   * Only stores references. bind is the sole caller in this class and has already ruled out nulls.
   */
  private OrderCancelConfirmationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull N11Button cancelConfirmatioButton, @NonNull ImageView imageView4,
      @NonNull OSTextView orderCancelConfirmationDescription1Tv,
      @NonNull OSTextView orderCancelConfirmationDescription2Tv,
      @NonNull OSTextView orderCancelConfirmationDescription3Tv,
      @NonNull OSTextView orderCancelConfirmationTitleTv) {
    this.rootView = rootView;
    this.cancelConfirmatioButton = cancelConfirmatioButton;
    this.imageView4 = imageView4;
    this.orderCancelConfirmationDescription1Tv = orderCancelConfirmationDescription1Tv;
    this.orderCancelConfirmationDescription2Tv = orderCancelConfirmationDescription2Tv;
    this.orderCancelConfirmationDescription3Tv = orderCancelConfirmationDescription3Tv;
    this.orderCancelConfirmationTitleTv = orderCancelConfirmationTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCancelConfirmationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCancelConfirmationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching is done separately by addView and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_cancel_confirmation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCancelConfirmationLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups run in field order, ending with the title, and the first miss stops the block. A
      // layout lacking description 2 and the title reports only description 2.
      id = R.id.cancelConfirmatioButton;
      N11Button cancelConfirmatioButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelConfirmatioButton == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.order_cancel_confirmation_description1_tv;
      // The three description lookups take their type from the variable. A view with one of these
      // ids that is not an OSTextView throws ClassCastException on assignment rather than breaking
      // out.
      OSTextView orderCancelConfirmationDescription1Tv = ViewBindings.findChildViewById(rootView, id);
      if (orderCancelConfirmationDescription1Tv == null) {
        break missingId;
      }

      id = R.id.order_cancel_confirmation_description2_tv;
      OSTextView orderCancelConfirmationDescription2Tv = ViewBindings.findChildViewById(rootView, id);
      if (orderCancelConfirmationDescription2Tv == null) {
        break missingId;
      }

      id = R.id.order_cancel_confirmation_description3_tv;
      OSTextView orderCancelConfirmationDescription3Tv = ViewBindings.findChildViewById(rootView, id);
      if (orderCancelConfirmationDescription3Tv == null) {
        break missingId;
      }

      id = R.id.order_cancel_confirmation_title_tv;
      OSTextView orderCancelConfirmationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (orderCancelConfirmationTitleTv == null) {
        break missingId;
      }

      // The LinearLayout cast is done last. A root of another type fails with ClassCastException
      // only after all six children were found.
      return new OrderCancelConfirmationLayoutBinding((LinearLayout) rootView,
          cancelConfirmatioButton, imageView4, orderCancelConfirmationDescription1Tv,
          orderCancelConfirmationDescription2Tv, orderCancelConfirmationDescription3Tv,
          orderCancelConfirmationTitleTv);
    }
    // id holds the resource id of the first failed lookup. getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
