/*
 * Binds the seller_performance_item layout. inflate builds the tree and bind finds thirteen
 * required children, which the constructor stores. Twelve of them form three numbered sets, each
 * with a happy vote number, a sad vote number, a comment text and a progress bar; the first
 * progress bar has no numeric suffix. The thirteenth is a separate comment count text. A missing
 * ID makes bind throw before any instance is created.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

/**
 * @noinspection ALL
 */
public final class SellerPerformanceItemBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so the layout's root element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaTextView happyVoteNumber1;

  @NonNull
  public final HelveticaTextView happyVoteNumber2;

  @NonNull
  public final HelveticaTextView happyVoteNumber3;

  @NonNull
  public final HelveticaTextView sadVoteNumber1;

  @NonNull
  public final HelveticaTextView sadVoteNumber2;

  @NonNull
  public final HelveticaTextView sadVoteNumber3;

  @NonNull
  public final HelveticaTextView sellerCommentsText1;

  @NonNull
  public final HelveticaTextView sellerCommentsText2;

  @NonNull
  public final HelveticaTextView sellerCommentsText3;

  /**
   * Pairs with the "1" fields although its name carries no suffix; sellerPerformancePB2 and
   * sellerPerformancePB3 match the "2" and "3" sets.
   */
  @NonNull
  public final ProgressBar sellerPerformancePB;

  @NonNull
  public final ProgressBar sellerPerformancePB2;

  @NonNull
  public final ProgressBar sellerPerformancePB3;

  @NonNull
  public final HelveticaTextView sellerProductsCommentsCountTV;

  /**
   * Only bind calls this, once every lookup has returned a view.
   */
  private SellerPerformanceItemBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaTextView happyVoteNumber1, @NonNull HelveticaTextView happyVoteNumber2,
      @NonNull HelveticaTextView happyVoteNumber3, @NonNull HelveticaTextView sadVoteNumber1,
      @NonNull HelveticaTextView sadVoteNumber2, @NonNull HelveticaTextView sadVoteNumber3,
      @NonNull HelveticaTextView sellerCommentsText1,
      @NonNull HelveticaTextView sellerCommentsText2,
      @NonNull HelveticaTextView sellerCommentsText3, @NonNull ProgressBar sellerPerformancePB,
      @NonNull ProgressBar sellerPerformancePB2, @NonNull ProgressBar sellerPerformancePB3,
      @NonNull HelveticaTextView sellerProductsCommentsCountTV) {
    this.rootView = rootView;
    this.happyVoteNumber1 = happyVoteNumber1;
    this.happyVoteNumber2 = happyVoteNumber2;
    this.happyVoteNumber3 = happyVoteNumber3;
    this.sadVoteNumber1 = sadVoteNumber1;
    this.sadVoteNumber2 = sadVoteNumber2;
    this.sadVoteNumber3 = sadVoteNumber3;
    this.sellerCommentsText1 = sellerCommentsText1;
    this.sellerCommentsText2 = sellerCommentsText2;
    this.sellerCommentsText3 = sellerCommentsText3;
    this.sellerPerformancePB = sellerPerformancePB;
    this.sellerPerformancePB2 = sellerPerformancePB2;
    this.sellerPerformancePB3 = sellerPerformancePB3;
    this.sellerProductsCommentsCountTV = sellerProductsCommentsCountTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerPerformanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerPerformanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seller_performance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerPerformanceItemBinding bind(@NonNull View view) {
    // Kept outside the block so that its value at the break identifies the missing view.
    int id;
    missingId: {
      id = R.id.happyVoteNumber1;
      HelveticaTextView happyVoteNumber1 = view.findViewById(id);
      if (happyVoteNumber1 == null) {
        break missingId;
      }

      id = R.id.happyVoteNumber2;
      HelveticaTextView happyVoteNumber2 = view.findViewById(id);
      if (happyVoteNumber2 == null) {
        break missingId;
      }

      id = R.id.happyVoteNumber3;
      HelveticaTextView happyVoteNumber3 = view.findViewById(id);
      if (happyVoteNumber3 == null) {
        break missingId;
      }

      id = R.id.sadVoteNumber1;
      HelveticaTextView sadVoteNumber1 = view.findViewById(id);
      if (sadVoteNumber1 == null) {
        break missingId;
      }

      id = R.id.sadVoteNumber2;
      HelveticaTextView sadVoteNumber2 = view.findViewById(id);
      if (sadVoteNumber2 == null) {
        break missingId;
      }

      id = R.id.sadVoteNumber3;
      HelveticaTextView sadVoteNumber3 = view.findViewById(id);
      if (sadVoteNumber3 == null) {
        break missingId;
      }

      id = R.id.sellerCommentsText1;
      HelveticaTextView sellerCommentsText1 = view.findViewById(id);
      if (sellerCommentsText1 == null) {
        break missingId;
      }

      id = R.id.sellerCommentsText2;
      HelveticaTextView sellerCommentsText2 = view.findViewById(id);
      if (sellerCommentsText2 == null) {
        break missingId;
      }

      id = R.id.sellerCommentsText3;
      HelveticaTextView sellerCommentsText3 = view.findViewById(id);
      if (sellerCommentsText3 == null) {
        break missingId;
      }

      id = R.id.sellerPerformancePB;
      // The generic findViewById casts to the declared type. An ID bound to some other view class
      // throws ClassCastException here instead of reaching the missing-ID message.
      ProgressBar sellerPerformancePB = view.findViewById(id);
      if (sellerPerformancePB == null) {
        break missingId;
      }

      id = R.id.sellerPerformancePB2;
      ProgressBar sellerPerformancePB2 = view.findViewById(id);
      if (sellerPerformancePB2 == null) {
        break missingId;
      }

      id = R.id.sellerPerformancePB3;
      ProgressBar sellerPerformancePB3 = view.findViewById(id);
      if (sellerPerformancePB3 == null) {
        break missingId;
      }

      id = R.id.sellerProductsCommentsCountTV;
      HelveticaTextView sellerProductsCommentsCountTV = view.findViewById(id);
      if (sellerProductsCommentsCountTV == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout runs only after all thirteen lookups have passed.
      return new SellerPerformanceItemBinding((LinearLayout) view, happyVoteNumber1,
          happyVoteNumber2, happyVoteNumber3, sadVoteNumber1, sadVoteNumber2, sadVoteNumber3,
          sellerCommentsText1, sellerCommentsText2, sellerCommentsText3, sellerPerformancePB,
          sellerPerformancePB2, sellerPerformancePB3, sellerProductsCommentsCountTV);
    }
    // Example: if only sadVoteNumber2 is absent, four lookups succeed and id holds
    // R.id.sadVoteNumber2. Its package:type/entry name is appended to the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
