/*
 * Holds typed references to the views of the fragment_partner_filter_values layout: a
 * RelativeLayout root with a toolbar, a search field with a clear icon, a RecyclerView of values
 * and an apply button. Both inflate overloads end in bind, which looks up each required view by ID
 * in a fixed order and only then calls the private constructor, so an instance exists only when
 * every view was found. A missing view stops bind with a NullPointerException naming that
 * resource, and a root that is not a RelativeLayout fails a cast. All fields are final, so a
 * binding stays tied to the one view tree it was built from.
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

public final class FragmentPartnerFilterValuesBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind passes the same root object here and to
   * rlRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final N11Button btnApply;

  @NonNull
  public final OSEditText etSearchField;

  @NonNull
  public final AppCompatImageView ivClearText;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RelativeLayout rlApplyBtnRoot;

  /**
   * Not looked up by ID: bind fills it by casting the root itself, so it is always the same object
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlSearchLayout;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvFilterValues;

  @NonNull
  public final OSTextView tvClearButton;

  @NonNull
  public final OSTextView tvToolbarTitle;

  /**
   * Private so that bind is the only caller, and bind calls it only after every lookup returned a
   * non-null view; it just stores the references.
   */
  private FragmentPartnerFilterValuesBinding(@NonNull RelativeLayout rootView,
      @NonNull N11Button btnApply, @NonNull OSEditText etSearchField,
      @NonNull AppCompatImageView ivClearText, @NonNull AppCompatImageView ivClose,
      @NonNull RelativeLayout rlApplyBtnRoot, @NonNull RelativeLayout rlRoot,
      @NonNull RelativeLayout rlSearchLayout, @NonNull RelativeLayout rlToolbar,
      @NonNull RecyclerView rvFilterValues, @NonNull OSTextView tvClearButton,
      @NonNull OSTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.etSearchField = etSearchField;
    this.ivClearText = ivClearText;
    this.ivClose = ivClose;
    this.rlApplyBtnRoot = rlApplyBtnRoot;
    this.rlRoot = rlRoot;
    this.rlSearchLayout = rlSearchLayout;
    this.rlToolbar = rlToolbar;
    this.rvFilterValues = rvFilterValues;
    this.tvClearButton = tvClearButton;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnerFilterValuesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to resolve against
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnerFilterValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // always off here and done by addView below instead, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_partner_filter_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the bound root may already sit in the parent's hierarchy.
    return bind(root);
  }

  @NonNull
  public static FragmentPartnerFilterValuesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before searching, so breaking out of the labeled block leaves
    // id at the first missing view for the code after the block. Example: if btn_apply is found
    // but et_search_field is not, the block exits at the second check, no later view is searched,
    // and the message names et_search_field.
    missingId: {
      id = R.id.btn_apply;
      // findChildViewById searches the root's descendants rather than the root, which is why the
      // root's own slot is filled by a cast further down.
      N11Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.et_search_field;
      OSEditText etSearchField = ViewBindings.findChildViewById(rootView, id);
      if (etSearchField == null) {
        break missingId;
      }

      id = R.id.iv_clear_text;
      AppCompatImageView ivClearText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_apply_btn_root;
      RelativeLayout rlApplyBtnRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlApplyBtnRoot == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the first five
      // lookups have already succeeded.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_search_layout;
      RelativeLayout rlSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchLayout == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rv_filter_values;
      RecyclerView rvFilterValues = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterValues == null) {
        break missingId;
      }

      id = R.id.tv_clear_button;
      OSTextView tvClearButton = ViewBindings.findChildViewById(rootView, id);
      if (tvClearButton == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      OSTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new FragmentPartnerFilterValuesBinding((RelativeLayout) rootView, btnApply,
          etSearchField, ivClearText, ivClose, rlApplyBtnRoot, rlRoot, rlSearchLayout, rlToolbar,
          rvFilterValues, tvClearButton, tvToolbarTitle);
    }
    // Runs only after a break; getResourceName turns the int ID into its full resource name for
    // the message, and throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
