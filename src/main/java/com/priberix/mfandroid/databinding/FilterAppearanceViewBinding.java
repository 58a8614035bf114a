/*
 * Wraps the view tree of the filter_appearance_view resource and exposes thirteen views as typed
 * final fields: a close image, a title, a RelativeLayout, and three sets named list, one and two,
 * each with a container, a text view and a tick image. inflate builds the tree, optionally adds it
 * to a parent, and passes the root to bind. bind resolves every child by id in a fixed order and
 * either builds the binding or throws, naming the first id not found. The root LinearLayout fills
 * llFilterAppereanceContainer, so that field and getRoot point to one object.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

/**
 * Stores references only; nothing here shows or hides the tick images, so which one is visible is
 * up to callers.
 */
public final class FilterAppearanceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAppereanceViewClose;

  @NonNull
  public final ImageView ivFilterAppearanceTickList;

  @NonNull
  public final ImageView ivFilterAppearanceTickOne;

  @NonNull
  public final ImageView ivFilterAppearanceTickTwo;

  @NonNull
  public final LinearLayout llFilterAppearanceItemContainerList;

  @NonNull
  public final LinearLayout llFilterAppearanceItemContainerOne;

  @NonNull
  public final LinearLayout llFilterAppearanceItemContainerTwo;

  @NonNull
  public final LinearLayout llFilterAppereanceContainer;

  @NonNull
  public final RelativeLayout rlSortHeader;

  @NonNull
  public final HelveticaTextView tvAppereanceViewTitle;

  @NonNull
  public final HelveticaTextView tvFilterAppearanceListText;

  @NonNull
  public final HelveticaTextView tvFilterAppearanceOneText;

  @NonNull
  public final HelveticaTextView tvFilterAppearanceTwoText;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is null.
   */
  private FilterAppearanceViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAppereanceViewClose, @NonNull ImageView ivFilterAppearanceTickList,
      @NonNull ImageView ivFilterAppearanceTickOne, @NonNull ImageView ivFilterAppearanceTickTwo,
      @NonNull LinearLayout llFilterAppearanceItemContainerList,
      @NonNull LinearLayout llFilterAppearanceItemContainerOne,
      @NonNull LinearLayout llFilterAppearanceItemContainerTwo,
      @NonNull LinearLayout llFilterAppereanceContainer, @NonNull RelativeLayout rlSortHeader,
      @NonNull HelveticaTextView tvAppereanceViewTitle,
      @NonNull HelveticaTextView tvFilterAppearanceListText,
      @NonNull HelveticaTextView tvFilterAppearanceOneText,
      @NonNull HelveticaTextView tvFilterAppearanceTwoText) {
    this.rootView = rootView;
    this.ivAppereanceViewClose = ivAppereanceViewClose;
    this.ivFilterAppearanceTickList = ivFilterAppearanceTickList;
    this.ivFilterAppearanceTickOne = ivFilterAppearanceTickOne;
    this.ivFilterAppearanceTickTwo = ivFilterAppearanceTickTwo;
    this.llFilterAppearanceItemContainerList = llFilterAppearanceItemContainerList;
    this.llFilterAppearanceItemContainerOne = llFilterAppearanceItemContainerOne;
    this.llFilterAppearanceItemContainerTwo = llFilterAppearanceItemContainerTwo;
    this.llFilterAppereanceContainer = llFilterAppereanceContainer;
    this.rlSortHeader = rlSortHeader;
    this.tvAppereanceViewTitle = tvAppereanceViewTitle;
    this.tvFilterAppearanceListText = tvFilterAppearanceListText;
    this.tvFilterAppearanceOneText = tvFilterAppearanceOneText;
    this.tvFilterAppearanceTwoText = tvFilterAppearanceTwoText;
  }

  /**
   * Returns LinearLayout instead of View, narrowing the ViewBinding signature.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterAppearanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the tree is created detached, and the caller places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterAppearanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated layout, not the parent; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.filter_appearance_view, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterAppearanceViewBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id, reported below.
    int id;
    // The code after this block runs only when a break leaves it; a successful pass returns from
    // inside.
    missingId: {
      // Each id assignment comes before its lookup, so after a break id names the view that was
      // null.
      id = R.id.iv_appereance_view_close;
      ImageView ivAppereanceViewClose = rootView.findViewById(R.id.iv_appereance_view_close);
      if (ivAppereanceViewClose == null) {
        break missingId;
      }

      id = R.id.iv_filter_appearance_tick_list;
      ImageView ivFilterAppearanceTickList = rootView.findViewById(R.id.iv_filter_appearance_tick_list);
      if (ivFilterAppearanceTickList == null) {
        break missingId;
      }

      id = R.id.iv_filter_appearance_tick_one;
      ImageView ivFilterAppearanceTickOne = rootView.findViewById(R.id.iv_filter_appearance_tick_one);
      if (ivFilterAppearanceTickOne == null) {
        break missingId;
      }

      id = R.id.iv_filter_appearance_tick_two;
      ImageView ivFilterAppearanceTickTwo = rootView.findViewById(R.id.iv_filter_appearance_tick_two);
      if (ivFilterAppearanceTickTwo == null) {
        break missingId;
      }

      // The three containers are looked up in list, one, two order, so when several are missing
      // only the first, list, is reported.
      id = R.id.ll_filter_appearance_item_container_list;
      LinearLayout llFilterAppearanceItemContainerList = rootView.findViewById(R.id.ll_filter_appearance_item_container_list);
      if (llFilterAppearanceItemContainerList == null) {
        break missingId;
      }

      id = R.id.ll_filter_appearance_item_container_one;
      LinearLayout llFilterAppearanceItemContainerOne = rootView.findViewById(R.id.ll_filter_appearance_item_container_one);
      if (llFilterAppearanceItemContainerOne == null) {
        break missingId;
      }

      id = R.id.ll_filter_appearance_item_container_two;
      LinearLayout llFilterAppearanceItemContainerTwo = rootView.findViewById(R.id.ll_filter_appearance_item_container_two);
      if (llFilterAppearanceItemContainerTwo == null) {
        break missingId;
      }

      // The root is cast rather than searched, and id is not updated because nothing here can
      // break. A root that is not a LinearLayout throws a ClassCastException at this point, but
      // only if the seven lookups above succeeded.
      LinearLayout llFilterAppereanceContainer = (LinearLayout) rootView;

      id = R.id.rl_sort_header;
      RelativeLayout rlSortHeader = rootView.findViewById(R.id.rl_sort_header);
      if (rlSortHeader == null) {
        break missingId;
      }

      id = R.id.tv_appereance_view_title;
      HelveticaTextView tvAppereanceViewTitle = rootView.findViewById(R.id.tv_appereance_view_title);
      if (tvAppereanceViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_filter_appearance_list_text;
      HelveticaTextView tvFilterAppearanceListText = rootView.findViewById(R.id.tv_filter_appearance_list_text);
      if (tvFilterAppearanceListText == null) {
        break missingId;
      }

      id = R.id.tv_filter_appearance_one_text;
      HelveticaTextView tvFilterAppearanceOneText = rootView.findViewById(R.id.tv_filter_appearance_one_text);
      if (tvFilterAppearanceOneText == null) {
        break missingId;
      }

      id = R.id.tv_filter_appearance_two_text;
      HelveticaTextView tvFilterAppearanceTwoText = rootView.findViewById(R.id.tv_filter_appearance_two_text);
      if (tvFilterAppearanceTwoText == null) {
        break missingId;
      }

      // All twelve lookups found views; the root is cast once more for the rootView field.
      return new FilterAppearanceViewBinding((LinearLayout) rootView, ivAppereanceViewClose,
          ivFilterAppearanceTickList, ivFilterAppearanceTickOne, ivFilterAppearanceTickTwo,
          llFilterAppearanceItemContainerList, llFilterAppearanceItemContainerOne,
          llFilterAppearanceItemContainerTwo, llFilterAppereanceContainer, rlSortHeader,
          tvAppereanceViewTitle, tvFilterAppearanceListText, tvFilterAppearanceOneText,
          tvFilterAppearanceTwoText);
    }
    // Converts the int id to its package:type/entry resource name; for a layout lacking only the
    // close image, the message ends with id/iv_appereance_view_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
