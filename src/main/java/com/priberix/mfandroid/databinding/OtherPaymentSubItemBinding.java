/*
 * Inflates other_payment_sub_item and binds its ConstraintLayout root, two image views, a
 * CheckBox, a nested ConstraintLayout and two text views. The inflate overloads delegate to bind,
 * which looks up six children by id in a fixed order. bind throws a NullPointerException naming
 * the first child that is absent. itemCardRoot is not looked up: bind takes it from the root view,
 * so it and getRoot refer to the same object.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class OtherPaymentSubItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final AppCompatImageView bankImage;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout itemCardRoot;

  @NonNull
  public final ConstraintLayout moreInformationLayout;

  @NonNull
  public final HelveticaTextView moreInformationText;

  @NonNull
  public final HelveticaTextView titleText;

  private OtherPaymentSubItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowImage, @NonNull AppCompatImageView bankImage,
      @NonNull CheckBox checkBox, @NonNull ConstraintLayout itemCardRoot,
      @NonNull ConstraintLayout moreInformationLayout,
      @NonNull HelveticaTextView moreInformationText, @NonNull HelveticaTextView titleText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.bankImage = bankImage;
    this.checkBox = checkBox;
    this.itemCardRoot = itemCardRoot;
    this.moreInformationLayout = moreInformationLayout;
    this.moreInformationText = moreInformationText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherPaymentSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherPaymentSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout's own root; parent only lends layout
    // parameters, and attachToParent true requires a non-null parent because addView is called on
    // it.
    View root = inflater.inflate(R.layout.other_payment_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherPaymentSubItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one exit: a null result breaks out with id still
    // set, skipping the constructor. If check_box is absent, for example, arrow_image and
    // bank_image are found first and the exception names check_box.
    missingId: {
      id = R.id.arrow_image;
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.bank_image;
      AppCompatImageView bankImage = ViewBindings.findChildViewById(rootView, id);
      if (bankImage == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, so it cannot be missing and does not
      // reassign id; a root that is not a ConstraintLayout fails the cast here.
      ConstraintLayout itemCardRoot = (ConstraintLayout) rootView;

      id = R.id.more_information_layout;
      ConstraintLayout moreInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreInformationLayout == null) {
        break missingId;
      }

      id = R.id.more_information_text;
      HelveticaTextView moreInformationText = ViewBindings.findChildViewById(rootView, id);
      if (moreInformationText == null) {
        break missingId;
      }

      id = R.id.title_text;
      HelveticaTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new OtherPaymentSubItemBinding((ConstraintLayout) rootView, arrowImage, bankImage,
          checkBox, itemCardRoot, moreInformationLayout, moreInformationText, titleText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the failure
    // message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
