/*
 * Binds the views of the my_reviews_sort_type_dialog layout to typed final fields. Each inflate
 * overload inflates the layout and passes the root to bind. bind looks up all seventeen child
 * views by ID in a fixed order and builds the instance through the private constructor. A missing
 * child ends binding with a NullPointerException naming its ID, so every instance holds every
 * view. The root must be a LinearLayout.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class MyReviewsSortTypeDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFormer;

  @NonNull
  public final FrameLayout flHighScore;

  @NonNull
  public final FrameLayout flLowScore;

  @NonNull
  public final FrameLayout flRecent;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final FrameLayout flUseful;

  @NonNull
  public final OSTextView formerText;

  @NonNull
  public final OSTextView highScoreText;

  @NonNull
  public final ImageButton ibClose;

  /**
   * The five check ImageViews share name stems with the five OSTextViews and with five of the
   * FrameLayouts, but the binding keeps no link between them, so which check is shown is left to
   * callers.
   */
  @NonNull
  public final ImageView ivFormerCheck;

  @NonNull
  public final ImageView ivHighScoreCheck;

  @NonNull
  public final ImageView ivLowScoreCheck;

  @NonNull
  public final ImageView ivRecentCheck;

  @NonNull
  public final ImageView ivUsefulCheck;

  @NonNull
  public final OSTextView lowScoreText;

  @NonNull
  public final OSTextView recentText;

  @NonNull
  public final OSTextView usefulText;

  /**
   * Private, so instances come only from bind once every view has been found non-null; the
   * arguments are stored as given, with no checks of their own.
   */
  private MyReviewsSortTypeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flFormer, @NonNull FrameLayout flHighScore,
      @NonNull FrameLayout flLowScore, @NonNull FrameLayout flRecent, @NonNull FrameLayout flTitle,
      @NonNull FrameLayout flUseful, @NonNull OSTextView formerText,
      @NonNull OSTextView highScoreText, @NonNull ImageButton ibClose,
      @NonNull ImageView ivFormerCheck, @NonNull ImageView ivHighScoreCheck,
      @NonNull ImageView ivLowScoreCheck, @NonNull ImageView ivRecentCheck,
      @NonNull ImageView ivUsefulCheck, @NonNull OSTextView lowScoreText,
      @NonNull OSTextView recentText, @NonNull OSTextView usefulText) {
    this.rootView = rootView;
    this.flFormer = flFormer;
    this.flHighScore = flHighScore;
    this.flLowScore = flLowScore;
    this.flRecent = flRecent;
    this.flTitle = flTitle;
    this.flUseful = flUseful;
    this.formerText = formerText;
    this.highScoreText = highScoreText;
    this.ibClose = ibClose;
    this.ivFormerCheck = ivFormerCheck;
    this.ivHighScoreCheck = ivHighScoreCheck;
    this.ivLowScoreCheck = ivLowScoreCheck;
    this.ivRecentCheck = ivRecentCheck;
    this.ivUsefulCheck = ivUsefulCheck;
    this.lowScoreText = lowScoreText;
    this.recentText = recentText;
    this.usefulText = usefulText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container, and the caller must attach it
   * somewhere itself.
   */
  @NonNull
  public static MyReviewsSortTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyReviewsSortTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater builds the root's LayoutParams from parent without
    // attaching it. When attachToParent is true, parent must be non-null, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.my_reviews_sort_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws only after root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static MyReviewsSortTypeDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so the first null breaks out with id naming
    // that view. For example, if flFormer is found but flHighScore is not, the block exits with id
    // equal to R.id.flHighScore, and no later view is searched.
    missingId: {
      id = R.id.flFormer;
      // findChildViewById searches the children of rootView, not rootView itself. It returns null
      // when rootView is not a ViewGroup or when nothing matches.
      FrameLayout flFormer = ViewBindings.findChildViewById(rootView, id);
      if (flFormer == null) {
        break missingId;
      }

      id = R.id.flHighScore;
      FrameLayout flHighScore = ViewBindings.findChildViewById(rootView, id);
      if (flHighScore == null) {
        break missingId;
      }

      id = R.id.flLowScore;
      FrameLayout flLowScore = ViewBindings.findChildViewById(rootView, id);
      if (flLowScore == null) {
        break missingId;
      }

      id = R.id.flRecent;
      FrameLayout flRecent = ViewBindings.findChildViewById(rootView, id);
      if (flRecent == null) {
        break missingId;
      }

      id = R.id.flTitle;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.flUseful;
      FrameLayout flUseful = ViewBindings.findChildViewById(rootView, id);
      if (flUseful == null) {
        break missingId;
      }

      id = R.id.former_text;
      OSTextView formerText = ViewBindings.findChildViewById(rootView, id);
      if (formerText == null) {
        break missingId;
      }

      id = R.id.high_score_text;
      OSTextView highScoreText = ViewBindings.findChildViewById(rootView, id);
      if (highScoreText == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ivFormerCheck;
      ImageView ivFormerCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivFormerCheck == null) {
        break missingId;
      }

      id = R.id.ivHighScoreCheck;
      ImageView ivHighScoreCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivHighScoreCheck == null) {
        break missingId;
      }

      id = R.id.ivLowScoreCheck;
      ImageView ivLowScoreCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivLowScoreCheck == null) {
        break missingId;
      }

      id = R.id.ivRecentCheck;
      ImageView ivRecentCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivRecentCheck == null) {
        break missingId;
      }

      id = R.id.ivUsefulCheck;
      ImageView ivUsefulCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivUsefulCheck == null) {
        break missingId;
      }

      id = R.id.low_score_text;
      OSTextView lowScoreText = ViewBindings.findChildViewById(rootView, id);
      if (lowScoreText == null) {
        break missingId;
      }

      id = R.id.recent_text;
      OSTextView recentText = ViewBindings.findChildViewById(rootView, id);
      if (recentText == null) {
        break missingId;
      }

      id = R.id.useful_text;
      OSTextView usefulText = ViewBindings.findChildViewById(rootView, id);
      if (usefulText == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new MyReviewsSortTypeDialogBinding((LinearLayout) rootView, flFormer, flHighScore,
          flLowScore, flRecent, flTitle, flUseful, formerText, highScoreText, ibClose,
          ivFormerCheck, ivHighScoreCheck, ivLowScoreCheck, ivRecentCheck, ivUsefulCheck,
          lowScoreText, recentText, usefulText);
    }
    // getResourceName turns the int ID into its full resource name for the message; no partially
    // filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
