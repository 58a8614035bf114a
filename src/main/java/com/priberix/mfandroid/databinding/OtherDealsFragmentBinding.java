/*
 * Binds the other_deals_fragment layout, whose root is a RelativeLayout, to nine child views,
 * among them a ListView, a RecyclerView and a plain View. inflate produces the tree and passes its
 * root to bind, which looks up each child by id in field order and stops at the first one absent.
 * Only a complete lookup reaches the private constructor, so every field of an instance is
 * non-null. A missing view raises a NullPointerException naming the id's resource name. A root
 * that is not a RelativeLayout raises ClassCastException when the binding is built.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class OtherDealsFragmentBinding implements ViewBinding {
  /**
   * Held as a RelativeLayout to match getRoot's return type; bind casts the view it receives to
   * this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout expandableView;

  @NonNull
  public final LinearLayout otherDealsCategoryFieldLl;

  @NonNull
  public final ListView otherDealsCategoryList;

  @NonNull
  public final HelveticaTextView otherDealsCategoryListAllCountTv;

  @NonNull
  public final LinearLayout otherDealsCategoryListContainerLl;

  @NonNull
  public final HelveticaTextView otherDealsCategoryListSelectedNameTv;

  /**
   * Declared as a plain View, so a view of any class under this id satisfies bind; no cast is
   * applied to it.
   */
  @NonNull
  public final View otherDealsDividerView;

  /**
   * Found under R.id.other_deals_dropdown_list_backgroud_view and cast to RelativeLayout, so the
   * layout must use that class or a subclass there.
   */
  @NonNull
  public final RelativeLayout otherDealsDropdownListBackgroudView;

  /**
   * The androidx RecyclerView, so the layout must declare that class under this id for the cast in
   * bind to hold.
   */
  @NonNull
  public final RecyclerView otherDealsProductListRv;

  private OtherDealsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout expandableView, @NonNull LinearLayout otherDealsCategoryFieldLl,
      @NonNull ListView otherDealsCategoryList,
      @NonNull HelveticaTextView otherDealsCategoryListAllCountTv,
      @NonNull LinearLayout otherDealsCategoryListContainerLl,
      @NonNull HelveticaTextView otherDealsCategoryListSelectedNameTv,
      @NonNull View otherDealsDividerView,
      @NonNull RelativeLayout otherDealsDropdownListBackgroudView,
      @NonNull RecyclerView otherDealsProductListRv) {
    this.rootView = rootView;
    this.expandableView = expandableView;
    this.otherDealsCategoryFieldLl = otherDealsCategoryFieldLl;
    this.otherDealsCategoryList = otherDealsCategoryList;
    this.otherDealsCategoryListAllCountTv = otherDealsCategoryListAllCountTv;
    this.otherDealsCategoryListContainerLl = otherDealsCategoryListContainerLl;
    this.otherDealsCategoryListSelectedNameTv = otherDealsCategoryListSelectedNameTv;
    this.otherDealsDividerView = otherDealsDividerView;
    this.otherDealsDropdownListBackgroudView = otherDealsDropdownListBackgroudView;
    this.otherDealsProductListRv = otherDealsProductListRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherDealsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherDealsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.other_deals_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from other_deals_fragment. findViewById searches it and its
   * descendants, so the first view found with each id is the one bound.
   */
  @NonNull
  public static OtherDealsFragmentBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.expandableView;
      LinearLayout expandableView = (LinearLayout) rootView.findViewById(id);
      if (expandableView == null) {
        break missingId;
      }

      id = R.id.other_deals_category_field_ll;
      LinearLayout otherDealsCategoryFieldLl = (LinearLayout) rootView.findViewById(id);
      if (otherDealsCategoryFieldLl == null) {
        break missingId;
      }

      id = R.id.other_deals_categoryList;
      ListView otherDealsCategoryList = (ListView) rootView.findViewById(id);
      if (otherDealsCategoryList == null) {
        break missingId;
      }

      id = R.id.other_deals_category_list_all_count_tv;
      HelveticaTextView otherDealsCategoryListAllCountTv = (HelveticaTextView) rootView.findViewById(id);
      if (otherDealsCategoryListAllCountTv == null) {
        break missingId;
      }

      id = R.id.other_deals_category_list_container_ll;
      LinearLayout otherDealsCategoryListContainerLl = (LinearLayout) rootView.findViewById(id);
      if (otherDealsCategoryListContainerLl == null) {
        break missingId;
      }

      id = R.id.other_deals_category_list_selected_name_tv;
      HelveticaTextView otherDealsCategoryListSelectedNameTv = (HelveticaTextView) rootView.findViewById(id);
      if (otherDealsCategoryListSelectedNameTv == null) {
        break missingId;
      }

      id = R.id.other_deals_divider_view;
      // No cast here, matching the View-typed field; this lookup fails only when the id is absent.
      View otherDealsDividerView = rootView.findViewById(id);
      if (otherDealsDividerView == null) {
        break missingId;
      }

      id = R.id.other_deals_dropdown_list_backgroud_view;
      RelativeLayout otherDealsDropdownListBackgroudView = (RelativeLayout) rootView.findViewById(id);
      if (otherDealsDropdownListBackgroudView == null) {
        break missingId;
      }

      id = R.id.other_deals_product_list_rv;
      RecyclerView otherDealsProductListRv = (RecyclerView) rootView.findViewById(id);
      if (otherDealsProductListRv == null) {
        break missingId;
      }

      return new OtherDealsFragmentBinding((RelativeLayout) rootView, expandableView,
          otherDealsCategoryFieldLl, otherDealsCategoryList, otherDealsCategoryListAllCountTv,
          otherDealsCategoryListContainerLl, otherDealsCategoryListSelectedNameTv,
          otherDealsDividerView, otherDealsDropdownListBackgroudView, otherDealsProductListRv);
    }
    // id still holds the failing lookup's value. For example, if the very first check failed, id
    // is R.id.expandableView and the message ends in id/expandableView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
