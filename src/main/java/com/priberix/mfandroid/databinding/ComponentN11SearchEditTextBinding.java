/*
 * Binds the merge layout component_n11_search_edit_text into a parent view: inflate adds the
 * layout's views straight to the parent, then bind looks up the N11TextInputEditText and the two
 * ImageViews under it. The parent serves as the root, so getRoot returns the view the caller
 * passed in, not a view from the layout.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11TextInputEditText;

import java.util.Objects;

/**
 * Binds component_n11_search_edit_text, a merge layout whose views go into the N11SearchEditText
 * itself.
 */
public final class ComponentN11SearchEditTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final N11TextInputEditText etInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseBackground;

  /**
   * Private: bind is the only caller, and it passes three views it has already checked for null.
   */
  private ComponentN11SearchEditTextBinding(@NonNull View rootView,
      @NonNull N11TextInputEditText etInput, @NonNull ImageView ivClose,
      @NonNull ImageView ivCloseBackground) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.ivCloseBackground = ivCloseBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is a merge: its views go straight into parent, which is then the root.
   */
  @NonNull
  public static ComponentN11SearchEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflating a merge layout needs a parent to attach to; this check makes a null parent fail
    // with a named NullPointerException first.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.component_n11_search_edit_text, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentN11SearchEditTextBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id, so a missing view is named in the error.
    int id;
    missingId: {
      id = R.id.etInput;
      // The found view is cast to the field type, so a view of another class under etInput in the
      // layout throws ClassCastException here.
      N11TextInputEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCloseBackground;
      ImageView ivCloseBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBackground == null) {
        break missingId;
      }

      return new ComponentN11SearchEditTextBinding(rootView, etInput, ivClose, ivCloseBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
