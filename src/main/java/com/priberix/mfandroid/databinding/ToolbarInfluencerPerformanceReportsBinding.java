/*
 * Binds the toolbar_influencer_performance_reports layout, whose root is itself a Toolbar, to that
 * toolbar and its OSTextView title. inflate creates the view tree and passes it to bind. bind
 * needs only the title lookup to succeed before it wraps the root.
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

public final class ToolbarInfluencerPerformanceReportsBinding implements ViewBinding {
  /**
   * rootView and toolbar end up as the same Toolbar instance.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final OSTextView titleTV;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarInfluencerPerformanceReportsBinding(@NonNull Toolbar rootView,
      @NonNull OSTextView titleTV, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarInfluencerPerformanceReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarInfluencerPerformanceReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_influencer_performance_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarInfluencerPerformanceReportsBinding bind(@NonNull View rootView) {
    // Set before the lookup so the code after the labeled block can name the view that was not
    // found. Here only titleTV can fail.
    int id;
    missingId: {
      id = R.id.titleTV;
      OSTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Taken from the root, not searched for, so a root that is not a Toolbar throws
      // ClassCastException, and only after the title has been found.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarInfluencerPerformanceReportsBinding((Toolbar) rootView, titleTV, toolbar);
    }
    // Example: a layout without titleTV leaves id at R.id.titleTV, and the NullPointerException
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
