/*
 * Holds typed references to the views of the home_search_bar layout: a FrameLayout root with a
 * LinearLayout, an OSTextView and an ImageView inside it. Callers either inflate the layout
 * through one of the two inflate overloads, both of which end in bind, or pass an already inflated
 * tree straight to bind. bind looks up each child by id and builds the immutable holder, or throws
 * if any child is absent.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class HomeSearchBarBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout homePageSearchBoxLL;

  @NonNull
  public final OSTextView homePageSearchBoxTV;

  @NonNull
  public final ImageView imageView;

  private HomeSearchBarBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout homePageSearchBoxLL, @NonNull OSTextView homePageSearchBoxTV,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.homePageSearchBoxLL = homePageSearchBoxLL;
    this.homePageSearchBoxTV = homePageSearchBoxTV;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is never
   * attached anywhere.
   */
  @NonNull
  public static HomeSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lets the inflater build matching layout params here, because
    // attachment is done separately below. Calling with attachToParent true and a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.home_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // view in this fixed order, and the message below reports that view.
    missingId: {
      id = R.id.homePageSearchBoxLL;
      LinearLayout homePageSearchBoxLL = rootView.findViewById(id);
      if (homePageSearchBoxLL == null) {
        break missingId;
      }

      id = R.id.homePageSearchBoxTV;
      OSTextView homePageSearchBoxTV = rootView.findViewById(id);
      if (homePageSearchBoxTV == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new HomeSearchBarBinding((FrameLayout) rootView, homePageSearchBoxLL,
          homePageSearchBoxTV, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
