/*
 * Binds the views of the cargo_delivery_point_detail_fragment layout, including the map view, to
 * typed fields. Callers either use an inflate overload, which ends in bind, or pass an inflated
 * root straight to bind. bind resolves each required child id in the order listed and builds the
 * object only if every view is present; otherwise it throws, naming the first absent id. After
 * construction the fields are final and all point into the tree that getRoot returns.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.android.widget.N11Map;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * Instances come only from bind, through the private constructor, so every public field is
 * non-null.
 */
public final class CargoDeliveryPointDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final N11Button btnCdpSelect;

  @NonNull
  public final AppCompatImageView ivCargoDeliveryPointType;

  @NonNull
  public final AppCompatImageView ivCdpWorkingHourArrow;

  @NonNull
  public final LinearLayout llCdpWorkingHoursParent;

  @NonNull
  public final LinearLayout llCdpWorkingHoursTitleParent;

  /**
   * The map is found by id like any other child, and nothing in this class configures it.
   */
  @NonNull
  public final N11Map map;

  @NonNull
  public final OSTextView tvCargoDeliveryPointAddress;

  @NonNull
  public final OSTextView tvCargoDeliveryPointAnswer1;

  @NonNull
  public final OSTextView tvCargoDeliveryPointAnswer2;

  @NonNull
  public final OSTextView tvCargoDeliveryPointName;

  @NonNull
  public final OSTextView tvCargoDeliveryPointQuestion;

  @NonNull
  public final OSTextView tvCargoDeliveryPointType;

  /**
   * Copies the references without checking them. Only bind's null checks guarantee the non-null
   * fields.
   */
  private CargoDeliveryPointDetailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull N11Button btnCdpSelect, @NonNull AppCompatImageView ivCargoDeliveryPointType,
      @NonNull AppCompatImageView ivCdpWorkingHourArrow,
      @NonNull LinearLayout llCdpWorkingHoursParent,
      @NonNull LinearLayout llCdpWorkingHoursTitleParent, @NonNull N11Map map,
      @NonNull OSTextView tvCargoDeliveryPointAddress,
      @NonNull OSTextView tvCargoDeliveryPointAnswer1,
      @NonNull OSTextView tvCargoDeliveryPointAnswer2,
      @NonNull OSTextView tvCargoDeliveryPointName,
      @NonNull OSTextView tvCargoDeliveryPointQuestion,
      @NonNull OSTextView tvCargoDeliveryPointType) {
    this.rootView = rootView;
    this.btnCdpSelect = btnCdpSelect;
    this.ivCargoDeliveryPointType = ivCargoDeliveryPointType;
    this.ivCdpWorkingHourArrow = ivCdpWorkingHourArrow;
    this.llCdpWorkingHoursParent = llCdpWorkingHoursParent;
    this.llCdpWorkingHoursTitleParent = llCdpWorkingHoursTitleParent;
    this.map = map;
    this.tvCargoDeliveryPointAddress = tvCargoDeliveryPointAddress;
    this.tvCargoDeliveryPointAnswer1 = tvCargoDeliveryPointAnswer1;
    this.tvCargoDeliveryPointAnswer2 = tvCargoDeliveryPointAnswer2;
    this.tvCargoDeliveryPointName = tvCargoDeliveryPointName;
    this.tvCargoDeliveryPointQuestion = tvCargoDeliveryPointQuestion;
    this.tvCargoDeliveryPointType = tvCargoDeliveryPointType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CargoDeliveryPointDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root has no parent until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  /**
   * Attaching with a null parent throws at parent.addView, so passing true requires a parent.
   */
  @NonNull
  public static CargoDeliveryPointDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching is done below by addView. The parent is
    // still passed so the inflater can build the root's layout params from it.
    View root = inflater.inflate(R.layout.cargo_delivery_point_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the root may already have been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static CargoDeliveryPointDetailFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id first, then breaks here if the view is absent. For example, if map is
    // missing, the five lookups before it succeed, id becomes R.id.map, and the message reports
    // map.
    missingId: {
      id = R.id.btnCdpSelect;
      // findChildViewById searches below rootView rather than matching rootView itself, and it
      // yields null if rootView is not a ViewGroup, so that case fails on btnCdpSelect.
      N11Button btnCdpSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnCdpSelect == null) {
        break missingId;
      }

      id = R.id.ivCargoDeliveryPointType;
      AppCompatImageView ivCargoDeliveryPointType = ViewBindings.findChildViewById(rootView, id);
      if (ivCargoDeliveryPointType == null) {
        break missingId;
      }

      id = R.id.ivCdpWorkingHourArrow;
      AppCompatImageView ivCdpWorkingHourArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCdpWorkingHourArrow == null) {
        break missingId;
      }

      id = R.id.llCdpWorkingHoursParent;
      LinearLayout llCdpWorkingHoursParent = ViewBindings.findChildViewById(rootView, id);
      if (llCdpWorkingHoursParent == null) {
        break missingId;
      }

      id = R.id.llCdpWorkingHoursTitleParent;
      LinearLayout llCdpWorkingHoursTitleParent = ViewBindings.findChildViewById(rootView, id);
      if (llCdpWorkingHoursTitleParent == null) {
        break missingId;
      }

      id = R.id.map;
      N11Map map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tvCargoDeliveryPointAddress;
      OSTextView tvCargoDeliveryPointAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoDeliveryPointAddress == null) {
        break missingId;
      }

      id = R.id.tvCargoDeliveryPointAnswer1;
      OSTextView tvCargoDeliveryPointAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoDeliveryPointAnswer1 == null) {
        break missingId;
      }

      id = R.id.tvCargoDeliveryPointAnswer2;
      OSTextView tvCargoDeliveryPointAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoDeliveryPointAnswer2 == null) {
        break missingId;
      }

      id = R.id.tvCargoDeliveryPointName;
      OSTextView tvCargoDeliveryPointName = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoDeliveryPointName == null) {
        break missingId;
      }

      id = R.id.tvCargoDeliveryPointQuestion;
      OSTextView tvCargoDeliveryPointQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoDeliveryPointQuestion == null) {
        break missingId;
      }

      id = R.id.tvCargoDeliveryPointType;
      OSTextView tvCargoDeliveryPointType = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoDeliveryPointType == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a LinearLayout gets
      // a ClassCastException here instead of the missing-id error.
      return new CargoDeliveryPointDetailFragmentBinding((LinearLayout) rootView, btnCdpSelect,
          ivCargoDeliveryPointType, ivCdpWorkingHourArrow, llCdpWorkingHoursParent,
          llCdpWorkingHoursTitleParent, map, tvCargoDeliveryPointAddress,
          tvCargoDeliveryPointAnswer1, tvCargoDeliveryPointAnswer2, tvCargoDeliveryPointName,
          tvCargoDeliveryPointQuestion, tvCargoDeliveryPointType);
    }
    // getResourceName gives the readable name of the failing id, and the message is built only on
    // the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
