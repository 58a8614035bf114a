/*
 * Builds a typed holder for the promotion_attribute_view layout, whose root is a RelativeLayout.
 * Both inflate overloads inflate the layout and pass the root to bind. bind looks up each required
 * child by id and hands the results to the private constructor. The root view also serves as
 * attributeMainRL, so those two references are the same object. If a required child is missing,
 * bind stops at the first one in its lookup order and throws a NullPointerException naming that
 * id, so a caller either gets a binding with every field set or no binding at all.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class PromotionAttributeViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as attributeMainRL.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a looked-up child: bind assigns the root view itself to this field.
   */
  @NonNull
  public final RelativeLayout attributeMainRL;

  @NonNull
  public final HelveticaTextView attributeNameTV;

  @NonNull
  public final ImageView attributeViewCloseIV;

  @NonNull
  public final ImageView ivModaAttributeLayoutSearchClearBtn;

  @NonNull
  public final HelveticaButton modaApplyBtn;

  @NonNull
  public final HelveticaButton promotionAttributeApplyB;

  @NonNull
  public final RecyclerView promotionAttributeListRV;

  @NonNull
  public final EditText promotionAttributeSearchET;

  @NonNull
  public final HelveticaTextView promotionClearBtnTV;

  @NonNull
  public final RelativeLayout rlAttributeHeader;

  @NonNull
  public final RelativeLayout rlNewAttributeSearchFieldContainer;

  /**
   * Private, so instances come only from bind, after every child view has been found non-null.
   */
  private PromotionAttributeViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout attributeMainRL, @NonNull HelveticaTextView attributeNameTV,
      @NonNull ImageView attributeViewCloseIV, @NonNull ImageView ivModaAttributeLayoutSearchClearBtn,
      @NonNull HelveticaButton modaApplyBtn, @NonNull HelveticaButton promotionAttributeApplyB,
      @NonNull RecyclerView promotionAttributeListRV, @NonNull EditText promotionAttributeSearchET,
      @NonNull HelveticaTextView promotionClearBtnTV, @NonNull RelativeLayout rlAttributeHeader,
      @NonNull RelativeLayout rlNewAttributeSearchFieldContainer) {
    this.rootView = rootView;
    this.attributeMainRL = attributeMainRL;
    this.attributeNameTV = attributeNameTV;
    this.attributeViewCloseIV = attributeViewCloseIV;
    this.ivModaAttributeLayoutSearchClearBtn = ivModaAttributeLayoutSearchClearBtn;
    this.modaApplyBtn = modaApplyBtn;
    this.promotionAttributeApplyB = promotionAttributeApplyB;
    this.promotionAttributeListRV = promotionAttributeListRV;
    this.promotionAttributeSearchET = promotionAttributeSearchET;
    this.promotionClearBtnTV = promotionClearBtnTV;
    this.rlAttributeHeader = rlAttributeHeader;
    this.rlNewAttributeSearchFieldContainer = rlNewAttributeSearchFieldContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static PromotionAttributeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionAttributeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params for the
    // root; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.promotion_attribute_view, parent, false);
    // Passing attachToParent as true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionAttributeViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with a
      // ClassCastException rather than the missing-view error.
      RelativeLayout attributeMainRL = (RelativeLayout) rootView;

      // Lookups run in this fixed order and the first null ends the block: if attributeNameTV and
      // modaApplyBtn are both absent, only attributeNameTV is reported. Each result's type is
      // inferred from its local, so a view of another class at an id fails with a
      // ClassCastException instead.
      id = R.id.attributeNameTV;
      HelveticaTextView attributeNameTV = ViewBindings.findChildViewById(rootView, id);
      if (attributeNameTV == null) {
        break missingId;
      }

      id = R.id.attributeViewCloseIV;
      ImageView attributeViewCloseIV = ViewBindings.findChildViewById(rootView, id);
      if (attributeViewCloseIV == null) {
        break missingId;
      }

      id = R.id.iv_moda_attribute_layout_search_clear_btn;
      ImageView ivModaAttributeLayoutSearchClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivModaAttributeLayoutSearchClearBtn == null) {
        break missingId;
      }

      id = R.id.modaApplyBtn;
      HelveticaButton modaApplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (modaApplyBtn == null) {
        break missingId;
      }

      id = R.id.promotionAttributeApplyB;
      HelveticaButton promotionAttributeApplyB = ViewBindings.findChildViewById(rootView, id);
      if (promotionAttributeApplyB == null) {
        break missingId;
      }

      id = R.id.promotionAttributeListRV;
      RecyclerView promotionAttributeListRV = ViewBindings.findChildViewById(rootView, id);
      if (promotionAttributeListRV == null) {
        break missingId;
      }

      id = R.id.promotionAttributeSearchET;
      EditText promotionAttributeSearchET = ViewBindings.findChildViewById(rootView, id);
      if (promotionAttributeSearchET == null) {
        break missingId;
      }

      id = R.id.promotionClearBtnTV;
      HelveticaTextView promotionClearBtnTV = ViewBindings.findChildViewById(rootView, id);
      if (promotionClearBtnTV == null) {
        break missingId;
      }

      id = R.id.rl_attribute_header;
      RelativeLayout rlAttributeHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlAttributeHeader == null) {
        break missingId;
      }

      id = R.id.rl_new_attribute_search_field_container;
      RelativeLayout rlNewAttributeSearchFieldContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlNewAttributeSearchFieldContainer == null) {
        break missingId;
      }

      // Reached only when all ten child lookups returned non-null.
      return new PromotionAttributeViewBinding((RelativeLayout) rootView, attributeMainRL,
          attributeNameTV, attributeViewCloseIV, ivModaAttributeLayoutSearchClearBtn, modaApplyBtn,
          promotionAttributeApplyB, promotionAttributeListRV, promotionAttributeSearchET,
          promotionClearBtnTV, rlAttributeHeader, rlNewAttributeSearchFieldContainer);
    }
    // getResourceName gives the full package:type/entry form, so the message reads like "Missing
    // required view with ID: ...:id/promotionClearBtnTV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
