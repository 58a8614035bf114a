/*
 * Binds a title OSTextView and a RecyclerView whose layout is inflated directly into a
 * caller-supplied parent. inflate adds the views to that parent and then binds with the parent as
 * the root, so getRoot returns the caller's container. bind throws naming the first of the two
 * views it cannot find.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ViewTopSearchedWordsBinding implements ViewBinding {
  /**
   * Plain View, since it is the parent from inflate or whatever view was passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView topSearchedWordsRV;

  @NonNull
  public final OSTextView topSearchedWordsTitleTV;

  private ViewTopSearchedWordsBinding(@NonNull View rootView,
      @NonNull RecyclerView topSearchedWordsRV,
      @NonNull OSTextView topSearchedWordsTitleTV) {
    this.rootView = rootView;
    this.topSearchedWordsRV = topSearchedWordsRV;
    this.topSearchedWordsTitleTV = topSearchedWordsTitleTV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopSearchedWordsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the views are added straight into it; null fails here with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches to parent; the returned view is ignored because binding starts from
    // parent. Each call adds another set of children.
    inflater.inflate(R.layout.view_top_searched_words, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTopSearchedWordsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found,
    // topSearchedWordsRV being checked first.
    missingId: {
      id = R.id.topSearchedWordsRV;
      RecyclerView topSearchedWordsRV = ViewBindings.findChildViewById(rootView, id);
      if (topSearchedWordsRV == null) {
        break missingId;
      }

      id = R.id.topSearchedWordsTitleTV;
      OSTextView topSearchedWordsTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (topSearchedWordsTitleTV == null) {
        break missingId;
      }

      // The root is stored as given, with no cast.
      return new ViewTopSearchedWordsBinding(rootView, topSearchedWordsRV, topSearchedWordsTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
