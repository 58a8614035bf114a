/*
 * Wraps the telnenix_carousel_landscape layout in typed fields: side containers with arrows, a
 * portrait body with left, current and right images, title and description text with their
 * containers, and a collapsed header. inflate builds the tree detached, adds it to the parent only
 * on request, then calls bind, which resolves every child in field-name order and aborts at the
 * first missing id. The header is found as a plain view and handed to
 * TelnenixCarouselCollapsedBinding.bind. This binding therefore owns a nested binding, and the
 * header's own children are checked as part of this bind.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

/**
 * Binds telnenix_carousel_landscape, fourteen required children plus the root; the collapsed header
 * is an include bound through TelnenixCarouselCollapsedBinding.
 */
public final class TelnenixCarouselLandscapeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout denCarouselBodyPortrait;

  /**
   * A nested binding, not a view; call getRoot() on it to reach the header itself.
   */
  @NonNull
  public final TelnenixCarouselCollapsedBinding denCarouselCollapsed;

  @NonNull
  public final TextView denCarouselItemDescription;

  @NonNull
  public final LinearLayout denCarouselItemDescriptionContainer;

  @NonNull
  public final TextView denCarouselItemTitle;

  @NonNull
  public final LinearLayout denCarouselItemTitleContainer;

  @NonNull
  public final ImageView denCarouselLeftArrow;

  @NonNull
  public final RelativeLayout denCarouselLeftContainer;

  @NonNull
  public final RelativeLayout denCarouselPortraitCurrentContainer;

  @NonNull
  public final ImageView denCarouselPortraitCurrentImage;

  @NonNull
  public final ImageView denCarouselPortraitLeftImage;

  @NonNull
  public final ImageView denCarouselPortraitRightImage;

  @NonNull
  public final ImageView denCarouselRightArrow;

  @NonNull
  public final RelativeLayout denCarouselRightContainer;

  /**
   * Private so that instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private TelnenixCarouselLandscapeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout denCarouselBodyPortrait,
      @NonNull TelnenixCarouselCollapsedBinding denCarouselCollapsed,
      @NonNull TextView denCarouselItemDescription,
      @NonNull LinearLayout denCarouselItemDescriptionContainer,
      @NonNull TextView denCarouselItemTitle,
      @NonNull LinearLayout denCarouselItemTitleContainer, @NonNull ImageView denCarouselLeftArrow,
      @NonNull RelativeLayout denCarouselLeftContainer,
      @NonNull RelativeLayout denCarouselPortraitCurrentContainer,
      @NonNull ImageView denCarouselPortraitCurrentImage,
      @NonNull ImageView denCarouselPortraitLeftImage,
      @NonNull ImageView denCarouselPortraitRightImage, @NonNull ImageView denCarouselRightArrow,
      @NonNull RelativeLayout denCarouselRightContainer) {
    this.rootView = rootView;
    this.denCarouselBodyPortrait = denCarouselBodyPortrait;
    this.denCarouselCollapsed = denCarouselCollapsed;
    this.denCarouselItemDescription = denCarouselItemDescription;
    this.denCarouselItemDescriptionContainer = denCarouselItemDescriptionContainer;
    this.denCarouselItemTitle = denCarouselItemTitle;
    this.denCarouselItemTitleContainer = denCarouselItemTitleContainer;
    this.denCarouselLeftArrow = denCarouselLeftArrow;
    this.denCarouselLeftContainer = denCarouselLeftContainer;
    this.denCarouselPortraitCurrentContainer = denCarouselPortraitCurrentContainer;
    this.denCarouselPortraitCurrentImage = denCarouselPortraitCurrentImage;
    this.denCarouselPortraitLeftImage = denCarouselPortraitLeftImage;
    this.denCarouselPortraitRightImage = denCarouselPortraitRightImage;
    this.denCarouselRightArrow = denCarouselRightArrow;
    this.denCarouselRightContainer = denCarouselRightContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind received, so it is the view inflate added to the parent when
    // attaching.
    return rootView;
  }

  @NonNull
  public static TelnenixCarouselLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelnenixCarouselLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own root, which bind requires for its cast; attaching is
    // done afterwards by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.telnenix_carousel_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelnenixCarouselLandscapeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Every lookup uses findChildViewById, which searches only beneath rootView; each result is
      // cast to the declared type on assignment, so a view of the wrong class under an id throws
      // ClassCastException rather than reaching the label.
      id = R.id.den_carousel_body_portrait;
      FrameLayout denCarouselBodyPortrait = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselBodyPortrait == null) {
        break missingId;
      }

      id = R.id.den_carousel_collapsed;
      // Typed as View because only its children matter here; the nested bind casts it to
      // RelativeLayout itself.
      View denCarouselCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselCollapsed == null) {
        break missingId;
      }
      // If a child of the header is missing, the nested bind throws its own NullPointerException
      // naming that inner id, which propagates out of this method before any later lookup runs.
      TelnenixCarouselCollapsedBinding binding_denCarouselCollapsed = TelnenixCarouselCollapsedBinding.bind(denCarouselCollapsed);

      id = R.id.den_carousel_item_description;
      TextView denCarouselItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselItemDescription == null) {
        break missingId;
      }

      id = R.id.den_carousel_item_description_container;
      LinearLayout denCarouselItemDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselItemDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.den_carousel_item_title;
      TextView denCarouselItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselItemTitle == null) {
        break missingId;
      }

      id = R.id.den_carousel_item_title_container;
      LinearLayout denCarouselItemTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselItemTitleContainer == null) {
        break missingId;
      }

      // Lookups continue in field-name order; if both arrows are missing, for example, the message
      // names den_carousel_left_arrow because it is checked first.
      id = R.id.den_carousel_left_arrow;
      ImageView denCarouselLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselLeftArrow == null) {
        break missingId;
      }

      id = R.id.den_carousel_left_container;
      RelativeLayout denCarouselLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselLeftContainer == null) {
        break missingId;
      }

      // The portrait images and their current-image container are resolved independently; nothing
      // here checks that they sit inside den_carousel_body_portrait.
      id = R.id.den_carousel_portrait_current_container;
      RelativeLayout denCarouselPortraitCurrentContainer = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselPortraitCurrentContainer == null) {
        break missingId;
      }

      id = R.id.den_carousel_portrait_current_image;
      ImageView denCarouselPortraitCurrentImage = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselPortraitCurrentImage == null) {
        break missingId;
      }

      id = R.id.den_carousel_portrait_left_image;
      ImageView denCarouselPortraitLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselPortraitLeftImage == null) {
        break missingId;
      }

      id = R.id.den_carousel_portrait_right_image;
      ImageView denCarouselPortraitRightImage = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselPortraitRightImage == null) {
        break missingId;
      }

      id = R.id.den_carousel_right_arrow;
      ImageView denCarouselRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselRightArrow == null) {
        break missingId;
      }

      id = R.id.den_carousel_right_container;
      RelativeLayout denCarouselRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselRightContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast to RelativeLayout here, so a
      // different root type fails at this point, after all the lookups.
      return new TelnenixCarouselLandscapeBinding((RelativeLayout) rootView,
          denCarouselBodyPortrait, binding_denCarouselCollapsed, denCarouselItemDescription,
          denCarouselItemDescriptionContainer, denCarouselItemTitle, denCarouselItemTitleContainer,
          denCarouselLeftArrow, denCarouselLeftContainer, denCarouselPortraitCurrentContainer,
          denCarouselPortraitCurrentImage, denCarouselPortraitLeftImage,
          denCarouselPortraitRightImage, denCarouselRightArrow, denCarouselRightContainer);
    }
    // id is left at the lookup that broke out of the block, and getResourceName turns it into the
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
