/*
 * Binds the my_wish_lists_dialog layout to typed fields: a FrameLayout root with two N11Buttons,
 * an OSEditText, two ImageButtons, four container layouts and two OSTextViews. The inflate
 * overloads inflate the layout and pass its root to bind. bind finds the eleven views by ID in the
 * same order as the fields and stops at the first one absent, throwing a NullPointerException with
 * that view's resource name. Only a fully resolved set of views reaches the private constructor,
 * so callers can use every field without null checks.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSEditText;
import com.priberix.mfandroid.widget.OSTextView;

public final class MyWishListsDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final N11Button btnAddNewWishList;

  @NonNull
  public final N11Button btnOk;

  @NonNull
  public final OSEditText etNewListName;

  @NonNull
  public final ImageButton ibAddNewListBack;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final LinearLayout llAddNewListLayer;

  /**
   * Typed as a FrameLayout, unlike the three other ll-named fields, which are LinearLayouts. bind
   * assigns its lookup to that type, so a layout holding another class under this ID fails with
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout llCreateNewListButton;

  @NonNull
  public final LinearLayout llMyListsLayer;

  @NonNull
  public final LinearLayout llWishList;

  @NonNull
  public final OSTextView myListsDialogTitle;

  @NonNull
  public final OSTextView newListNameErrorTV;

  /**
   * Private; only bind calls it, and only after checking each argument for null.
   */
  private MyWishListsDialogBinding(@NonNull FrameLayout rootView,
      @NonNull N11Button btnAddNewWishList, @NonNull N11Button btnOk,
      @NonNull OSEditText etNewListName, @NonNull ImageButton ibAddNewListBack,
      @NonNull ImageButton ibClose, @NonNull LinearLayout llAddNewListLayer,
      @NonNull FrameLayout llCreateNewListButton, @NonNull LinearLayout llMyListsLayer,
      @NonNull LinearLayout llWishList, @NonNull OSTextView myListsDialogTitle,
      @NonNull OSTextView newListNameErrorTV) {
    this.rootView = rootView;
    this.btnAddNewWishList = btnAddNewWishList;
    this.btnOk = btnOk;
    this.etNewListName = etNewListName;
    this.ibAddNewListBack = ibAddNewListBack;
    this.ibClose = ibClose;
    this.llAddNewListLayer = llAddNewListLayer;
    this.llCreateNewListButton = llCreateNewListButton;
    this.llMyListsLayer = llMyListsLayer;
    this.llWishList = llWishList;
    this.myListsDialogTitle = myListsDialogTitle;
    this.newListNameErrorTV = newListNameErrorTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWishListsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching gives the root LayoutParams built from parent.
   * attachToParent true with a null parent fails in addView before any binding happens.
   */
  @NonNull
  public static MyWishListsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_wish_lists_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWishListsDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup. For example, if etNewListName is absent, the block
    // exits with id equal to R.id.etNewListName after btnAddNewWishList and btnOk were found, and
    // no later view is searched.
    missingId: {
      id = R.id.btnAddNewWishList;
      N11Button btnAddNewWishList = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewWishList == null) {
        break missingId;
      }

      id = R.id.btnOk;
      N11Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.etNewListName;
      OSEditText etNewListName = ViewBindings.findChildViewById(rootView, id);
      if (etNewListName == null) {
        break missingId;
      }

      id = R.id.ibAddNewListBack;
      ImageButton ibAddNewListBack = ViewBindings.findChildViewById(rootView, id);
      if (ibAddNewListBack == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.llAddNewListLayer;
      LinearLayout llAddNewListLayer = ViewBindings.findChildViewById(rootView, id);
      if (llAddNewListLayer == null) {
        break missingId;
      }

      id = R.id.llCreateNewListButton;
      FrameLayout llCreateNewListButton = ViewBindings.findChildViewById(rootView, id);
      if (llCreateNewListButton == null) {
        break missingId;
      }

      id = R.id.llMyListsLayer;
      LinearLayout llMyListsLayer = ViewBindings.findChildViewById(rootView, id);
      if (llMyListsLayer == null) {
        break missingId;
      }

      id = R.id.llWishList;
      LinearLayout llWishList = ViewBindings.findChildViewById(rootView, id);
      if (llWishList == null) {
        break missingId;
      }

      id = R.id.myListsDialogTitle;
      OSTextView myListsDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (myListsDialogTitle == null) {
        break missingId;
      }

      id = R.id.newListNameErrorTV;
      OSTextView newListNameErrorTV = ViewBindings.findChildViewById(rootView, id);
      if (newListNameErrorTV == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; a root of another type throws
      // ClassCastException here, after all eleven lookups have passed.
      return new MyWishListsDialogBinding((FrameLayout) rootView, btnAddNewWishList, btnOk,
          etNewListName, ibAddNewListBack, ibClose, llAddNewListLayer, llCreateNewListButton,
          llMyListsLayer, llWishList, myListsDialogTitle, newListNameErrorTV);
    }
    // Reached only through a break, so id holds the first missing view's ID, and its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
