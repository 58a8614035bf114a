/*
 * Binds the views of the view_search_empty layout, which are added directly into a caller-supplied
 * parent rather than under a root of their own. That parent then serves as the root that bind
 * searches. bind finds three children in order and throws a NullPointerException naming the first
 * ID that is missing.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ViewSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llEmptyListSearchDivider;

  @NonNull
  public final OSTextView tvEmptyTextDesc;

  @NonNull
  public final OSTextView tvSearchEmptyTitle;

  private ViewSearchEmptyBinding(@NonNull View rootView,
      @NonNull LinearLayout llEmptyListSearchDivider, @NonNull OSTextView tvEmptyTextDesc,
      @NonNull OSTextView tvSearchEmptyTitle) {
    this.rootView = rootView;
    this.llEmptyListSearchDivider = llEmptyListSearchDivider;
    this.tvEmptyTextDesc = tvEmptyTextDesc;
    this.tvSearchEmptyTitle = tvSearchEmptyTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail immediately with the message parent, before
    // inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so no separate addView call
    // is needed.
    inflater.inflate(R.layout.view_search_empty, parent);
    // Binds parent itself, so getRoot later returns the caller's parent and lookups search its
    // whole subtree.
    return bind(parent);
  }

  @NonNull
  public static ViewSearchEmptyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a failed search leaves the block with the missing ID ready
    // for the error message.
    missingId: {
      id = R.id.llEmptyListSearchDivider;
      LinearLayout llEmptyListSearchDivider = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyListSearchDivider == null) {
        break missingId;
      }

      id = R.id.tvEmptyTextDesc;
      OSTextView tvEmptyTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTextDesc == null) {
        break missingId;
      }

      id = R.id.tvSearchEmptyTitle;
      OSTextView tvSearchEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchEmptyTitle == null) {
        break missingId;
      }

      // No cast is made here, so any View containing the three children can be bound.
      return new ViewSearchEmptyBinding(rootView, llEmptyListSearchDivider, tvEmptyTextDesc,
          tvSearchEmptyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
