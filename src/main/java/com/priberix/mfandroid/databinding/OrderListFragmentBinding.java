/*
 * Binds the order_list_fragment layout: a RelativeLayout root plus thirteen references, which are
 * eleven plain views and two nested bindings for included layouts, EmptyStatesLayoutBinding and
 * ToolbarOrderListBinding. inflate produces the tree and passes it to bind. bind walks the IDs in
 * field order, throws for the first one missing, and builds each nested binding as soon as its
 * container view is found. An exception thrown inside a nested bind propagates straight out of
 * this one. The instance keeps only these final references and exposes the root through getRoot.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class OrderListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding object built from the included view found under R.id.empty_states_layout,
   * not that view itself.
   */
  @NonNull
  public final EmptyStatesLayoutBinding emptyStatesLayout;

  @NonNull
  public final RelativeLayout filterViewOfHeader;

  @NonNull
  public final LinearLayout llProductOrderPagePending;

  @NonNull
  public final Spinner orderDateRangeSP;

  @NonNull
  public final ListView orderListLV;

  @NonNull
  public final LinearLayout orderPageCardViewLayout;

  @NonNull
  public final CardView orderPageRecommendation;

  @NonNull
  public final HelveticaTextView orderPageRecommendationCardViewTitle;

  @NonNull
  public final ScrollView svOrderPageRecommendationArea;

  @NonNull
  public final LinearLayout toolbarLL;

  @NonNull
  public final ToolbarOrderListBinding toolbarOrderList;

  @NonNull
  public final CardView waitingOrderCardView;

  @NonNull
  public final HelveticaTextView waitingOrderInfo;

  /**
   * Private so that only bind, after its null checks, can create instances; the two nested
   * bindings arrive already built.
   */
  private OrderListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyStatesLayoutBinding emptyStatesLayout,
      @NonNull RelativeLayout filterViewOfHeader, @NonNull LinearLayout llProductOrderPagePending,
      @NonNull Spinner orderDateRangeSP, @NonNull ListView orderListLV,
      @NonNull LinearLayout orderPageCardViewLayout, @NonNull CardView orderPageRecommendation,
      @NonNull HelveticaTextView orderPageRecommendationCardViewTitle,
      @NonNull ScrollView svOrderPageRecommendationArea, @NonNull LinearLayout toolbarLL,
      @NonNull ToolbarOrderListBinding toolbarOrderList, @NonNull CardView waitingOrderCardView,
      @NonNull HelveticaTextView waitingOrderInfo) {
    this.rootView = rootView;
    this.emptyStatesLayout = emptyStatesLayout;
    this.filterViewOfHeader = filterViewOfHeader;
    this.llProductOrderPagePending = llProductOrderPagePending;
    this.orderDateRangeSP = orderDateRangeSP;
    this.orderListLV = orderListLV;
    this.orderPageCardViewLayout = orderPageCardViewLayout;
    this.orderPageRecommendation = orderPageRecommendation;
    this.orderPageRecommendationCardViewTitle = orderPageRecommendationCardViewTitle;
    this.svOrderPageRecommendationArea = svOrderPageRecommendationArea;
    this.toolbarLL = toolbarLL;
    this.toolbarOrderList = toolbarOrderList;
    this.waitingOrderCardView = waitingOrderCardView;
    this.waitingOrderInfo = waitingOrderInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that the returned View is the fragment layout's root.
    // When attachment is requested, addView adds the root afterward, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.order_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress so that the exception after this block can name it. For
    // example, if orderListLV is missing, then emptyStatesLayout through orderDateRangeSP were
    // found, EmptyStatesLayoutBinding.bind has already run, and the error reports orderListLV.
    missingId: {
      id = R.id.empty_states_layout;
      // Found as a plain View, which EmptyStatesLayoutBinding.bind wraps before the next lookup.
      // An exception from that call leaves this method directly instead of taking the missing-ID
      // path below.
      View emptyStatesLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStatesLayout == null) {
        break missingId;
      }
      EmptyStatesLayoutBinding binding_emptyStatesLayout = EmptyStatesLayoutBinding.bind(emptyStatesLayout);

      id = R.id.filterViewOfHeader;
      RelativeLayout filterViewOfHeader = ViewBindings.findChildViewById(rootView, id);
      if (filterViewOfHeader == null) {
        break missingId;
      }

      id = R.id.llProductOrderPagePending;
      LinearLayout llProductOrderPagePending = ViewBindings.findChildViewById(rootView, id);
      if (llProductOrderPagePending == null) {
        break missingId;
      }

      id = R.id.orderDateRangeSP;
      Spinner orderDateRangeSP = ViewBindings.findChildViewById(rootView, id);
      if (orderDateRangeSP == null) {
        break missingId;
      }

      id = R.id.orderListLV;
      ListView orderListLV = ViewBindings.findChildViewById(rootView, id);
      if (orderListLV == null) {
        break missingId;
      }

      id = R.id.orderPageCardViewLayout;
      LinearLayout orderPageCardViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderPageCardViewLayout == null) {
        break missingId;
      }

      id = R.id.orderPageRecommendation;
      CardView orderPageRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (orderPageRecommendation == null) {
        break missingId;
      }

      id = R.id.orderPageRecommendationCardViewTitle;
      HelveticaTextView orderPageRecommendationCardViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderPageRecommendationCardViewTitle == null) {
        break missingId;
      }

      id = R.id.sv_orderPageRecommendationArea;
      ScrollView svOrderPageRecommendationArea = ViewBindings.findChildViewById(rootView, id);
      if (svOrderPageRecommendationArea == null) {
        break missingId;
      }

      id = R.id.toolbarLL;
      LinearLayout toolbarLL = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLL == null) {
        break missingId;
      }

      id = R.id.toolbarOrderList;
      // Follows the same pattern as the empty-states include: ToolbarOrderListBinding.bind wraps
      // the toolbar view at once, so the stored field is that binding. waitingOrderCardView and
      // waitingOrderInfo are looked up only after it returns.
      View toolbarOrderList = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOrderList == null) {
        break missingId;
      }
      ToolbarOrderListBinding binding_toolbarOrderList = ToolbarOrderListBinding.bind(toolbarOrderList);

      id = R.id.waitingOrderCardView;
      CardView waitingOrderCardView = ViewBindings.findChildViewById(rootView, id);
      if (waitingOrderCardView == null) {
        break missingId;
      }

      id = R.id.waitingOrderInfo;
      HelveticaTextView waitingOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (waitingOrderInfo == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups and both nested binds succeed; rootView must be a
      // RelativeLayout for the cast to pass.
      return new OrderListFragmentBinding((RelativeLayout) rootView, binding_emptyStatesLayout,
          filterViewOfHeader, llProductOrderPagePending, orderDateRangeSP, orderListLV,
          orderPageCardViewLayout, orderPageRecommendation, orderPageRecommendationCardViewTitle,
          svOrderPageRecommendationArea, toolbarLL, binding_toolbarOrderList, waitingOrderCardView,
          waitingOrderInfo);
    }
    // getResourceName turns the stored ID into its package-qualified name, so the
    // NullPointerException message identifies the first absent view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
