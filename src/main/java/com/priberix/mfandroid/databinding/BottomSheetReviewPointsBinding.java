/*
 * Binds the eight child views of the bottom_sheet_review_points layout, plus its ConstraintLayout
 * root, to typed fields. Both inflate overloads delegate to bind. bind checks the children one at
 * a time and builds the binding only when every one is found; otherwise it names the first missing
 * id. Each field is final and set once in the private constructor.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public final class BottomSheetReviewPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final N11Button btnApply;

  @NonNull
  public final N11Button btnClear;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RecyclerView rvPoints;

  @NonNull
  public final View separator;

  @NonNull
  public final OSTextView tvTitle;

  /**
   * Private: bind is the only caller, so a binding always carries eight non-null child views.
   */
  private BottomSheetReviewPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSeparator, @NonNull N11Button btnApply, @NonNull N11Button btnClear,
      @NonNull LinearLayout btnLayout, @NonNull ImageButton ibClose,
      @NonNull RecyclerView rvPoints, @NonNull View separator, @NonNull OSTextView tvTitle) {
    this.rootView = rootView;
    this.bottomSeparator = bottomSeparator;
    this.btnApply = btnApply;
    this.btnClear = btnClear;
    this.btnLayout = btnLayout;
    this.ibClose = ibClose;
    this.rvPoints = rvPoints;
    this.separator = separator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetReviewPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given a container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetReviewPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout itself. When
    // attachToParent is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_review_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReviewPointsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id gets reported when several are absent: a layout missing both
      // bottomSeparator and tvTitle reports only bottomSeparator.
      id = R.id.bottomSeparator;
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.btnApply;
      N11Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnClear;
      N11Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      // Typed as LinearLayout; a view of another class with this id makes the assignment throw
      // ClassCastException.
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.rvPoints;
      RecyclerView rvPoints = ViewBindings.findChildViewById(rootView, id);
      if (rvPoints == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OSTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout must use that type at its top.
      return new BottomSheetReviewPointsBinding((ConstraintLayout) rootView, bottomSeparator,
          btnApply, btnClear, btnLayout, ibClose, rvPoints, separator, tvTitle);
    }
    // getResourceName turns the int into the id's full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
