/*
 * Inflates or wraps the wheel_of_fortune_random_shape_image_layout view tree and keeps direct
 * references to its ConstraintLayout root and its eight children, four MaterialCardView and four
 * ShapeableImageView. Both inflate overloads lead to bind, the only caller of the private
 * constructor, so every instance has all fields set. bind stops at the first child id it cannot
 * find and throws a NullPointerException naming that id. getRoot returns the root so the caller
 * can place it in a view hierarchy.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class WheelOfFortuneRandomShapeImageLayoutBinding implements ViewBinding {
  /**
   * Reached only through getRoot. It is the object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The eight child fields are final. bind rejects every null lookup, so none of them is null in a
   * built instance.
   */
  @NonNull
  public final MaterialCardView randomShapeFirstCardView;

  @NonNull
  public final ShapeableImageView randomShapeFirstImageView;

  @NonNull
  public final MaterialCardView randomShapeFourthCardView;

  @NonNull
  public final ShapeableImageView randomShapeFourthImageView;

  @NonNull
  public final MaterialCardView randomShapeSecondCardView;

  @NonNull
  public final ShapeableImageView randomShapeSecondImageView;

  @NonNull
  public final MaterialCardView randomShapeThirdCardView;

  @NonNull
  public final ShapeableImageView randomShapeThirdImageView;

  /**
   * Private. Instances come only from bind, which has already checked every argument.
   */
  private WheelOfFortuneRandomShapeImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView randomShapeFirstCardView,
      @NonNull ShapeableImageView randomShapeFirstImageView,
      @NonNull MaterialCardView randomShapeFourthCardView,
      @NonNull ShapeableImageView randomShapeFourthImageView,
      @NonNull MaterialCardView randomShapeSecondCardView,
      @NonNull ShapeableImageView randomShapeSecondImageView,
      @NonNull MaterialCardView randomShapeThirdCardView,
      @NonNull ShapeableImageView randomShapeThirdImageView) {
    this.rootView = rootView;
    this.randomShapeFirstCardView = randomShapeFirstCardView;
    this.randomShapeFirstImageView = randomShapeFirstImageView;
    this.randomShapeFourthCardView = randomShapeFourthCardView;
    this.randomShapeFourthImageView = randomShapeFourthImageView;
    this.randomShapeSecondCardView = randomShapeSecondCardView;
    this.randomShapeSecondImageView = randomShapeSecondImageView;
    this.randomShapeThirdCardView = randomShapeThirdCardView;
    this.randomShapeThirdImageView = randomShapeThirdImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to resolve against and
   * the view is left unattached. The caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static WheelOfFortuneRandomShapeImageLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelOfFortuneRandomShapeImageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become matching LayoutParams.
    // Attaching is done by hand below because LayoutInflater returns the parent, not the inflated
    // view, when it attaches, and bind needs this layout's own root.
    View root = inflater.inflate(R.layout.wheel_of_fortune_random_shape_image_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast at the constructor call throws
   * ClassCastException after all eight lookups have passed.
   */
  @NonNull
  public static WheelOfFortuneRandomShapeImageLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing id is reported below.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id just tried.
    // That skips the constructor and lands on the throw below.
    missingId: {
      id = R.id.randomShapeFirstCardView;
      // The lookup result is cast to the declared type on assignment. A child with this id but of
      // another class throws ClassCastException, not the missing-id NullPointerException.
      MaterialCardView randomShapeFirstCardView = ViewBindings.findChildViewById(rootView, id);
      if (randomShapeFirstCardView == null) {
        break missingId;
      }

      id = R.id.randomShapeFirstImageView;
      ShapeableImageView randomShapeFirstImageView = ViewBindings.findChildViewById(rootView, id);
      if (randomShapeFirstImageView == null) {
        break missingId;
      }

      // Checks run in alphabetical id order (First, Fourth, Second, Third), not by position. If
      // both the fourth card and the second image are absent, only randomShapeFourthCardView is
      // reported.
      id = R.id.randomShapeFourthCardView;
      MaterialCardView randomShapeFourthCardView = ViewBindings.findChildViewById(rootView, id);
      if (randomShapeFourthCardView == null) {
        break missingId;
      }

      id = R.id.randomShapeFourthImageView;
      ShapeableImageView randomShapeFourthImageView = ViewBindings.findChildViewById(rootView, id);
      if (randomShapeFourthImageView == null) {
        break missingId;
      }

      id = R.id.randomShapeSecondCardView;
      MaterialCardView randomShapeSecondCardView = ViewBindings.findChildViewById(rootView, id);
      if (randomShapeSecondCardView == null) {
        break missingId;
      }

      id = R.id.randomShapeSecondImageView;
      ShapeableImageView randomShapeSecondImageView = ViewBindings.findChildViewById(rootView, id);
      if (randomShapeSecondImageView == null) {
        break missingId;
      }

      id = R.id.randomShapeThirdCardView;
      MaterialCardView randomShapeThirdCardView = ViewBindings.findChildViewById(rootView, id);
      if (randomShapeThirdCardView == null) {
        break missingId;
      }

      id = R.id.randomShapeThirdImageView;
      ShapeableImageView randomShapeThirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (randomShapeThirdImageView == null) {
        break missingId;
      }

      return new WheelOfFortuneRandomShapeImageLayoutBinding((ConstraintLayout) rootView,
          randomShapeFirstCardView, randomShapeFirstImageView, randomShapeFourthCardView,
          randomShapeFourthImageView, randomShapeSecondCardView, randomShapeSecondImageView,
          randomShapeThirdCardView, randomShapeThirdImageView);
    }
    // getResourceName yields the package:type/entry form, for example
    // ...:id/randomShapeThirdImageView. The label above and this String can share the name
    // missingId because Java keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
