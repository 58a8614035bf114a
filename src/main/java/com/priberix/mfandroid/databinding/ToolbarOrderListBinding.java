/*
 * Binds the order-list app bar layout. The root is an AppBarLayout, and bind finds the back and
 * search images, the title text and a Toolbar among its children by id. Lookups run in a fixed
 * order, and the first missing one aborts with a NullPointerException naming its id. Otherwise
 * every view is stored in a final public field, with the root exposed both as getRoot and as
 * appbar.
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
import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarOrderListBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as rootView, filled by a cast in bind rather than by a lookup.
   */
  @NonNull
public final AppBarLayout appbar;

  @NonNull
public final ImageView backButtonIV;

  @NonNull
public final ImageView searchButtonIV;

  @NonNull
public final OSTextView titleTV;

  /**
   * Unlike ToolbarOrderDetailBinding, where the Toolbar is the root, here the Toolbar is a child
   * found by id.
   */
  @NonNull
  public final Toolbar toolbar;

  private ToolbarOrderListBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView backButtonIV, @NonNull ImageView searchButtonIV,
      @NonNull OSTextView titleTV, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backButtonIV = backButtonIV;
    this.searchButtonIV = searchButtonIV;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attaching happens below when requested, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.toolbar_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarOrderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id is set, so a root that is not an AppBarLayout fails with
      // ClassCastException rather than the missing-id message.
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = R.id.backButtonIV;
      ImageView backButtonIV = ViewBindings.findChildViewById(rootView, id);
      if (backButtonIV == null) {
        break missingId;
      }

      id = R.id.searchButtonIV;
      ImageView searchButtonIV = ViewBindings.findChildViewById(rootView, id);
      if (searchButtonIV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      OSTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // A view with this id that is not a Toolbar throws ClassCastException at this assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarOrderListBinding((AppBarLayout) rootView, appbar, backButtonIV,
          searchButtonIV, titleTV, toolbar);
    }
    // id holds the last id tried; for example, it is R.id.titleTV when only the title is absent,
    // since the lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
