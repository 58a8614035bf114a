/*
 * Binds a layout whose root view is itself a LinearLayout. That same view is exposed both as the
 * root and as cardviewItemContainerLayout. inflate builds the view, adds it to the parent only
 * when asked, and passes it to bind, which wraps it.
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

public final class CardviewItemContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardviewItemContainerLayout;

  private CardviewItemContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardviewItemContainerLayout) {
    this.rootView = rootView;
    this.cardviewItemContainerLayout = cardviewItemContainerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewItemContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewItemContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so layout params can come from the parent.
    // The view is then added by hand only when attachToParent is true, and in that case parent
    // must not be null.
    View root = inflater.inflate(R.layout.cardview_item_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewItemContainerBinding bind(@NonNull View rootView) {
    // The null check runs before the cast, so a null view fails with the name "rootView" instead
    // of a bare cast error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and the root are the same view. A root that is not a LinearLayout fails here with
    // a ClassCastException.
    LinearLayout cardviewItemContainerLayout = (LinearLayout) rootView;

    return new CardviewItemContainerBinding((LinearLayout) rootView,
        cardviewItemContainerLayout);
  }
}
