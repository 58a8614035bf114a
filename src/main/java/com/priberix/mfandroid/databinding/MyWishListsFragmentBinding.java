/*
 * Binds the my_wish_lists_fragment layout, whose root is a CoordinatorLayout, to nine typed view
 * fields. inflate builds the view tree and optionally adds it to a parent. bind then looks up each
 * view by ID and builds the instance only when none is missing. The fields include a RecyclerView,
 * a ConstraintLayout named emptyView, two N11Buttons and four OSTextViews. The binding sets no
 * visibility, content or listeners, leaving all view state to the code that uses it.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class MyWishListsFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final N11Button createNewListButton;

  @NonNull
  public final N11Button createNewListButton2;

  @NonNull
  public final OSTextView emptyMyListsTextTV;

  @NonNull
  public final OSTextView emptyMyListsTitleTV;

  @NonNull
  public final ConstraintLayout emptyView;

  /**
   * myListBtn and sharedListBtn are OSTextViews, not N11Buttons like the two create buttons, so
   * any click handling is attached to a text view.
   */
  @NonNull
  public final OSTextView myListBtn;

  /**
   * The RecyclerView is handed over with no adapter or layout manager set here; the caller must
   * supply both before it can show items.
   */
  @NonNull
  public final RecyclerView myListsRV;

  @NonNull
  public final ImageView noFavoritesIV;

  @NonNull
  public final OSTextView sharedListBtn;

  private MyWishListsFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull N11Button createNewListButton, @NonNull N11Button createNewListButton2,
      @NonNull OSTextView emptyMyListsTextTV, @NonNull OSTextView emptyMyListsTitleTV,
      @NonNull ConstraintLayout emptyView, @NonNull OSTextView myListBtn,
      @NonNull RecyclerView myListsRV, @NonNull ImageView noFavoritesIV,
      @NonNull OSTextView sharedListBtn) {
    this.rootView = rootView;
    this.createNewListButton = createNewListButton;
    this.createNewListButton2 = createNewListButton2;
    this.emptyMyListsTextTV = emptyMyListsTextTV;
    this.emptyMyListsTitleTV = emptyMyListsTitleTV;
    this.emptyView = emptyView;
    this.myListBtn = myListBtn;
    this.myListsRV = myListsRV;
    this.noFavoritesIV = noFavoritesIV;
    this.sharedListBtn = sharedListBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWishListsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching gives the root LayoutParams built from parent.
   * attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static MyWishListsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_wish_lists_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWishListsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order fixes which ID the error names. If both emptyView and myListsRV were missing,
    // id would be R.id.emptyView, since it is checked first and the block exits there.
    missingId: {
      id = R.id.createNewListButton;
      N11Button createNewListButton = ViewBindings.findChildViewById(rootView, id);
      if (createNewListButton == null) {
        break missingId;
      }

      id = R.id.createNewListButton2;
      N11Button createNewListButton2 = ViewBindings.findChildViewById(rootView, id);
      if (createNewListButton2 == null) {
        break missingId;
      }

      id = R.id.emptyMyListsTextTV;
      OSTextView emptyMyListsTextTV = ViewBindings.findChildViewById(rootView, id);
      if (emptyMyListsTextTV == null) {
        break missingId;
      }

      id = R.id.emptyMyListsTitleTV;
      OSTextView emptyMyListsTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (emptyMyListsTitleTV == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.myListBtn;
      OSTextView myListBtn = ViewBindings.findChildViewById(rootView, id);
      if (myListBtn == null) {
        break missingId;
      }

      id = R.id.myListsRV;
      RecyclerView myListsRV = ViewBindings.findChildViewById(rootView, id);
      if (myListsRV == null) {
        break missingId;
      }

      id = R.id.noFavoritesIV;
      ImageView noFavoritesIV = ViewBindings.findChildViewById(rootView, id);
      if (noFavoritesIV == null) {
        break missingId;
      }

      id = R.id.sharedListBtn;
      OSTextView sharedListBtn = ViewBindings.findChildViewById(rootView, id);
      if (sharedListBtn == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CoordinatorLayout; it runs only after all nine
      // lookups pass.
      return new MyWishListsFragmentBinding((CoordinatorLayout) rootView, createNewListButton,
          createNewListButton2, emptyMyListsTextTV, emptyMyListsTitleTV, emptyView, myListBtn,
          myListsRV, noFavoritesIV, sharedListBtn);
    }
    // The resource name of the first missing ID becomes the NullPointerException message, and no
    // binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
