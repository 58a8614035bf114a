/*
 * Wraps one inflated countdown_view hierarchy, exposing its ConstraintLayout root and four child
 * views as final fields. Both inflate overloads end in bind, which can also take a root inflated
 * elsewhere. bind looks up each child in a fixed order and throws a NullPointerException naming
 * the first id it cannot find. The constructor is private and only bind calls it, so every
 * instance holds all four views.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.view.countdownview.ShockingDealsCountdownView;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.imageview.ShapeableImageView;

// This class represents the binding for the countdown_view XML layout
public final class CountdownViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  // Views in the countdown_view layout
  @NonNull
  public final ShapeableImageView ivBackgroundImage;

  @NonNull
  public final AppCompatImageView neonIV;

  @NonNull
  public final ShockingDealsCountdownView superDealCountdownView;

  @NonNull
  public final OSTextView tvCountdownMessage;

  // Constructor to initialize the binding object
  private CountdownViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivBackgroundImage, @NonNull AppCompatImageView neonIV,
      @NonNull ShockingDealsCountdownView superDealCountdownView,
      @NonNull OSTextView tvCountdownMessage) {
    this.rootView = rootView;
    this.ivBackgroundImage = ivBackgroundImage;
    this.neonIV = neonIV;
    this.superDealCountdownView = superDealCountdownView;
    this.tvCountdownMessage = tvCountdownMessage;
  }

  // Returns the root view of the inflated layout
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // Inflates the layout using a LayoutInflater
  @NonNull
  public static CountdownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // Inflates the layout using a LayoutInflater, parent view group, and flag for attaching to parent
  @NonNull
  public static CountdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so a null parent is fine as long as attachToParent is false.
    View root = inflater.inflate(R.layout.countdown_view, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  // Binds the layout views to their respective IDs in the code
  @NonNull
  public static CountdownViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id set to the first missing
    // view. For example, if neonIV is absent the checks stop there and the message names neonIV's
    // resource; the countdown view and message text are never looked up.
    missingId:
    {
      id = R.id.ivBackgroundImage;
      ShapeableImageView ivBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundImage == null) {
        break missingId;
      }

      id = R.id.neonIV;
      AppCompatImageView neonIV = ViewBindings.findChildViewById(rootView, id);
      if (neonIV == null) {
        break missingId;
      }

      id = R.id.super_deal_countdown_view;
      ShockingDealsCountdownView superDealCountdownView = ViewBindings.findChildViewById(rootView, id);
      if (superDealCountdownView == null) {
        break missingId;
      }

      id = R.id.tv_countdown_message;
      OSTextView tvCountdownMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownMessage == null) {
        break missingId;
      }

      // The cast assumes rootView is the ConstraintLayout root of countdown_view; any other root
      // type fails here with a ClassCastException.
      return new CountdownViewBinding((ConstraintLayout) rootView, ivBackgroundImage, neonIV, superDealCountdownView, tvCountdownMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
