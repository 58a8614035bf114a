/*
 * Holds typed references to the sort type row layout: a ConstraintLayout root with a checkbox
 * image and a label. Both inflate methods end in bind, which finds ivCheckbox and then tvLabel by
 * id and throws on the first one absent. A built binding therefore always has both views set.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class InfluencerAdsSortTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain ImageView. Nothing here sets a checked state on it, so any change of its image is done
   * by callers.
   */
  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final OSTextView tvLabel;

  private InfluencerAdsSortTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckbox, @NonNull OSTextView tvLabel) {
    this.rootView = rootView;
    this.ivCheckbox = ivCheckbox;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfluencerAdsSortTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfluencerAdsSortTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the row root itself. Attaching is done below,
    // and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.influencer_ads_sort_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfluencerAdsSortTypeItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_checkbox;
      ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_label;
      OSTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new InfluencerAdsSortTypeItemBinding((ConstraintLayout) rootView, ivCheckbox, tvLabel);
    }
    // For example, a row with a checkbox but no tv_label leaves id at R.id.tv_label, so the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
