/*
 * Binds the new_rateme_dialog layout, whose root is a CardView, to typed references for two choice
 * rows, their texts, a title and a not-now text. inflate creates the tree and passes it to bind.
 * bind finds each child by ID, reuses the root card as rateMeMainCV, and builds the binding
 * through the private constructor. Any missing child ends in an exception naming its ID.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class NewRatemeDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llRateMeNegative;

  @NonNull
  public final LinearLayout llRateMePositive;

  /**
   * Same object as the root view, because bind sets it from rootView; this field and getRoot refer
   * to one card.
   */
  @NonNull
  public final CardView rateMeMainCV;

  @NonNull
  public final HelveticaTextView tvRateMeNegativeText;

  @NonNull
  public final HelveticaTextView tvRateMeNotNow;

  @NonNull
  public final HelveticaTextView tvRateMePositiveText;

  @NonNull
  public final HelveticaTextView tvRateMeTitle;

  /**
   * Reached only from bind, so every field is set once and is non-null.
   */
  private NewRatemeDialogBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llRateMeNegative, @NonNull LinearLayout llRateMePositive,
      @NonNull CardView rateMeMainCV, @NonNull HelveticaTextView tvRateMeNegativeText,
      @NonNull HelveticaTextView tvRateMeNotNow, @NonNull HelveticaTextView tvRateMePositiveText,
      @NonNull HelveticaTextView tvRateMeTitle) {
    this.rootView = rootView;
    this.llRateMeNegative = llRateMeNegative;
    this.llRateMePositive = llRateMePositive;
    this.rateMeMainCV = rateMeMainCV;
    this.tvRateMeNegativeText = tvRateMeNegativeText;
    this.tvRateMeNotNow = tvRateMeNotNow;
    this.tvRateMePositiveText = tvRateMePositiveText;
    this.tvRateMeTitle = tvRateMeTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewRatemeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewRatemeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_rateme_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewRatemeDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the missing view. The return
    // inside is reached only when all six lookups succeed.
    missingId: {
      id = R.id.ll_rate_me_negative;
      LinearLayout llRateMeNegative = ViewBindings.findChildViewById(rootView, id);
      if (llRateMeNegative == null) {
        break missingId;
      }

      id = R.id.ll_rate_me_positive;
      LinearLayout llRateMePositive = ViewBindings.findChildViewById(rootView, id);
      if (llRateMePositive == null) {
        break missingId;
      }

      // The root itself is used for this field, so it needs no lookup or null check. The cast
      // throws ClassCastException if the root is not a CardView, before any later lookup runs.
      CardView rateMeMainCV = (CardView) rootView;

      id = R.id.tv_rate_me_negative_text;
      HelveticaTextView tvRateMeNegativeText = ViewBindings.findChildViewById(rootView, id);
      if (tvRateMeNegativeText == null) {
        break missingId;
      }

      id = R.id.tv_rate_me_notNow;
      HelveticaTextView tvRateMeNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvRateMeNotNow == null) {
        break missingId;
      }

      id = R.id.tv_rate_me_positive_text;
      HelveticaTextView tvRateMePositiveText = ViewBindings.findChildViewById(rootView, id);
      if (tvRateMePositiveText == null) {
        break missingId;
      }

      id = R.id.tv_rate_me_title;
      HelveticaTextView tvRateMeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRateMeTitle == null) {
        break missingId;
      }

      return new NewRatemeDialogBinding((CardView) rootView, llRateMeNegative, llRateMePositive,
          rateMeMainCV, tvRateMeNegativeText, tvRateMeNotNow, tvRateMePositiveText, tvRateMeTitle);
    }
    // Turns the last tried ID into its resource name. For example, if only the title is absent,
    // the message ends in id/tv_rate_me_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
