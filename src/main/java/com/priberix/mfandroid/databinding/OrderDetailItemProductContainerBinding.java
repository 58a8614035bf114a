/*
 * Wraps an inflated order_detail_item_product_container view tree and holds direct references to
 * sixteen of its child views, so callers can reach them without repeated lookups. An instance
 * comes from inflate, which inflates the layout and hands the root to bind, or from bind on a root
 * that is already inflated. bind resolves the children by ID, stops at the first one that is
 * absent and throws, and otherwise passes all of them with the root to the private constructor.
 * The object keeps no other state, and each final reference stays fixed for its lifetime.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot. The view fields are
 * final and set only by the private constructor, which only bind calls after checking each lookup
 * for null.
 */
public final class OrderDetailItemProductContainerBinding implements ViewBinding {
  /**
   * The RelativeLayout the layout was inflated into; it is kept private and exposed through
   * getRoot with its more specific type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bundleContainer;

  @NonNull
  public final HelveticaTextView bundleTextTv;

  @NonNull
  public final HelveticaTextView customTextLayout;

  @NonNull
  public final LinearLayout orderDetailItemOptionsContanierLL;

  @NonNull
  public final ProgressBar orderDetailItemPB;

  @NonNull
  public final HelveticaTextView orderDetailItemPriceTV;

  @NonNull
  public final ImageView orderDetailItemProductIV;

  @NonNull
  public final RelativeLayout orderDetailItemProductImageInfoRL;

  @NonNull
  public final RelativeLayout orderDetailItemProductImageRL;

  @NonNull
  public final HelveticaTextView orderDetailItemQuantityTV;

  @NonNull
  public final HelveticaTextView orderDetailItemTitleTV;

  @NonNull
  public final RelativeLayout orderDetailQuantityLayout;

  @NonNull
  public final LinearLayout orderStatusLL;

  @NonNull
  public final LinearLayout orderStatusLayout;

  @NonNull
  public final View orderStatusLine;

  @NonNull
  public final HelveticaTextView orderStatusTextView;

  /**
   * Private so that instances only come from bind, which guarantees that none of the arguments is
   * null.
   */
  private OrderDetailItemProductContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bundleContainer, @NonNull HelveticaTextView bundleTextTv,
      @NonNull HelveticaTextView customTextLayout,
      @NonNull LinearLayout orderDetailItemOptionsContanierLL,
      @NonNull ProgressBar orderDetailItemPB, @NonNull HelveticaTextView orderDetailItemPriceTV,
      @NonNull ImageView orderDetailItemProductIV,
      @NonNull RelativeLayout orderDetailItemProductImageInfoRL,
      @NonNull RelativeLayout orderDetailItemProductImageRL,
      @NonNull HelveticaTextView orderDetailItemQuantityTV,
      @NonNull HelveticaTextView orderDetailItemTitleTV,
      @NonNull RelativeLayout orderDetailQuantityLayout, @NonNull LinearLayout orderStatusLL,
      @NonNull LinearLayout orderStatusLayout, @NonNull View orderStatusLine,
      @NonNull HelveticaTextView orderStatusTextView) {
    this.rootView = rootView;
    this.bundleContainer = bundleContainer;
    this.bundleTextTv = bundleTextTv;
    this.customTextLayout = customTextLayout;
    this.orderDetailItemOptionsContanierLL = orderDetailItemOptionsContanierLL;
    this.orderDetailItemPB = orderDetailItemPB;
    this.orderDetailItemPriceTV = orderDetailItemPriceTV;
    this.orderDetailItemProductIV = orderDetailItemProductIV;
    this.orderDetailItemProductImageInfoRL = orderDetailItemProductImageInfoRL;
    this.orderDetailItemProductImageRL = orderDetailItemProductImageRL;
    this.orderDetailItemQuantityTV = orderDetailItemQuantityTV;
    this.orderDetailItemTitleTV = orderDetailItemTitleTV;
    this.orderDetailQuantityLayout = orderDetailQuantityLayout;
    this.orderStatusLL = orderStatusLL;
    this.orderStatusLayout = orderStatusLayout;
    this.orderStatusLine = orderStatusLine;
    this.orderStatusTextView = orderStatusTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * detached for the caller to place.
   */
  @NonNull
  public static OrderDetailItemProductContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailItemProductContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToParent as false even when the caller asked to attach, so that the returned
    // View is the layout root rather than the parent; the parent, if given, still supplies the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.order_detail_item_product_container, parent, false);
    // Attaching is done here by hand; a true flag needs a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the sixteen children in field order. Each result is cast to its field's type on
   * assignment, so a view with a matching ID but a different class fails with ClassCastException
   * rather than with the missing-view error.
   */
  @NonNull
  public static OrderDetailItemProductContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup breaks out of this block on null and leaves id set to the ID it just tried. For
    // example, if customTextLayout is absent, id holds R.id.customTextLayout when control reaches
    // the code after the block, and bundleContainer and bundleTextTv are known to exist.
    missingId: {
      id = R.id.bundleContainer;
      // Searches the views beneath rootView for the ID and returns null, rather than throwing,
      // when none matches.
      LinearLayout bundleContainer = ViewBindings.findChildViewById(rootView, id);
      if (bundleContainer == null) {
        break missingId;
      }

      id = R.id.bundle_text_tv;
      HelveticaTextView bundleTextTv = ViewBindings.findChildViewById(rootView, id);
      if (bundleTextTv == null) {
        break missingId;
      }

      id = R.id.customTextLayout;
      HelveticaTextView customTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTextLayout == null) {
        break missingId;
      }

      id = R.id.orderDetailItemOptionsContanierLL;
      LinearLayout orderDetailItemOptionsContanierLL = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailItemOptionsContanierLL == null) {
        break missingId;
      }

      id = R.id.orderDetailItemPB;
      ProgressBar orderDetailItemPB = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailItemPB == null) {
        break missingId;
      }

      id = R.id.orderDetailItemPriceTV;
      HelveticaTextView orderDetailItemPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailItemPriceTV == null) {
        break missingId;
      }

      id = R.id.orderDetailItemProductIV;
      ImageView orderDetailItemProductIV = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailItemProductIV == null) {
        break missingId;
      }

      id = R.id.orderDetailItemProductImageInfoRL;
      RelativeLayout orderDetailItemProductImageInfoRL = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailItemProductImageInfoRL == null) {
        break missingId;
      }

      id = R.id.orderDetailItemProductImageRL;
      RelativeLayout orderDetailItemProductImageRL = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailItemProductImageRL == null) {
        break missingId;
      }

      id = R.id.orderDetailItemQuantityTV;
      HelveticaTextView orderDetailItemQuantityTV = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailItemQuantityTV == null) {
        break missingId;
      }

      id = R.id.orderDetailItemTitleTV;
      HelveticaTextView orderDetailItemTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailItemTitleTV == null) {
        break missingId;
      }

      id = R.id.orderDetailQuantityLayout;
      RelativeLayout orderDetailQuantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailQuantityLayout == null) {
        break missingId;
      }

      id = R.id.orderStatusLL;
      LinearLayout orderStatusLL = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusLL == null) {
        break missingId;
      }

      id = R.id.orderStatusLayout;
      LinearLayout orderStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusLayout == null) {
        break missingId;
      }

      id = R.id.orderStatusLine;
      View orderStatusLine = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusLine == null) {
        break missingId;
      }

      id = R.id.orderStatusTextView;
      HelveticaTextView orderStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTextView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast needs rootView to be the
      // RelativeLayout at the top of this layout; any other type throws ClassCastException here.
      return new OrderDetailItemProductContainerBinding((RelativeLayout) rootView, bundleContainer,
          bundleTextTv, customTextLayout, orderDetailItemOptionsContanierLL, orderDetailItemPB,
          orderDetailItemPriceTV, orderDetailItemProductIV, orderDetailItemProductImageInfoRL,
          orderDetailItemProductImageRL, orderDetailItemQuantityTV, orderDetailItemTitleTV,
          orderDetailQuantityLayout, orderStatusLL, orderStatusLayout, orderStatusLine,
          orderStatusTextView);
    }
    // Turns the ID left by the failed lookup into its package-qualified resource name, such as the
    // one for orderStatusLine when that is the first missing view, so the thrown message names the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
