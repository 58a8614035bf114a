/*
 * Binds the item_qcom_landing_address_view layout, whose top view is a ConstraintLayout, to seven
 * typed child views: a nested container, two images, three OSTextViews and a LinearLayout. inflate
 * loads the layout, adds it to the parent only when asked and then hands it to bind. bind looks up
 * the seven children in a fixed order and builds the binding only when all of them exist. Every
 * field is final and non-null, so a binding that was built never holds a missing view.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemQcomLandingAddressViewBinding implements ViewBinding {
  /**
   * The top view returned by getRoot. clAddressRoot is found by its own id among the descendants,
   * so it is a separate view inside this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddressRoot;

  @NonNull
  public final ImageView ivAddressArrow;

  @NonNull
  public final ImageView ivLocationPin;

  @NonNull
  public final OSTextView tvAddress;

  @NonNull
  public final OSTextView tvAddressGetirDuration;

  @NonNull
  public final OSTextView tvAddressTitle;

  @NonNull
  public final LinearLayout tvTVSRoot;

  private ItemQcomLandingAddressViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddressRoot, @NonNull ImageView ivAddressArrow,
      @NonNull ImageView ivLocationPin, @NonNull OSTextView tvAddress,
      @NonNull OSTextView tvAddressGetirDuration, @NonNull OSTextView tvAddressTitle,
      @NonNull LinearLayout tvTVSRoot) {
    this.rootView = rootView;
    this.clAddressRoot = clAddressRoot;
    this.ivAddressArrow = ivAddressArrow;
    this.ivLocationPin = ivLocationPin;
    this.tvAddress = tvAddress;
    this.tvAddressGetirDuration = tvAddressGetirDuration;
    this.tvAddressTitle = tvAddressTitle;
    this.tvTVSRoot = tvTVSRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQcomLandingAddressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with the parent but without attaching lets the parent supply the layout params, and
   * the view is then added explicitly. If attachToParent is true, parent must not be null, because
   * addView is called on it.
   */
  @NonNull
  public static ItemQcomLandingAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qcom_landing_address_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast with a NullPointerException that names the first child that could not be found,
   * instead of returning a partly filled binding. It also casts rootView to ConstraintLayout, so a
   * root of another type fails with a ClassCastException.
   */
  @NonNull
  public static ItemQcomLandingAddressViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // The seven lookups run in declaration order, and each one records its id before searching.
    // If, for example, ivLocationPin is missing, id still holds that id when the break happens, so
    // tvAddress and the later children are never searched.
    missingId: {
      id = R.id.clAddressRoot;
      ConstraintLayout clAddressRoot = ViewBindings.findChildViewById(rootView, id);
      if (clAddressRoot == null) {
        break missingId;
      }

      id = R.id.ivAddressArrow;
      ImageView ivAddressArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressArrow == null) {
        break missingId;
      }

      id = R.id.ivLocationPin;
      ImageView ivLocationPin = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationPin == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      OSTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressGetirDuration;
      OSTextView tvAddressGetirDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressGetirDuration == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      OSTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      // tvTVSRoot is typed as a LinearLayout despite its prefix; the lookup result must be a
      // LinearLayout, or the assignment fails with a ClassCastException.
      id = R.id.tvTVSRoot;
      LinearLayout tvTVSRoot = ViewBindings.findChildViewById(rootView, id);
      if (tvTVSRoot == null) {
        break missingId;
      }

      return new ItemQcomLandingAddressViewBinding((ConstraintLayout) rootView, clAddressRoot,
          ivAddressArrow, ivLocationPin, tvAddress, tvAddressGetirDuration, tvAddressTitle,
          tvTVSRoot);
    }
    // getResourceName gives the full package:type/entry name, so the message reads like "Missing
    // required view with ID: <package>:id/tvAddress". It can throw if the id is not known to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
