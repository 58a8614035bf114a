/*
 * Holds typed references to the views of the item_order layout so callers can reach them without
 * their own lookups. Both inflate overloads inflate the layout without attaching it, optionally
 * add it to the parent, and then hand the root to bind. bind looks up all fifteen required
 * children by id, wraps the included thumbnail view in its own binding, and passes everything to
 * the private constructor. If any child is absent, no binding is created and bind throws, naming
 * the first missing id. All fields are final, and getRoot returns the top ConstraintLayout.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.card.MaterialCardView;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView clBorder;

  @NonNull
  public final ConstraintLayout clOrderAttr;

  @NonNull
  public final CircularProductThumbnailsViewBinding clOrderImages;

  @NonNull
  public final ConstraintLayout clOrderInfo;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivOrderListArrow;

  @NonNull
  public final View line;

  @NonNull
  public final OSTextView tvDateInfo;

  @NonNull
  public final OSTextView tvDateTitle;

  @NonNull
  public final OSTextView tvOrderInfo;

  @NonNull
  public final OSTextView tvOrderInfoDesc;

  @NonNull
  public final OSTextView tvOrderNoInfo;

  @NonNull
  public final OSTextView tvOrderNoTitle;

  @NonNull
  public final OSTextView tvOrderPrice;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * a non-null view.
   */
  private ItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView clBorder,
      @NonNull ConstraintLayout clOrderAttr, @NonNull CircularProductThumbnailsViewBinding clOrderImages,
      @NonNull ConstraintLayout clOrderInfo, @NonNull ConstraintLayout clTop,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivOrderListArrow,
      @NonNull View line, @NonNull OSTextView tvDateInfo, @NonNull OSTextView tvDateTitle,
      @NonNull OSTextView tvOrderInfo, @NonNull OSTextView tvOrderInfoDesc,
      @NonNull OSTextView tvOrderNoInfo, @NonNull OSTextView tvOrderNoTitle,
      @NonNull OSTextView tvOrderPrice) {
    this.rootView = rootView;
    this.clBorder = clBorder;
    this.clOrderAttr = clOrderAttr;
    this.clOrderImages = clOrderImages;
    this.clOrderInfo = clOrderInfo;
    this.clTop = clTop;
    this.constraintLayout = constraintLayout;
    this.ivOrderListArrow = ivOrderListArrow;
    this.line = line;
    this.tvDateInfo = tvDateInfo;
    this.tvDateTitle = tvDateTitle;
    this.tvOrderInfo = tvOrderInfo;
    this.tvOrderInfoDesc = tvOrderInfoDesc;
    this.tvOrderNoInfo = tvOrderNoInfo;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvOrderPrice = tvOrderPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes on the XML root produce no LayoutParams, and
    // the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false with a non-null parent lets the inflater build LayoutParams from the parent
    // without attaching, so attaching stays under the control of the check below.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id whose search
    // just failed.
    missingId: {
      id = R.id.cl_border;
      MaterialCardView clBorder = ViewBindings.findChildViewById(rootView, id);
      if (clBorder == null) {
        break missingId;
      }

      id = R.id.cl_order_attr;
      ConstraintLayout clOrderAttr = ViewBindings.findChildViewById(rootView, id);
      if (clOrderAttr == null) {
        break missingId;
      }

      id = R.id.cl_order_images;
      View clOrderImages = ViewBindings.findChildViewById(rootView, id);
      if (clOrderImages == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, before cl_order_info and later ids
      // are checked, so a failure inside it surfaces first.
      CircularProductThumbnailsViewBinding binding_clOrderImages = CircularProductThumbnailsViewBinding.bind(clOrderImages);

      id = R.id.cl_order_info;
      ConstraintLayout clOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (clOrderInfo == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iv_order_list_arrow;
      ImageView ivOrderListArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderListArrow == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_date_info;
      OSTextView tvDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateInfo == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      OSTextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_info;
      OSTextView tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_info_desc;
      OSTextView tvOrderInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfoDesc == null) {
        break missingId;
      }

      id = R.id.tv_order_no_info;
      OSTextView tvOrderNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_no_title;
      OSTextView tvOrderNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      OSTextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      // Control reaches here only when all fifteen lookups succeeded, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemOrderBinding((ConstraintLayout) rootView, clBorder, clOrderAttr,
          binding_clOrderImages, clOrderInfo, clTop, constraintLayout, ivOrderListArrow, line,
          tvDateInfo, tvDateTitle, tvOrderInfo, tvOrderInfoDesc, tvOrderNoInfo, tvOrderNoTitle,
          tvOrderPrice);
    }
    // For example, if cl_top is absent, id holds R.id.cl_top, and the message becomes "Missing
    // required view with ID: <package>:id/cl_top".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
