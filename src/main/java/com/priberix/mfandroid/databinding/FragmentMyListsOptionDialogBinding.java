/*
 * Turns the my-lists option dialog layout into a holder with typed references to its root
 * LinearLayout, its cancel ImageView and its option RecyclerView. Both inflate overloads end in
 * bind, which looks up each child by ID and either builds the holder or throws an exception naming
 * the first absent view.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class FragmentMyListsOptionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final RecyclerView optionListRcv;

  private FragmentMyListsOptionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelIv, @NonNull RecyclerView optionListRcv) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.optionListRcv = optionListRcv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyListsOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyListsOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates unattached even when attachToParent is true and adds the root afterwards. The
    // parent therefore only supplies layout params, and bind gets the layout's own root rather
    // than the parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_lists_option_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyListsOptionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.cancelIv;
      ImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.optionListRcv;
      RecyclerView optionListRcv = ViewBindings.findChildViewById(rootView, id);
      if (optionListRcv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMyListsOptionDialogBinding((LinearLayout) rootView, cancelIv,
          optionListRcv);
    }
    // Example: if cancelIv is found but optionListRcv is absent, id still holds
    // R.id.optionListRcv. Its full name, of the form package:id/optionListRcv, then ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
