/*
 * Binds the address search bar layout to typed fields for its twelve child views, plus the view
 * that acts as root. inflate adds the layout's views straight into the given parent and then calls
 * bind on that parent, so the parent itself becomes the binding's root. bind looks up each child
 * by resource ID in a fixed order and builds the binding only when all twelve are found. Otherwise
 * it throws, naming the first ID that was missing. The fields are final and set once in the
 * private constructor, so a binding keeps the same view objects for its whole life.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class AddressSearchBarBinding implements ViewBinding {
  /**
   * Typed as plain View rather than a layout class, because bind stores whatever view it is given
   * without a cast; after inflate it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final LinearLayout emptyListLayout;

  @NonNull
  public final OSTextView emptyListTextView;

  @NonNull
  public final RelativeLayout iconLayout;

  @NonNull
  public final RelativeLayout listLayout;

  @NonNull
  public final ConstraintLayout locationLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchImageView;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final LinearLayout showCurrentLocationLayout;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private AddressSearchBarBinding(@NonNull View rootView, @NonNull ImageView closeImageView,
      @NonNull LinearLayout emptyListLayout, @NonNull OSTextView emptyListTextView,
      @NonNull RelativeLayout iconLayout, @NonNull RelativeLayout listLayout,
      @NonNull ConstraintLayout locationLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchEditText,
      @NonNull ImageView searchImageView, @NonNull ConstraintLayout searchLayout,
      @NonNull LinearLayout showCurrentLocationLayout) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.emptyListLayout = emptyListLayout;
    this.emptyListTextView = emptyListTextView;
    this.iconLayout = iconLayout;
    this.listLayout = listLayout;
    this.locationLayout = locationLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.searchImageView = searchImageView;
    this.searchLayout = searchLayout;
    this.showCurrentLocationLayout = showCurrentLocationLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the three-argument inflate in the other bindings, there is no attach flag here: the
   * views are always added to parent, so parent is required.
   */
  @NonNull
  public static AddressSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the layout's views must be inflated into an existing container; a
    // null parent fails here with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater call attaches the inflated content to parent, so the
    // children end up inside parent, where bind can find them.
    inflater.inflate(R.layout.address_search_bar, parent);
    // Binding the parent, not the inflate result, makes getRoot return the caller's container.
    return bind(parent);
  }

  @NonNull
  public static AddressSearchBarBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the error.
    int id;
    // Each lookup breaks out of this labeled block at the first null, so later IDs are never
    // searched; reaching the return means all twelve were found.
    missingId: {
      // Lookups search rootView's descendants by ID, and the order here decides which ID is
      // reported when several are missing.
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.emptyListLayout;
      LinearLayout emptyListLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLayout == null) {
        break missingId;
      }

      id = R.id.emptyListTextView;
      OSTextView emptyListTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListTextView == null) {
        break missingId;
      }

      id = R.id.iconLayout;
      RelativeLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.listLayout;
      RelativeLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      ConstraintLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchImageView;
      ImageView searchImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.showCurrentLocationLayout;
      LinearLayout showCurrentLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (showCurrentLocationLayout == null) {
        break missingId;
      }

      return new AddressSearchBarBinding(rootView, closeImageView, emptyListLayout, emptyListTextView,
          iconLayout, listLayout, locationLayout, progressBar, recyclerView, searchEditText,
          searchImageView, searchLayout, showCurrentLocationLayout);
    }
    // Example: if closeImageView and progressBar are both absent, the block breaks at the first
    // lookup, id still holds R.id.closeImageView, and the message ends with a resource name of the
    // form package:id/closeImageView.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
