/*
 * Binds the store filter layout: an apply button and its parent, a search field with a clear icon
 * inside its container, a close icon, a header, a store list and a title text, all under a
 * RelativeLayout root. The inflate overloads inflate the layout and call bind. bind looks up nine
 * children by id and also exposes the root itself as storeMainRL. Once every lookup succeeds it
 * builds the binding through the private constructor; otherwise it throws a NullPointerException
 * naming the first missing child.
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

public final class FragmentListingFilterStoreBinding implements ViewBinding {
  /**
   * The root view; storeMainRL refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final N11Button applyBtn;

  @NonNull
  public final RelativeLayout applyBtnParent;

  @NonNull
  public final OSEditText etStoreSearchBar;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivStoreClose;

  @NonNull
  public final RelativeLayout rlNewStoreSearchFieldContainer;

  @NonNull
  public final RelativeLayout rlStoreHeader;

  @NonNull
  public final RecyclerView storeList;

  @NonNull
  public final RelativeLayout storeMainRL;

  @NonNull
  public final OSTextView storeName;

  /**
   * Called only by bind, which passes the root twice: once as rootView and once as storeMainRL.
   */
  private FragmentListingFilterStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull N11Button applyBtn, @NonNull RelativeLayout applyBtnParent,
      @NonNull OSEditText etStoreSearchBar, @NonNull AppCompatImageView ivClear,
      @NonNull AppCompatImageView ivStoreClose,
      @NonNull RelativeLayout rlNewStoreSearchFieldContainer,
      @NonNull RelativeLayout rlStoreHeader, @NonNull RecyclerView storeList,
      @NonNull RelativeLayout storeMainRL, @NonNull OSTextView storeName) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.applyBtnParent = applyBtnParent;
    this.etStoreSearchBar = etStoreSearchBar;
    this.ivClear = ivClear;
    this.ivStoreClose = ivStoreClose;
    this.rlNewStoreSearchFieldContainer = rlNewStoreSearchFieldContainer;
    this.rlStoreHeader = rlStoreHeader;
    this.storeList = storeList;
    this.storeMainRL = storeMainRL;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListingFilterStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are derived and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListingFilterStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only informs layout params. Attaching happens in the branch below, so
    // the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_listing_filter_store, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListingFilterStoreBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id.
    int id;
    // Leaving the block other than by the final return means one of the nine checked children was
    // missing.
    missingId: {
      // Assigning id before each lookup leaves the failing id in place for the message after a
      // break.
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

      // The search field, its clear icon and its container each need their own check. Any one of
      // them missing ends binding at that step.
      id = R.id.et_store_search_bar;
      OSEditText etStoreSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (etStoreSearchBar == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_store_close;
      AppCompatImageView ivStoreClose = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreClose == null) {
        break missingId;
      }

      id = R.id.rl_new_store_search_field_container;
      RelativeLayout rlNewStoreSearchFieldContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlNewStoreSearchFieldContainer == null) {
        break missingId;
      }

      id = R.id.rl_store_header;
      RelativeLayout rlStoreHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlStoreHeader == null) {
        break missingId;
      }

      id = R.id.storeList;
      RecyclerView storeList = ViewBindings.findChildViewById(rootView, id);
      if (storeList == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own view is taken by casting
      // rootView instead of by lookup. A root that is not a RelativeLayout fails here with
      // ClassCastException, before storeName is checked.
      RelativeLayout storeMainRL = (RelativeLayout) rootView;

      // Checked after the root cast, so a missing storeName is reported only for a RelativeLayout
      // root with all eight earlier children present.
      id = R.id.storeName;
      OSTextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // rootView is cast again for the first argument. It and storeMainRL end up as the same
      // object, so getRoot and storeMainRL return the same view.
      return new FragmentListingFilterStoreBinding((RelativeLayout) rootView, applyBtn,
          applyBtnParent, etStoreSearchBar, ivClear, ivStoreClose, rlNewStoreSearchFieldContainer,
          rlStoreHeader, storeList, storeMainRL, storeName);
    }
    // Reached only after a break, so id names the first child that was missing; getResourceName
    // turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
