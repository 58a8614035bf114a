/*
 * Binds the fragment_listing_filter_attribute layout, whose root is a RelativeLayout, into typed
 * fields. The inflate methods create the tree and call bind. bind checks ten children by id in a
 * fixed order and throws an exception naming the first one that is absent. One field,
 * attributeMainRL, is not looked up at all: bind assigns the root view to it directly.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSEditText;
import com.priberix.mfandroid.widget.OSTextView;

public final class FragmentListingFilterAttributeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout, and the same object as attributeMainRL.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final N11Button applyBtn;

  @NonNull
  public final RelativeLayout applyBtnParent;

  @NonNull
  public final RecyclerView attributeList;

  /**
   * Always the same object as rootView and getRoot(), because bind assigns the root to both;
   * changes made through one show through the other.
   */
  @NonNull
  public final RelativeLayout attributeMainRL;

  @NonNull
  public final OSTextView attributeName;

  /**
   * Bound from the id et_attribute_search_bar, which uses underscores unlike the field name.
   */
  @NonNull
  public final OSEditText etAttributeSearchBar;

  @NonNull
  public final AppCompatImageView ivAttributeClose;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final RelativeLayout rlAttributeHeader;

  @NonNull
  public final RelativeLayout rlNewAttributeSearchFieldContainer;

  @NonNull
  public final OSTextView tvFilterClearButton;

  /**
   * Parameters follow the field order, and four of them are RelativeLayout besides the root.
   * Swapping two of those would still compile but would put the wrong container in each field.
   */
  private FragmentListingFilterAttributeBinding(@NonNull RelativeLayout rootView,
      @NonNull N11Button applyBtn, @NonNull RelativeLayout applyBtnParent,
      @NonNull RecyclerView attributeList, @NonNull RelativeLayout attributeMainRL,
      @NonNull OSTextView attributeName, @NonNull OSEditText etAttributeSearchBar,
      @NonNull AppCompatImageView ivAttributeClose, @NonNull AppCompatImageView ivClear,
      @NonNull RelativeLayout rlAttributeHeader,
      @NonNull RelativeLayout rlNewAttributeSearchFieldContainer,
      @NonNull OSTextView tvFilterClearButton) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.applyBtnParent = applyBtnParent;
    this.attributeList = attributeList;
    this.attributeMainRL = attributeMainRL;
    this.attributeName = attributeName;
    this.etAttributeSearchBar = etAttributeSearchBar;
    this.ivAttributeClose = ivAttributeClose;
    this.ivClear = ivClear;
    this.rlAttributeHeader = rlAttributeHeader;
    this.rlNewAttributeSearchFieldContainer = rlNewAttributeSearchFieldContainer;
    this.tvFilterClearButton = tvFilterClearButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view as attributeMainRL.
    return rootView;
  }

  @NonNull
  public static FragmentListingFilterAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListingFilterAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params; attachment happens below before bind runs.
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_listing_filter_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListingFilterAttributeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id of the first missing view.
    int id;
    // The order of checks decides which id is reported. For example, if both iv_clear and
    // tv_filter_clear_button are absent, iv_clear is named.
    missingId: {
      id = R.id.applyBtn;
      N11Button applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.applyBtnParent;
      RelativeLayout applyBtnParent = ViewBindings.findChildViewById(rootView, id);
      if (applyBtnParent == null) {
        break missingId;
      }

      id = R.id.attributeList;
      RecyclerView attributeList = ViewBindings.findChildViewById(rootView, id);
      if (attributeList == null) {
        break missingId;
      }

      // Taken from the root instead of being looked up, so this step cannot fail. The cast throws
      // ClassCastException if the layout root is not a RelativeLayout, and it runs before any of
      // the later lookups.
      RelativeLayout attributeMainRL = (RelativeLayout) rootView;

      id = R.id.attributeName;
      OSTextView attributeName = ViewBindings.findChildViewById(rootView, id);
      if (attributeName == null) {
        break missingId;
      }

      id = R.id.et_attribute_search_bar;
      OSEditText etAttributeSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (etAttributeSearchBar == null) {
        break missingId;
      }

      id = R.id.iv_attribute_close;
      AppCompatImageView ivAttributeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAttributeClose == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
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

      id = R.id.tv_filter_clear_button;
      OSTextView tvFilterClearButton = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterClearButton == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null; rootView and attributeMainRL both
      // refer to the root here.
      return new FragmentListingFilterAttributeBinding((RelativeLayout) rootView, applyBtn,
          applyBtnParent, attributeList, attributeMainRL, attributeName, etAttributeSearchBar,
          ivAttributeClose, ivClear, rlAttributeHeader, rlNewAttributeSearchFieldContainer,
          tvFilterClearButton);
    }
    // Builds the message from the id left by the failing lookup, in getResourceName's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
