/*
 * Wraps an inflated password-validation layout and keeps direct references to its three image
 * views, three OSTextViews and its root LinearLayout. Both inflate overloads build the view tree
 * and hand its root to bind. Bind looks up every required child and constructs the object only
 * when all of them are found. The fields are final and set once in the private constructor, so a
 * binding always points at the view tree it was built from.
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
import com.priberix.mfandroid.widget.OSTextView;

public final class ComponentPasswordValidationAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAtLeastOneDigit;

  @NonNull
  public final ImageView ivAtLeastOneLetter;

  @NonNull
  public final ImageView ivCharacterRange;

  @NonNull
  public final LinearLayout llPasswordValid;

  @NonNull
  public final OSTextView tvAtLeastOneDigit;

  @NonNull
  public final OSTextView tvAtLeastOneLetter;

  @NonNull
  public final OSTextView tvCharacterRange;

  /**
   * Private so that instances come only from bind, after every child view has been found.
   */
  private ComponentPasswordValidationAreaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAtLeastOneDigit, @NonNull ImageView ivAtLeastOneLetter,
      @NonNull ImageView ivCharacterRange, @NonNull LinearLayout llPasswordValid,
      @NonNull OSTextView tvAtLeastOneDigit, @NonNull OSTextView tvAtLeastOneLetter,
      @NonNull OSTextView tvCharacterRange) {
    this.rootView = rootView;
    this.ivAtLeastOneDigit = ivAtLeastOneDigit;
    this.ivAtLeastOneLetter = ivAtLeastOneLetter;
    this.ivCharacterRange = ivCharacterRange;
    this.llPasswordValid = llPasswordValid;
    this.tvAtLeastOneDigit = tvAtLeastOneDigit;
    this.tvAtLeastOneLetter = tvAtLeastOneLetter;
    this.tvCharacterRange = tvCharacterRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPasswordValidationAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPasswordValidationAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies its layout params, while false keeps the inflater from attaching, so
    // root is the layout's own root rather than parent; the addView below attaches it when asked,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.component_password_validation_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPasswordValidationAreaBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.iv_at_least_one_digit;
      ImageView ivAtLeastOneDigit = ViewBindings.findChildViewById(rootView, id);
      if (ivAtLeastOneDigit == null) {
        break missingId;
      }

      id = R.id.iv_at_least_one_letter;
      ImageView ivAtLeastOneLetter = ViewBindings.findChildViewById(rootView, id);
      if (ivAtLeastOneLetter == null) {
        break missingId;
      }

      id = R.id.iv_character_range;
      ImageView ivCharacterRange = ViewBindings.findChildViewById(rootView, id);
      if (ivCharacterRange == null) {
        break missingId;
      }

      // The root itself is used here, so it needs no lookup and cannot be reported missing; the
      // cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout llPasswordValid = (LinearLayout) rootView;

      id = R.id.tv_at_least_one_digit;
      OSTextView tvAtLeastOneDigit = ViewBindings.findChildViewById(rootView, id);
      if (tvAtLeastOneDigit == null) {
        break missingId;
      }

      id = R.id.tv_at_least_one_letter;
      OSTextView tvAtLeastOneLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvAtLeastOneLetter == null) {
        break missingId;
      }

      id = R.id.tv_character_range;
      OSTextView tvCharacterRange = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacterRange == null) {
        break missingId;
      }

      return new ComponentPasswordValidationAreaBinding((LinearLayout) rootView, ivAtLeastOneDigit,
          ivAtLeastOneLetter, ivCharacterRange, llPasswordValid, tvAtLeastOneDigit,
          tvAtLeastOneLetter, tvCharacterRange);
    }
    // Example: if iv_at_least_one_digit and iv_at_least_one_letter are found but
    // iv_character_range is not, id holds R.id.iv_character_range and the message ends with its
    // full name, in the form package:id/iv_character_range.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
