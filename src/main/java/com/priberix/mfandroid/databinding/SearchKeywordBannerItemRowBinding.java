/*
 * Binds a banner item row layout whose LinearLayout root holds one ImageView. Inflate passes its
 * root to bind, which finds the image or throws with its resource name.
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

public final class SearchKeywordBannerItemRowBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final ImageView ivKeywordBannerItem;

private SearchKeywordBannerItemRowBinding(@NonNull LinearLayout rootView,
    @NonNull ImageView ivKeywordBannerItem) {
  this.rootView = rootView;
  this.ivKeywordBannerItem = ivKeywordBannerItem;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static SearchKeywordBannerItemRowBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static SearchKeywordBannerItemRowBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Parent is used for layout params only; the row is added to it afterward when attachToParent is
  // true.
  View root = inflater.inflate(R.layout.search_keyword_banner_item_row, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static SearchKeywordBannerItemRowBinding bind(@NonNull View rootView) {
  int id;
  // With a single lookup, the ID in any error message is always iv_keyword_banner_item.
  missingId: {
    id = R.id.iv_keyword_banner_item;
    ImageView ivKeywordBannerItem = rootView.findViewById(id);
    if (ivKeywordBannerItem == null) {
      break missingId;
    }

    // The ImageView may sit at any depth under the root; the root itself must be a LinearLayout or
    // the cast throws.
    return new SearchKeywordBannerItemRowBinding((LinearLayout) rootView, ivKeywordBannerItem);
  }
  // Only a missing image view reaches this point.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
