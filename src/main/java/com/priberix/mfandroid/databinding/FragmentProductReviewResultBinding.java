/*
 * Binds fragment_product_review_result to typed fields: sixteen children under a ConstraintLayout
 * root, one of them an included toolbar wrapped in ToolbarProductReviewBinding. inflate builds the
 * tree and passes it to bind, which looks up every child in one fixed order and stops at the first
 * that is absent. The private constructor receives all sixteen lookups plus the root, so a binding
 * exists only when the layout holds every view listed. The shape matches the other bindings in the
 * package, differing only in the number and type of its fields.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class FragmentProductReviewResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final View border;

  @NonNull
  public final OSTextView evaluateText;

  @NonNull
  public final OSTextView evaluateTitle;

  @NonNull
  public final OSTextView goPointMovesText;

  /**
   * Holds a nested binding rather than a view, so the toolbar's own children are reached through
   * it instead of directly from this class.
   */
  @NonNull
  public final ToolbarProductReviewBinding include;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final OSTextView orderDescriptionText;

  /**
   * Group fields hold ConstraintLayout helpers that apply visibility to the views they reference.
   * They are found by id and required like any visible child.
   */
  @NonNull
  public final Group orderListGroup;

  @NonNull
  public final AppCompatImageView orderListImage;

  @NonNull
  public final Group orderListStaticUiGroup;

  @NonNull
  public final OSTextView orderListText;

  @NonNull
  public final OSTextView otherOrdersText;

  @NonNull
  public final Group staticUiGroup;

  /**
   * A nested ConstraintLayout found below the root; it is separate from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final View view2;

  private FragmentProductReviewResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView6, @NonNull View border,
      @NonNull OSTextView evaluateText, @NonNull OSTextView evaluateTitle,
      @NonNull OSTextView goPointMovesText, @NonNull ToolbarProductReviewBinding include,
      @NonNull RecyclerView list, @NonNull OSTextView orderDescriptionText,
      @NonNull Group orderListGroup, @NonNull AppCompatImageView orderListImage,
      @NonNull Group orderListStaticUiGroup, @NonNull OSTextView orderListText,
      @NonNull OSTextView otherOrdersText, @NonNull Group staticUiGroup,
      @NonNull ConstraintLayout titleLayout, @NonNull View view2) {
    this.rootView = rootView;
    this.appCompatImageView6 = appCompatImageView6;
    this.border = border;
    this.evaluateText = evaluateText;
    this.evaluateTitle = evaluateTitle;
    this.goPointMovesText = goPointMovesText;
    this.include = include;
    this.list = list;
    this.orderDescriptionText = orderDescriptionText;
    this.orderListGroup = orderListGroup;
    this.orderListImage = orderListImage;
    this.orderListStaticUiGroup = orderListStaticUiGroup;
    this.orderListText = orderListText;
    this.otherOrdersText = otherOrdersText;
    this.staticUiGroup = staticUiGroup;
    this.titleLayout = titleLayout;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductReviewResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductReviewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is returned, then adds it to the parent only on
    // request. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_review_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductReviewResultBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // With sixteen sequential lookups, the message names only the first one missing. For example,
    // a layout lacking both list and view2 reports list, because bind never reaches view2.
    missingId: {
      id = R.id.appCompatImageView6;
      AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView6 == null) {
        break missingId;
      }

      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.evaluate_text;
      OSTextView evaluateText = ViewBindings.findChildViewById(rootView, id);
      if (evaluateText == null) {
        break missingId;
      }

      id = R.id.evaluate_title;
      OSTextView evaluateTitle = ViewBindings.findChildViewById(rootView, id);
      if (evaluateTitle == null) {
        break missingId;
      }

      id = R.id.go_point_moves_text;
      OSTextView goPointMovesText = ViewBindings.findChildViewById(rootView, id);
      if (goPointMovesText == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View so that a missing include fails here under R.id.include, before
      // the nested toolbar binding is created.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Wraps the included subtree. The lookups after this point continue from the outer root, not
      // from within the include.
      ToolbarProductReviewBinding binding_include = ToolbarProductReviewBinding.bind(include);

      // The cast to RecyclerView happens on assignment, so a view with this id of another class
      // throws ClassCastException rather than reaching the null check.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.order_description_text;
      OSTextView orderDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (orderDescriptionText == null) {
        break missingId;
      }

      id = R.id.order_list_group;
      Group orderListGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderListGroup == null) {
        break missingId;
      }

      id = R.id.order_list_image;
      AppCompatImageView orderListImage = ViewBindings.findChildViewById(rootView, id);
      if (orderListImage == null) {
        break missingId;
      }

      id = R.id.order_list_static_ui_group;
      Group orderListStaticUiGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderListStaticUiGroup == null) {
        break missingId;
      }

      id = R.id.order_list_text;
      OSTextView orderListText = ViewBindings.findChildViewById(rootView, id);
      if (orderListText == null) {
        break missingId;
      }

      id = R.id.other_orders_text;
      OSTextView otherOrdersText = ViewBindings.findChildViewById(rootView, id);
      if (otherOrdersText == null) {
        break missingId;
      }

      id = R.id.static_ui_group;
      Group staticUiGroup = ViewBindings.findChildViewById(rootView, id);
      if (staticUiGroup == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root cast runs last, after all sixteen children are found, so a wrong root type is
      // reported only once every child exists.
      return new FragmentProductReviewResultBinding((ConstraintLayout) rootView, appCompatImageView6,
          border, evaluateText, evaluateTitle, goPointMovesText, binding_include, list,
          orderDescriptionText, orderListGroup, orderListImage, orderListStaticUiGroup,
          orderListText, otherOrdersText, staticUiGroup, titleLayout, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
