/*
 * Binds a cell whose RelativeLayout root holds a single RecyclerView, exposed as a final field so
 * callers can configure it. bind resolves that one ID and either returns the binding or throws
 * NullPointerException naming the missing ID.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class MainStoryBannerAreaCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvMainStoryBannerCell;

  private MainStoryBannerAreaCellBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvMainStoryBannerCell) {
    this.rootView = rootView;
    this.rvMainStoryBannerCell = rvMainStoryBannerCell;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainStoryBannerAreaCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainStoryBannerAreaCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached against parent so the layout params suit it. The view is added only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.main_story_banner_area_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainStoryBannerAreaCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, the labelled block has one exit: a null RecyclerView breaks to the
    // error path, otherwise the cast root and the list are stored.
    missingId: {
      id = R.id.rvMainStoryBannerCell;
      RecyclerView rvMainStoryBannerCell = rootView.findViewById(id);
      if (rvMainStoryBannerCell == null) {
        break missingId;
      }

      return new MainStoryBannerAreaCellBinding((RelativeLayout) rootView, rvMainStoryBannerCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
