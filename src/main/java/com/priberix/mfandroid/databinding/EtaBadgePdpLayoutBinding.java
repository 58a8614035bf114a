/*
 * Binds the eta_badge_pdp_layout resource to typed fields: a FrameLayout root, two LinearLayout
 * containers and three OSTextView children whose IDs all end in PDP. The inflate overloads create
 * the root detached, attach it on request and hand it to bind. bind finds each child by ID in
 * order and throws, naming the first one that is missing. Because these IDs differ from
 * llTVSExists and the other badge IDs, bind succeeds only on a view that contains the PDP
 * variants.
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

public final class EtaBadgePdpLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llTVSExistsPDP;

  @NonNull
  public final OSTextView tvTVSDurationPDP;

  @NonNull
  public final OSTextView tvTVSRibbonExistsPDP;

  @NonNull
  public final OSTextView tvTVSRibbonNotExistsPDP;

  /**
   * A LinearLayout child found by ID, separate from the FrameLayout root that getRoot returns.
   */
  @NonNull
  public final LinearLayout tvTVSRootPDP;

  private EtaBadgePdpLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llTVSExistsPDP, @NonNull OSTextView tvTVSDurationPDP,
      @NonNull OSTextView tvTVSRibbonExistsPDP, @NonNull OSTextView tvTVSRibbonNotExistsPDP,
      @NonNull LinearLayout tvTVSRootPDP) {
    this.rootView = rootView;
    this.llTVSExistsPDP = llTVSExistsPDP;
    this.tvTVSDurationPDP = tvTVSDurationPDP;
    this.tvTVSRibbonExistsPDP = tvTVSRibbonExistsPDP;
    this.tvTVSRibbonNotExistsPDP = tvTVSRibbonNotExistsPDP;
    this.tvTVSRootPDP = tvTVSRootPDP;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EtaBadgePdpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no parent-derived layout params, so the caller must add getRoot()
    // to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EtaBadgePdpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the optional attach happens once, via addView, and with
    // attachToParent true a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.eta_badge_pdp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EtaBadgePdpLayoutBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // The order is llTVSExistsPDP, tvTVSDurationPDP, the two ribbon texts, then tvTVSRootPDP;
      // the first null ends the search and leaves its ID in id.
      id = R.id.llTVSExistsPDP;
      LinearLayout llTVSExistsPDP = ViewBindings.findChildViewById(rootView, id);
      if (llTVSExistsPDP == null) {
        break missingId;
      }

      id = R.id.tvTVSDurationPDP;
      OSTextView tvTVSDurationPDP = ViewBindings.findChildViewById(rootView, id);
      if (tvTVSDurationPDP == null) {
        break missingId;
      }

      id = R.id.tvTVSRibbonExistsPDP;
      OSTextView tvTVSRibbonExistsPDP = ViewBindings.findChildViewById(rootView, id);
      if (tvTVSRibbonExistsPDP == null) {
        break missingId;
      }

      id = R.id.tvTVSRibbonNotExistsPDP;
      OSTextView tvTVSRibbonNotExistsPDP = ViewBindings.findChildViewById(rootView, id);
      if (tvTVSRibbonNotExistsPDP == null) {
        break missingId;
      }

      id = R.id.tvTVSRootPDP;
      LinearLayout tvTVSRootPDP = ViewBindings.findChildViewById(rootView, id);
      if (tvTVSRootPDP == null) {
        break missingId;
      }

      return new EtaBadgePdpLayoutBinding((FrameLayout) rootView, llTVSExistsPDP, tvTVSDurationPDP,
          tvTVSRibbonExistsPDP, tvTVSRibbonNotExistsPDP, tvTVSRootPDP);
    }
    // For example, a missing tvTVSDurationPDP yields a message ending in a name of the form
    // package:id/tvTVSDurationPDP.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
