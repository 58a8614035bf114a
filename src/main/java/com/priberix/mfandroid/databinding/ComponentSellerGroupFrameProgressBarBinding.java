/*
 * Binds a layout holding six ConstraintLayouts, ten ImageViews and five OSTextViews under a
 * ConstraintLayout root. The inflate overloads build the view tree and pass its root to bind. Bind
 * resolves all twenty-one children by id in a fixed order. Only when every lookup succeeds is the
 * object constructed; the first missing id stops the walk with an exception naming that id. After
 * construction the references never change, so they stay tied to the view tree they came from.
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

public final class ComponentSellerGroupFrameProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFirst;

  @NonNull
  public final ConstraintLayout clFourth;

  @NonNull
  public final ConstraintLayout clMultipleInfo;

  @NonNull
  public final ConstraintLayout clSecond;

  @NonNull
  public final ConstraintLayout clSingleInfo;

  @NonNull
  public final ConstraintLayout clThird;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivFirstIcon;

  @NonNull
  public final ImageView ivFourthIcon;

  @NonNull
  public final ImageView ivSecondIcon;

  @NonNull
  public final ImageView ivThirdIcon;

  /**
   * Line fields exist for second left and right, third left and right, and fourth left; there is
   * no line field for first.
   */
  @NonNull
  public final ImageView lineFourthLeft;

  @NonNull
  public final ImageView lineSecondLeft;

  @NonNull
  public final ImageView lineSecondRight;

  @NonNull
  public final ImageView lineThirdLeft;

  @NonNull
  public final ImageView lineThirdRight;

  @NonNull
  public final OSTextView osTvFirstText;

  @NonNull
  public final OSTextView osTvFourthText;

  @NonNull
  public final OSTextView osTvMessage;

  @NonNull
  public final OSTextView osTvSecondText;

  @NonNull
  public final OSTextView osTvThirdText;

  /**
   * Takes the root plus all twenty-one children in the same order as the fields; it is private, so
   * instances come only from bind once all lookups have passed.
   */
  private ComponentSellerGroupFrameProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFirst, @NonNull ConstraintLayout clFourth,
      @NonNull ConstraintLayout clMultipleInfo, @NonNull ConstraintLayout clSecond,
      @NonNull ConstraintLayout clSingleInfo, @NonNull ConstraintLayout clThird,
      @NonNull ImageView ivDone, @NonNull ImageView ivFirstIcon, @NonNull ImageView ivFourthIcon,
      @NonNull ImageView ivSecondIcon, @NonNull ImageView ivThirdIcon,
      @NonNull ImageView lineFourthLeft, @NonNull ImageView lineSecondLeft,
      @NonNull ImageView lineSecondRight, @NonNull ImageView lineThirdLeft,
      @NonNull ImageView lineThirdRight, @NonNull OSTextView osTvFirstText,
      @NonNull OSTextView osTvFourthText, @NonNull OSTextView osTvMessage,
      @NonNull OSTextView osTvSecondText, @NonNull OSTextView osTvThirdText) {
    this.rootView = rootView;
    this.clFirst = clFirst;
    this.clFourth = clFourth;
    this.clMultipleInfo = clMultipleInfo;
    this.clSecond = clSecond;
    this.clSingleInfo = clSingleInfo;
    this.clThird = clThird;
    this.ivDone = ivDone;
    this.ivFirstIcon = ivFirstIcon;
    this.ivFourthIcon = ivFourthIcon;
    this.ivSecondIcon = ivSecondIcon;
    this.ivThirdIcon = ivThirdIcon;
    this.lineFourthLeft = lineFourthLeft;
    this.lineSecondLeft = lineSecondLeft;
    this.lineSecondRight = lineSecondRight;
    this.lineThirdLeft = lineThirdLeft;
    this.lineThirdRight = lineThirdRight;
    this.osTvFirstText = osTvFirstText;
    this.osTvFourthText = osTvFourthText;
    this.osTvMessage = osTvMessage;
    this.osTvSecondText = osTvSecondText;
    this.osTvThirdText = osTvThirdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSellerGroupFrameProgressBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params from inflation and is returned
    // unattached, for the caller to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSellerGroupFrameProgressBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout's own root instead of parent, while parent, if
    // given, still provides layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.component_seller_group_frame_progress_bar, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true and needs a non-null parent; the view is added
      // before bind, so it is already in the hierarchy when the lookups run.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSellerGroupFrameProgressBarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the id names, and that order decides error reporting:
      // with both cl_second and iv_done missing, cl_second is met first, so id names cl_second and
      // iv_done is never checked.
      id = R.id.cl_first;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when nothing has this id; the result is typed by assignment, so a view of
      // another type under this id fails with ClassCastException.
      ConstraintLayout clFirst = ViewBindings.findChildViewById(rootView, id);
      if (clFirst == null) {
        break missingId;
      }

      id = R.id.cl_fourth;
      ConstraintLayout clFourth = ViewBindings.findChildViewById(rootView, id);
      if (clFourth == null) {
        break missingId;
      }

      id = R.id.cl_multiple_info;
      ConstraintLayout clMultipleInfo = ViewBindings.findChildViewById(rootView, id);
      if (clMultipleInfo == null) {
        break missingId;
      }

      id = R.id.cl_second;
      ConstraintLayout clSecond = ViewBindings.findChildViewById(rootView, id);
      if (clSecond == null) {
        break missingId;
      }

      id = R.id.cl_single_info;
      ConstraintLayout clSingleInfo = ViewBindings.findChildViewById(rootView, id);
      if (clSingleInfo == null) {
        break missingId;
      }

      id = R.id.cl_third;
      ConstraintLayout clThird = ViewBindings.findChildViewById(rootView, id);
      if (clThird == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.iv_first_icon;
      ImageView ivFirstIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstIcon == null) {
        break missingId;
      }

      id = R.id.iv_fourth_icon;
      ImageView ivFourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFourthIcon == null) {
        break missingId;
      }

      id = R.id.iv_second_icon;
      ImageView ivSecondIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondIcon == null) {
        break missingId;
      }

      id = R.id.iv_third_icon;
      ImageView ivThirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdIcon == null) {
        break missingId;
      }

      id = R.id.line_fourth_left;
      ImageView lineFourthLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineFourthLeft == null) {
        break missingId;
      }

      id = R.id.line_second_left;
      ImageView lineSecondLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineSecondLeft == null) {
        break missingId;
      }

      id = R.id.line_second_right;
      ImageView lineSecondRight = ViewBindings.findChildViewById(rootView, id);
      if (lineSecondRight == null) {
        break missingId;
      }

      id = R.id.line_third_left;
      ImageView lineThirdLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineThirdLeft == null) {
        break missingId;
      }

      id = R.id.line_third_right;
      ImageView lineThirdRight = ViewBindings.findChildViewById(rootView, id);
      if (lineThirdRight == null) {
        break missingId;
      }

      // The five text views are looked up last; reaching here means all six containers and ten
      // images were found.
      id = R.id.os_tv_first_text;
      OSTextView osTvFirstText = ViewBindings.findChildViewById(rootView, id);
      if (osTvFirstText == null) {
        break missingId;
      }

      id = R.id.os_tv_fourth_text;
      OSTextView osTvFourthText = ViewBindings.findChildViewById(rootView, id);
      if (osTvFourthText == null) {
        break missingId;
      }

      id = R.id.os_tv_message;
      OSTextView osTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (osTvMessage == null) {
        break missingId;
      }

      id = R.id.os_tv_second_text;
      OSTextView osTvSecondText = ViewBindings.findChildViewById(rootView, id);
      if (osTvSecondText == null) {
        break missingId;
      }

      id = R.id.os_tv_third_text;
      OSTextView osTvThirdText = ViewBindings.findChildViewById(rootView, id);
      if (osTvThirdText == null) {
        break missingId;
      }

      // Every local here is non-null because each null check above breaks out first; the root is
      // cast to ConstraintLayout, which throws ClassCastException if the layout root has another
      // type.
      return new ComponentSellerGroupFrameProgressBarBinding((ConstraintLayout) rootView, clFirst,
          clFourth, clMultipleInfo, clSecond, clSingleInfo, clThird, ivDone, ivFirstIcon,
          ivFourthIcon, ivSecondIcon, ivThirdIcon, lineFourthLeft, lineSecondLeft, lineSecondRight,
          lineThirdLeft, lineThirdRight, osTvFirstText, osTvFourthText, osTvMessage,
          osTvSecondText, osTvThirdText);
    }
    // Reached only through a break; getResourceName turns the int id into a readable name of the
    // form package:id/os_tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported by exception, so bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
