/*
 * Gives typed access to the gender selection layout: two OSButtons, four images, a category
 * container, a description text, an inner ConstraintLayout and the header area, which is wrapped
 * in a nested binding. inflate inflates the layout and passes its root to bind, and bind can also
 * be called on a root inflated elsewhere. bind searches the root's subtree for each view in a
 * fixed order and stops at the first one missing, throwing with that view's resource name, so a
 * returned instance never holds a null field.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSButton;
import com.priberix.mfandroid.widget.OSTextView;

public final class FragmentGiybiGenderSelectionBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSButton btnGiybiGenderSelectionFemale;

  @NonNull
  public final OSButton btnGiybiGenderSelectionMale;

  @NonNull
  public final ImageView giybiGenderPagePopularBrandsIV;

  @NonNull
  public final ImageView giybiGenderPageStyleHintIV;

  @NonNull
  public final ImageView giybiGenderPageTrendIV;

  @NonNull
  public final ImageView ivGiybiGenderSelectionImage;

  @NonNull
  public final LinearLayout llGiybiGenderCategories;

  /**
   * Holds the binding that GiybiHeaderTabsAreaLayoutBinding.bind built from the header area view,
   * rather than that view itself.
   */
  @NonNull
  public final GiybiHeaderTabsAreaLayoutBinding llGiybiHeaderArea;

  @NonNull
  public final ConstraintLayout rlGiybiGenderSelectionTopContainer;

  @NonNull
  public final OSTextView tvGenderPageDesc;

  /**
   * Private; bind is the only caller and passes arguments in this same positional order, so adding
   * a view means changing both together.
   */
  private FragmentGiybiGenderSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSButton btnGiybiGenderSelectionFemale,
      @NonNull OSButton btnGiybiGenderSelectionMale,
      @NonNull ImageView giybiGenderPagePopularBrandsIV,
      @NonNull ImageView giybiGenderPageStyleHintIV, @NonNull ImageView giybiGenderPageTrendIV,
      @NonNull ImageView ivGiybiGenderSelectionImage, @NonNull LinearLayout llGiybiGenderCategories,
      @NonNull GiybiHeaderTabsAreaLayoutBinding llGiybiHeaderArea,
      @NonNull ConstraintLayout rlGiybiGenderSelectionTopContainer,
      @NonNull OSTextView tvGenderPageDesc) {
    this.rootView = rootView;
    this.btnGiybiGenderSelectionFemale = btnGiybiGenderSelectionFemale;
    this.btnGiybiGenderSelectionMale = btnGiybiGenderSelectionMale;
    this.giybiGenderPagePopularBrandsIV = giybiGenderPagePopularBrandsIV;
    this.giybiGenderPageStyleHintIV = giybiGenderPageStyleHintIV;
    this.giybiGenderPageTrendIV = giybiGenderPageTrendIV;
    this.ivGiybiGenderSelectionImage = ivGiybiGenderSelectionImage;
    this.llGiybiGenderCategories = llGiybiGenderCategories;
    this.llGiybiHeaderArea = llGiybiHeaderArea;
    this.rlGiybiGenderSelectionTopContainer = rlGiybiGenderSelectionTopContainer;
    this.tvGenderPageDesc = tvGenderPageDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiybiGenderSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiybiGenderSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout parameters from the
    // parent without attaching it; the addView below does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_giybi_gender_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiybiGenderSelectionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still names the view that was not
    // found.
    missingId: {
      id = R.id.btnGiybiGenderSelectionFemale;
      OSButton btnGiybiGenderSelectionFemale = rootView.findViewById(id);
      if (btnGiybiGenderSelectionFemale == null) {
        break missingId;
      }

      id = R.id.btnGiybiGenderSelectionMale;
      OSButton btnGiybiGenderSelectionMale = rootView.findViewById(id);
      if (btnGiybiGenderSelectionMale == null) {
        break missingId;
      }

      id = R.id.giybiGenderPagePopularBrandsIV;
      ImageView giybiGenderPagePopularBrandsIV = rootView.findViewById(id);
      if (giybiGenderPagePopularBrandsIV == null) {
        break missingId;
      }

      id = R.id.giybiGenderPageStyleHintIV;
      ImageView giybiGenderPageStyleHintIV = rootView.findViewById(id);
      if (giybiGenderPageStyleHintIV == null) {
        break missingId;
      }

      id = R.id.giybiGenderPageTrendIV;
      ImageView giybiGenderPageTrendIV = rootView.findViewById(id);
      if (giybiGenderPageTrendIV == null) {
        break missingId;
      }

      id = R.id.ivGiybiGenderSelectionImage;
      ImageView ivGiybiGenderSelectionImage = rootView.findViewById(id);
      if (ivGiybiGenderSelectionImage == null) {
        break missingId;
      }

      id = R.id.llGiybiGenderCategories;
      LinearLayout llGiybiGenderCategories = rootView.findViewById(id);
      if (llGiybiGenderCategories == null) {
        break missingId;
      }

      id = R.id.llGiybiHeaderArea;
      // Looked up as a plain View, since the field stores the nested binding built from it rather
      // than the view.
      View llGiybiHeaderArea = rootView.findViewById(id);
      if (llGiybiHeaderArea == null) {
        break missingId;
      }
      // The nested binding is built as soon as the header view is found, before the remaining two
      // lookups; if one of those then fails, this binding is discarded along with the rest.
      GiybiHeaderTabsAreaLayoutBinding binding_llGiybiHeaderArea = GiybiHeaderTabsAreaLayoutBinding.bind(llGiybiHeaderArea);

      id = R.id.rlGiybiGenderSelectionTopContainer;
      ConstraintLayout rlGiybiGenderSelectionTopContainer = rootView.findViewById(id);
      if (rlGiybiGenderSelectionTopContainer == null) {
        break missingId;
      }

      id = R.id.tvGenderPageDesc;
      OSTextView tvGenderPageDesc = rootView.findViewById(id);
      if (tvGenderPageDesc == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout gives
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentGiybiGenderSelectionBinding((ConstraintLayout) rootView,
          btnGiybiGenderSelectionFemale, btnGiybiGenderSelectionMale, giybiGenderPagePopularBrandsIV,
          giybiGenderPageStyleHintIV, giybiGenderPageTrendIV, ivGiybiGenderSelectionImage,
          llGiybiGenderCategories, binding_llGiybiHeaderArea, rlGiybiGenderSelectionTopContainer,
          tvGenderPageDesc);
    }
    // Example: if every view up to the categories container is found but the header area is not,
    // id holds R.id.llGiybiHeaderArea and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
