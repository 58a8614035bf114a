/*
 * Wraps the view tree of the attribute filter layout so callers get typed references to its apply
 * and clean actions, search field, clear and close icons, list and header, without repeated
 * findViewById calls. Callers either inflate, which builds the tree and passes it to bind, or call
 * bind on a tree they already hold. Both paths end in the private constructor, which stores each
 * reference once. The root must be a RelativeLayout and every looked-up view must exist, or bind
 * throws before any binding object is made.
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

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSButton;
import com.priberix.mfandroid.widget.OSEditText;
import com.priberix.mfandroid.widget.OSTextView;

public final class FragmentGiybiFilterAttributeBinding implements ViewBinding {
  /**
   * The whole inflated tree. getRoot returns it, and it is the search root for every lookup in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OSButton applyBtn;

  @NonNull
  public final RecyclerView attributeList;

  /**
   * Not found by ID. bind passes the root view itself here, so this field and getRoot() refer to
   * the same object.
   */
  @NonNull
  public final RelativeLayout attributeMainRL;

  @NonNull
  public final OSTextView attributeName;

  @NonNull
  public final OSTextView cleanBtn;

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

  private FragmentGiybiFilterAttributeBinding(@NonNull RelativeLayout rootView,
      @NonNull OSButton applyBtn, @NonNull RecyclerView attributeList,
      @NonNull RelativeLayout attributeMainRL, @NonNull OSTextView attributeName,
      @NonNull OSTextView cleanBtn, @NonNull OSEditText etAttributeSearchBar,
      @NonNull AppCompatImageView ivAttributeClose, @NonNull AppCompatImageView ivClear,
      @NonNull RelativeLayout rlAttributeHeader,
      @NonNull RelativeLayout rlNewAttributeSearchFieldContainer) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.attributeList = attributeList;
    this.attributeMainRL = attributeMainRL;
    this.attributeName = attributeName;
    this.cleanBtn = cleanBtn;
    this.etAttributeSearchBar = etAttributeSearchBar;
    this.ivAttributeClose = ivAttributeClose;
    this.ivClear = ivClear;
    this.rlAttributeHeader = rlAttributeHeader;
    this.rlNewAttributeSearchFieldContainer = rlNewAttributeSearchFieldContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root element's layout_ attributes, so the caller
   * must supply layout params when adding the view to a container.
   */
  @NonNull
  public static FragmentGiybiFilterAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiybiFilterAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets parent generate the root's layout params, and the
    // inflated root itself is still returned; when attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.fragment_giybi_filter_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiybiFilterAttributeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first one that is missing.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was not found.
    // Reaching the return means all nine lookups succeeded.
    missingId: {
      id = R.id.apply_btn;
      OSButton applyBtn = rootView.findViewById(id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.attribute_list;
      RecyclerView attributeList = rootView.findViewById(id);
      if (attributeList == null) {
        break missingId;
      }

      // Taken from the root rather than by ID, so a root that is not a RelativeLayout fails here
      // with ClassCastException instead of the missing-view error.
      RelativeLayout attributeMainRL = (RelativeLayout) rootView;

      id = R.id.attribute_name;
      OSTextView attributeName = rootView.findViewById(id);
      if (attributeName == null) {
        break missingId;
      }

      id = R.id.clean_btn;
      OSTextView cleanBtn = rootView.findViewById(id);
      if (cleanBtn == null) {
        break missingId;
      }

      id = R.id.etAttributeSearchBar;
      OSEditText etAttributeSearchBar = rootView.findViewById(id);
      if (etAttributeSearchBar == null) {
        break missingId;
      }

      id = R.id.iv_attribute_close;
      AppCompatImageView ivAttributeClose = rootView.findViewById(id);
      if (ivAttributeClose == null) {
        break missingId;
      }

      id = R.id.ivClear;
      AppCompatImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.rl_attribute_header;
      RelativeLayout rlAttributeHeader = rootView.findViewById(id);
      if (rlAttributeHeader == null) {
        break missingId;
      }

      id = R.id.rl_new_attribute_search_field_container;
      RelativeLayout rlNewAttributeSearchFieldContainer = rootView.findViewById(id);
      if (rlNewAttributeSearchFieldContainer == null) {
        break missingId;
      }

      return new FragmentGiybiFilterAttributeBinding((RelativeLayout) rootView, applyBtn,
          attributeList, attributeMainRL, attributeName, cleanBtn, etAttributeSearchBar,
          ivAttributeClose, ivClear, rlAttributeHeader, rlNewAttributeSearchFieldContainer);
    }
    // Reached only through a break. For example, if clean_btn is absent, the lookups stop there,
    // id holds its value, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
