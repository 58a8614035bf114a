/*
 * Binds the three text views of the no-result search header layout to typed fields. The inflate
 * methods create the view tree and pass it to bind. bind looks up each text view by id and either
 * returns a binding holding all three or throws with the name of the first missing id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class SearchNoResultHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaTextView tvSearchNoResultHeaderSameResults;

  @NonNull
  public final HelveticaTextView tvSearchNoResultRecommendedText;

  @NonNull
  public final HelveticaTextView tvSearchNoResultSearchedText;

  private SearchNoResultHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaTextView tvSearchNoResultHeaderSameResults,
      @NonNull HelveticaTextView tvSearchNoResultRecommendedText,
      @NonNull HelveticaTextView tvSearchNoResultSearchedText) {
    this.rootView = rootView;
    this.tvSearchNoResultHeaderSameResults = tvSearchNoResultHeaderSameResults;
    this.tvSearchNoResultRecommendedText = tvSearchNoResultRecommendedText;
    this.tvSearchNoResultSearchedText = tvSearchNoResultSearchedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchNoResultHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchNoResultHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root; a non-null parent still
    // provides its layout parameters, and attaching happens below only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.search_no_result_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchNoResultHeaderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw, with id still holding the id that
    // failed; the three ids are checked in the order shown, so only the first missing one is
    // named.
    missingId: {
      id = R.id.tv_search_no_result_header_same_results;
      HelveticaTextView tvSearchNoResultHeaderSameResults = rootView.findViewById(id);
      if (tvSearchNoResultHeaderSameResults == null) {
        break missingId;
      }

      id = R.id.tv_search_no_result_recommended_text;
      HelveticaTextView tvSearchNoResultRecommendedText = rootView.findViewById(id);
      if (tvSearchNoResultRecommendedText == null) {
        break missingId;
      }

      id = R.id.tv_search_no_result_searched_text;
      HelveticaTextView tvSearchNoResultSearchedText = rootView.findViewById(id);
      if (tvSearchNoResultSearchedText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so bind throws ClassCastException if
      // given a root of another type.
      return new SearchNoResultHeaderLayoutBinding((LinearLayout) rootView, tvSearchNoResultHeaderSameResults, tvSearchNoResultRecommendedText, tvSearchNoResultSearchedText);
    }
    // Resolves the failed id to its package:type/entry name for the message; an id with no
    // resource makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
