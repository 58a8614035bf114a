/*
 * Binds the shadowless centered-title toolbar layout, a Toolbar root with one title text view
 * inside. Inflate routes every root through bind. Bind requires the title id among the root's
 * children and then treats the root as the Toolbar. The resulting holder exposes the title and the
 * Toolbar, and the Toolbar field and getRoot return the same view.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ToolbarTitleCenteredShadowlessBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final OSTextView titleTV;

  /**
   * Not a separate child: bind assigns the cast root to this field, so it equals rootView.
   */
  @NonNull
  public final Toolbar toolbarCenteredShadowless;

  private ToolbarTitleCenteredShadowlessBinding(@NonNull Toolbar rootView,
      @NonNull OSTextView titleTV, @NonNull Toolbar toolbarCenteredShadowless) {
    this.rootView = rootView;
    this.titleTV = titleTV;
    this.toolbarCenteredShadowless = toolbarCenteredShadowless;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTitleCenteredShadowlessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment; the caller places the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTitleCenteredShadowlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params while the addView below alone
    // decides attachment.
    View root = inflater.inflate(R.layout.toolbar_title_centered_shadowless, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTitleCenteredShadowlessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that was not found.
    int id;
    missingId: {
      // With a single lookup, a break can only happen here, so the message always names titleTV.
      id = R.id.titleTV;
      OSTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // A root that is not a Toolbar throws ClassCastException only after the title was found.
      Toolbar toolbarCenteredShadowless = (Toolbar) rootView;

      return new ToolbarTitleCenteredShadowlessBinding((Toolbar) rootView, titleTV,
          toolbarCenteredShadowless);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
