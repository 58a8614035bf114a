/*
 * Gives typed access to the root RelativeLayout of the order_detail_fragment layout, three of its
 * views, and a nested ToolbarOrderDetailBinding for the view with id toolbar. Inflating passes the
 * root to bind, which finds each view in order and fails on the first missing id. The toolbar view
 * is then handed to the nested binding's own bind.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class OrderDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout hintComment;

  @NonNull
  public final HelveticaTextView hintTV;

  @NonNull
  public final ListView orderDetailList;

  @NonNull
  public final ToolbarOrderDetailBinding toolbar;

  private OrderDetailFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout hintComment, @NonNull HelveticaTextView hintTV,
      @NonNull ListView orderDetailList, @NonNull ToolbarOrderDetailBinding toolbar) {
    this.rootView = rootView;
    this.hintComment = hintComment;
    this.hintTV = hintTV;
    this.orderDetailList = orderDetailList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; attaching,
    // when asked, is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.order_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.hintComment;
      FrameLayout hintComment = ViewBindings.findChildViewById(rootView, id);
      if (hintComment == null) {
        break missingId;
      }

      id = R.id.hintTV;
      HelveticaTextView hintTV = ViewBindings.findChildViewById(rootView, id);
      if (hintTV == null) {
        break missingId;
      }

      id = R.id.orderDetailList;
      ListView orderDetailList = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is not stored directly; the field keeps the binding built
      // from it instead.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view exists; callers then reach it through the toolbar field as
      // a ToolbarOrderDetailBinding rather than as a raw View.
      ToolbarOrderDetailBinding binding_toolbar = ToolbarOrderDetailBinding.bind(toolbar);

      return new OrderDetailFragmentBinding((RelativeLayout) rootView, hintComment, hintTV,
          orderDetailList, binding_toolbar);
    }
    // Only the four lookups above can lead here, and their order means a missing hintComment is
    // reported even if the toolbar is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
