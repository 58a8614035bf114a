/*
 * Binds the fragment_create_new_list_dialog layout, exposing its container, divider lines, cancel
 * image, titles, name field and create button as public final fields typed to the views they must
 * be. inflate builds the view tree and hands it to bind. bind checks nine ids in a fixed order and
 * builds the binding only when all are found; otherwise it throws NullPointerException naming the
 * first absent id. getRoot returns the ConstraintLayout that bind cast the root to.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSEditText;
import com.priberix.mfandroid.widget.OSTextView;

public final class FragmentCreateNewListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout alertViewContainer;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final OSTextView createListDialogTitleTv;

  @NonNull
  public final N11Button createNewListBtn;

  @NonNull
  public final OSEditText listNameEt;

  @NonNull
  public final RelativeLayout rvViewTitle;

  @NonNull
  public final View topLine;

  @NonNull
  public final OSTextView tvTitle;

  /**
   * Private; reached only from bind once all nine views are in hand, so no field is ever null.
   */
  private FragmentCreateNewListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout alertViewContainer, @NonNull View bottomLine, @NonNull ImageView cancelIv,
      @NonNull OSTextView createListDialogTitleTv, @NonNull N11Button createNewListBtn,
      @NonNull OSEditText listNameEt, @NonNull RelativeLayout rvViewTitle, @NonNull View topLine,
      @NonNull OSTextView tvTitle) {
    this.rootView = rootView;
    this.alertViewContainer = alertViewContainer;
    this.bottomLine = bottomLine;
    this.cancelIv = cancelIv;
    this.createListDialogTitleTv = createListDialogTitleTv;
    this.createNewListBtn = createNewListBtn;
    this.listNameEt = listNameEt;
    this.rvViewTitle = rvViewTitle;
    this.topLine = topLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateNewListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateNewListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from adding the root itself; a given parent only sets the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_create_new_list_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateNewListDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup break out to one shared error path instead of
    // repeating the throw nine times.
    missingId: {
      id = R.id.alert_view_container;
      // findChildViewById returns a generic type taken from the variable, so a view of another
      // class under this id fails this assignment with ClassCastException rather than reaching the
      // null check.
      FrameLayout alertViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (alertViewContainer == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cancelIv;
      ImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.createListDialogTitleTv;
      OSTextView createListDialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (createListDialogTitleTv == null) {
        break missingId;
      }

      id = R.id.createNewListBtn;
      N11Button createNewListBtn = ViewBindings.findChildViewById(rootView, id);
      if (createNewListBtn == null) {
        break missingId;
      }

      id = R.id.listNameEt;
      OSEditText listNameEt = ViewBindings.findChildViewById(rootView, id);
      if (listNameEt == null) {
        break missingId;
      }

      id = R.id.rv_view_title;
      RelativeLayout rvViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvViewTitle == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OSTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout whose root is another type fails here with
      // ClassCastException even after every child was found.
      return new FragmentCreateNewListDialogBinding((ConstraintLayout) rootView, alertViewContainer,
          bottomLine, cancelIv, createListDialogTitleTv, createNewListBtn, listNameEt, rvViewTitle,
          topLine, tvTitle);
    }
    // id holds whichever lookup broke out; if listNameEt is absent, the five earlier lookups
    // passed and the message names listNameEt, never a later absent view such as tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
