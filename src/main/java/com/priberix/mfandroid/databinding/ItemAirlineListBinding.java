/*
 * Binds the item_airline_list layout, whose LinearLayout root carries a logo ImageView, a tick
 * ImageView and an airline-name HelveticaTextView. The inflate overloads inflate that layout and
 * defer to bind, which resolves the three children by id and builds the holder. If a child cannot
 * be found, bind throws an exception naming the first missing one.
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

public final class ItemAirlineListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemAirlineListAirlineLogo;

  @NonNull
  public final ImageView ivItemAirlineListTick;

  /**
   * Refers to the same object as rootView, because bind assigns it by casting the root instead of
   * searching by id.
   */
  @NonNull
  public final LinearLayout llItemAirlineListContainer;

  @NonNull
  public final HelveticaTextView tvItemAirlineListAirlineName;

  private ItemAirlineListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemAirlineListAirlineLogo, @NonNull ImageView ivItemAirlineListTick,
      @NonNull LinearLayout llItemAirlineListContainer,
      @NonNull HelveticaTextView tvItemAirlineListAirlineName) {
    this.rootView = rootView;
    this.ivItemAirlineListAirlineLogo = ivItemAirlineListAirlineLogo;
    this.ivItemAirlineListTick = ivItemAirlineListTick;
    this.llItemAirlineListContainer = llItemAirlineListContainer;
    this.tvItemAirlineListAirlineName = tvItemAirlineListAirlineName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is unattached and has no container-derived
   * layout params.
   */
  @NonNull
  public static ItemAirlineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirlineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attachment is done below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_airline_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAirlineListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so on a break it names the first missing child in the order
    // logo, tick, name.
    missingId: {
      id = R.id.iv_item_airline_list_airline_logo;
      ImageView ivItemAirlineListAirlineLogo = rootView.findViewById(id);
      if (ivItemAirlineListAirlineLogo == null) {
        break missingId;
      }

      id = R.id.iv_item_airline_list_tick;
      ImageView ivItemAirlineListTick = rootView.findViewById(id);
      if (ivItemAirlineListTick == null) {
        break missingId;
      }

      // There is no lookup or null check here: the container is the root, so its id is never
      // verified and this step cannot trigger the missing-view exception. A root that is not a
      // LinearLayout throws ClassCastException on this cast.
      LinearLayout llItemAirlineListContainer = (LinearLayout) rootView;

      // Because it is checked after both images, a missing name view is reported only when the
      // logo and tick were found.
      id = R.id.tv_item_airline_list_airline_name;
      HelveticaTextView tvItemAirlineListAirlineName = rootView.findViewById(id);
      if (tvItemAirlineListAirlineName == null) {
        break missingId;
      }

      return new ItemAirlineListBinding((LinearLayout) rootView, ivItemAirlineListAirlineLogo,
          ivItemAirlineListTick, llItemAirlineListContainer, tvItemAirlineListAirlineName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
