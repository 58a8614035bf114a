/*
 * Wraps the gift_finder_fragment layout, a LinearLayout root with a single WebView giftFinderWV.
 * Both inflate overloads end in bind, which looks the WebView up and either returns the binding or
 * throws NullPointerException naming the missing id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class GiftFinderFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView giftFinderWV;

  private GiftFinderFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull WebView giftFinderWV) {
    this.rootView = rootView;
    this.giftFinderWV = giftFinderWV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftFinderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftFinderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView attaches it afterward only if requested, throwing on a null
    // parent.
    View root = inflater.inflate(R.layout.gift_finder_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftFinderFragmentBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.giftFinderWV;
      WebView giftFinderWV = rootView.findViewById(id);
      if (giftFinderWV == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new GiftFinderFragmentBinding((LinearLayout) rootView, giftFinderWV);
    }
    // Only reachable by the break above, so id here is always R.id.giftFinderWV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
