/*
 * Holds the shake_popup layout's root LinearLayout and three LinearLayout children found by id,
 * giving callers typed fields instead of repeated lookups. inflate creates the tree detached,
 * attaches it to the parent only on request, and passes it to bind. bind checks helpLL,
 * makeSuggestionLL and reportProblemLL in that order and throws NullPointerException naming the
 * first id it cannot find, so a binding exists only when all three are present.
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

public final class ShakePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout helpLL;

  @NonNull
  public final LinearLayout makeSuggestionLL;

  @NonNull
  public final LinearLayout reportProblemLL;

  private ShakePopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout helpLL,
      @NonNull LinearLayout makeSuggestionLL, @NonNull LinearLayout reportProblemLL) {
    this.rootView = rootView;
    this.helpLL = helpLL;
    this.makeSuggestionLL = makeSuggestionLL;
    this.reportProblemLL = reportProblemLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShakePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShakePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so inflate returns the new root rather than parent; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.shake_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShakePopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.helpLL;
      LinearLayout helpLL = rootView.findViewById(id);
      if (helpLL == null) {
        break missingId;
      }

      id = R.id.makeSuggestionLL;
      LinearLayout makeSuggestionLL = rootView.findViewById(id);
      if (makeSuggestionLL == null) {
        break missingId;
      }

      id = R.id.reportProblemLL;
      LinearLayout reportProblemLL = rootView.findViewById(id);
      if (reportProblemLL == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException after all
      // three lookups pass.
      return new ShakePopupBinding((LinearLayout) rootView, helpLL, makeSuggestionLL,
          reportProblemLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
