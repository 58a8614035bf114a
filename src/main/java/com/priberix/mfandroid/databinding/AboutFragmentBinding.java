/*
 * Binds the about_fragment layout: a ConstraintLayout root with a rating button, a WebView, and a
 * toolbar that is itself wrapped in a ToolbarBinding. bind checks the button first, then finds the
 * toolbar view and binds it through ToolbarBinding.bind, then checks the web view. A complete
 * binding therefore also holds a nested binding for the toolbar children.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSButton;

public final class AboutFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSButton btRateAboutFragment;

  /**
   * Holds a binding object, not a View, so the toolbar's own children are reached through this
   * field's members.
   */
  @NonNull
  public final ToolbarBinding tbAboutFragment;

  @NonNull
  public final WebView webViewAboutFragment;

  private AboutFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSButton btRateAboutFragment, @NonNull ToolbarBinding tbAboutFragment,
      @NonNull WebView webViewAboutFragment) {
    this.rootView = rootView;
    this.btRateAboutFragment = btRateAboutFragment;
    this.tbAboutFragment = tbAboutFragment;
    this.webViewAboutFragment = webViewAboutFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView attaches the root afterward when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.about_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btRateAboutFragment;
      OSButton btRateAboutFragment = rootView.findViewById(id);
      if (btRateAboutFragment == null) {
        break missingId;
      }

      id = R.id.tbAboutFragment;
      // Only the toolbar's container view is checked here. Its children are checked by
      // ToolbarBinding.bind on the next line.
      View tbAboutFragment = rootView.findViewById(id);
      if (tbAboutFragment == null) {
        break missingId;
      }
      // This runs before the web view lookup, so any problem inside the toolbar surfaces from that
      // nested bind even if webViewAboutFragment is also absent.
      ToolbarBinding binding_tbAboutFragment = ToolbarBinding.bind(tbAboutFragment);

      id = R.id.webViewAboutFragment;
      WebView webViewAboutFragment = rootView.findViewById(id);
      if (webViewAboutFragment == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only once all three lookups have passed.
      return new AboutFragmentBinding((ConstraintLayout) rootView, btRateAboutFragment,
          binding_tbAboutFragment, webViewAboutFragment);
    }
    // id holds whichever of the three ids failed, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
