/*
 * Gives typed access to the views of the seller_filter_view_unification layout. inflate builds the
 * view tree and hands its root to bind, which looks up each required child by id; the private
 * constructor then stores the found views in final fields. Any lookup that returns null aborts the
 * whole bind with a NullPointerException naming that id, so a binding that is returned has every
 * field set. The root passed to bind must be a ConstraintLayout, because it is cast to that type
 * only after all child lookups pass. The fields never change after construction, so one instance
 * belongs to one inflated tree.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * As a ViewBinding it exposes the layout root only through getRoot; every other bound view is a
 * public final field.
 */
public final class SellerFilterViewUnificationBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, held through its ConstraintLayout cast; it is private
   * and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both buttons are typed as the app's N11Button class; if the view under this id is of an
   * unrelated class, bind fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final N11Button btClearFilterUnification;

  @NonNull
  public final N11Button btShowResultFilterUnification;

  /**
   * Nothing here sets or restores the checked state of the six checkboxes; callers read and change
   * them directly.
   */
  @NonNull
  public final CheckBox cbDiscountFilterUnification;

  @NonNull
  public final CheckBox cbFastCargoFilterUnification;

  @NonNull
  public final CheckBox cbFreeShipmentFilterUnification;

  @NonNull
  public final CheckBox cbGiftFilterUnification;

  @NonNull
  public final CheckBox cbProduct11FilterUnification;

  @NonNull
  public final CheckBox cbSuccessfulFilterUnification;

  /**
   * The three ConstraintLayout groups are found by the same typed lookup as every other child;
   * only rootView has to pass the explicit cast in bind.
   */
  @NonNull
  public final ConstraintLayout clCampaignFilterUnification;

  @NonNull
  public final ConstraintLayout clSellerFilterUnification;

  @NonNull
  public final ConstraintLayout clShipmentFilterUnification;

  /**
   * The seven FrameLayout fields are checked in bind in the same order as they are declared, and
   * that order decides which id is reported when several views are absent.
   */
  @NonNull
  public final FrameLayout flDiscountFilterUnification;

  @NonNull
  public final FrameLayout flFastCargoFilterUnification;

  @NonNull
  public final FrameLayout flGiftFilterUnification;

  @NonNull
  public final FrameLayout flProduct11FilterUnification;

  @NonNull
  public final FrameLayout flShipmentFilterUnification;

  @NonNull
  public final FrameLayout flSuccessfulFilterUnification;

  @NonNull
  public final FrameLayout flTitleFilterUnification;

  @NonNull
  public final ImageView ivCloseFilterUnification;

  @NonNull
  public final LinearLayout llBottomFilterUnification;

  /**
   * The nine OSTextView fields use the app's own text view class, so the view under each id must
   * be an OSTextView or a subclass of it.
   */
  @NonNull
  public final OSTextView tvDiscountFilterUnification;

  @NonNull
  public final OSTextView tvFastCargoFilterUnification;

  @NonNull
  public final OSTextView tvFreeShipmentFilterUnification;

  @NonNull
  public final OSTextView tvGiftFilterUnification;

  @NonNull
  public final OSTextView tvProduct11FilterUnification;

  @NonNull
  public final OSTextView tvSuccessfulFilterUnification;

  @NonNull
  public final OSTextView tvTitleCampaignFilterUnification;

  @NonNull
  public final OSTextView tvTitleSellerFilterUnification;

  @NonNull
  public final OSTextView tvTitleShipmentFilterUnification;

  /**
   * Typed as plain View, so a view of any class under this id passes the lookup.
   */
  @NonNull
  public final View vDividerFilterUnification;

  /**
   * Private, so bind is the only way to get an instance, and bind passes a non-null view for every
   * parameter. Parameters follow field order; swapping two arguments of the same type would still
   * compile but would store the wrong view.
   */
  private SellerFilterViewUnificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button btClearFilterUnification, @NonNull N11Button btShowResultFilterUnification,
      @NonNull CheckBox cbDiscountFilterUnification, @NonNull CheckBox cbFastCargoFilterUnification,
      @NonNull CheckBox cbFreeShipmentFilterUnification, @NonNull CheckBox cbGiftFilterUnification,
      @NonNull CheckBox cbProduct11FilterUnification,
      @NonNull CheckBox cbSuccessfulFilterUnification,
      @NonNull ConstraintLayout clCampaignFilterUnification,
      @NonNull ConstraintLayout clSellerFilterUnification,
      @NonNull ConstraintLayout clShipmentFilterUnification,
      @NonNull FrameLayout flDiscountFilterUnification,
      @NonNull FrameLayout flFastCargoFilterUnification,
      @NonNull FrameLayout flGiftFilterUnification,
      @NonNull FrameLayout flProduct11FilterUnification,
      @NonNull FrameLayout flShipmentFilterUnification,
      @NonNull FrameLayout flSuccessfulFilterUnification,
      @NonNull FrameLayout flTitleFilterUnification, @NonNull ImageView ivCloseFilterUnification,
      @NonNull LinearLayout llBottomFilterUnification,
      @NonNull OSTextView tvDiscountFilterUnification,
      @NonNull OSTextView tvFastCargoFilterUnification,
      @NonNull OSTextView tvFreeShipmentFilterUnification,
      @NonNull OSTextView tvGiftFilterUnification, @NonNull OSTextView tvProduct11FilterUnification,
      @NonNull OSTextView tvSuccessfulFilterUnification,
      @NonNull OSTextView tvTitleCampaignFilterUnification,
      @NonNull OSTextView tvTitleSellerFilterUnification,
      @NonNull OSTextView tvTitleShipmentFilterUnification, @NonNull View vDividerFilterUnification) {
    this.rootView = rootView;
    this.btClearFilterUnification = btClearFilterUnification;
    this.btShowResultFilterUnification = btShowResultFilterUnification;
    this.cbDiscountFilterUnification = cbDiscountFilterUnification;
    this.cbFastCargoFilterUnification = cbFastCargoFilterUnification;
    this.cbFreeShipmentFilterUnification = cbFreeShipmentFilterUnification;
    this.cbGiftFilterUnification = cbGiftFilterUnification;
    this.cbProduct11FilterUnification = cbProduct11FilterUnification;
    this.cbSuccessfulFilterUnification = cbSuccessfulFilterUnification;
    this.clCampaignFilterUnification = clCampaignFilterUnification;
    this.clSellerFilterUnification = clSellerFilterUnification;
    this.clShipmentFilterUnification = clShipmentFilterUnification;
    this.flDiscountFilterUnification = flDiscountFilterUnification;
    this.flFastCargoFilterUnification = flFastCargoFilterUnification;
    this.flGiftFilterUnification = flGiftFilterUnification;
    this.flProduct11FilterUnification = flProduct11FilterUnification;
    this.flShipmentFilterUnification = flShipmentFilterUnification;
    this.flSuccessfulFilterUnification = flSuccessfulFilterUnification;
    this.flTitleFilterUnification = flTitleFilterUnification;
    this.ivCloseFilterUnification = ivCloseFilterUnification;
    this.llBottomFilterUnification = llBottomFilterUnification;
    this.tvDiscountFilterUnification = tvDiscountFilterUnification;
    this.tvFastCargoFilterUnification = tvFastCargoFilterUnification;
    this.tvFreeShipmentFilterUnification = tvFreeShipmentFilterUnification;
    this.tvGiftFilterUnification = tvGiftFilterUnification;
    this.tvProduct11FilterUnification = tvProduct11FilterUnification;
    this.tvSuccessfulFilterUnification = tvSuccessfulFilterUnification;
    this.tvTitleCampaignFilterUnification = tvTitleCampaignFilterUnification;
    this.tvTitleSellerFilterUnification = tvTitleSellerFilterUnification;
    this.tvTitleShipmentFilterUnification = tvTitleShipmentFilterUnification;
    this.vDividerFilterUnification = vDividerFilterUnification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, never the parent it may have been attached to.
    return rootView;
  }

  @NonNull
  public static SellerFilterViewUnificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes in the XML are not applied until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerFilterViewUnificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent; with true, bind would receive parent and cast the wrong view. Passing parent still
    // lets the inflater create layout params of the parent's type.
    View root = inflater.inflate(R.layout.seller_filter_view_unification, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException,
      // so callers that ask to attach must pass a parent.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup fails the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static SellerFilterViewUnificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives a single exit. Any lookup that returns null breaks out while id
    // still holds the id that failed; only the path where all 30 lookups succeed reaches the
    // return inside the block.
    missingId: {
      id = R.id.btClearFilterUnification;
      // findChildViewById searches the views below rootView, not rootView itself. The result is
      // cast to the variable's type at this assignment, so a view of an unrelated class throws
      // ClassCastException here.
      N11Button btClearFilterUnification = ViewBindings.findChildViewById(rootView, id);
      if (btClearFilterUnification == null) {
        break missingId;
      }

      id = R.id.btShowResultFilterUnification;
      N11Button btShowResultFilterUnification = ViewBindings.findChildViewById(rootView, id);
      if (btShowResultFilterUnification == null) {
        break missingId;
      }

      id = R.id.cbDiscountFilterUnification;
      CheckBox cbDiscountFilterUnification = ViewBindings.findChildViewById(rootView, id);
      if (cbDiscountFilterUnification == null) {
        break missingId;
      }

      id = R.id.cbFastCargoFilterUnification;
      CheckBox cbFastCargoFilterUnification = ViewBindings.findChildViewById(rootView, id);
      if (cbFastCargoFilterUnification == null) {
        break missingId;
      }

      id = R.id.cbFreeShipmentFilterUnification;
      CheckBox cbFreeShipmentFilterUnification = ViewBindings.findChildViewById(rootView, id);
      if (cbFreeShipmentFilterUnification == null) {
        break missingId;
      }

      id = R.id.cbGiftFilterUnification;
      CheckBox cbGiftFilterUnification = ViewBindings.findChildViewById(rootView, id);
      if (cbGiftFilterUnification == null) {
        break missingId;
      }

      id = R.id.cbProduct11FilterUnification;
      CheckBox cbProduct11FilterUnification = ViewBindings.findChildViewById(rootView, id);
      if (cbProduct11FilterUnification == null) {
        break missingId;
      }

      id = R.id.cbSuccessfulFilterUnification;
      CheckBox cbSuccessfulFilterUnification = ViewBindings.findChildViewById(rootView, id);
      if (cbSuccessfulFilterUnification == null) {
        break missingId;
      }

      id = R.id.clCampaignFilterUnification;
      ConstraintLayout clCampaignFilterUnification = ViewBindings.findChildViewById(rootView, id);
      if (clCampaignFilterUnification == null) {
        break missingId;
      }

      id = R.id.clSellerFilterUnification;
      ConstraintLayout clSellerFilterUnification = ViewBindings.findChildViewById(rootView, id);
      if (clSellerFilterUnification == null) {
        break missingId;
      }

      id = R.id.clShipmentFilterUnification;
      ConstraintLayout clShipmentFilterUnification = ViewBindings.findChildViewById(rootView, id);
      if (clShipmentFilterUnification == null) {
        break missingId;
      }

      id = R.id.flDiscountFilterUnification;
      FrameLayout flDiscountFilterUnification = ViewBindings.findChildViewById(rootView, id);
      if (flDiscountFilterUnification == null) {
        break missingId;
      }

      id = R.id.flFastCargoFilterUnification;
      FrameLayout flFastCargoFilterUnification = ViewBindings.findChildViewById(rootView, id);
      if (flFastCargoFilterUnification == null) {
        break missingId;
      }

      // Example: if flGiftFilterUnification is absent but every earlier lookup passed, the break
      // here leaves id equal to R.id.flGiftFilterUnification and the later lookups never run.
      id = R.id.flGiftFilterUnification;
      FrameLayout flGiftFilterUnification = ViewBindings.findChildViewById(rootView, id);
      if (flGiftFilterUnification == null) {
        break missingId;
      }

      id = R.id.flProduct11FilterUnification;
      FrameLayout flProduct11FilterUnification = ViewBindings.findChildViewById(rootView, id);
      if (flProduct11FilterUnification == null) {
        break missingId;
      }

      id = R.id.flShipmentFilterUnification;
      FrameLayout flShipmentFilterUnification = ViewBindings.findChildViewById(rootView, id);
      if (flShipmentFilterUnification == null) {
        break missingId;
      }

      id = R.id.flSuccessfulFilterUnification;
      FrameLayout flSuccessfulFilterUnification = ViewBindings.findChildViewById(rootView, id);
      if (flSuccessfulFilterUnification == null) {
        break missingId;
      }

      id = R.id.flTitleFilterUnification;
      FrameLayout flTitleFilterUnification = ViewBindings.findChildViewById(rootView, id);
      if (flTitleFilterUnification == null) {
        break missingId;
      }

      id = R.id.ivCloseFilterUnification;
      ImageView ivCloseFilterUnification = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseFilterUnification == null) {
        break missingId;
      }

      id = R.id.llBottomFilterUnification;
      LinearLayout llBottomFilterUnification = ViewBindings.findChildViewById(rootView, id);
      if (llBottomFilterUnification == null) {
        break missingId;
      }

      id = R.id.tvDiscountFilterUnification;
      OSTextView tvDiscountFilterUnification = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountFilterUnification == null) {
        break missingId;
      }

      id = R.id.tvFastCargoFilterUnification;
      OSTextView tvFastCargoFilterUnification = ViewBindings.findChildViewById(rootView, id);
      if (tvFastCargoFilterUnification == null) {
        break missingId;
      }

      id = R.id.tvFreeShipmentFilterUnification;
      OSTextView tvFreeShipmentFilterUnification = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeShipmentFilterUnification == null) {
        break missingId;
      }

      id = R.id.tvGiftFilterUnification;
      OSTextView tvGiftFilterUnification = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftFilterUnification == null) {
        break missingId;
      }

      id = R.id.tvProduct11FilterUnification;
      OSTextView tvProduct11FilterUnification = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct11FilterUnification == null) {
        break missingId;
      }

      id = R.id.tvSuccessfulFilterUnification;
      OSTextView tvSuccessfulFilterUnification = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessfulFilterUnification == null) {
        break missingId;
      }

      id = R.id.tvTitleCampaignFilterUnification;
      OSTextView tvTitleCampaignFilterUnification = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCampaignFilterUnification == null) {
        break missingId;
      }

      id = R.id.tvTitleSellerFilterUnification;
      OSTextView tvTitleSellerFilterUnification = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSellerFilterUnification == null) {
        break missingId;
      }

      id = R.id.tvTitleShipmentFilterUnification;
      OSTextView tvTitleShipmentFilterUnification = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleShipmentFilterUnification == null) {
        break missingId;
      }

      // Last of the 30 checks; once it passes, every local passed to the constructor is non-null.
      id = R.id.vDividerFilterUnification;
      View vDividerFilterUnification = ViewBindings.findChildViewById(rootView, id);
      if (vDividerFilterUnification == null) {
        break missingId;
      }

      // The root cast comes after all children are found. A root that is not a ConstraintLayout
      // and lacks a child reports the missing id, while one that has every child throws
      // ClassCastException here.
      return new SellerFilterViewUnificationBinding((ConstraintLayout) rootView,
          btClearFilterUnification, btShowResultFilterUnification, cbDiscountFilterUnification,
          cbFastCargoFilterUnification, cbFreeShipmentFilterUnification, cbGiftFilterUnification,
          cbProduct11FilterUnification, cbSuccessfulFilterUnification, clCampaignFilterUnification,
          clSellerFilterUnification, clShipmentFilterUnification, flDiscountFilterUnification,
          flFastCargoFilterUnification, flGiftFilterUnification, flProduct11FilterUnification,
          flShipmentFilterUnification, flSuccessfulFilterUnification, flTitleFilterUnification,
          ivCloseFilterUnification, llBottomFilterUnification, tvDiscountFilterUnification,
          tvFastCargoFilterUnification, tvFreeShipmentFilterUnification, tvGiftFilterUnification,
          tvProduct11FilterUnification, tvSuccessfulFilterUnification,
          tvTitleCampaignFilterUnification, tvTitleSellerFilterUnification,
          tvTitleShipmentFilterUnification, vDividerFilterUnification);
    }
    // getResourceName turns the numeric id into its package:type/entry form, ending in
    // id/flGiftFilterUnification for the example above. It throws Resources.NotFoundException if
    // rootView's resources hold no such id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
