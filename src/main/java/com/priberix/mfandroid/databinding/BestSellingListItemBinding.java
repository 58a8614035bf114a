/*
 * Binds the views of the best_selling_list_item layout to typed fields so callers can reach them
 * without their own lookups. Callers get an instance from inflate, which builds the layout and
 * hands its root to bind, or from bind directly with an existing view tree. bind looks up every
 * required child by ID in a fixed order and throws on the first one it cannot find, so a returned
 * binding has every child field set. The root also serves as rowItem, so that field and getRoot
 * refer to the same view.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class BestSellingListItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind requires it to be a RelativeLayout and reuses it as rowItem.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HelveticaTextView cardViewContentItemFirstTextViewBestSelling;

  @NonNull
  public final ImageView cardViewContentItemImageViewBestSelling;

  @NonNull
  public final ProgressBar cardViewContentItemImageViewProgressBestSelling;

  @NonNull
  public final HelveticaTextView cardViewContentItemSecondTextViewBestSelling;

  @NonNull
  public final HelveticaTextView cardViewContentItemThirdTextViewBestSelling;

  @NonNull
  public final RelativeLayout rlProductImageBestSelling;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rowItem;

  @NonNull
  public final FrameLayout statusContainerBestSelling;

  @NonNull
  public final HelveticaTextView statusText;

  /**
   * Private so instances come only from bind, after every required view has been found.
   */
  private BestSellingListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull HelveticaTextView cardViewContentItemFirstTextViewBestSelling,
      @NonNull ImageView cardViewContentItemImageViewBestSelling,
      @NonNull ProgressBar cardViewContentItemImageViewProgressBestSelling,
      @NonNull HelveticaTextView cardViewContentItemSecondTextViewBestSelling,
      @NonNull HelveticaTextView cardViewContentItemThirdTextViewBestSelling,
      @NonNull RelativeLayout rlProductImageBestSelling, @NonNull RelativeLayout rowItem,
      @NonNull FrameLayout statusContainerBestSelling, @NonNull HelveticaTextView statusText) {
    this.rootView = rootView;
    this.cardViewContentItemFirstTextViewBestSelling = cardViewContentItemFirstTextViewBestSelling;
    this.cardViewContentItemImageViewBestSelling = cardViewContentItemImageViewBestSelling;
    this.cardViewContentItemImageViewProgressBestSelling = cardViewContentItemImageViewProgressBestSelling;
    this.cardViewContentItemSecondTextViewBestSelling = cardViewContentItemSecondTextViewBestSelling;
    this.cardViewContentItemThirdTextViewBestSelling = cardViewContentItemThirdTextViewBestSelling;
    this.rlProductImageBestSelling = rlProductImageBestSelling;
    this.rowItem = rowItem;
    this.statusContainerBestSelling = statusContainerBestSelling;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached to nothing and gets no layout params from a
   * container.
   */
  @NonNull
  public static BestSellingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates best_selling_list_item and binds it; when attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static BestSellingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps inflate
    // returning the item root rather than the parent; attaching is done separately just below.
    View root = inflater.inflate(R.layout.best_selling_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BestSellingListItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the view that was missing; the code after the block runs only in that case.
    missingId: {
      id = R.id.cardViewContentItemFirstTextView_best_selling;
      HelveticaTextView cardViewContentItemFirstTextViewBestSelling = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContentItemFirstTextViewBestSelling == null) {
        break missingId;
      }

      id = R.id.cardViewContentItemImageView_best_selling;
      ImageView cardViewContentItemImageViewBestSelling = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContentItemImageViewBestSelling == null) {
        break missingId;
      }

      id = R.id.cardViewContentItemImageViewProgress_best_selling;
      ProgressBar cardViewContentItemImageViewProgressBestSelling = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContentItemImageViewProgressBestSelling == null) {
        break missingId;
      }

      id = R.id.cardViewContentItemSecondTextView_best_selling;
      HelveticaTextView cardViewContentItemSecondTextViewBestSelling = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContentItemSecondTextViewBestSelling == null) {
        break missingId;
      }

      id = R.id.cardViewContentItemThirdTextView_best_selling;
      HelveticaTextView cardViewContentItemThirdTextViewBestSelling = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContentItemThirdTextViewBestSelling == null) {
        break missingId;
      }

      id = R.id.rl_product_image_best_selling;
      RelativeLayout rlProductImageBestSelling = ViewBindings.findChildViewById(rootView, id);
      if (rlProductImageBestSelling == null) {
        break missingId;
      }

      // Cast rather than lookup: rowItem is the root view, and a root that is not a RelativeLayout
      // fails here with ClassCastException.
      RelativeLayout rowItem = (RelativeLayout) rootView;

      id = R.id.statusContainer_best_selling;
      FrameLayout statusContainerBestSelling = ViewBindings.findChildViewById(rootView, id);
      if (statusContainerBestSelling == null) {
        break missingId;
      }

      id = R.id.statusText;
      HelveticaTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new BestSellingListItemBinding((RelativeLayout) rootView,
          cardViewContentItemFirstTextViewBestSelling, cardViewContentItemImageViewBestSelling,
          cardViewContentItemImageViewProgressBestSelling, cardViewContentItemSecondTextViewBestSelling,
          cardViewContentItemThirdTextViewBestSelling, rlProductImageBestSelling, rowItem,
          statusContainerBestSelling, statusText);
    }
    // Reached only by a break, so the name of the ID that failed goes into the message; if only
    // statusText is absent, its ID is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
