/*
 * Holds typed references to the views of the easycep_main_fragment layout: a LinearLayout root
 * holding a toolbar, wrapped in its own ToolbarTitleCenteredBinding, and a WebView. Both inflate
 * overloads end in bind, which also accepts a root inflated elsewhere and resolves each child
 * once.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class EasycepMainFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarTitleCenteredBinding baseToolbar;

  @NonNull
  public final WebView easyCepWV;

  private EasycepMainFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarTitleCenteredBinding baseToolbar, @NonNull WebView easyCepWV) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.easyCepWV = easyCepWV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EasycepMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasycepMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so a given parent only supplies layout parameters. Attaching
    // happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.easycep_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasycepMainFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching. A break therefore leaves id naming the first
    // absent view, checking the toolbar before the WebView.
    missingId: {
      id = R.id.baseToolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      ToolbarTitleCenteredBinding binding_baseToolbar = ToolbarTitleCenteredBinding.bind(baseToolbar);

      id = R.id.easyCepWV;
      WebView easyCepWV = ViewBindings.findChildViewById(rootView, id);
      if (easyCepWV == null) {
        break missingId;
      }

      return new EasycepMainFragmentBinding((LinearLayout) rootView, binding_baseToolbar,
          easyCepWV);
    }
    // Reports the missing view by its resource name instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
