/*
 * Binds the views of the seller_list_fragment layout, whose root is a FrameLayout, to typed public
 * fields. inflate creates the view tree from the layout and hands its root to bind. bind looks up
 * each child id in a fixed order and either builds the binding or throws on the first id it cannot
 * find. The fields cover the app bar and its sort and filter headers with their icons, text and
 * dividers, the list itself, and the containers for sorting, filtering and the empty state. The
 * instance holds no state beyond these final references, which stay valid as long as the inflated
 * tree does.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * Every public field is final and non-null once construction succeeds, so callers can use any view
 * without null checks for as long as they hold the binding.
 */
public final class SellerListFragmentBinding implements ViewBinding {
  /**
   * The layout root; bind casts the given view to FrameLayout, so a layout whose top-level element
   * is another type fails at that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clAppbarSellerListFragment;

  @NonNull
  public final ConstraintLayout clFilterHeaderSellerListFragment;

  @NonNull
  public final ConstraintLayout clSortHeaderSellerListFragment;

  /**
   * Its id in the layout is fl_seller_list_filter_container; the field name is the camelCase form
   * of that snake_case id, and an error message for it would show the id.
   */
  @NonNull
  public final FrameLayout flSellerListFilterContainer;

  @NonNull
  public final ImageView ivCircleFilterHeaderSellerListFragment;

  @NonNull
  public final ImageView ivCircleHeaderSellerListFragment;

  @NonNull
  public final ImageView ivFilterHeaderSellerListFragment;

  @NonNull
  public final ImageView ivHeaderSellerListFragment;

  @NonNull
  public final ImageView ivSortHeaderSellerListFragment;

  /**
   * Found by the rv_seller_list id and typed as RecyclerView, so callers can attach an adapter and
   * layout manager to it directly.
   */
  @NonNull
  public final RecyclerView rvSellerList;

  @NonNull
  public final LinearLayout sellerListAppbar;

  @NonNull
  public final N11Button sellerListClearFilterBTN;

  @NonNull
  public final FrameLayout sellerListEmptyFL;

  @NonNull
  public final FrameLayout sellerSortContainer;

  @NonNull
  public final ImageView sortingInfoIV;

  @NonNull
  public final OSTextView tvFilterHeaderSellerListFragment;

  @NonNull
  public final OSTextView tvNameHeaderSellerListFragment;

  @NonNull
  public final OSTextView tvSortHeaderSellerListFragment;

  @NonNull
  public final OSTextView tvTotalCountSellerListFragment;

  /**
   * The three divider fields are typed as plain View, since bind needs nothing more specific than
   * a View from their lookups.
   */
  @NonNull
  public final View vDividerHorizontalBottomSellerListFragment;

  @NonNull
  public final View vDividerHorizontalTopSellerListFragment;

  @NonNull
  public final View vDividerVerticalSellerListFragment;

  /**
   * Takes every reference already found by bind and only assigns them; argument order must match
   * the call in bind, because several parameters share a type and a swap would compile without
   * error.
   */
  private SellerListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clAppbarSellerListFragment,
      @NonNull ConstraintLayout clFilterHeaderSellerListFragment,
      @NonNull ConstraintLayout clSortHeaderSellerListFragment,
      @NonNull FrameLayout flSellerListFilterContainer,
      @NonNull ImageView ivCircleFilterHeaderSellerListFragment,
      @NonNull ImageView ivCircleHeaderSellerListFragment,
      @NonNull ImageView ivFilterHeaderSellerListFragment,
      @NonNull ImageView ivHeaderSellerListFragment,
      @NonNull ImageView ivSortHeaderSellerListFragment, @NonNull RecyclerView rvSellerList,
      @NonNull LinearLayout sellerListAppbar, @NonNull N11Button sellerListClearFilterBTN,
      @NonNull FrameLayout sellerListEmptyFL, @NonNull FrameLayout sellerSortContainer,
      @NonNull ImageView sortingInfoIV, @NonNull OSTextView tvFilterHeaderSellerListFragment,
      @NonNull OSTextView tvNameHeaderSellerListFragment,
      @NonNull OSTextView tvSortHeaderSellerListFragment,
      @NonNull OSTextView tvTotalCountSellerListFragment,
      @NonNull View vDividerHorizontalBottomSellerListFragment,
      @NonNull View vDividerHorizontalTopSellerListFragment,
      @NonNull View vDividerVerticalSellerListFragment) {
    this.rootView = rootView;
    this.clAppbarSellerListFragment = clAppbarSellerListFragment;
    this.clFilterHeaderSellerListFragment = clFilterHeaderSellerListFragment;
    this.clSortHeaderSellerListFragment = clSortHeaderSellerListFragment;
    this.flSellerListFilterContainer = flSellerListFilterContainer;
    this.ivCircleFilterHeaderSellerListFragment = ivCircleFilterHeaderSellerListFragment;
    this.ivCircleHeaderSellerListFragment = ivCircleHeaderSellerListFragment;
    this.ivFilterHeaderSellerListFragment = ivFilterHeaderSellerListFragment;
    this.ivHeaderSellerListFragment = ivHeaderSellerListFragment;
    this.ivSortHeaderSellerListFragment = ivSortHeaderSellerListFragment;
    this.rvSellerList = rvSellerList;
    this.sellerListAppbar = sellerListAppbar;
    this.sellerListClearFilterBTN = sellerListClearFilterBTN;
    this.sellerListEmptyFL = sellerListEmptyFL;
    this.sellerSortContainer = sellerSortContainer;
    this.sortingInfoIV = sortingInfoIV;
    this.tvFilterHeaderSellerListFragment = tvFilterHeaderSellerListFragment;
    this.tvNameHeaderSellerListFragment = tvNameHeaderSellerListFragment;
    this.tvSortHeaderSellerListFragment = tvSortHeaderSellerListFragment;
    this.tvTotalCountSellerListFragment = tvTotalCountSellerListFragment;
    this.vDividerHorizontalBottomSellerListFragment = vDividerHorizontalBottomSellerListFragment;
    this.vDividerHorizontalTopSellerListFragment = vDividerHorizontalTopSellerListFragment;
    this.vDividerVerticalSellerListFragment = vDividerVerticalSellerListFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the stored root rather than searching again, so it is the same object that bind
    // received or that inflate created.
    return rootView;
  }

  @NonNull
  public static SellerListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach; the returned root must be
    // added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the inflater returns the layout root itself; when a parent
    // is given it still supplies layout params for the root.
    View root = inflater.inflate(R.layout.seller_list_fragment, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true a non-null parent is
    // required, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Each lookup writes its id to id before searching, so when a break leaves this block the code
    // after it knows which view was missing; views later in the order are not checked at that
    // point.
    missingId: {
      id = R.id.clAppbarSellerListFragment;
      ConstraintLayout clAppbarSellerListFragment = ViewBindings.findChildViewById(rootView, id);
      if (clAppbarSellerListFragment == null) {
        break missingId;
      }

      id = R.id.clFilterHeaderSellerListFragment;
      ConstraintLayout clFilterHeaderSellerListFragment = ViewBindings.findChildViewById(rootView, id);
      if (clFilterHeaderSellerListFragment == null) {
        break missingId;
      }

      id = R.id.clSortHeaderSellerListFragment;
      ConstraintLayout clSortHeaderSellerListFragment = ViewBindings.findChildViewById(rootView, id);
      if (clSortHeaderSellerListFragment == null) {
        break missingId;
      }

      // The app bar, header and list lookups come first, so when several ids are absent the error
      // names the earliest one in this order, such as fl_seller_list_filter_container before
      // rv_seller_list.
      id = R.id.fl_seller_list_filter_container;
      FrameLayout flSellerListFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSellerListFilterContainer == null) {
        break missingId;
      }

      id = R.id.ivCircleFilterHeaderSellerListFragment;
      ImageView ivCircleFilterHeaderSellerListFragment = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleFilterHeaderSellerListFragment == null) {
        break missingId;
      }

      id = R.id.ivCircleHeaderSellerListFragment;
      ImageView ivCircleHeaderSellerListFragment = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleHeaderSellerListFragment == null) {
        break missingId;
      }

      id = R.id.ivFilterHeaderSellerListFragment;
      ImageView ivFilterHeaderSellerListFragment = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterHeaderSellerListFragment == null) {
        break missingId;
      }

      id = R.id.ivHeaderSellerListFragment;
      ImageView ivHeaderSellerListFragment = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderSellerListFragment == null) {
        break missingId;
      }

      id = R.id.ivSortHeaderSellerListFragment;
      ImageView ivSortHeaderSellerListFragment = ViewBindings.findChildViewById(rootView, id);
      if (ivSortHeaderSellerListFragment == null) {
        break missingId;
      }

      // A null result here means no view with this id was found under rootView; the break skips
      // the remaining lookups and goes straight to the error path.
      id = R.id.rv_seller_list;
      RecyclerView rvSellerList = ViewBindings.findChildViewById(rootView, id);
      if (rvSellerList == null) {
        break missingId;
      }

      id = R.id.seller_list_appbar;
      LinearLayout sellerListAppbar = ViewBindings.findChildViewById(rootView, id);
      if (sellerListAppbar == null) {
        break missingId;
      }

      id = R.id.sellerListClearFilterBTN;
      N11Button sellerListClearFilterBTN = ViewBindings.findChildViewById(rootView, id);
      if (sellerListClearFilterBTN == null) {
        break missingId;
      }

      id = R.id.sellerListEmptyFL;
      FrameLayout sellerListEmptyFL = ViewBindings.findChildViewById(rootView, id);
      if (sellerListEmptyFL == null) {
        break missingId;
      }

      id = R.id.sellerSortContainer;
      FrameLayout sellerSortContainer = ViewBindings.findChildViewById(rootView, id);
      if (sellerSortContainer == null) {
        break missingId;
      }

      id = R.id.sortingInfoIV;
      ImageView sortingInfoIV = ViewBindings.findChildViewById(rootView, id);
      if (sortingInfoIV == null) {
        break missingId;
      }

      id = R.id.tvFilterHeaderSellerListFragment;
      OSTextView tvFilterHeaderSellerListFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterHeaderSellerListFragment == null) {
        break missingId;
      }

      id = R.id.tvNameHeaderSellerListFragment;
      OSTextView tvNameHeaderSellerListFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHeaderSellerListFragment == null) {
        break missingId;
      }

      id = R.id.tvSortHeaderSellerListFragment;
      OSTextView tvSortHeaderSellerListFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvSortHeaderSellerListFragment == null) {
        break missingId;
      }

      id = R.id.tvTotalCountSellerListFragment;
      OSTextView tvTotalCountSellerListFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCountSellerListFragment == null) {
        break missingId;
      }

      // The divider lookups need only View, so any view type in the layout with these ids is
      // accepted; only a missing id fails.
      id = R.id.vDividerHorizontalBottomSellerListFragment;
      View vDividerHorizontalBottomSellerListFragment = ViewBindings.findChildViewById(rootView, id);
      if (vDividerHorizontalBottomSellerListFragment == null) {
        break missingId;
      }

      id = R.id.vDividerHorizontalTopSellerListFragment;
      View vDividerHorizontalTopSellerListFragment = ViewBindings.findChildViewById(rootView, id);
      if (vDividerHorizontalTopSellerListFragment == null) {
        break missingId;
      }

      // This is the last lookup; if it succeeds, control falls through to the constructor call and
      // the method returns without reaching the error path.
      id = R.id.vDividerVerticalSellerListFragment;
      View vDividerVerticalSellerListFragment = ViewBindings.findChildViewById(rootView, id);
      if (vDividerVerticalSellerListFragment == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the argument list follows the constructor's
      // parameter order, so adding a view means changing the field, the constructor and this call
      // together.
      return new SellerListFragmentBinding((FrameLayout) rootView, clAppbarSellerListFragment,
          clFilterHeaderSellerListFragment, clSortHeaderSellerListFragment,
          flSellerListFilterContainer, ivCircleFilterHeaderSellerListFragment,
          ivCircleHeaderSellerListFragment, ivFilterHeaderSellerListFragment,
          ivHeaderSellerListFragment, ivSortHeaderSellerListFragment, rvSellerList, sellerListAppbar,
          sellerListClearFilterBTN, sellerListEmptyFL, sellerSortContainer, sortingInfoIV,
          tvFilterHeaderSellerListFragment, tvNameHeaderSellerListFragment,
          tvSortHeaderSellerListFragment, tvTotalCountSellerListFragment,
          vDividerHorizontalBottomSellerListFragment, vDividerHorizontalTopSellerListFragment,
          vDividerVerticalSellerListFragment);
    }
    // Only reached through a break, where id holds the last id assigned, which is the one that
    // failed; getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at once with its resource name in the message, rather than as a null
    // field that would fail later when the fragment first touches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
