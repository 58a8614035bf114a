/*
 * Binds toolbar_address_selection, a Toolbar root with a back ImageView and a title OSTextView.
 * inflate produces the tree, and bind resolves iv_back, takes the root as toolbar, then resolves
 * tv_title. The binding is built only when both children exist; otherwise bind throws with the
 * name of the first missing id. The binding sets no listeners or text; it only holds the
 * references.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ToolbarAddressSelectionBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Found by R.id.iv_back among the root's descendants; the binding attaches no click handling to
   * it.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final OSTextView tvTitle;

  private ToolbarAddressSelectionBinding(@NonNull Toolbar rootView, @NonNull ImageView ivBack,
      @NonNull Toolbar toolbar, @NonNull OSTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarAddressSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarAddressSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attachToRoot false keeps
    // the inflater from adding the view.
    View root = inflater.inflate(R.layout.toolbar_address_selection, parent, false);
    // Asking to attach with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarAddressSelectionBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the throw can read the id of whichever lookup broke out.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Casts instead of searching because the toolbar is the root; a root of another type throws
      // ClassCastException at this point, after iv_back was found.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_title;
      OSTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolbarAddressSelectionBinding((Toolbar) rootView, ivBack, toolbar, tvTitle);
    }
    // getResourceName gives the package:id/name string, so a missing tv_title is reported by name,
    // not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
