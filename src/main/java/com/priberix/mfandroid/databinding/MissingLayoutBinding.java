/*
 * Wraps the root of the missing_layout layout, a RelativeLayout with no child views referenced,
 * behind the ViewBinding interface. Both inflate overloads end in bind, which only null-checks and
 * casts.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class MissingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private MissingLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.missing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissingLayoutBinding bind(@NonNull View rootView) {
    // The explicit check gives the exception the message rootView. There are no child ids to look
    // up here, so this is the only failure besides the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MissingLayoutBinding((RelativeLayout) rootView);
  }
}
