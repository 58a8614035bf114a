/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent: inflate adds
 * them to that parent, then binds with the parent as the root. getRoot therefore returns the
 * caller's parent, not a newly created view. bind finds a RelativeLayout, a RecyclerView and an
 * OSTextView beneath the root, throwing if any is absent.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ViewSuggestedSearchBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent the caller handed to inflate, or whatever
   * view was passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout seeAllAreaRL;

  @NonNull
  public final RecyclerView suggestedSearchRV;

  @NonNull
  public final OSTextView suggestedSearchTitleTV;

  private ViewSuggestedSearchBinding(@NonNull View rootView,
      @NonNull RelativeLayout seeAllAreaRL, @NonNull RecyclerView suggestedSearchRV,
      @NonNull OSTextView suggestedSearchTitleTV) {
    this.rootView = rootView;
    this.seeAllAreaRL = seeAllAreaRL;
    this.suggestedSearchRV = suggestedSearchRV;
    this.suggestedSearchTitleTV = suggestedSearchTitleTV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuggestedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views have no container of their own, so a parent is required; null fails here with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches to parent; its return value is ignored because binding starts from
    // parent itself. Calling inflate again on the same parent adds another set of children.
    inflater.inflate(R.layout.view_suggested_search, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSuggestedSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order seeAllAreaRL, suggestedSearchRV, suggestedSearchTitleTV; id keeps
    // the one being tried, so the error names the first absent view.
    missingId: {
      id = R.id.seeAllAreaRL;
      RelativeLayout seeAllAreaRL = ViewBindings.findChildViewById(rootView, id);
      if (seeAllAreaRL == null) {
        break missingId;
      }

      id = R.id.suggestedSearchRV;
      RecyclerView suggestedSearchRV = ViewBindings.findChildViewById(rootView, id);
      if (suggestedSearchRV == null) {
        break missingId;
      }

      id = R.id.suggestedSearchTitleTV;
      OSTextView suggestedSearchTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (suggestedSearchTitleTV == null) {
        break missingId;
      }

      // Unlike bindings with a typed root, rootView is stored without a cast.
      return new ViewSuggestedSearchBinding(rootView, seeAllAreaRL, suggestedSearchRV,
          suggestedSearchTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
