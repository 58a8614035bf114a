/*
 * Wraps the view tree of the influencer_invoice_list_fragment layout and keeps typed references to
 * eleven of its children plus the ConstraintLayout root. The inflate overloads build the tree from
 * the layout resource, optionally add it to a parent, then delegate to bind. bind resolves each
 * child by ID in a fixed order and either constructs the holder or throws, naming the first ID it
 * could not find. The baseToolbar child is not stored as a view; it is kept as a
 * ToolbarTitleCenteredBinding built around it.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class InfluencerInvoiceListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout IBANLayout;

  @NonNull
  public final ToolbarTitleCenteredBinding baseToolbar;

  @NonNull
  public final TextView emptyInfoTextView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final FrameLayout flAlertViewArea;

  @NonNull
  public final LinearLayout ibanInfoLayout;

  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final LinearLayout recordedIBAN;

  @NonNull
  public final RecyclerView rvInvoices;

  @NonNull
  public final OSTextView tvIban;

  @NonNull
  public final OSTextView tvIbanInfo;

  /**
   * Private, so instances come only from bind, and only after all eleven lookups have returned
   * views; nothing is checked here.
   */
  private InfluencerInvoiceListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout IBANLayout, @NonNull ToolbarTitleCenteredBinding baseToolbar,
      @NonNull TextView emptyInfoTextView, @NonNull LinearLayout emptyLayout,
      @NonNull FrameLayout flAlertViewArea, @NonNull LinearLayout ibanInfoLayout,
      @NonNull ConstraintLayout listLayout, @NonNull LinearLayout recordedIBAN,
      @NonNull RecyclerView rvInvoices, @NonNull OSTextView tvIban, @NonNull OSTextView tvIbanInfo) {
    this.rootView = rootView;
    this.IBANLayout = IBANLayout;
    this.baseToolbar = baseToolbar;
    this.emptyInfoTextView = emptyInfoTextView;
    this.emptyLayout = emptyLayout;
    this.flAlertViewArea = flAlertViewArea;
    this.ibanInfoLayout = ibanInfoLayout;
    this.listLayout = listLayout;
    this.recordedIBAN = recordedIBAN;
    this.rvInvoices = rvInvoices;
    this.tvIban = tvIban;
    this.tvIbanInfo = tvIbanInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfluencerInvoiceListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root has no container to build layout params against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfluencerInvoiceListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because with true LayoutInflater would return the parent
    // instead of the inflated root, and bind must receive the root. Attaching happens separately
    // below via addView.
    View root = inflater.inflate(R.layout.influencer_invoice_list_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfluencerInvoiceListFragmentBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it still holds the ID of the view that was
    // not found.
    int id;
    // Any missing view breaks out of this labeled block to the error path; reaching the return
    // means every lookup succeeded.
    missingId: {
      id = R.id.IBANLayout;
      // findChildViewById is generic, so a view with this ID but of another class fails the
      // implicit cast with ClassCastException instead of yielding null.
      ConstraintLayout IBANLayout = ViewBindings.findChildViewById(rootView, id);
      if (IBANLayout == null) {
        break missingId;
      }

      id = R.id.baseToolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // Built as soon as the toolbar view is found; if a later lookup fails, this nested holder is
      // dropped.
      ToolbarTitleCenteredBinding binding_baseToolbar = ToolbarTitleCenteredBinding.bind(baseToolbar);

      id = R.id.emptyInfoTextView;
      TextView emptyInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyInfoTextView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.fl_alert_view_area;
      FrameLayout flAlertViewArea = ViewBindings.findChildViewById(rootView, id);
      if (flAlertViewArea == null) {
        break missingId;
      }

      id = R.id.ibanInfoLayout;
      LinearLayout ibanInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (ibanInfoLayout == null) {
        break missingId;
      }

      id = R.id.listLayout;
      ConstraintLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.recordedIBAN;
      LinearLayout recordedIBAN = ViewBindings.findChildViewById(rootView, id);
      if (recordedIBAN == null) {
        break missingId;
      }

      id = R.id.rv_invoices;
      RecyclerView rvInvoices = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoices == null) {
        break missingId;
      }

      id = R.id.tv_iban;
      OSTextView tvIban = ViewBindings.findChildViewById(rootView, id);
      if (tvIban == null) {
        break missingId;
      }

      id = R.id.tv_iban_info;
      OSTextView tvIbanInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvIbanInfo == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new InfluencerInvoiceListFragmentBinding((ConstraintLayout) rootView, IBANLayout,
          binding_baseToolbar, emptyInfoTextView, emptyLayout, flAlertViewArea, ibanInfoLayout,
          listLayout, recordedIBAN, rvInvoices, tvIban, tvIbanInfo);
    }
    // getResourceName returns the package:type/entry form. For example, if only rv_invoices is
    // absent, the first eight lookups pass, id stops at R.id.rv_invoices and the message ends in
    // id/rv_invoices.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
