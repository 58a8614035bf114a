/*
 * Binds the views of R.layout.home_page_failed_view: an N11Button, two image views and an
 * OSTextView under a ConstraintLayout root. inflate builds the layout and passes its root to bind.
 * bind resolves the four views in order and throws NullPointerException naming the first one it
 * cannot find.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class HomePageFailedViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind; this binding attaches no listener to it.
   */
  @NonNull
  public final N11Button btRefreshHomeCantLoad;

  @NonNull
  public final ImageView ivHomeCantLoad;

  @NonNull
  public final ImageView ivPullHomeCantLoad;

  @NonNull
  public final OSTextView tvDescHomeCantLoad;

  private HomePageFailedViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button btRefreshHomeCantLoad, @NonNull ImageView ivHomeCantLoad,
      @NonNull ImageView ivPullHomeCantLoad, @NonNull OSTextView tvDescHomeCantLoad) {
    this.rootView = rootView;
    this.btRefreshHomeCantLoad = btRefreshHomeCantLoad;
    this.ivHomeCantLoad = ivHomeCantLoad;
    this.ivPullHomeCantLoad = ivPullHomeCantLoad;
    this.tvDescHomeCantLoad = tvDescHomeCantLoad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageFailedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind gets the layout's own root. The later addView needs a
   * non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static HomePageFailedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_page_failed_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageFailedViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if btRefreshHomeCantLoad is present but ivHomeCantLoad is not, the block is
    // left after the second lookup with id equal to R.id.ivHomeCantLoad.
    missingId: {
      id = R.id.btRefreshHomeCantLoad;
      N11Button btRefreshHomeCantLoad = ViewBindings.findChildViewById(rootView, id);
      if (btRefreshHomeCantLoad == null) {
        break missingId;
      }

      id = R.id.ivHomeCantLoad;
      ImageView ivHomeCantLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeCantLoad == null) {
        break missingId;
      }

      id = R.id.ivPullHomeCantLoad;
      ImageView ivPullHomeCantLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivPullHomeCantLoad == null) {
        break missingId;
      }

      id = R.id.tvDescHomeCantLoad;
      OSTextView tvDescHomeCantLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvDescHomeCantLoad == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view exception.
      return new HomePageFailedViewBinding((ConstraintLayout) rootView, btRefreshHomeCantLoad,
          ivHomeCantLoad, ivPullHomeCantLoad, tvDescHomeCantLoad);
    }
    // The resource name, of the form package:id/name, names the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
