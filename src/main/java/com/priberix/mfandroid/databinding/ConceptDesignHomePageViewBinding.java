/*
 * Binds a layout with two RecyclerViews, an image, a share button, a placeholder RelativeLayout
 * and two ConstraintLayouts. It also holds an included layout, which gets its own nested
 * ConceptViewPlaceholderBinding. Inflate creates the tree, and bind walks the child ids, stopping
 * at the first one not found and throwing with its name. The nested binding is built partway
 * through that walk, from the view found for the include id, and is stored as a field like the
 * plain views.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class ConceptDesignHomePageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProductsAndBrands;

  @NonNull
  public final ConstraintLayout clTagConceptDesign;

  @NonNull
  public final AppCompatImageButton ibShareConceptDesign;

  /**
   * Holds a binding, not a view; the included views are reached through its own fields.
   */
  @NonNull
  public final ConceptViewPlaceholderBinding includedConceptPlaceholder;

  @NonNull
  public final ImageView ivConceptDesign;

  @NonNull
  public final RelativeLayout rlConceptHomePagePlaceholder;

  @NonNull
  public final RecyclerView rvBrandsConceptDesign;

  @NonNull
  public final RecyclerView rvProductsConceptDesign;

  /**
   * Private; only bind constructs it, after every lookup, including the nested bind, has passed.
   */
  private ConceptDesignHomePageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProductsAndBrands,
      @NonNull ConstraintLayout clTagConceptDesign,
      @NonNull AppCompatImageButton ibShareConceptDesign,
      @NonNull ConceptViewPlaceholderBinding includedConceptPlaceholder,
      @NonNull ImageView ivConceptDesign, @NonNull RelativeLayout rlConceptHomePagePlaceholder,
      @NonNull RecyclerView rvBrandsConceptDesign,
      @NonNull RecyclerView rvProductsConceptDesign) {
    this.rootView = rootView;
    this.clProductsAndBrands = clProductsAndBrands;
    this.clTagConceptDesign = clTagConceptDesign;
    this.ibShareConceptDesign = ibShareConceptDesign;
    this.includedConceptPlaceholder = includedConceptPlaceholder;
    this.ivConceptDesign = ivConceptDesign;
    this.rlConceptHomePagePlaceholder = rlConceptHomePagePlaceholder;
    this.rvBrandsConceptDesign = rvBrandsConceptDesign;
    this.rvProductsConceptDesign = rvProductsConceptDesign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConceptDesignHomePageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConceptDesignHomePageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False leaves the view detached, so root is the layout root and not parent; parent, if given,
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.concept_design_home_page_view, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConceptDesignHomePageViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.clProductsAndBrands;
      ConstraintLayout clProductsAndBrands = ViewBindings.findChildViewById(rootView, id);
      if (clProductsAndBrands == null) {
        break missingId;
      }

      id = R.id.clTagConceptDesign;
      ConstraintLayout clTagConceptDesign = ViewBindings.findChildViewById(rootView, id);
      if (clTagConceptDesign == null) {
        break missingId;
      }

      id = R.id.ibShareConceptDesign;
      AppCompatImageButton ibShareConceptDesign = ViewBindings.findChildViewById(rootView, id);
      if (ibShareConceptDesign == null) {
        break missingId;
      }

      id = R.id.includedConceptPlaceholder;
      // Fetched as a plain View because only its presence is checked here; turning it into a
      // binding is left to the nested bind below.
      View includedConceptPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (includedConceptPlaceholder == null) {
        break missingId;
      }
      // This bind runs before the later lookups, so the nested binding is built even when
      // ivConceptDesign or a later view turns out missing and the outer bind then throws; any
      // exception it throws leaves this method before the missing-id message is built.
      ConceptViewPlaceholderBinding binding_includedConceptPlaceholder = ConceptViewPlaceholderBinding.bind(includedConceptPlaceholder);

      id = R.id.ivConceptDesign;
      ImageView ivConceptDesign = ViewBindings.findChildViewById(rootView, id);
      if (ivConceptDesign == null) {
        break missingId;
      }

      id = R.id.rlConceptHomePagePlaceholder;
      RelativeLayout rlConceptHomePagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (rlConceptHomePagePlaceholder == null) {
        break missingId;
      }

      id = R.id.rvBrandsConceptDesign;
      RecyclerView rvBrandsConceptDesign = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandsConceptDesign == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all eight children are non-null.
      id = R.id.rvProductsConceptDesign;
      RecyclerView rvProductsConceptDesign = ViewBindings.findChildViewById(rootView, id);
      if (rvProductsConceptDesign == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException.
      return new ConceptDesignHomePageViewBinding((ConstraintLayout) rootView,
          clProductsAndBrands, clTagConceptDesign, ibShareConceptDesign,
          binding_includedConceptPlaceholder, ivConceptDesign, rlConceptHomePagePlaceholder,
          rvBrandsConceptDesign, rvProductsConceptDesign);
    }
    // Example: if only rvProductsConceptDesign is missing, the seven earlier checks pass, id keeps
    // R.id.rvProductsConceptDesign, and its full name, in the form
    // package:id/rvProductsConceptDesign, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
