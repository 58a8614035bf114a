/*
 * Binds push_inbox_item, a LinearLayout row with a content image and text, a date text, a delete
 * container, and an image container with its image view. inflate, or a caller holding an inflated
 * row, feeds the root to bind. bind fetches six children by ID and reuses the root as
 * pushInboxItemLL. Passing a parent with attachToParent false gives the row layout params suited
 * to that parent while leaving it unattached.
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

public final class PushInboxItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pushInboxItemContentIV;

  @NonNull
  public final OSTextView pushInboxItemContentTV;

  @NonNull
  public final OSTextView pushInboxItemDateTV;

  @NonNull
  public final LinearLayout pushInboxItemDeleteLL;

  @NonNull
  public final ImageView pushInboxItemImageIV;

  @NonNull
  public final LinearLayout pushInboxItemImageLL;

  @NonNull
  public final LinearLayout pushInboxItemLL;

  private PushInboxItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pushInboxItemContentIV, @NonNull OSTextView pushInboxItemContentTV,
      @NonNull OSTextView pushInboxItemDateTV, @NonNull LinearLayout pushInboxItemDeleteLL,
      @NonNull ImageView pushInboxItemImageIV, @NonNull LinearLayout pushInboxItemImageLL,
      @NonNull LinearLayout pushInboxItemLL) {
    this.rootView = rootView;
    this.pushInboxItemContentIV = pushInboxItemContentIV;
    this.pushInboxItemContentTV = pushInboxItemContentTV;
    this.pushInboxItemDateTV = pushInboxItemDateTV;
    this.pushInboxItemDeleteLL = pushInboxItemDeleteLL;
    this.pushInboxItemImageIV = pushInboxItemImageIV;
    this.pushInboxItemImageLL = pushInboxItemImageLL;
    this.pushInboxItemLL = pushInboxItemLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushInboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushInboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the explicit addView below is the only attach path and a
    // true flag must come with a non-null parent.
    View root = inflater.inflate(R.layout.push_inbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushInboxItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and the block is left at the first null, so the exception after
    // it names exactly the view not found. For example, it reports R.id.pushInboxItemDateTV when
    // the date text is absent, even if later views are absent too.
    missingId: {
      id = R.id.pushInboxItemContentIV;
      ImageView pushInboxItemContentIV = ViewBindings.findChildViewById(rootView, id);
      if (pushInboxItemContentIV == null) {
        break missingId;
      }

      id = R.id.pushInboxItemContentTV;
      OSTextView pushInboxItemContentTV = ViewBindings.findChildViewById(rootView, id);
      if (pushInboxItemContentTV == null) {
        break missingId;
      }

      id = R.id.pushInboxItemDateTV;
      OSTextView pushInboxItemDateTV = ViewBindings.findChildViewById(rootView, id);
      if (pushInboxItemDateTV == null) {
        break missingId;
      }

      id = R.id.pushInboxItemDeleteLL;
      LinearLayout pushInboxItemDeleteLL = ViewBindings.findChildViewById(rootView, id);
      if (pushInboxItemDeleteLL == null) {
        break missingId;
      }

      id = R.id.pushInboxItemImageIV;
      ImageView pushInboxItemImageIV = ViewBindings.findChildViewById(rootView, id);
      if (pushInboxItemImageIV == null) {
        break missingId;
      }

      id = R.id.pushInboxItemImageLL;
      LinearLayout pushInboxItemImageLL = ViewBindings.findChildViewById(rootView, id);
      if (pushInboxItemImageLL == null) {
        break missingId;
      }

      // pushInboxItemLL is the root itself, taken by cast after all child lookups, because
      // findChildViewById searches only below the root and would not return it. rootView and
      // pushInboxItemLL are therefore the same object. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout pushInboxItemLL = (LinearLayout) rootView;

      return new PushInboxItemBinding((LinearLayout) rootView, pushInboxItemContentIV,
          pushInboxItemContentTV, pushInboxItemDateTV, pushInboxItemDeleteLL, pushInboxItemImageIV,
          pushInboxItemImageLL, pushInboxItemLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
