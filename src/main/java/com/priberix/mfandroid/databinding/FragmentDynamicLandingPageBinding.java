/*
 * Binds fragment_dynamic_landing_page, whose FrameLayout root holds one required RecyclerView
 * exposed as rvDynamicLandingPage. inflate builds the tree detached, attaches it only on request,
 * and passes it to bind. bind looks up that single id and throws NullPointerException naming it
 * when it is absent.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class FragmentDynamicLandingPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvDynamicLandingPage;

  private FragmentDynamicLandingPageBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvDynamicLandingPage) {
    this.rootView = rootView;
    this.rvDynamicLandingPage = rvDynamicLandingPage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dynamic_landing_page, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicLandingPageBinding bind(@NonNull View rootView) {
    // With a single required view no labeled block is needed; the id is kept in a local only for
    // the error message.
    int id = R.id.rvDynamicLandingPage;
    RecyclerView rvDynamicLandingPage = ViewBindings.findChildViewById(rootView, id);
    if (rvDynamicLandingPage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout's root is not a FrameLayout.
    return new FragmentDynamicLandingPageBinding((FrameLayout) rootView, rvDynamicLandingPage);
  }
}
