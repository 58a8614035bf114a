/*
 * Wraps the istagram_banner_cell layout: a ConstraintLayout root holding eighteen child views
 * found by id. Five named positions (top, top start, top end, bottom start, bottom end) each have
 * a ConstraintLayout, an OSButton and an ImageView. There is also a container ConstraintLayout, a
 * follow OSButton and a logo ImageView. Both inflate overloads inflate the layout and route the
 * tree into bind, which resolves every child in a fixed order. The constructor runs only when
 * every lookup succeeds, so a built instance never holds a null field, and the first absent id
 * stops the search and names itself in the exception.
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

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSButton;

public final class IstagramBannerCellBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the cast argument of bind, not the result of an id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Six OSButton fields. Five share a position suffix with a ConstraintLayout and an ImageView
   * below, while Follow has no same-named container or image.
   */
  @NonNull
  public final OSButton btnGiybiInstagramBannerBottomEnd;

  @NonNull
  public final OSButton btnGiybiInstagramBannerBottomStart;

  @NonNull
  public final OSButton btnGiybiInstagramBannerFollow;

  @NonNull
  public final OSButton btnGiybiInstagramBannerTop;

  @NonNull
  public final OSButton btnGiybiInstagramBannerTopEnd;

  @NonNull
  public final OSButton btnGiybiInstagramBannerTopStart;

  /**
   * Six ConstraintLayout fields, each obtained by its own id lookup inside the root rather than by
   * casting rootView.
   */
  @NonNull
  public final ConstraintLayout clGiybiInstagramBannerBottomEnd;

  @NonNull
  public final ConstraintLayout clGiybiInstagramBannerBottomStart;

  @NonNull
  public final ConstraintLayout clGiybiInstagramBannerTop;

  @NonNull
  public final ConstraintLayout clGiybiInstagramBannerTopEnd;

  @NonNull
  public final ConstraintLayout clGiybiInstagramBannerTopStart;

  @NonNull
  public final ConstraintLayout clGiybiInstagramContainer;

  /**
   * Six ImageView fields. Five follow the position suffixes, and Logo pairs with the Follow button
   * and the Container layout by name only.
   */
  @NonNull
  public final ImageView ivGiybiInstagramBannerBottomEnd;

  @NonNull
  public final ImageView ivGiybiInstagramBannerBottomStart;

  @NonNull
  public final ImageView ivGiybiInstagramBannerLogo;

  @NonNull
  public final ImageView ivGiybiInstagramBannerTop;

  @NonNull
  public final ImageView ivGiybiInstagramBannerTopEnd;

  @NonNull
  public final ImageView ivGiybiInstagramBannerTopStart;

  /**
   * Private, so instances come only from bind, whose checks guarantee that every argument is
   * non-null. The arguments are positional and several share a type, so swapping two OSButton or
   * ImageView arguments would still compile but would attach the wrong view to a field.
   */
  private IstagramBannerCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSButton btnGiybiInstagramBannerBottomEnd,
      @NonNull OSButton btnGiybiInstagramBannerBottomStart,
      @NonNull OSButton btnGiybiInstagramBannerFollow,
      @NonNull OSButton btnGiybiInstagramBannerTop,
      @NonNull OSButton btnGiybiInstagramBannerTopEnd,
      @NonNull OSButton btnGiybiInstagramBannerTopStart,
      @NonNull ConstraintLayout clGiybiInstagramBannerBottomEnd,
      @NonNull ConstraintLayout clGiybiInstagramBannerBottomStart,
      @NonNull ConstraintLayout clGiybiInstagramBannerTop,
      @NonNull ConstraintLayout clGiybiInstagramBannerTopEnd,
      @NonNull ConstraintLayout clGiybiInstagramBannerTopStart,
      @NonNull ConstraintLayout clGiybiInstagramContainer,
      @NonNull ImageView ivGiybiInstagramBannerBottomEnd,
      @NonNull ImageView ivGiybiInstagramBannerBottomStart,
      @NonNull ImageView ivGiybiInstagramBannerLogo, @NonNull ImageView ivGiybiInstagramBannerTop,
      @NonNull ImageView ivGiybiInstagramBannerTopEnd,
      @NonNull ImageView ivGiybiInstagramBannerTopStart) {
    this.rootView = rootView;
    this.btnGiybiInstagramBannerBottomEnd = btnGiybiInstagramBannerBottomEnd;
    this.btnGiybiInstagramBannerBottomStart = btnGiybiInstagramBannerBottomStart;
    this.btnGiybiInstagramBannerFollow = btnGiybiInstagramBannerFollow;
    this.btnGiybiInstagramBannerTop = btnGiybiInstagramBannerTop;
    this.btnGiybiInstagramBannerTopEnd = btnGiybiInstagramBannerTopEnd;
    this.btnGiybiInstagramBannerTopStart = btnGiybiInstagramBannerTopStart;
    this.clGiybiInstagramBannerBottomEnd = clGiybiInstagramBannerBottomEnd;
    this.clGiybiInstagramBannerBottomStart = clGiybiInstagramBannerBottomStart;
    this.clGiybiInstagramBannerTop = clGiybiInstagramBannerTop;
    this.clGiybiInstagramBannerTopEnd = clGiybiInstagramBannerTopEnd;
    this.clGiybiInstagramBannerTopStart = clGiybiInstagramBannerTopStart;
    this.clGiybiInstagramContainer = clGiybiInstagramContainer;
    this.ivGiybiInstagramBannerBottomEnd = ivGiybiInstagramBannerBottomEnd;
    this.ivGiybiInstagramBannerBottomStart = ivGiybiInstagramBannerBottomStart;
    this.ivGiybiInstagramBannerLogo = ivGiybiInstagramBannerLogo;
    this.ivGiybiInstagramBannerTop = ivGiybiInstagramBannerTop;
    this.ivGiybiInstagramBannerTopEnd = ivGiybiInstagramBannerTopEnd;
    this.ivGiybiInstagramBannerTopStart = ivGiybiInstagramBannerTopStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static IstagramBannerCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IstagramBannerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the inflater can create layout params suited to it, while attaching
    // stays under the caller's flag. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.istagram_banner_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IstagramBannerCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before calling findViewById, so after any break id holds exactly the id
    // whose lookup returned null, and nothing later in the sequence is searched.
    missingId: {
      // Buttons are resolved first, then containers, then images. If several views are absent, the
      // one earliest in this sequence is reported. For example, if both clGiybiInstagramContainer
      // and ivGiybiInstagramBannerLogo are missing, the block exits at the container check and the
      // message names only the container.
      id = R.id.btnGiybiInstagramBannerBottomEnd;
      OSButton btnGiybiInstagramBannerBottomEnd = rootView.findViewById(id);
      if (btnGiybiInstagramBannerBottomEnd == null) {
        break missingId;
      }

      id = R.id.btnGiybiInstagramBannerBottomStart;
      OSButton btnGiybiInstagramBannerBottomStart = rootView.findViewById(id);
      if (btnGiybiInstagramBannerBottomStart == null) {
        break missingId;
      }

      id = R.id.btnGiybiInstagramBannerFollow;
      OSButton btnGiybiInstagramBannerFollow = rootView.findViewById(id);
      if (btnGiybiInstagramBannerFollow == null) {
        break missingId;
      }

      id = R.id.btnGiybiInstagramBannerTop;
      OSButton btnGiybiInstagramBannerTop = rootView.findViewById(id);
      if (btnGiybiInstagramBannerTop == null) {
        break missingId;
      }

      id = R.id.btnGiybiInstagramBannerTopEnd;
      OSButton btnGiybiInstagramBannerTopEnd = rootView.findViewById(id);
      if (btnGiybiInstagramBannerTopEnd == null) {
        break missingId;
      }

      id = R.id.btnGiybiInstagramBannerTopStart;
      OSButton btnGiybiInstagramBannerTopStart = rootView.findViewById(id);
      if (btnGiybiInstagramBannerTopStart == null) {
        break missingId;
      }

      id = R.id.clGiybiInstagramBannerBottomEnd;
      ConstraintLayout clGiybiInstagramBannerBottomEnd = rootView.findViewById(id);
      if (clGiybiInstagramBannerBottomEnd == null) {
        break missingId;
      }

      id = R.id.clGiybiInstagramBannerBottomStart;
      ConstraintLayout clGiybiInstagramBannerBottomStart = rootView.findViewById(id);
      if (clGiybiInstagramBannerBottomStart == null) {
        break missingId;
      }

      id = R.id.clGiybiInstagramBannerTop;
      ConstraintLayout clGiybiInstagramBannerTop = rootView.findViewById(id);
      if (clGiybiInstagramBannerTop == null) {
        break missingId;
      }

      id = R.id.clGiybiInstagramBannerTopEnd;
      ConstraintLayout clGiybiInstagramBannerTopEnd = rootView.findViewById(id);
      if (clGiybiInstagramBannerTopEnd == null) {
        break missingId;
      }

      id = R.id.clGiybiInstagramBannerTopStart;
      ConstraintLayout clGiybiInstagramBannerTopStart = rootView.findViewById(id);
      if (clGiybiInstagramBannerTopStart == null) {
        break missingId;
      }

      // A missing container is reported only when all six buttons and the five other
      // ConstraintLayouts were found.
      id = R.id.clGiybiInstagramContainer;
      ConstraintLayout clGiybiInstagramContainer = rootView.findViewById(id);
      if (clGiybiInstagramContainer == null) {
        break missingId;
      }

      id = R.id.ivGiybiInstagramBannerBottomEnd;
      ImageView ivGiybiInstagramBannerBottomEnd = rootView.findViewById(id);
      if (ivGiybiInstagramBannerBottomEnd == null) {
        break missingId;
      }

      id = R.id.ivGiybiInstagramBannerBottomStart;
      ImageView ivGiybiInstagramBannerBottomStart = rootView.findViewById(id);
      if (ivGiybiInstagramBannerBottomStart == null) {
        break missingId;
      }

      // The logo is checked after the two bottom images and before the three top images, so this
      // order, not the field grouping, decides which id is reported first.
      id = R.id.ivGiybiInstagramBannerLogo;
      ImageView ivGiybiInstagramBannerLogo = rootView.findViewById(id);
      if (ivGiybiInstagramBannerLogo == null) {
        break missingId;
      }

      id = R.id.ivGiybiInstagramBannerTop;
      ImageView ivGiybiInstagramBannerTop = rootView.findViewById(id);
      if (ivGiybiInstagramBannerTop == null) {
        break missingId;
      }

      id = R.id.ivGiybiInstagramBannerTopEnd;
      ImageView ivGiybiInstagramBannerTopEnd = rootView.findViewById(id);
      if (ivGiybiInstagramBannerTopEnd == null) {
        break missingId;
      }

      id = R.id.ivGiybiInstagramBannerTopStart;
      ImageView ivGiybiInstagramBannerTopStart = rootView.findViewById(id);
      if (ivGiybiInstagramBannerTopStart == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root type throws ClassCastException
      // here, even though all eighteen lookups succeeded.
      return new IstagramBannerCellBinding((ConstraintLayout) rootView,
          btnGiybiInstagramBannerBottomEnd, btnGiybiInstagramBannerBottomStart,
          btnGiybiInstagramBannerFollow, btnGiybiInstagramBannerTop, btnGiybiInstagramBannerTopEnd,
          btnGiybiInstagramBannerTopStart, clGiybiInstagramBannerBottomEnd,
          clGiybiInstagramBannerBottomStart, clGiybiInstagramBannerTop, clGiybiInstagramBannerTopEnd,
          clGiybiInstagramBannerTopStart, clGiybiInstagramContainer,
          ivGiybiInstagramBannerBottomEnd, ivGiybiInstagramBannerBottomStart,
          ivGiybiInstagramBannerLogo, ivGiybiInstagramBannerTop, ivGiybiInstagramBannerTopEnd,
          ivGiybiInstagramBannerTopStart);
    }
    // Reached only through a break. getResourceName converts the failing id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
