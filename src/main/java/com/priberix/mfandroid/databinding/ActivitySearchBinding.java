/*
 * Holds typed references to the views of the activity_search layout so callers avoid repeated
 * lookups. inflate builds the layout and hands the root to bind, which looks up each required
 * child by id and builds the binding; the root must be a LinearLayout or the cast fails. The first
 * missing id stops the lookup and is reported by resource name in a NullPointerException, so the
 * layout and these fields must stay in step.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.ClearableEditText;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final View closeView;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final ClearableEditText searchEditText;

  @NonNull
  public final RecyclerView searchPageRV;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImageView,
      @NonNull View closeView, @NonNull Button searchButton,
      @NonNull ClearableEditText searchEditText, @NonNull RecyclerView searchPageRV) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.closeView = closeView;
    this.searchButton = searchButton;
    this.searchEditText = searchEditText;
    this.searchPageRV = searchPageRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so here parent only supplies layout params; the
    // view is added to parent by hand below when asked.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the missing view's id,
    // and only a complete set of views reaches the return.
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = (ImageView) rootView.findViewById(id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.closeView;
      View closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.searchButton;
      Button searchButton = (Button) rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      ClearableEditText searchEditText = (ClearableEditText) rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchPageRV;
      RecyclerView searchPageRV = (RecyclerView) rootView.findViewById(id);
      if (searchPageRV == null) {
        break missingId;
      }

      return new ActivitySearchBinding((LinearLayout) rootView, backImageView, closeView,
          searchButton, searchEditText, searchPageRV);
    }
    // Turns the numeric id into its resource name, such as the entry for backImageView, so the
    // error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
