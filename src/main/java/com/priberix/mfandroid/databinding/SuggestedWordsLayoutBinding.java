/*
 * Binds the suggested_words_layout layout, whose LinearLayout root contains a second LinearLayout,
 * suggestedWordsLL. inflate turns the layout resource into views, adds the root to a parent only
 * when asked, and calls bind. bind finds suggestedWordsLL by ID or throws a NullPointerException
 * carrying that ID's resource name.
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

public final class SuggestedWordsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout suggestedWordsLL;

  private SuggestedWordsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout suggestedWordsLL) {
    this.rootView = rootView;
    this.suggestedWordsLL = suggestedWordsLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestedWordsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestedWordsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.suggested_words_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestedWordsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.suggestedWordsLL;
      // findViewById also checks the root itself, so this succeeds when the root carries this ID
      // as well as when a descendant does.
      LinearLayout suggestedWordsLL = rootView.findViewById(R.id.suggestedWordsLL);
      if (suggestedWordsLL == null) {
        break missingId;
      }

      // The root is cast only after the lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-ID message.
      return new SuggestedWordsLayoutBinding((LinearLayout) rootView, suggestedWordsLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
