/*
 * Binds the tab_installment_layout layout, exposing its RelativeLayout root, a bottom LinearLayout
 * and a ListView. inflate builds the tree, optionally attaches it to the parent, and delegates to
 * bind. bind finds bottomLayout and listView by ID and reuses the root as installmentTabLayout. A
 * missing child produces a NullPointerException naming that child's resource.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class TabInstallmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Set from the root in bind rather than by lookup, so it is the same view getRoot returns.
   */
  @NonNull
  public final RelativeLayout installmentTabLayout;

  @NonNull
  public final ListView listView;

  private TabInstallmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull RelativeLayout installmentTabLayout,
      @NonNull ListView listView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.installmentTabLayout = installmentTabLayout;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabInstallmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabInstallmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs the root's layout params; attachment happens through
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_installment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabInstallmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // bottomLayout is checked before the root cast and listView after it. With a wrong root type
    // and bottomLayout present, the cast fails first; a missing bottomLayout is reported before
    // the cast runs.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = rootView.findViewById(R.id.bottomLayout);
      if (bottomLayout == null) {
        break missingId;
      }

      RelativeLayout installmentTabLayout = (RelativeLayout) rootView;

      id = R.id.listView;
      ListView listView = rootView.findViewById(R.id.listView);
      if (listView == null) {
        break missingId;
      }

      return new TabInstallmentLayoutBinding((RelativeLayout) rootView, bottomLayout, installmentTabLayout, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
