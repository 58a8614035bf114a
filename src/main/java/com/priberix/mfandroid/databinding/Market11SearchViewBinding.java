/*
 * Wraps the market11_search_view layout, whose root is a CardView, and exposes its clear icon,
 * text field and search icon as typed fields. The inflate overloads build the view tree and hand
 * its root to bind, which looks the children up by id and throws, naming the first one that is
 * missing.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSEditText;

public final class Market11SearchViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView clearIV;

  /**
   * Same object as rootView: bind passes the root for both, so this field is the CardView that
   * getRoot returns.
   */
  @NonNull
  public final CardView searchCV;

  @NonNull
  public final OSEditText searchET;

  @NonNull
  public final ImageView searchIV;

  private Market11SearchViewBinding(@NonNull CardView rootView, @NonNull ImageView clearIV,
      @NonNull CardView searchCV, @NonNull OSEditText searchET, @NonNull ImageView searchIV) {
    this.rootView = rootView;
    this.clearIV = clearIV;
    this.searchCV = searchCV;
    this.searchET = searchET;
    this.searchIV = searchIV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static Market11SearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Market11SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the card root that bind casts;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.market11_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Market11SearchViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    missingId: {
      id = R.id.clearIV;
      ImageView clearIV = rootView.findViewById(id);
      if (clearIV == null) {
        break missingId;
      }

      // Not looked up by id, because the root itself is this card. The cast throws
      // ClassCastException for a non-CardView root before searchET or searchIV are checked. id
      // still holds clearIV here, which cannot cause a wrong report, because no break happens
      // until id is reassigned.
      CardView searchCV = (CardView) rootView;

      id = R.id.searchET;
      OSEditText searchET = rootView.findViewById(id);
      if (searchET == null) {
        break missingId;
      }

      id = R.id.searchIV;
      ImageView searchIV = rootView.findViewById(id);
      if (searchIV == null) {
        break missingId;
      }

      return new Market11SearchViewBinding((CardView) rootView, clearIV, searchCV, searchET,
          searchIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
