/*
 * Binds the main_fragment_cardview_content_moda_item layout, a LinearLayout row with three
 * MontserratTextView labels, an image and its progress bar. The inflate methods delegate to bind,
 * which looks up the five child views by id in order. It either builds a holder of final
 * references or throws naming the first id it could not find. Unlike the RelativeLayout card item,
 * this row has no image wrapper or status views, and the row itself is the root LinearLayout.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.MontserratTextView;

public final class MainFragmentCardviewContentModaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MontserratTextView cardViewContentItemFirstTextView;

  @NonNull
  public final ImageView cardViewContentItemImageView;

  @NonNull
  public final ProgressBar cardViewContentItemImageViewProgress;

  @NonNull
  public final MontserratTextView cardViewContentItemSecondTextView;

  @NonNull
  public final MontserratTextView cardViewContentItemThirdTextView;

  /**
   * Set to the root view in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout rowItem;

  private MainFragmentCardviewContentModaItemBinding(@NonNull LinearLayout rootView,
      @NonNull MontserratTextView cardViewContentItemFirstTextView,
      @NonNull ImageView cardViewContentItemImageView,
      @NonNull ProgressBar cardViewContentItemImageViewProgress,
      @NonNull MontserratTextView cardViewContentItemSecondTextView,
      @NonNull MontserratTextView cardViewContentItemThirdTextView,
      @NonNull LinearLayout rowItem) {
    this.rootView = rootView;
    this.cardViewContentItemFirstTextView = cardViewContentItemFirstTextView;
    this.cardViewContentItemImageView = cardViewContentItemImageView;
    this.cardViewContentItemImageViewProgress = cardViewContentItemImageViewProgress;
    this.cardViewContentItemSecondTextView = cardViewContentItemSecondTextView;
    this.cardViewContentItemThirdTextView = cardViewContentItemThirdTextView;
    this.rowItem = rowItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentCardviewContentModaItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentCardviewContentModaItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for root; attaching is
    // left to the next step.
    View root = inflater.inflate(R.layout.main_fragment_cardview_content_moda_item, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentCardviewContentModaItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves the failing id for the error message
    // after the block.
    missingId: {
      id = R.id.cardViewContentItemFirstTextView;
      MontserratTextView cardViewContentItemFirstTextView = ViewBindings.findChildViewById(rootView, id);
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
      MontserratTextView cardViewContentItemSecondTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContentItemSecondTextView == null) {
        break missingId;
      }

      id = R.id.cardViewContentItemThirdTextView;
      MontserratTextView cardViewContentItemThirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContentItemThirdTextView == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a LinearLayout throws ClassCastException here,
      // after all five lookups have passed.
      LinearLayout rowItem = (LinearLayout) rootView;

      return new MainFragmentCardviewContentModaItemBinding((LinearLayout) rootView,
          cardViewContentItemFirstTextView, cardViewContentItemImageView,
          cardViewContentItemImageViewProgress, cardViewContentItemSecondTextView,
          cardViewContentItemThirdTextView, rowItem);
    }
    // For example, if the first two lookups succeed and the progress bar is absent, id still
    // equals R.id.cardViewContentItemImageViewProgress, and that resource name is added to the
    // message. The third text view is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
