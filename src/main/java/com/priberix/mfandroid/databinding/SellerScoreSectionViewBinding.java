/*
 * Binds the seller score section layout, a LinearLayout root holding five sets of views named
 * First to Fifth, each set a RelativeLayout, an AppCompatImageView and an OSTextView, plus one
 * text view for the selected score. inflate() builds the layout and passes its root to bind().
 * bind() finds every child by ID and builds the binding only when all are present, throwing
 * otherwise. The root is exposed twice, as getRoot() and as productScoreLayout, both the same
 * object.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class SellerScoreSectionViewBinding implements ViewBinding {
  /**
   * Private root; the same reference is also published as productScoreLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are declared, looked up and passed to the constructor in alphabetical order of name, so
   * Fifth comes before First rather than in counting order.
   */
  @NonNull
  public final AppCompatImageView ivFifthSellerGrade;

  @NonNull
  public final AppCompatImageView ivFirstSellerGrade;

  @NonNull
  public final AppCompatImageView ivFourthSellerGrade;

  @NonNull
  public final AppCompatImageView ivSecondSellerGrade;

  @NonNull
  public final AppCompatImageView ivThirdSellerGrade;

  /**
   * Not a child: bind() assigns the root view here, so productScoreLayout and getRoot() are the
   * same object and changes made through either affect one view.
   */
  @NonNull
  public final LinearLayout productScoreLayout;

  @NonNull
  public final RelativeLayout rlFifthSellerScore;

  @NonNull
  public final RelativeLayout rlFirstSellerScore;

  @NonNull
  public final RelativeLayout rlFourthSellerScore;

  @NonNull
  public final RelativeLayout rlSecondSellerScore;

  @NonNull
  public final RelativeLayout rlThirdSellerScore;

  @NonNull
  public final OSTextView tvFifthSellerGrade;

  @NonNull
  public final OSTextView tvFirstSellerGrade;

  @NonNull
  public final OSTextView tvFourthSellerGrade;

  @NonNull
  public final OSTextView tvSecondSellerGrade;

  @NonNull
  public final OSTextView tvSelectedSellerScore;

  @NonNull
  public final OSTextView tvThirdSellerGrade;

  /**
   * Private; only bind() calls it, after checking each looked-up view for null.
   */
  private SellerScoreSectionViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivFifthSellerGrade,
      @NonNull AppCompatImageView ivFirstSellerGrade,
      @NonNull AppCompatImageView ivFourthSellerGrade,
      @NonNull AppCompatImageView ivSecondSellerGrade,
      @NonNull AppCompatImageView ivThirdSellerGrade, @NonNull LinearLayout productScoreLayout,
      @NonNull RelativeLayout rlFifthSellerScore, @NonNull RelativeLayout rlFirstSellerScore,
      @NonNull RelativeLayout rlFourthSellerScore, @NonNull RelativeLayout rlSecondSellerScore,
      @NonNull RelativeLayout rlThirdSellerScore, @NonNull OSTextView tvFifthSellerGrade,
      @NonNull OSTextView tvFirstSellerGrade, @NonNull OSTextView tvFourthSellerGrade,
      @NonNull OSTextView tvSecondSellerGrade, @NonNull OSTextView tvSelectedSellerScore,
      @NonNull OSTextView tvThirdSellerGrade) {
    this.rootView = rootView;
    this.ivFifthSellerGrade = ivFifthSellerGrade;
    this.ivFirstSellerGrade = ivFirstSellerGrade;
    this.ivFourthSellerGrade = ivFourthSellerGrade;
    this.ivSecondSellerGrade = ivSecondSellerGrade;
    this.ivThirdSellerGrade = ivThirdSellerGrade;
    this.productScoreLayout = productScoreLayout;
    this.rlFifthSellerScore = rlFifthSellerScore;
    this.rlFirstSellerScore = rlFirstSellerScore;
    this.rlFourthSellerScore = rlFourthSellerScore;
    this.rlSecondSellerScore = rlSecondSellerScore;
    this.rlThirdSellerScore = rlThirdSellerScore;
    this.tvFifthSellerGrade = tvFifthSellerGrade;
    this.tvFirstSellerGrade = tvFirstSellerGrade;
    this.tvFourthSellerGrade = tvFourthSellerGrade;
    this.tvSecondSellerGrade = tvSecondSellerGrade;
    this.tvSelectedSellerScore = tvSelectedSellerScore;
    this.tvThirdSellerGrade = tvThirdSellerGrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach; the caller adds getRoot() to a hierarchy, and
   * without a parent the root's layout_* attributes are not applied as layout params.
   */
  @NonNull
  public static SellerScoreSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands parent to the inflater for layout params only and never lets it attach; attaching is
   * done with addView so that bind() receives the new root and not parent. attachToParent true
   * with a null parent fails at addView.
   */
  @NonNull
  public static SellerScoreSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seller_score_section_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from seller_score_section_view; lookups run in field order and stop at
   * the first absent child, and nothing is constructed unless all sixteen looked-up children
   * exist.
   */
  @NonNull
  public static SellerScoreSectionViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its ID is then reported.
    int id;
    missingId: {
      // Since id is updated before each lookup, a break leaves it naming the failed view. Example:
      // if rlFirstSellerScore and rlFifthSellerScore are both missing, the message names
      // rlFifthSellerScore, because Fifth is looked up first.
      id = R.id.ivFifthSellerGrade;
      AppCompatImageView ivFifthSellerGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivFifthSellerGrade == null) {
        break missingId;
      }

      id = R.id.ivFirstSellerGrade;
      AppCompatImageView ivFirstSellerGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstSellerGrade == null) {
        break missingId;
      }

      id = R.id.ivFourthSellerGrade;
      AppCompatImageView ivFourthSellerGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivFourthSellerGrade == null) {
        break missingId;
      }

      id = R.id.ivSecondSellerGrade;
      AppCompatImageView ivSecondSellerGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondSellerGrade == null) {
        break missingId;
      }

      id = R.id.ivThirdSellerGrade;
      AppCompatImageView ivThirdSellerGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdSellerGrade == null) {
        break missingId;
      }

      // No lookup and no null check: the root stands in for this field, cast to LinearLayout, so a
      // layout whose root is another class fails here with ClassCastException before any rl or tv
      // lookup.
      LinearLayout productScoreLayout = (LinearLayout) rootView;

      id = R.id.rlFifthSellerScore;
      RelativeLayout rlFifthSellerScore = ViewBindings.findChildViewById(rootView, id);
      if (rlFifthSellerScore == null) {
        break missingId;
      }

      id = R.id.rlFirstSellerScore;
      RelativeLayout rlFirstSellerScore = ViewBindings.findChildViewById(rootView, id);
      if (rlFirstSellerScore == null) {
        break missingId;
      }

      id = R.id.rlFourthSellerScore;
      RelativeLayout rlFourthSellerScore = ViewBindings.findChildViewById(rootView, id);
      if (rlFourthSellerScore == null) {
        break missingId;
      }

      id = R.id.rlSecondSellerScore;
      RelativeLayout rlSecondSellerScore = ViewBindings.findChildViewById(rootView, id);
      if (rlSecondSellerScore == null) {
        break missingId;
      }

      id = R.id.rlThirdSellerScore;
      RelativeLayout rlThirdSellerScore = ViewBindings.findChildViewById(rootView, id);
      if (rlThirdSellerScore == null) {
        break missingId;
      }

      id = R.id.tvFifthSellerGrade;
      OSTextView tvFifthSellerGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvFifthSellerGrade == null) {
        break missingId;
      }

      id = R.id.tvFirstSellerGrade;
      OSTextView tvFirstSellerGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstSellerGrade == null) {
        break missingId;
      }

      id = R.id.tvFourthSellerGrade;
      OSTextView tvFourthSellerGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvFourthSellerGrade == null) {
        break missingId;
      }

      id = R.id.tvSecondSellerGrade;
      OSTextView tvSecondSellerGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondSellerGrade == null) {
        break missingId;
      }

      // The one tv field outside the numbered sets; it is looked up between Second and Third only
      // because of alphabetical order.
      id = R.id.tvSelectedSellerScore;
      OSTextView tvSelectedSellerScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSellerScore == null) {
        break missingId;
      }

      id = R.id.tvThirdSellerGrade;
      OSTextView tvThirdSellerGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdSellerGrade == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast a second time for rootView,
      // which cannot fail now since the cast above already passed.
      return new SellerScoreSectionViewBinding((LinearLayout) rootView, ivFifthSellerGrade,
          ivFirstSellerGrade, ivFourthSellerGrade, ivSecondSellerGrade, ivThirdSellerGrade,
          productScoreLayout, rlFifthSellerScore, rlFirstSellerScore, rlFourthSellerScore,
          rlSecondSellerScore, rlThirdSellerScore, tvFifthSellerGrade, tvFirstSellerGrade,
          tvFourthSellerGrade, tvSecondSellerGrade, tvSelectedSellerScore, tvThirdSellerGrade);
    }
    // Only reached after a break; the full resource name of the failed ID goes into the
    // NullPointerException message, so no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
