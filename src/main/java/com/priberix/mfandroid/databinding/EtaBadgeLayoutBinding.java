/*
 * Binds the ETA badge layout: a FrameLayout root holding two LinearLayout containers and three
 * OSTextView children. Both inflate overloads inflate the root detached, add it to parent if
 * asked, and pass it to bind. bind looks up the five children by ID in a fixed order, stops at the
 * first one that is absent and throws with its resource name. The FrameLayout cast happens only
 * when all five are present.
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
import com.priberix.mfandroid.widget.OSTextView;

public final class EtaBadgeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llTVSExists;

  @NonNull
  public final OSTextView tvTVSDuration;

  @NonNull
  public final OSTextView tvTVSRibbonExists;

  @NonNull
  public final OSTextView tvTVSRibbonNotExists;

  /**
   * Despite its prefix, this is a LinearLayout found by ID among the root's descendants, not the
   * FrameLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout tvTVSRoot;

  private EtaBadgeLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llTVSExists,
      @NonNull OSTextView tvTVSDuration, @NonNull OSTextView tvTVSRibbonExists,
      @NonNull OSTextView tvTVSRibbonNotExists, @NonNull LinearLayout tvTVSRoot) {
    this.rootView = rootView;
    this.llTVSExists = llTVSExists;
    this.tvTVSDuration = tvTVSDuration;
    this.tvTVSRibbonExists = tvTVSRibbonExists;
    this.tvTVSRibbonNotExists = tvTVSRibbonNotExists;
    this.tvTVSRoot = tvTVSRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EtaBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EtaBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the root is added exactly once,
    // by addView below; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.eta_badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EtaBadgeLayoutBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // The tvTVSRoot container is looked up last, so a layout missing both it and llTVSExists
      // reports llTVSExists.
      id = R.id.llTVSExists;
      LinearLayout llTVSExists = ViewBindings.findChildViewById(rootView, id);
      if (llTVSExists == null) {
        break missingId;
      }

      id = R.id.tvTVSDuration;
      OSTextView tvTVSDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTVSDuration == null) {
        break missingId;
      }

      id = R.id.tvTVSRibbonExists;
      OSTextView tvTVSRibbonExists = ViewBindings.findChildViewById(rootView, id);
      if (tvTVSRibbonExists == null) {
        break missingId;
      }

      id = R.id.tvTVSRibbonNotExists;
      OSTextView tvTVSRibbonNotExists = ViewBindings.findChildViewById(rootView, id);
      if (tvTVSRibbonNotExists == null) {
        break missingId;
      }

      id = R.id.tvTVSRoot;
      LinearLayout tvTVSRoot = ViewBindings.findChildViewById(rootView, id);
      if (tvTVSRoot == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout throws ClassCastException here, after all
      // lookups have passed.
      return new EtaBadgeLayoutBinding((FrameLayout) rootView, llTVSExists, tvTVSDuration,
          tvTVSRibbonExists, tvTVSRibbonNotExists, tvTVSRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
