/*
 * Holds typed references to every view of the order_detail_return layout, so callers read fields
 * instead of searching by id. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by id, wraps the toolbar child in its own
 * ToolbarBinding, and passes everything to the private constructor. The fields are set once and
 * never change; getRoot returns the same RelativeLayout that llRoot points at. If any required id
 * is absent from the tree, bind throws instead of returning a partly filled object.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class OrderDetailReturnBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerWarning;

  @NonNull
  public final FrameLayout flWarning;

  @NonNull
  public final LinearLayout infoLl;

  @NonNull
  public final ImageView ivFromTheDoor;

  @NonNull
  public final ImageView ivNotReceived;

  @NonNull
  public final ImageView ivReceivedOrderStartReturn;

  @NonNull
  public final ImageView ivToCargoByMe;

  @NonNull
  public final LinearLayout llFromTheDoor;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llNotReceived;

  @NonNull
  public final LinearLayout llReceivedOrderContext;

  @NonNull
  public final LinearLayout llReceivedOrderStartReturn;

  /**
   * Not a looked-up child: bind fills it with the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final LinearLayout llToCargoByMe;

  @NonNull
  public final ImageView orderDetailProductReturnIV;

  @NonNull
  public final RelativeLayout orderReturnMainRL;

  @NonNull
  public final OSTextView productTitleTv;

  @NonNull
  public final N11Button returnContinueBtn;

  @NonNull
  public final OSTextView sellerTv;

  @NonNull
  public final HelveticaTextView showCargoDetailTV;

  /**
   * A nested binding rather than a view; the toolbar's own children are reached through its
   * fields.
   */
  @NonNull
  public final ToolbarBinding toolbarOrderReturn;

  @NonNull
  public final OSTextView tvFromTheDoor;

  @NonNull
  public final OSTextView tvInfo;

  @NonNull
  public final OSTextView tvNotReceived;

  @NonNull
  public final OSTextView tvToCargoByMe;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. The
   * argument order must match the call in bind exactly, because many neighbours share a type and a
   * swap would still compile.
   */
  private OrderDetailReturnBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull View dividerWarning, @NonNull FrameLayout flWarning, @NonNull LinearLayout infoLl,
      @NonNull ImageView ivFromTheDoor, @NonNull ImageView ivNotReceived,
      @NonNull ImageView ivReceivedOrderStartReturn, @NonNull ImageView ivToCargoByMe,
      @NonNull LinearLayout llFromTheDoor, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llNotReceived, @NonNull LinearLayout llReceivedOrderContext,
      @NonNull LinearLayout llReceivedOrderStartReturn, @NonNull RelativeLayout llRoot,
      @NonNull LinearLayout llToCargoByMe, @NonNull ImageView orderDetailProductReturnIV,
      @NonNull RelativeLayout orderReturnMainRL, @NonNull OSTextView productTitleTv,
      @NonNull N11Button returnContinueBtn, @NonNull OSTextView sellerTv,
      @NonNull HelveticaTextView showCargoDetailTV, @NonNull ToolbarBinding toolbarOrderReturn,
      @NonNull OSTextView tvFromTheDoor, @NonNull OSTextView tvInfo,
      @NonNull OSTextView tvNotReceived, @NonNull OSTextView tvToCargoByMe) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerWarning = dividerWarning;
    this.flWarning = flWarning;
    this.infoLl = infoLl;
    this.ivFromTheDoor = ivFromTheDoor;
    this.ivNotReceived = ivNotReceived;
    this.ivReceivedOrderStartReturn = ivReceivedOrderStartReturn;
    this.ivToCargoByMe = ivToCargoByMe;
    this.llFromTheDoor = llFromTheDoor;
    this.llInfo = llInfo;
    this.llNotReceived = llNotReceived;
    this.llReceivedOrderContext = llReceivedOrderContext;
    this.llReceivedOrderStartReturn = llReceivedOrderStartReturn;
    this.llRoot = llRoot;
    this.llToCargoByMe = llToCargoByMe;
    this.orderDetailProductReturnIV = orderDetailProductReturnIV;
    this.orderReturnMainRL = orderReturnMainRL;
    this.productTitleTv = productTitleTv;
    this.returnContinueBtn = returnContinueBtn;
    this.sellerTv = sellerTv;
    this.showCargoDetailTV = showCargoDetailTV;
    this.toolbarOrderReturn = toolbarOrderReturn;
    this.tvFromTheDoor = tvFromTheDoor;
    this.tvInfo = tvInfo;
    this.tvNotReceived = tvNotReceived;
    this.tvToCargoByMe = tvToCargoByMe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // without adding it. The add happens below, and only when asked.
    View root = inflater.inflate(R.layout.order_detail_return, parent, false);
    // attachToParent true with a null parent fails at addView, so callers that attach must also
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional add, so the returned fields point into the tree as it sits
    // in parent.
    return bind(root);
  }

  @NonNull
  public static OrderDetailReturnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block; the block finishes normally only through the
    // return at its end.
    missingId: {
      // id is assigned before each search so that a break leaves it naming the view that was not
      // found.
      id = R.id.divider;
      // findChildViewById searches the children of rootView and their descendants.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_warning;
      View dividerWarning = ViewBindings.findChildViewById(rootView, id);
      if (dividerWarning == null) {
        break missingId;
      }

      id = R.id.flWarning;
      FrameLayout flWarning = ViewBindings.findChildViewById(rootView, id);
      if (flWarning == null) {
        break missingId;
      }

      id = R.id.infoLl;
      LinearLayout infoLl = ViewBindings.findChildViewById(rootView, id);
      if (infoLl == null) {
        break missingId;
      }

      id = R.id.ivFromTheDoor;
      ImageView ivFromTheDoor = ViewBindings.findChildViewById(rootView, id);
      if (ivFromTheDoor == null) {
        break missingId;
      }

      id = R.id.ivNotReceived;
      ImageView ivNotReceived = ViewBindings.findChildViewById(rootView, id);
      if (ivNotReceived == null) {
        break missingId;
      }

      id = R.id.ivReceivedOrderStartReturn;
      ImageView ivReceivedOrderStartReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReceivedOrderStartReturn == null) {
        break missingId;
      }

      id = R.id.ivToCargoByMe;
      ImageView ivToCargoByMe = ViewBindings.findChildViewById(rootView, id);
      if (ivToCargoByMe == null) {
        break missingId;
      }

      id = R.id.llFromTheDoor;
      LinearLayout llFromTheDoor = ViewBindings.findChildViewById(rootView, id);
      if (llFromTheDoor == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llNotReceived;
      LinearLayout llNotReceived = ViewBindings.findChildViewById(rootView, id);
      if (llNotReceived == null) {
        break missingId;
      }

      id = R.id.llReceivedOrderContext;
      LinearLayout llReceivedOrderContext = ViewBindings.findChildViewById(rootView, id);
      if (llReceivedOrderContext == null) {
        break missingId;
      }

      id = R.id.llReceivedOrderStartReturn;
      LinearLayout llReceivedOrderStartReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReceivedOrderStartReturn == null) {
        break missingId;
      }

      // llRoot needs no lookup: it is rootView cast to RelativeLayout, which throws
      // ClassCastException if bind is handed a root of another type.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.llToCargoByMe;
      LinearLayout llToCargoByMe = ViewBindings.findChildViewById(rootView, id);
      if (llToCargoByMe == null) {
        break missingId;
      }

      id = R.id.orderDetailProductReturnIV;
      ImageView orderDetailProductReturnIV = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailProductReturnIV == null) {
        break missingId;
      }

      id = R.id.orderReturnMainRL;
      RelativeLayout orderReturnMainRL = ViewBindings.findChildViewById(rootView, id);
      if (orderReturnMainRL == null) {
        break missingId;
      }

      id = R.id.productTitleTv;
      OSTextView productTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (productTitleTv == null) {
        break missingId;
      }

      id = R.id.returnContinueBtn;
      N11Button returnContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnContinueBtn == null) {
        break missingId;
      }

      id = R.id.sellerTv;
      OSTextView sellerTv = ViewBindings.findChildViewById(rootView, id);
      if (sellerTv == null) {
        break missingId;
      }

      id = R.id.showCargoDetailTV;
      HelveticaTextView showCargoDetailTV = ViewBindings.findChildViewById(rootView, id);
      if (showCargoDetailTV == null) {
        break missingId;
      }

      id = R.id.toolbarOrderReturn;
      // Found as a plain View because the toolbar's children are reached through the
      // ToolbarBinding built next, not through fields of this class.
      View toolbarOrderReturn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOrderReturn == null) {
        break missingId;
      }
      // This runs only after the null check above, so ToolbarBinding.bind always receives a
      // non-null view.
      ToolbarBinding binding_toolbarOrderReturn = ToolbarBinding.bind(toolbarOrderReturn);

      id = R.id.tvFromTheDoor;
      OSTextView tvFromTheDoor = ViewBindings.findChildViewById(rootView, id);
      if (tvFromTheDoor == null) {
        break missingId;
      }

      id = R.id.tv_info;
      OSTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvNotReceived;
      OSTextView tvNotReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvNotReceived == null) {
        break missingId;
      }

      id = R.id.tvToCargoByMe;
      OSTextView tvToCargoByMe = ViewBindings.findChildViewById(rootView, id);
      if (tvToCargoByMe == null) {
        break missingId;
      }

      // rootView is passed both as the root and as llRoot, so getRoot() and llRoot return the same
      // object.
      return new OrderDetailReturnBinding((RelativeLayout) rootView, divider, dividerWarning,
          flWarning, infoLl, ivFromTheDoor, ivNotReceived, ivReceivedOrderStartReturn,
          ivToCargoByMe, llFromTheDoor, llInfo, llNotReceived, llReceivedOrderContext,
          llReceivedOrderStartReturn, llRoot, llToCargoByMe, orderDetailProductReturnIV,
          orderReturnMainRL, productTitleTv, returnContinueBtn, sellerTv, showCargoDetailTV,
          binding_toolbarOrderReturn, tvFromTheDoor, tvInfo, tvNotReceived, tvToCargoByMe);
    }
    // Reached only by a break. id holds the id whose lookup returned null; for example, if only
    // tvInfo is absent, every earlier lookup succeeds and id equals R.id.tv_info when the block
    // exits.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the message, so the failure names the missing view at bind
    // time rather than surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
