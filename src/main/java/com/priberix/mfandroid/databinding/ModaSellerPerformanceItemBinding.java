/*
 * Holds typed references to the thirteen child views of the moda_seller_performance_item layout
 * and its LinearLayout root, so callers can fill vote counts, comment texts and progress bars
 * without their own findViewById calls. Both inflate overloads build the view tree from that
 * layout and pass it to bind. bind looks up every required child by id in a fixed order and hands
 * all of them to the private constructor at once. An instance's fields cannot change after
 * construction, and inflate or bind is the only way to obtain one.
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
import com.priberix.mfandroid.widget.MontserratTextView;

public final class ModaSellerPerformanceItemBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot; bind casts the view it receives to
   * LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The happy, sad and comment text views come in numbered sets of three, and bind looks up each
   * one by its own id.
   */
  @NonNull
  public final MontserratTextView happyVoteNumber1;

  @NonNull
  public final MontserratTextView happyVoteNumber2;

  @NonNull
  public final MontserratTextView happyVoteNumber3;

  @NonNull
  public final MontserratTextView sadVoteNumber1;

  @NonNull
  public final MontserratTextView sadVoteNumber2;

  @NonNull
  public final MontserratTextView sadVoteNumber3;

  @NonNull
  public final MontserratTextView sellerCommentsText1;

  @NonNull
  public final MontserratTextView sellerCommentsText2;

  @NonNull
  public final MontserratTextView sellerCommentsText3;

  /**
   * bind looks up the three bars in the order PB, PB2, PB3, after the nine numbered text views.
   */
  @NonNull
  public final ProgressBar sellerPerformancePB;

  @NonNull
  public final ProgressBar sellerPerformancePB2;

  @NonNull
  public final ProgressBar sellerPerformancePB3;

  @NonNull
  public final MontserratTextView sellerProductsCommentsCountTV;

  /**
   * Private, so every instance comes from bind, which has already rejected a null result for each
   * argument.
   */
  private ModaSellerPerformanceItemBinding(@NonNull LinearLayout rootView,
      @NonNull MontserratTextView happyVoteNumber1, @NonNull MontserratTextView happyVoteNumber2,
      @NonNull MontserratTextView happyVoteNumber3, @NonNull MontserratTextView sadVoteNumber1,
      @NonNull MontserratTextView sadVoteNumber2, @NonNull MontserratTextView sadVoteNumber3,
      @NonNull MontserratTextView sellerCommentsText1,
      @NonNull MontserratTextView sellerCommentsText2,
      @NonNull MontserratTextView sellerCommentsText3, @NonNull ProgressBar sellerPerformancePB,
      @NonNull ProgressBar sellerPerformancePB2, @NonNull ProgressBar sellerPerformancePB3,
      @NonNull MontserratTextView sellerProductsCommentsCountTV) {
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
  public static ModaSellerPerformanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModaSellerPerformanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. attachToRoot
    // stays false so that inflate returns the layout root itself, never the parent, and bind
    // receives that root.
    View root = inflater.inflate(R.layout.moda_seller_performance_item, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it. The
    // view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModaSellerPerformanceItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first one not found.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, with id still set to the
    // view just tried, and reaching the return means all thirteen were found. Example: if
    // happyVoteNumber1 and happyVoteNumber2 exist but happyVoteNumber3 does not, the third check
    // breaks with id = R.id.happyVoteNumber3. The later ten lookups never run, and the message
    // names that resource.
    missingId: {
      id = R.id.happyVoteNumber1;
      // findViewById searches rootView and its descendants. If the view with this id has another
      // type, the cast throws ClassCastException instead of the missing-view error.
      MontserratTextView happyVoteNumber1 = (MontserratTextView) rootView.findViewById(id);
      if (happyVoteNumber1 == null) {
        break missingId;
      }

      id = R.id.happyVoteNumber2;
      MontserratTextView happyVoteNumber2 = (MontserratTextView) rootView.findViewById(id);
      if (happyVoteNumber2 == null) {
        break missingId;
      }

      id = R.id.happyVoteNumber3;
      MontserratTextView happyVoteNumber3 = (MontserratTextView) rootView.findViewById(id);
      if (happyVoteNumber3 == null) {
        break missingId;
      }

      id = R.id.sadVoteNumber1;
      MontserratTextView sadVoteNumber1 = (MontserratTextView) rootView.findViewById(id);
      if (sadVoteNumber1 == null) {
        break missingId;
      }

      id = R.id.sadVoteNumber2;
      MontserratTextView sadVoteNumber2 = (MontserratTextView) rootView.findViewById(id);
      if (sadVoteNumber2 == null) {
        break missingId;
      }

      id = R.id.sadVoteNumber3;
      MontserratTextView sadVoteNumber3 = (MontserratTextView) rootView.findViewById(id);
      if (sadVoteNumber3 == null) {
        break missingId;
      }

      id = R.id.sellerCommentsText1;
      MontserratTextView sellerCommentsText1 = (MontserratTextView) rootView.findViewById(id);
      if (sellerCommentsText1 == null) {
        break missingId;
      }

      id = R.id.sellerCommentsText2;
      MontserratTextView sellerCommentsText2 = (MontserratTextView) rootView.findViewById(id);
      if (sellerCommentsText2 == null) {
        break missingId;
      }

      id = R.id.sellerCommentsText3;
      MontserratTextView sellerCommentsText3 = (MontserratTextView) rootView.findViewById(id);
      if (sellerCommentsText3 == null) {
        break missingId;
      }

      id = R.id.sellerPerformancePB;
      ProgressBar sellerPerformancePB = (ProgressBar) rootView.findViewById(id);
      if (sellerPerformancePB == null) {
        break missingId;
      }

      id = R.id.sellerPerformancePB2;
      ProgressBar sellerPerformancePB2 = (ProgressBar) rootView.findViewById(id);
      if (sellerPerformancePB2 == null) {
        break missingId;
      }

      id = R.id.sellerPerformancePB3;
      ProgressBar sellerPerformancePB3 = (ProgressBar) rootView.findViewById(id);
      if (sellerPerformancePB3 == null) {
        break missingId;
      }

      id = R.id.sellerProductsCommentsCountTV;
      MontserratTextView sellerProductsCommentsCountTV = (MontserratTextView) rootView.findViewById(id);
      if (sellerProductsCommentsCountTV == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown even though every child was found.
      return new ModaSellerPerformanceItemBinding((LinearLayout) rootView, happyVoteNumber1,
          happyVoteNumber2, happyVoteNumber3, sadVoteNumber1, sadVoteNumber2, sadVoteNumber3,
          sellerCommentsText1, sellerCommentsText2, sellerCommentsText3, sellerPerformancePB,
          sellerPerformancePB2, sellerPerformancePB3, sellerProductsCommentsCountTV);
    }
    // Reached only through a break. getResourceName turns the integer id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive an instance with some
    // fields unfilled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
