/*
 * Binds the component_live_support_seller_group_information layout to typed fields. inflate builds
 * the view tree from the layout resource and passes its root to bind. bind resolves twenty-one
 * child views by ID in a fixed order and stores them, with the ConstraintLayout root, in final
 * fields. The fields include a button, two nested ConstraintLayouts, a MaterialCardView, image
 * views and many text views. The first lookup that returns null stops the sequence and raises a
 * NullPointerException naming that ID, so a binding object only exists when every field holds a
 * view.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.card.MaterialCardView;

public final class ComponentLiveSupportSellerGroupInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnTrack;

  /**
   * A container that is itself a required child. Views under it are still found by the lookups in
   * bind, which search below the root rather than only its direct children.
   */
  @NonNull
  public final ConstraintLayout clExplanation;

  @NonNull
  public final ConstraintLayout clReturn;

  /**
   * Typed as MaterialCardView; bind's generic lookup casts to this type, so a plain view with this
   * ID would fail the cast.
   */
  @NonNull
  public final MaterialCardView cvInformationParent;

  @NonNull
  public final AppCompatImageView ivCarrier;

  @NonNull
  public final AppCompatImageView ivCopy;

  /**
   * Declared as ImageView, while ivCarrier and ivCopy use AppCompatImageView. Each field's
   * declared type is the type the lookup in bind casts to.
   */
  @NonNull
  public final ImageView ivReturnCargoNumberCopy;

  /**
   * This and the other os_tv text views are all OSTextView. Whether each one is shown is not
   * decided here; bind only requires that all of them exist.
   */
  @NonNull
  public final OSTextView osTvCodeValidityDescInfo;

  @NonNull
  public final OSTextView osTvCodeValidityInfo;

  @NonNull
  public final OSTextView osTvExplanation;

  @NonNull
  public final OSTextView osTvExplanationDate;

  @NonNull
  public final OSTextView osTvExplanationDesc;

  @NonNull
  public final OSTextView osTvExplanationTitle;

  @NonNull
  public final OSTextView osTvReturnDescInfo;

  @NonNull
  public final OSTextView osTvReturnTitle;

  @NonNull
  public final OSTextView osTvReturnTitleInfo;

  @NonNull
  public final OSTextView tvCargoDate;

  @NonNull
  public final OSTextView tvCargoInfoTitle;

  @NonNull
  public final OSTextView tvCargoTrackNo;

  @NonNull
  public final OSTextView tvCargoTrackNoTitle;

  /**
   * Last field in the lookup order. If it is the only view missing, every earlier lookup has
   * already succeeded before bind throws.
   */
  @NonNull
  public final OSTextView tvCarrierName;

  private ComponentLiveSupportSellerGroupInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnTrack, @NonNull ConstraintLayout clExplanation,
      @NonNull ConstraintLayout clReturn, @NonNull MaterialCardView cvInformationParent,
      @NonNull AppCompatImageView ivCarrier, @NonNull AppCompatImageView ivCopy,
      @NonNull ImageView ivReturnCargoNumberCopy,
      @NonNull OSTextView osTvCodeValidityDescInfo, @NonNull OSTextView osTvCodeValidityInfo,
      @NonNull OSTextView osTvExplanation, @NonNull OSTextView osTvExplanationDate,
      @NonNull OSTextView osTvExplanationDesc, @NonNull OSTextView osTvExplanationTitle,
      @NonNull OSTextView osTvReturnDescInfo, @NonNull OSTextView osTvReturnTitle,
      @NonNull OSTextView osTvReturnTitleInfo, @NonNull OSTextView tvCargoDate,
      @NonNull OSTextView tvCargoInfoTitle, @NonNull OSTextView tvCargoTrackNo,
      @NonNull OSTextView tvCargoTrackNoTitle, @NonNull OSTextView tvCarrierName) {
    this.rootView = rootView;
    this.btnTrack = btnTrack;
    this.clExplanation = clExplanation;
    this.clReturn = clReturn;
    this.cvInformationParent = cvInformationParent;
    this.ivCarrier = ivCarrier;
    this.ivCopy = ivCopy;
    this.ivReturnCargoNumberCopy = ivReturnCargoNumberCopy;
    this.osTvCodeValidityDescInfo = osTvCodeValidityDescInfo;
    this.osTvCodeValidityInfo = osTvCodeValidityInfo;
    this.osTvExplanation = osTvExplanation;
    this.osTvExplanationDate = osTvExplanationDate;
    this.osTvExplanationDesc = osTvExplanationDesc;
    this.osTvExplanationTitle = osTvExplanationTitle;
    this.osTvReturnDescInfo = osTvReturnDescInfo;
    this.osTvReturnTitle = osTvReturnTitle;
    this.osTvReturnTitleInfo = osTvReturnTitleInfo;
    this.tvCargoDate = tvCargoDate;
    this.tvCargoInfoTitle = tvCargoInfoTitle;
    this.tvCargoTrackNo = tvCargoTrackNo;
    this.tvCargoTrackNoTitle = tvCargoTrackNoTitle;
    this.tvCarrierName = tvCarrierName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentLiveSupportSellerGroupInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until a caller adds it
    // to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentLiveSupportSellerGroupInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only builds the root's layout params. Passing false keeps the return
    // value as the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.component_live_support_seller_group_information, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentLiveSupportSellerGroupInformationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      // Order matters for error reporting. When several IDs are missing, the one earliest in this
      // sequence is the one the exception names.
      id = R.id.btn_track;
      AppCompatButton btnTrack = ViewBindings.findChildViewById(rootView, id);
      if (btnTrack == null) {
        break missingId;
      }

      id = R.id.cl_explanation;
      ConstraintLayout clExplanation = ViewBindings.findChildViewById(rootView, id);
      if (clExplanation == null) {
        break missingId;
      }

      // Worked case: if cl_return is absent and the other views exist, btn_track and
      // cl_explanation are found, the break happens here with id set to R.id.cl_return, and the
      // message ends in ":id/cl_return".
      id = R.id.cl_return;
      ConstraintLayout clReturn = ViewBindings.findChildViewById(rootView, id);
      if (clReturn == null) {
        break missingId;
      }

      id = R.id.cv_information_parent;
      MaterialCardView cvInformationParent = ViewBindings.findChildViewById(rootView, id);
      if (cvInformationParent == null) {
        break missingId;
      }

      id = R.id.iv_carrier;
      AppCompatImageView ivCarrier = ViewBindings.findChildViewById(rootView, id);
      if (ivCarrier == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      AppCompatImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_return_cargo_number_copy;
      // The result is cast to ImageView at this assignment. Since AppCompatImageView extends
      // ImageView, either class passes here.
      ImageView ivReturnCargoNumberCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivReturnCargoNumberCopy == null) {
        break missingId;
      }

      id = R.id.os_tv_code_validity_desc_info;
      // From here on, most lookups target OSTextView. A view with one of these IDs but a different
      // text class throws ClassCastException, not the missing-view error.
      OSTextView osTvCodeValidityDescInfo = ViewBindings.findChildViewById(rootView, id);
      if (osTvCodeValidityDescInfo == null) {
        break missingId;
      }

      id = R.id.os_tv_code_validity_info;
      OSTextView osTvCodeValidityInfo = ViewBindings.findChildViewById(rootView, id);
      if (osTvCodeValidityInfo == null) {
        break missingId;
      }

      id = R.id.os_tv_explanation;
      OSTextView osTvExplanation = ViewBindings.findChildViewById(rootView, id);
      if (osTvExplanation == null) {
        break missingId;
      }

      id = R.id.os_tv_explanation_date;
      OSTextView osTvExplanationDate = ViewBindings.findChildViewById(rootView, id);
      if (osTvExplanationDate == null) {
        break missingId;
      }

      id = R.id.os_tv_explanation_desc;
      OSTextView osTvExplanationDesc = ViewBindings.findChildViewById(rootView, id);
      if (osTvExplanationDesc == null) {
        break missingId;
      }

      id = R.id.os_tv_explanation_title;
      OSTextView osTvExplanationTitle = ViewBindings.findChildViewById(rootView, id);
      if (osTvExplanationTitle == null) {
        break missingId;
      }

      id = R.id.os_tv_return_desc_info;
      OSTextView osTvReturnDescInfo = ViewBindings.findChildViewById(rootView, id);
      if (osTvReturnDescInfo == null) {
        break missingId;
      }

      id = R.id.os_tv_return_title;
      OSTextView osTvReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (osTvReturnTitle == null) {
        break missingId;
      }

      id = R.id.os_tv_return_title_info;
      OSTextView osTvReturnTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (osTvReturnTitleInfo == null) {
        break missingId;
      }

      id = R.id.tv_cargo_date;
      OSTextView tvCargoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoDate == null) {
        break missingId;
      }

      id = R.id.tv_cargo_info_title;
      OSTextView tvCargoInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_cargo_track_no;
      OSTextView tvCargoTrackNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoTrackNo == null) {
        break missingId;
      }

      id = R.id.tv_cargo_track_no_title;
      OSTextView tvCargoTrackNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoTrackNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_carrier_name;
      // Final lookup. Passing it means all twenty-one children were found.
      OSTextView tvCarrierName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierName == null) {
        break missingId;
      }

      // Only this return leaves the block without a break, so the code after the block runs only
      // for a missing view.
      return new ComponentLiveSupportSellerGroupInformationBinding((ConstraintLayout) rootView,
          btnTrack, clExplanation, clReturn, cvInformationParent, ivCarrier, ivCopy,
          ivReturnCargoNumberCopy, osTvCodeValidityDescInfo, osTvCodeValidityInfo, osTvExplanation,
          osTvExplanationDate, osTvExplanationDesc, osTvExplanationTitle, osTvReturnDescInfo,
          osTvReturnTitle, osTvReturnTitleInfo, tvCargoDate, tvCargoInfoTitle, tvCargoTrackNo,
          tvCargoTrackNoTitle, tvCarrierName);
    }
    // getResourceName turns the int ID into a readable package:type/entry name for the message; id
    // still holds the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
