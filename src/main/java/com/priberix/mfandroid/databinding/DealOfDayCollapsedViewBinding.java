/*
 * Binds the deal_of_day_collapsed_view layout, a ConstraintLayout root holding a cargo container,
 * an image, a close icon, a cargo text and a title text. The inflate overloads inflate detached,
 * attach on request and delegate to bind. bind looks up the five children by id and throws a
 * NullPointerException naming the first one that is absent. The root is exposed twice, through
 * getRoot and as dealCollapsedBar.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class DealOfDayCollapsedViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself rather than to a child.
   */
  @NonNull
  public final ConstraintLayout dealCollapsedBar;

  /**
   * A nested ConstraintLayout found under the root by the id fl_cargo.
   */
  @NonNull
  public final ConstraintLayout flCargo;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final OSTextView tvCargo;

  @NonNull
  public final OSTextView tvTitle;

  private DealOfDayCollapsedViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dealCollapsedBar, @NonNull ConstraintLayout flCargo,
      @NonNull ImageView imageView9, @NonNull ImageView ivClose, @NonNull OSTextView tvCargo,
      @NonNull OSTextView tvTitle) {
    this.rootView = rootView;
    this.dealCollapsedBar = dealCollapsedBar;
    this.flCargo = flCargo;
    this.imageView9 = imageView9;
    this.ivClose = ivClose;
    this.tvCargo = tvCargo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealOfDayCollapsedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealOfDayCollapsedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If parent is given, it only shapes the layout params here. It must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.deal_of_day_collapsed_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealOfDayCollapsedViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root carries this id, so it is cast rather than searched for, and id is not set by
      // this step. The first possible break comes only after id has been set to fl_cargo.
      ConstraintLayout dealCollapsedBar = (ConstraintLayout) rootView;

      id = R.id.fl_cargo;
      ConstraintLayout flCargo = ViewBindings.findChildViewById(rootView, id);
      if (flCargo == null) {
        break missingId;
      }

      // The lookup order fl_cargo, imageView9, iv_close, tv_cargo, tv_title decides which id the
      // error names when several are absent.
      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_cargo;
      OSTextView tvCargo = ViewBindings.findChildViewById(rootView, id);
      if (tvCargo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OSTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DealOfDayCollapsedViewBinding((ConstraintLayout) rootView, dealCollapsedBar,
          flCargo, imageView9, ivClose, tvCargo, tvTitle);
    }
    // A missing tv_title, for example, is reported only after the four earlier views were all
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
