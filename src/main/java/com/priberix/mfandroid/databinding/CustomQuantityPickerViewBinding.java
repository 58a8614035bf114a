/*
 * Binds the quantity picker layout custom_quantity_picker_view: its add-to-basket button, its
 * minus, plus and trash icons, its counter text and the two card views unitMinusCV and unitPlusCV.
 * Its views are inflated straight into a caller-supplied parent, and that parent becomes the
 * binding's root. inflate therefore always needs a ViewGroup, and bind looks the eight views up
 * beneath it.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSButton;
import com.priberix.mfandroid.widget.OSTextView;

import java.util.Objects;

public final class CustomQuantityPickerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final OSButton addToBasketBTN;

  @NonNull
  public final AppCompatImageView minusIconIV;

  @NonNull
  public final AppCompatImageView plusIconIV;

  @NonNull
  public final LinearLayout stepperLL;

  @NonNull
  public final AppCompatImageView trashIconIV;

  @NonNull
  public final OSTextView unitCounterTV;

  @NonNull
  public final CardView unitMinusCV;

  @NonNull
  public final CardView unitPlusCV;

  private CustomQuantityPickerViewBinding(@NonNull View rootView,
      @NonNull OSButton addToBasketBTN, @NonNull AppCompatImageView minusIconIV,
      @NonNull AppCompatImageView plusIconIV, @NonNull LinearLayout stepperLL,
      @NonNull AppCompatImageView trashIconIV, @NonNull OSTextView unitCounterTV,
      @NonNull CardView unitMinusCV, @NonNull CardView unitPlusCV) {
    this.rootView = rootView;
    this.addToBasketBTN = addToBasketBTN;
    this.minusIconIV = minusIconIV;
    this.plusIconIV = plusIconIV;
    this.stepperLL = stepperLL;
    this.trashIconIV = trashIconIV;
    this.unitCounterTV = unitCounterTV;
    this.unitMinusCV = unitMinusCV;
    this.unitPlusCV = unitPlusCV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Has no parent-less overload: the layout is added to parent during inflation and bind then
   * searches parent, so the returned root is parent itself.
   */
  @NonNull
  public static CustomQuantityPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException whose message is "parent", before any inflation
    // happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent; its return value, the parent
    // itself, is not kept because bind is given parent directly.
    inflater.inflate(R.layout.custom_quantity_picker_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomQuantityPickerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.addToBasketBTN;
      OSButton addToBasketBTN = rootView.findViewById(id);
      if (addToBasketBTN == null) {
        break missingId;
      }

      id = R.id.minusIconIV;
      AppCompatImageView minusIconIV = rootView.findViewById(id);
      if (minusIconIV == null) {
        break missingId;
      }

      id = R.id.plusIconIV;
      AppCompatImageView plusIconIV = rootView.findViewById(id);
      if (plusIconIV == null) {
        break missingId;
      }

      id = R.id.stepperLL;
      LinearLayout stepperLL = rootView.findViewById(id);
      if (stepperLL == null) {
        break missingId;
      }

      id = R.id.trashIconIV;
      AppCompatImageView trashIconIV = rootView.findViewById(id);
      if (trashIconIV == null) {
        break missingId;
      }

      id = R.id.unitCounterTV;
      OSTextView unitCounterTV = rootView.findViewById(id);
      if (unitCounterTV == null) {
        break missingId;
      }

      id = R.id.unitMinusCV;
      CardView unitMinusCV = rootView.findViewById(id);
      if (unitMinusCV == null) {
        break missingId;
      }

      id = R.id.unitPlusCV;
      CardView unitPlusCV = rootView.findViewById(id);
      if (unitPlusCV == null) {
        break missingId;
      }

      // No cast is made here, so any View whose subtree holds all eight ids yields a binding.
      return new CustomQuantityPickerViewBinding(rootView, addToBasketBTN, minusIconIV, plusIconIV,
          stepperLL, trashIconIV, unitCounterTV, unitMinusCV, unitPlusCV);
    }
    // Reports the first missing id by name. For example, when only the plus card is absent, the
    // message ends in id/unitPlusCV, since id still holds the value set before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
