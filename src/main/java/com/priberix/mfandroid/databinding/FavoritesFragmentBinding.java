/*
 * Binds the favorites screen layout: a CoordinatorLayout root with a favorites list, a second
 * RecyclerView for products and an empty-state group holding an image, title, text and a button.
 * Both inflate overloads funnel into bind. bind resolves all seven children by id in declaration
 * order and throws a NullPointerException naming the first id it cannot find. The binding only
 * exposes views; nothing here sets visibility, so choosing between the list and the empty state is
 * up to whoever holds it.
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

public final class FavoritesFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final OSTextView emptyFavoriteTextTV;

  @NonNull
  public final OSTextView emptyFavoriteTitleTV;

  /**
   * The empty-state text, title and image are looked up from the root separately, so their fields
   * do not depend on where this container sits in the tree.
   */
  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final RecyclerView favoritesRV;

  @NonNull
  public final N11Button goToHomeButton;

  @NonNull
  public final ImageView noFavoritesIV;

  @NonNull
  public final RecyclerView recoProductsRV;

  /**
   * Stores references only; bind guarantees each argument is non-null before calling this.
   */
  private FavoritesFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull OSTextView emptyFavoriteTextTV, @NonNull OSTextView emptyFavoriteTitleTV,
      @NonNull ConstraintLayout emptyView, @NonNull RecyclerView favoritesRV,
      @NonNull N11Button goToHomeButton, @NonNull ImageView noFavoritesIV,
      @NonNull RecyclerView recoProductsRV) {
    this.rootView = rootView;
    this.emptyFavoriteTextTV = emptyFavoriteTextTV;
    this.emptyFavoriteTitleTV = emptyFavoriteTitleTV;
    this.emptyView = emptyView;
    this.favoritesRV = favoritesRV;
    this.goToHomeButton = goToHomeButton;
    this.noFavoritesIV = noFavoritesIV;
    this.recoProductsRV = recoProductsRV;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view comes back detached and its root layout
    // params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root; parent only supplies layout params,
    // and attaching, when requested, happens just after.
    View root = inflater.inflate(R.layout.favorites_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesFragmentBinding bind(@NonNull View rootView) {
    // The first failed lookup breaks out with id naming the missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent, emptyFavoriteTextTV's id is
      // reported before any later one.
      id = R.id.emptyFavoriteTextTV;
      OSTextView emptyFavoriteTextTV = ViewBindings.findChildViewById(rootView, id);
      if (emptyFavoriteTextTV == null) {
        break missingId;
      }

      id = R.id.emptyFavoriteTitleTV;
      OSTextView emptyFavoriteTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (emptyFavoriteTitleTV == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.favoritesRV;
      RecyclerView favoritesRV = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRV == null) {
        break missingId;
      }

      id = R.id.goToHomeButton;
      // The generic lookup assigns directly to N11Button; a view of another class under this id
      // raises ClassCastException instead of the missing-view error.
      N11Button goToHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (goToHomeButton == null) {
        break missingId;
      }

      id = R.id.noFavoritesIV;
      ImageView noFavoritesIV = ViewBindings.findChildViewById(rootView, id);
      if (noFavoritesIV == null) {
        break missingId;
      }

      id = R.id.recoProductsRV;
      RecyclerView recoProductsRV = ViewBindings.findChildViewById(rootView, id);
      if (recoProductsRV == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast throws ClassCastException if
      // the view is not a CoordinatorLayout.
      return new FavoritesFragmentBinding((CoordinatorLayout) rootView, emptyFavoriteTextTV,
          emptyFavoriteTitleTV, emptyView, favoritesRV, goToHomeButton, noFavoritesIV,
          recoProductsRV);
    }
    // Resolves the failing id to its package:type/entry resource name for the message; an id these
    // resources do not know would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
