/*
 * Wraps the custom_text_giybi_group_main_layout layout, whose LinearLayout root exposes no child
 * views, so the binding carries only that root. The inflate overloads inflate detached, attach to
 * the parent by hand if asked, and then call bind.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class CustomTextGiybiGroupMainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CustomTextGiybiGroupMainLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTextGiybiGroupMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTextGiybiGroupMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_text_giybi_group_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTextGiybiGroupMainLayoutBinding bind(@NonNull View rootView) {
    // There are no children to look up, so this check is the only guard against a null root. A
    // non-null root that is not a LinearLayout instead fails the cast below with a
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomTextGiybiGroupMainLayoutBinding((LinearLayout) rootView);
  }
}
