/*
 * Holds typed references to the views of the main_fragment_cardview_content_item layout, a
 * RelativeLayout row with three text views, an image with its progress bar, an image container and
 * a status container with its text. Callers either inflate the layout through one of the inflate
 * methods, which always end in bind, or call bind on a view tree they already have. bind finds
 * every required child by id in a fixed order and builds the instance only when all of them are
 * found. Otherwise it throws an exception naming the first missing id. Once the instance is built,
 * its fields never change.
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

public final class MainFragmentCardviewContentItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same object that rowItem refers
   * to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HelveticaTextView cardViewContentItemFirstTextView;

  @NonNull
  public final ImageView cardViewContentItemImageView;

  @NonNull
  public final ProgressBar cardViewContentItemImageViewProgress;

  @NonNull
  public final HelveticaTextView cardViewContentItemSecondTextView;

  @NonNull
  public final HelveticaTextView cardViewContentItemThirdTextView;

  @NonNull
  public final RelativeLayout rlProductImage;

  /**
   * Not looked up by id: bind assigns it the root view itself, so it and getRoot() return one
   * object.
   */
  @NonNull
  public final RelativeLayout rowItem;

  @NonNull
  public final FrameLayout statusContainer;

  @NonNull
  public final HelveticaTextView statusText;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each field really is
   * non-null as annotated.
   */
  private MainFragmentCardviewContentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull HelveticaTextView cardViewContentItemFirstTextView,
      @NonNull ImageView cardViewContentItemImageView,
      @NonNull ProgressBar cardViewContentItemImageViewProgress,
      @NonNull HelveticaTextView cardViewContentItemSecondTextView,
      @NonNull HelveticaTextView cardViewContentItemThirdTextView,
      @NonNull RelativeLayout rlProductImage, @NonNull RelativeLayout rowItem,
      @NonNull FrameLayout statusContainer, @NonNull HelveticaTextView statusText) {
    this.rootView = rootView;
    this.cardViewContentItemFirstTextView = cardViewContentItemFirstTextView;
    this.cardViewContentItemImageView = cardViewContentItemImageView;
    this.cardViewContentItemImageViewProgress = cardViewContentItemImageViewProgress;
    this.cardViewContentItemSecondTextView = cardViewContentItemSecondTextView;
    this.cardViewContentItemThirdTextView = cardViewContentItemThirdTextView;
    this.rlProductImage = rlProductImage;
    this.rowItem = rowItem;
    this.statusContainer = statusContainer;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentCardviewContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentCardviewContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the parent only
    // supplies layout params. Attaching is done by hand below, so root stays the inflated layout
    // instead of the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.main_fragment_cardview_content_item, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentCardviewContentItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching. Breaking out of this block therefore
    // leaves id holding the first view that was not found, which the code after the block turns
    // into the error.
    missingId: {
      id = R.id.cardViewContentItemFirstTextView;
      // findChildViewById searches only the root's descendants, so an id set on the root itself
      // would not be found here.
      HelveticaTextView cardViewContentItemFirstTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContentItemFirstTextView == null) {
        break missingId;
      }

      id = R.id.cardViewContentItemImageView;
      ImageView cardViewContentItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContentItemImageView == null) {
        break missingId;
      }

      id = R.id.cardViewContentItemImageViewProgress;
      ProgressBar cardViewContentItemImageViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContentItemImageViewProgress == null) {
        break missingId;
      }

      id = R.id.cardViewContentItemSecondTextView;
      HelveticaTextView cardViewContentItemSecondTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContentItemSecondTextView == null) {
        break missingId;
      }

      id = R.id.cardViewContentItemThirdTextView;
      HelveticaTextView cardViewContentItemThirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContentItemThirdTextView == null) {
        break missingId;
      }

      id = R.id.rl_product_image;
      RelativeLayout rlProductImage = ViewBindings.findChildViewById(rootView, id);
      if (rlProductImage == null) {
        break missingId;
      }

      // The root is cast rather than looked up. If the layout's root is not a RelativeLayout, this
      // throws ClassCastException instead of the missing-view error, and only after the six
      // earlier lookups succeeded.
      RelativeLayout rowItem = (RelativeLayout) rootView;

      id = R.id.statusContainer;
      FrameLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.statusText;
      HelveticaTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null.
      return new MainFragmentCardviewContentItemBinding((RelativeLayout) rootView,
          cardViewContentItemFirstTextView, cardViewContentItemImageView,
          cardViewContentItemImageViewProgress, cardViewContentItemSecondTextView,
          cardViewContentItemThirdTextView, rlProductImage, rowItem, statusContainer, statusText);
    }
    // getResourceName gives a name of the form package:id/entry. For example, if every lookup
    // before statusText succeeds and statusText is absent, id still equals R.id.statusText and the
    // message ends with id/statusText.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so a caller catching that type also catches a layout
    // that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
