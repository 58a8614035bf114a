/*
 * Binds the loading layout, a RelativeLayout containing a LottieAnimationView, to typed fields.
 * inflate builds the tree, and bind checks for the animation view before returning the binding.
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

import com.airbnb.lottie.LottieAnimationView;
import com.priberix.mfandroid.R;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, since bind assigns the cast root to both. It needs no separate
   * lookup.
   */
  @NonNull
  public final RelativeLayout loadingRoot;

  @NonNull
  public final LottieAnimationView lottieView;

  private LoadingBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout loadingRoot,
      @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.loadingRoot = loadingRoot;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is created unattached so that it, not parent, is returned and bound. addView then
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Cast first, so a root that is not a RelativeLayout fails with ClassCastException before
      // the lottieView check.
      RelativeLayout loadingRoot = (RelativeLayout) rootView;

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      return new LoadingBinding((RelativeLayout) rootView, loadingRoot, lottieView);
    }
    // Only lottieView can lead here, so the message always names its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
