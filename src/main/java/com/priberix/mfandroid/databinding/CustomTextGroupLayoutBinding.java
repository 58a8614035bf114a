/*
 * Binds the custom_text_group_layout layout, a RelativeLayout root with a single OSEditText,
 * noteToSellerET, reachable through a public field. inflate builds the view detached, adds it to
 * the parent only when asked, and hands it to bind. bind resolves the edit text by id and throws a
 * NullPointerException naming that id when it is absent.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSEditText;

public final class CustomTextGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OSEditText noteToSellerET;

  private CustomTextGroupLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull OSEditText noteToSellerET) {
    this.rootView = rootView;
    this.noteToSellerET = noteToSellerET;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTextGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTextGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. If attachToParent is true and parent is null,
    // addView throws.
    View root = inflater.inflate(R.layout.custom_text_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTextGroupLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break can only ever report noteToSellerET.
    missingId: {
      id = R.id.noteToSellerET;
      OSEditText noteToSellerET = ViewBindings.findChildViewById(rootView, id);
      if (noteToSellerET == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new CustomTextGroupLayoutBinding((RelativeLayout) rootView, noteToSellerET);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
