/*
 * Holds direct references to the views of the cardview_item layout so callers can reach them
 * without repeated lookups. Both inflate overloads build the tree from R.layout.cardview_item and
 * hand it to bind. bind can also be called on a tree inflated elsewhere. It resolves each required
 * child by id and builds the instance, whose fields are all final and set once in the private
 * constructor. Six children are included sub-layouts, each wrapped in a
 * MainFragmentCardviewContentItemBinding, so their inner views are reached through those nested
 * objects.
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

public final class CardviewItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private and returned by getRoot, which narrows the return type
   * to LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final View bottomSeperatorLine;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final View centerSeperatorLine;

  /**
   * The six item fields hold nested binding objects, not Views; each wraps one found child view,
   * and its inner views are reached through the nested object's own fields.
   */
  @NonNull
  public final MainFragmentCardviewContentItemBinding fifthItem;

  @NonNull
  public final MainFragmentCardviewContentItemBinding firstItem;

  @NonNull
  public final MainFragmentCardviewContentItemBinding fourthItem;

  @NonNull
  public final MainFragmentCardviewContentItemBinding secondItem;

  @NonNull
  public final MainFragmentCardviewContentItemBinding sixthItem;

  @NonNull
  public final MainFragmentCardviewContentItemBinding thirdItem;

  @NonNull
  public final LinearLayout topLayout;

  private CardviewItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLayout,
      @NonNull View bottomSeperatorLine, @NonNull LinearLayout centerLayout,
      @NonNull View centerSeperatorLine, @NonNull MainFragmentCardviewContentItemBinding fifthItem,
      @NonNull MainFragmentCardviewContentItemBinding firstItem,
      @NonNull MainFragmentCardviewContentItemBinding fourthItem,
      @NonNull MainFragmentCardviewContentItemBinding secondItem,
      @NonNull MainFragmentCardviewContentItemBinding sixthItem,
      @NonNull MainFragmentCardviewContentItemBinding thirdItem, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomSeperatorLine = bottomSeperatorLine;
    this.centerLayout = centerLayout;
    this.centerSeperatorLine = centerSeperatorLine;
    this.fifthItem = fifthItem;
    this.firstItem = firstItem;
    this.fourthItem = fourthItem;
    this.secondItem = secondItem;
    this.sixthItem = sixthItem;
    this.thirdItem = thirdItem;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is left false here and done by addView below when asked, so with attachToParent
    // true a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.cardview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup first stores its id in id, so after a break out of this labelled block id still
    // names the missing view; lookups run in alphabetical order of id name, so if both
    // centerLayout and topLayout were absent the error would name centerLayout.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottomSeperatorLine;
      View bottomSeperatorLine = rootView.findViewById(id);
      if (bottomSeperatorLine == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      LinearLayout centerLayout = rootView.findViewById(id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.centerSeperatorLine;
      View centerSeperatorLine = rootView.findViewById(id);
      if (centerSeperatorLine == null) {
        break missingId;
      }

      id = R.id.fifth_item;
      View fifthItem = rootView.findViewById(id);
      if (fifthItem == null) {
        break missingId;
      }
      // The nested binding is made as soon as its view is found, so the nested bind for fifth_item
      // runs before first_item is even looked up.
      MainFragmentCardviewContentItemBinding binding_fifthItem = MainFragmentCardviewContentItemBinding.bind(fifthItem);

      id = R.id.first_item;
      View firstItem = rootView.findViewById(id);
      if (firstItem == null) {
        break missingId;
      }
      MainFragmentCardviewContentItemBinding binding_firstItem = MainFragmentCardviewContentItemBinding.bind(firstItem);

      id = R.id.fourth_item;
      View fourthItem = rootView.findViewById(id);
      if (fourthItem == null) {
        break missingId;
      }
      MainFragmentCardviewContentItemBinding binding_fourthItem = MainFragmentCardviewContentItemBinding.bind(fourthItem);

      id = R.id.second_item;
      View secondItem = rootView.findViewById(id);
      if (secondItem == null) {
        break missingId;
      }
      MainFragmentCardviewContentItemBinding binding_secondItem = MainFragmentCardviewContentItemBinding.bind(secondItem);

      id = R.id.sixth_item;
      View sixthItem = rootView.findViewById(id);
      if (sixthItem == null) {
        break missingId;
      }
      MainFragmentCardviewContentItemBinding binding_sixthItem = MainFragmentCardviewContentItemBinding.bind(sixthItem);

      id = R.id.third_item;
      View thirdItem = rootView.findViewById(id);
      if (thirdItem == null) {
        break missingId;
      }
      MainFragmentCardviewContentItemBinding binding_thirdItem = MainFragmentCardviewContentItemBinding.bind(thirdItem);

      id = R.id.topLayout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new CardviewItemBinding((LinearLayout) rootView, bottomLayout, bottomSeperatorLine,
          centerLayout, centerSeperatorLine, binding_fifthItem, binding_firstItem, binding_fourthItem,
          binding_secondItem, binding_sixthItem, binding_thirdItem, topLayout);
    }
    // Only reached through a break; getResourceName turns the int id into its package:type/entry
    // name, ending in id/topLayout for example, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
