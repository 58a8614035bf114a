/*
 * Binds the master_pass_activity layout: a LinearLayout root holding one FrameLayout, embedded,
 * which bind requires and the instance exposes alongside getRoot. inflate always hands its result
 * to bind, and a layout without embedded makes bind throw an exception naming that id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class MasterPassActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout embedded;

  private MasterPassActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout embedded) {
    this.rootView = rootView;
    this.embedded = embedded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterPassActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterPassActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. A non-null parent only shapes layout params before the optional
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.master_pass_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterPassActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.embedded;
      FrameLayout embedded = ViewBindings.findChildViewById(rootView, id);
      if (embedded == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException. embedded was
      // searched for only among the root's descendants.
      return new MasterPassActivityBinding((LinearLayout) rootView, embedded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
