/*
 * Binds the layout_agreements_all_cancel_hide_order layout and exposes its containers, cards,
 * icons, text views and divider as typed fields. Callers either inflate through an inflate
 * overload or hand an existing root to bind. Both paths run the same twelve ordered lookups before
 * the private constructor stores the results. Lookups stop at the first absent id, which is
 * reported through a NullPointerException. A child or root of an unexpected class fails with a
 * ClassCastException instead.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.card.MaterialCardView;

/**
 * Each public field is final and set once by the constructor, so the references stay valid for the
 * life of the binding. The private rootView is reachable only through getRoot.
 */
public final class LayoutAgreementsAllCancelHideOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomArea;

  @NonNull
  public final ConstraintLayout clDistancePreliminaryInformation;

  @NonNull
  public final MaterialCardView cvOrderCancel;

  @NonNull
  public final MaterialCardView cvOrderHide;

  @NonNull
  public final MaterialCardView cvTopArea;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivOrderCancel;

  @NonNull
  public final ImageView ivOrderHide;

  @NonNull
  public final OSTextView osTvDistanceSellingAgreement;

  @NonNull
  public final OSTextView osTvOrderCancel;

  @NonNull
  public final OSTextView osTvOrderHide;

  @NonNull
  public final OSTextView osTvPreliminaryInformationForm;

  /**
   * Parameters arrive in the same order as bind's lookups. The constructor only stores them and
   * does no checking, relying on bind to have rejected nulls.
   */
  private LayoutAgreementsAllCancelHideOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomArea, @NonNull ConstraintLayout clDistancePreliminaryInformation,
      @NonNull MaterialCardView cvOrderCancel, @NonNull MaterialCardView cvOrderHide,
      @NonNull MaterialCardView cvTopArea, @NonNull View divider, @NonNull ImageView ivOrderCancel,
      @NonNull ImageView ivOrderHide, @NonNull OSTextView osTvDistanceSellingAgreement,
      @NonNull OSTextView osTvOrderCancel, @NonNull OSTextView osTvOrderHide,
      @NonNull OSTextView osTvPreliminaryInformationForm) {
    this.rootView = rootView;
    this.clBottomArea = clBottomArea;
    this.clDistancePreliminaryInformation = clDistancePreliminaryInformation;
    this.cvOrderCancel = cvOrderCancel;
    this.cvOrderHide = cvOrderHide;
    this.cvTopArea = cvTopArea;
    this.divider = divider;
    this.ivOrderCancel = ivOrderCancel;
    this.ivOrderHide = ivOrderHide;
    this.osTvDistanceSellingAgreement = osTvDistanceSellingAgreement;
    this.osTvOrderCancel = osTvOrderCancel;
    this.osTvOrderHide = osTvOrderHide;
    this.osTvPreliminaryInformationForm = osTvPreliminaryInformationForm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutAgreementsAllCancelHideOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgreementsAllCancelHideOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The inflater then only borrows
    // parent for layout params, and the explicit addView below performs the single attachment.
    View root = inflater.inflate(R.layout.layout_agreements_all_cancel_hide_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAgreementsAllCancelHideOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break from this block leaves it naming the view that
    // was not found. For example, if cv_order_hide is absent, the first four lookups succeed and
    // the remaining seven never run.
    missingId: {
      id = R.id.cl_bottom_area;
      // findChildViewById is generic, so assigning its result to ConstraintLayout casts it. A view
      // with this id but another class throws ClassCastException rather than reaching the
      // missing-id path.
      ConstraintLayout clBottomArea = ViewBindings.findChildViewById(rootView, id);
      if (clBottomArea == null) {
        break missingId;
      }

      id = R.id.cl_distance_preliminary_information;
      ConstraintLayout clDistancePreliminaryInformation = ViewBindings.findChildViewById(rootView, id);
      if (clDistancePreliminaryInformation == null) {
        break missingId;
      }

      id = R.id.cv_order_cancel;
      MaterialCardView cvOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (cvOrderCancel == null) {
        break missingId;
      }

      id = R.id.cv_order_hide;
      MaterialCardView cvOrderHide = ViewBindings.findChildViewById(rootView, id);
      if (cvOrderHide == null) {
        break missingId;
      }

      id = R.id.cv_top_area;
      MaterialCardView cvTopArea = ViewBindings.findChildViewById(rootView, id);
      if (cvTopArea == null) {
        break missingId;
      }

      // divider is looked up as a plain View, so any view class carrying this id is accepted.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_order_cancel;
      ImageView ivOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderCancel == null) {
        break missingId;
      }

      id = R.id.iv_order_hide;
      ImageView ivOrderHide = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderHide == null) {
        break missingId;
      }

      id = R.id.os_tv_distance_selling_agreement;
      OSTextView osTvDistanceSellingAgreement = ViewBindings.findChildViewById(rootView, id);
      if (osTvDistanceSellingAgreement == null) {
        break missingId;
      }

      id = R.id.os_tv_order_cancel;
      OSTextView osTvOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (osTvOrderCancel == null) {
        break missingId;
      }

      id = R.id.os_tv_order_hide;
      OSTextView osTvOrderHide = ViewBindings.findChildViewById(rootView, id);
      if (osTvOrderHide == null) {
        break missingId;
      }

      id = R.id.os_tv_preliminary_information_form;
      OSTextView osTvPreliminaryInformationForm = ViewBindings.findChildViewById(rootView, id);
      if (osTvPreliminaryInformationForm == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of another type fails here even after all
      // twelve lookups succeeded.
      return new LayoutAgreementsAllCancelHideOrderBinding((ConstraintLayout) rootView, clBottomArea,
          clDistancePreliminaryInformation, cvOrderCancel, cvOrderHide, cvTopArea, divider,
          ivOrderCancel, ivOrderHide, osTvDistanceSellingAgreement, osTvOrderCancel, osTvOrderHide,
          osTvPreliminaryInformationForm);
    }
    // Only reached through a break, so id holds the missing view's id. The resource name makes the
    // failure message readable instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
