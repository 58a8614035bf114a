/*
 * Binds the item_qcom_onboarding_address layout, whose top view is a ConstraintLayout, to an
 * image, a badge container, three OSTextViews and a plain View. It also exposes the root a second
 * time as llQcomAddressRoot. inflate loads the layout, attaches it on request and delegates to
 * bind. bind checks the children in a fixed order and throws, naming the first one that is
 * missing. It skips a lookup for llQcomAddressRoot and takes the root instead, so rootView and
 * llQcomAddressRoot always refer to the same object.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemQcomOnboardingAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCheck;

  /**
   * Holds the same view as rootView, not a child: bind fills it by casting the root, and it is not
   * searched for by id. Changes made through either field affect the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llQcomAddressRoot;

  @NonNull
  public final LinearLayoutCompat llqComAddressBadge;

  @NonNull
  public final OSTextView tvAddressTitle;

  @NonNull
  public final OSTextView tvNamePetItem;

  @NonNull
  public final OSTextView tvSpecialDeliverySelectAddressDesc;

  /**
   * A plain View field, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view5;

  private ItemQcomOnboardingAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCheck, @NonNull ConstraintLayout llQcomAddressRoot,
      @NonNull LinearLayoutCompat llqComAddressBadge, @NonNull OSTextView tvAddressTitle,
      @NonNull OSTextView tvNamePetItem, @NonNull OSTextView tvSpecialDeliverySelectAddressDesc,
      @NonNull View view5) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llQcomAddressRoot = llQcomAddressRoot;
    this.llqComAddressBadge = llqComAddressBadge;
    this.tvAddressTitle = tvAddressTitle;
    this.tvNamePetItem = tvNamePetItem;
    this.tvSpecialDeliverySelectAddressDesc = tvSpecialDeliverySelectAddressDesc;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQcomOnboardingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent is needed whenever attachToParent is true, because addView is called on it. Inflating
   * without attaching still lets the parent supply the layout params.
   */
  @NonNull
  public static ItemQcomOnboardingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qcom_onboarding_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQcomOnboardingAddressBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // Lookups search the root's descendants in order. The first id not found causes a break, and
    // the views after it are skipped.
    missingId: {
      id = R.id.ivCheck;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // This step does no lookup and does not update id, because the root always exists. If the
      // cast fails it throws a ClassCastException, not the missing-view error. Since it comes
      // after ivCheck, a missing ivCheck is reported before the root type is checked.
      ConstraintLayout llQcomAddressRoot = (ConstraintLayout) rootView;

      id = R.id.llqComAddressBadge;
      LinearLayoutCompat llqComAddressBadge = ViewBindings.findChildViewById(rootView, id);
      if (llqComAddressBadge == null) {
        break missingId;
      }

      // The ids for the title and the description use underscores, while their fields use camel
      // case. A change to either id must be made under its id name, not its field name.
      id = R.id.tv_address_title;
      OSTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvNamePetItem;
      OSTextView tvNamePetItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePetItem == null) {
        break missingId;
      }

      id = R.id.tv_special_delivery_select_address_desc;
      OSTextView tvSpecialDeliverySelectAddressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialDeliverySelectAddressDesc == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // rootView is cast again here and passed as the first argument, next to llQcomAddressRoot,
      // so both fields receive the same instance.
      return new ItemQcomOnboardingAddressBinding((ConstraintLayout) rootView, ivCheck,
          llQcomAddressRoot, llqComAddressBadge, tvAddressTitle, tvNamePetItem,
          tvSpecialDeliverySelectAddressDesc, view5);
    }
    // Reached only through a break, when id still holds the id of the first child that was not
    // found. getResourceName produces a message such as one ending in id/view5 when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
