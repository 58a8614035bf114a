/*
 * Wraps a best_selling_custom_tab layout and exposes its image, its text view and its top
 * LinearLayout as fields. inflate builds the tree and passes it to bind. bind finds the two
 * children by id, in order, and throws naming the first one missing.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class BestSellingCustomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabimage;

  @NonNull
  public final HelveticaTextView tabtext;

  /**
   * Same object as rootView: bind casts the root itself rather than looking it up by id, so no
   * missing-id check applies to it.
   */
  @NonNull
  public final LinearLayout titletab;

  private BestSellingCustomTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabimage,
      @NonNull HelveticaTextView tabtext, @NonNull LinearLayout titletab) {
    this.rootView = rootView;
    this.tabimage = tabimage;
    this.tabtext = tabtext;
    this.titletab = titletab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BestSellingCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BestSellingCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params; the view is added
    // below if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.best_selling_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BestSellingCustomTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tabimage;
      ImageView tabimage = rootView.findViewById(id);
      if (tabimage == null) {
        break missingId;
      }

      id = R.id.tabtext;
      HelveticaTextView tabtext = rootView.findViewById(id);
      if (tabtext == null) {
        break missingId;
      }

      // Casting the root a second time gives titletab; a root that is not a LinearLayout throws
      // ClassCastException at this line.
      LinearLayout titletab = (LinearLayout) rootView;

      return new BestSellingCustomTabBinding((LinearLayout) rootView, tabimage, tabtext, titletab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
