/*
 * Binds the views of the add_to_whish_list_from_product_activity layout, whose root is a
 * RelativeLayout, to typed final fields so callers reach them without repeated lookups. Either
 * inflate overload creates the view tree and hands it to bind, and bind can also wrap a tree
 * inflated elsewhere. bind looks up the twenty child ids in a fixed order inside a labeled block.
 * It stops at the first id that is absent and throws with that id's resource name, and it calls
 * the private constructor only when every lookup succeeds. Instances hold nothing but the view
 * references and never change after construction.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class AddToWhishListFromProductActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the root is the one view not reachable as a
   * public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aadList;

  @NonNull
  public final LinearLayout addNewWishListLL;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final HelveticaButton okBtn;

  @NonNull
  public final RelativeLayout okBtnRL;

  @NonNull
  public final View view;

  @NonNull
  public final HelveticaTextView viewedWarningTextView;

  @NonNull
  public final FrameLayout viewedWarningView;

  @NonNull
  public final HelveticaTextView whislistSelectionTitle;

  @NonNull
  public final ListView wishList;

  @NonNull
  public final HelveticaTextView wishListAddNewList;

  @NonNull
  public final ImageView wishListFavCheckIV;

  @NonNull
  public final LinearLayout wishListLL;

  @NonNull
  public final HelveticaTextView wishlistTitle;

  @NonNull
  public final HelveticaTextView wislistInfoText;

  /**
   * Private so that instances come only from bind, which has already found every argument in the
   * tree; the constructor does no checking of its own and just stores the references.
   */
  private AddToWhishListFromProductActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView aadList, @NonNull LinearLayout addNewWishListLL, @NonNull View bottomView,
      @NonNull ImageView closeView, @NonNull View emptyView, @NonNull FrameLayout frameMain,
      @NonNull LinearLayout header, @NonNull RelativeLayout mainContainer,
      @NonNull HelveticaButton okBtn, @NonNull RelativeLayout okBtnRL, @NonNull View view,
      @NonNull HelveticaTextView viewedWarningTextView, @NonNull FrameLayout viewedWarningView,
      @NonNull HelveticaTextView whislistSelectionTitle, @NonNull ListView wishList,
      @NonNull HelveticaTextView wishListAddNewList, @NonNull ImageView wishListFavCheckIV,
      @NonNull LinearLayout wishListLL, @NonNull HelveticaTextView wishlistTitle,
      @NonNull HelveticaTextView wislistInfoText) {
    this.rootView = rootView;
    this.aadList = aadList;
    this.addNewWishListLL = addNewWishListLL;
    this.bottomView = bottomView;
    this.closeView = closeView;
    this.emptyView = emptyView;
    this.frameMain = frameMain;
    this.header = header;
    this.mainContainer = mainContainer;
    this.okBtn = okBtn;
    this.okBtnRL = okBtnRL;
    this.view = view;
    this.viewedWarningTextView = viewedWarningTextView;
    this.viewedWarningView = viewedWarningView;
    this.whislistSelectionTitle = whislistSelectionTitle;
    this.wishList = wishList;
    this.wishListAddNewList = wishListAddNewList;
    this.wishListFavCheckIV = wishListFavCheckIV;
    this.wishListLL = wishListLL;
    this.wishlistTitle = wishlistTitle;
    this.wislistInfoText = wislistInfoText;
  }

  /**
   * Returns the RelativeLayout that bind received, narrowed from the View return type of the
   * ViewBinding interface so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToWhishListFromProductActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means the inflated root gets no layout
    // params from a parent and is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddToWhishListFromProductActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot forced to false so the returned View is always the layout's own
    // root rather than the parent; when a parent is given, it only supplies layout params for that
    // root.
    View root = inflater.inflate(R.layout.add_to_whish_list_from_product_activity, parent, false);
    // Attaching by hand keeps root pointing at the inflated tree; parent must be non-null whenever
    // attachToParent is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddToWhishListFromProductActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each lookup sets id first, so on any break the variable names the view that failed;
    // findViewById searches the root and its descendants, and if several ids are absent, the first
    // one in this order is the one reported.
    missingId: {
      id = R.id.aadList;
      ImageView aadList = rootView.findViewById(id);
      if (aadList == null) {
        break missingId;
      }

      id = R.id.addNewWishListLL;
      LinearLayout addNewWishListLL = rootView.findViewById(id);
      if (addNewWishListLL == null) {
        break missingId;
      }

      id = R.id.bottomView;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // The layout id is frame_main while the field is frameMain, so searching the layout for the
      // field name will not find it.
      id = R.id.frame_main;
      FrameLayout frameMain = rootView.findViewById(id);
      if (frameMain == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      RelativeLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.okBtn;
      HelveticaButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.okBtnRL;
      RelativeLayout okBtnRL = rootView.findViewById(id);
      if (okBtnRL == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewedWarningTextView;
      HelveticaTextView viewedWarningTextView = rootView.findViewById(id);
      if (viewedWarningTextView == null) {
        break missingId;
      }

      id = R.id.viewedWarningView;
      FrameLayout viewedWarningView = rootView.findViewById(id);
      if (viewedWarningView == null) {
        break missingId;
      }

      id = R.id.whislistSelectionTitle;
      HelveticaTextView whislistSelectionTitle = rootView.findViewById(id);
      if (whislistSelectionTitle == null) {
        break missingId;
      }

      id = R.id.wishList;
      ListView wishList = rootView.findViewById(id);
      if (wishList == null) {
        break missingId;
      }

      id = R.id.wishListAddNewList;
      HelveticaTextView wishListAddNewList = rootView.findViewById(id);
      if (wishListAddNewList == null) {
        break missingId;
      }

      id = R.id.wishListFavCheckIV;
      ImageView wishListFavCheckIV = rootView.findViewById(id);
      if (wishListFavCheckIV == null) {
        break missingId;
      }

      id = R.id.wishListLL;
      LinearLayout wishListLL = rootView.findViewById(id);
      if (wishListLL == null) {
        break missingId;
      }

      id = R.id.wishlistTitle;
      HelveticaTextView wishlistTitle = rootView.findViewById(id);
      if (wishlistTitle == null) {
        break missingId;
      }

      id = R.id.wislistInfoText;
      HelveticaTextView wislistInfoText = rootView.findViewById(id);
      if (wislistInfoText == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null; the cast assumes the layout root
      // is a RelativeLayout and throws ClassCastException otherwise.
      return new AddToWhishListFromProductActivityBinding((RelativeLayout) rootView, aadList,
          addNewWishListLL, bottomView, closeView, emptyView, frameMain, header, mainContainer,
          okBtn, okBtnRL, view, viewedWarningTextView, viewedWarningView, whislistSelectionTitle,
          wishList, wishListAddNewList, wishListFavCheckIV, wishListLL, wishlistTitle,
          wislistInfoText);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message says
    // which view is absent, for example a name ending in id/okBtn if that id is missing from the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so a caller never receives a
    // binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
