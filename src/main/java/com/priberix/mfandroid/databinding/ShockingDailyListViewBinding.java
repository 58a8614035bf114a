/*
 * Binds the shocking_daily_list_view layout, a LinearLayout root containing a RecyclerView, to two
 * public fields. inflate builds the tree and calls bind, which uses the root directly and looks up
 * only the RecyclerView by id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class ShockingDailyListViewBinding implements ViewBinding {
  /**
   * rootView and shockingDailyLayout hold the same object, set from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout shockingDailyLayout;

  @NonNull
  public final RecyclerView shockingDailyList;

  private ShockingDailyListViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout shockingDailyLayout, @NonNull RecyclerView shockingDailyList) {
    this.rootView = rootView;
    this.shockingDailyLayout = shockingDailyLayout;
    this.shockingDailyList = shockingDailyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShockingDailyListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShockingDailyListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shocking_daily_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShockingDailyListViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another class throws ClassCastException
      // before the list is searched.
      LinearLayout shockingDailyLayout = (LinearLayout) rootView;

      // The only lookup. If it fails, id holds the list's id and the error below names it.
      id = R.id.shocking_daily_list;
      RecyclerView shockingDailyList = rootView.findViewById(id);
      if (shockingDailyList == null) {
        break missingId;
      }

      return new ShockingDailyListViewBinding((LinearLayout) rootView, shockingDailyLayout,
          shockingDailyList);
    }
    // Example: for a root without the list, the message is the fixed prefix plus the
    // package:type/entry name of R.id.shocking_daily_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
