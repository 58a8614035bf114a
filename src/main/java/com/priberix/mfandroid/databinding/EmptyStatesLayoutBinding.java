/*
 * Binds the empty_states_layout, a RelativeLayout root holding an image, two text views and a
 * button. The root is also exposed as emptyStatesRL. Every path, whether one of the inflate
 * overloads or a direct call with an existing root, goes through bind. bind resolves the four
 * children in order and throws on the first missing one, so a returned binding always has all
 * fields set.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class EmptyStatesLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HelveticaTextView emptyStatesDetailText;

  @NonNull
  public final ImageView emptyStatesIV;

  @NonNull
  public final RelativeLayout emptyStatesRL;

  @NonNull
  public final HelveticaTextView emptyStatesText;

  @NonNull
  public final HelveticaButton enterBtn;

  private EmptyStatesLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull HelveticaTextView emptyStatesDetailText, @NonNull ImageView emptyStatesIV,
      @NonNull RelativeLayout emptyStatesRL, @NonNull HelveticaTextView emptyStatesText,
      @NonNull HelveticaButton enterBtn) {
    this.rootView = rootView;
    this.emptyStatesDetailText = emptyStatesDetailText;
    this.emptyStatesIV = emptyStatesIV;
    this.emptyStatesRL = emptyStatesRL;
    this.emptyStatesText = emptyStatesText;
    this.enterBtn = enterBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStatesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStatesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed to false keeps bind working on the new root itself. The
    // manual addView afterwards means passing true with a null parent fails.
    View root = inflater.inflate(R.layout.empty_states_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStatesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order detail text, image, main text, button. id is set just before each
    // one, so a missing image is reported as emptyStatesIV even when later views are also missing.
    missingId: {
      id = R.id.emptyStatesDetailText;
      HelveticaTextView emptyStatesDetailText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStatesDetailText == null) {
        break missingId;
      }

      id = R.id.emptyStatesIV;
      ImageView emptyStatesIV = ViewBindings.findChildViewById(rootView, id);
      if (emptyStatesIV == null) {
        break missingId;
      }

      // emptyStatesRL is the root cast to RelativeLayout, not a searched child, so it is always
      // present.
      RelativeLayout emptyStatesRL = (RelativeLayout) rootView;

      id = R.id.emptyStatesText;
      HelveticaTextView emptyStatesText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStatesText == null) {
        break missingId;
      }

      id = R.id.enterBtn;
      HelveticaButton enterBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterBtn == null) {
        break missingId;
      }

      return new EmptyStatesLayoutBinding((RelativeLayout) rootView, emptyStatesDetailText,
          emptyStatesIV, emptyStatesRL, emptyStatesText, enterBtn);
    }
    // Builds the exception message from the resource name of whichever id was last written.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
