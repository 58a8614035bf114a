/*
 * Wraps the inflated basket tab strip, a root LinearLayout holding a container and three tabs that
 * each have an icon, a text, a line view and their own LinearLayout, so callers can reach each
 * view as a typed field. Both inflate overloads inflate the layout detached, optionally add it to
 * the parent, and then hand the root to bind. bind looks up each child view by id in a fixed order
 * and builds the binding only when all of them are found. Otherwise it throws a
 * NullPointerException that names the first id that could not be found.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class LayoutTabsForBasketBinding implements ViewBinding {
  /**
   * Holds the same view object that bind received, cast to LinearLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout basketTabLL;

  @NonNull
  public final ImageView tab1IconIV;

  @NonNull
  public final LinearLayout tab1LL;

  @NonNull
  public final View tab1LineV;

  @NonNull
  public final OSTextView tab1TextTV;

  @NonNull
  public final ImageView tab2IconIV;

  @NonNull
  public final LinearLayout tab2LL;

  @NonNull
  public final View tab2LineV;

  @NonNull
  public final OSTextView tab2TextTV;

  @NonNull
  public final ImageView tab3IconIV;

  @NonNull
  public final LinearLayout tab3LL;

  @NonNull
  public final View tab3LineV;

  @NonNull
  public final OSTextView tab3TextTV;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup returned a view; every public field is therefore non-null for the life of the binding.
   */
  private LayoutTabsForBasketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout basketTabLL, @NonNull ImageView tab1IconIV,
      @NonNull LinearLayout tab1LL, @NonNull View tab1LineV, @NonNull OSTextView tab1TextTV,
      @NonNull ImageView tab2IconIV, @NonNull LinearLayout tab2LL, @NonNull View tab2LineV,
      @NonNull OSTextView tab2TextTV, @NonNull ImageView tab3IconIV, @NonNull LinearLayout tab3LL,
      @NonNull View tab3LineV, @NonNull OSTextView tab3TextTV) {
    this.rootView = rootView;
    this.basketTabLL = basketTabLL;
    this.tab1IconIV = tab1IconIV;
    this.tab1LL = tab1LL;
    this.tab1LineV = tab1LineV;
    this.tab1TextTV = tab1TextTV;
    this.tab2IconIV = tab2IconIV;
    this.tab2LL = tab2LL;
    this.tab2LineV = tab2LineV;
    this.tab2TextTV = tab2TextTV;
    this.tab3IconIV = tab3IconIV;
    this.tab3LL = tab3LL;
    this.tab3LineV = tab3LineV;
    this.tab3TextTV = tab3TextTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabsForBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and layout
    // params from a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabsForBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so the returned view is the layout root itself rather
    // than the parent; the parent, when given, only supplies layout params. Attaching is then done
    // by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tabs_for_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required view missing from the inflated layout makes bind throw here, so inflate never
    // returns a partial binding.
    return bind(root);
  }

  @NonNull
  public static LayoutTabsForBasketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    // A labeled block: each failed lookup breaks out past the return to the throw below, with "id"
    // still holding the id that failed.
    missingId: {
      // The lookup order decides which id is reported: if both tab1IconIV and tab2LL were absent,
      // the message would name tab1IconIV, because the block stops at the first null.
      id = R.id.basketTabLL;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when nothing matches or rootView is not a ViewGroup.
      LinearLayout basketTabLL = ViewBindings.findChildViewById(rootView, id);
      if (basketTabLL == null) {
        break missingId;
      }

      id = R.id.tab1IconIV;
      ImageView tab1IconIV = ViewBindings.findChildViewById(rootView, id);
      if (tab1IconIV == null) {
        break missingId;
      }

      id = R.id.tab1LL;
      LinearLayout tab1LL = ViewBindings.findChildViewById(rootView, id);
      if (tab1LL == null) {
        break missingId;
      }

      id = R.id.tab1LineV;
      View tab1LineV = ViewBindings.findChildViewById(rootView, id);
      if (tab1LineV == null) {
        break missingId;
      }

      id = R.id.tab1TextTV;
      OSTextView tab1TextTV = ViewBindings.findChildViewById(rootView, id);
      if (tab1TextTV == null) {
        break missingId;
      }

      id = R.id.tab2IconIV;
      ImageView tab2IconIV = ViewBindings.findChildViewById(rootView, id);
      if (tab2IconIV == null) {
        break missingId;
      }

      id = R.id.tab2LL;
      LinearLayout tab2LL = ViewBindings.findChildViewById(rootView, id);
      if (tab2LL == null) {
        break missingId;
      }

      id = R.id.tab2LineV;
      View tab2LineV = ViewBindings.findChildViewById(rootView, id);
      if (tab2LineV == null) {
        break missingId;
      }

      id = R.id.tab2TextTV;
      OSTextView tab2TextTV = ViewBindings.findChildViewById(rootView, id);
      if (tab2TextTV == null) {
        break missingId;
      }

      id = R.id.tab3IconIV;
      ImageView tab3IconIV = ViewBindings.findChildViewById(rootView, id);
      if (tab3IconIV == null) {
        break missingId;
      }

      id = R.id.tab3LL;
      LinearLayout tab3LL = ViewBindings.findChildViewById(rootView, id);
      if (tab3LL == null) {
        break missingId;
      }

      id = R.id.tab3LineV;
      View tab3LineV = ViewBindings.findChildViewById(rootView, id);
      if (tab3LineV == null) {
        break missingId;
      }

      id = R.id.tab3TextTV;
      OSTextView tab3TextTV = ViewBindings.findChildViewById(rootView, id);
      if (tab3TextTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout, even
      // when every child id was found.
      return new LayoutTabsForBasketBinding((LinearLayout) rootView, basketTabLL, tab1IconIV,
          tab1LL, tab1LineV, tab1TextTV, tab2IconIV, tab2LL, tab2LineV, tab2TextTV, tab3IconIV,
          tab3LL, tab3LineV, tab3TextTV);
    }
    // Turns the numeric id into its full resource name for a readable message; getResourceName
    // itself throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
