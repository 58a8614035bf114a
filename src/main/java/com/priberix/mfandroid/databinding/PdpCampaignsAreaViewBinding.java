/*
 * Binds the pdp_campaigns_area_view layout: a ConstraintLayout root with a campaigns RecyclerView,
 * a title text, and a ConstraintLayout registered under shipmentContainerCL. inflate produces the
 * root and hands it to bind. bind resolves the three children and throws a NullPointerException
 * naming the first absent id instead of returning a partial binding.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class PdpCampaignsAreaViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The list view for campaigns; this class only stores the reference, so its adapter has to come
   * from the code that uses the binding.
   */
  @NonNull
  public final RecyclerView campaignsRV;

  @NonNull
  public final OSTextView campaignsTitleTV;

  @NonNull
  public final ConstraintLayout shipmentContainerCL;

  private PdpCampaignsAreaViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView campaignsRV, @NonNull OSTextView campaignsTitleTV,
      @NonNull ConstraintLayout shipmentContainerCL) {
    this.rootView = rootView;
    this.campaignsRV = campaignsRV;
    this.campaignsTitleTV = campaignsTitleTV;
    this.shipmentContainerCL = shipmentContainerCL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpCampaignsAreaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpCampaignsAreaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pdp_campaigns_area_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpCampaignsAreaViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Three lookups run in the order campaignsRV, campaignsTitleTV, shipmentContainerCL. For a
    // root with no children the first lookup already fails, and the message names campaignsRV.
    missingId: {
      id = R.id.campaignsRV;
      RecyclerView campaignsRV = ViewBindings.findChildViewById(rootView, id);
      if (campaignsRV == null) {
        break missingId;
      }

      id = R.id.campaignsTitleTV;
      OSTextView campaignsTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (campaignsTitleTV == null) {
        break missingId;
      }

      id = R.id.shipmentContainerCL;
      ConstraintLayout shipmentContainerCL = ViewBindings.findChildViewById(rootView, id);
      if (shipmentContainerCL == null) {
        break missingId;
      }

      // All three children exist by this point, so only the cast of the root to ConstraintLayout
      // can still fail.
      return new PdpCampaignsAreaViewBinding((ConstraintLayout) rootView, campaignsRV,
          campaignsTitleTV, shipmentContainerCL);
    }
    // Resolves the int held in id to its resource name, so the exception text reads as an id name,
    // not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
