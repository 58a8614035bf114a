/*
 * Binds the item_registered_pet_list layout to eight typed child references: one image, two
 * separator views and five text views under a ConstraintLayout root. The two inflate overloads
 * differ only in whether a parent is given. Both call bind, which resolves each child by ID and
 * either returns a complete binding or throws naming the first ID it could not find. Fields are
 * final and set once in the private constructor, so a binding always reflects the view tree it was
 * built from.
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

public final class ItemRegisteredPetListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPetItem;

  @NonNull
  public final View separatorLinePetItem;

  @NonNull
  public final View separatorVerticalPetItem;

  @NonNull
  public final OSTextView tvBreedPetItem;

  @NonNull
  public final OSTextView tvEditPetItem;

  @NonNull
  public final OSTextView tvNamePetItem;

  @NonNull
  public final OSTextView tvRemovePetItem;

  @NonNull
  public final OSTextView tvShowProductsPetItem;

  private ItemRegisteredPetListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPetItem, @NonNull View separatorLinePetItem,
      @NonNull View separatorVerticalPetItem, @NonNull OSTextView tvBreedPetItem,
      @NonNull OSTextView tvEditPetItem, @NonNull OSTextView tvNamePetItem,
      @NonNull OSTextView tvRemovePetItem, @NonNull OSTextView tvShowProductsPetItem) {
    this.rootView = rootView;
    this.ivPetItem = ivPetItem;
    this.separatorLinePetItem = separatorLinePetItem;
    this.separatorVerticalPetItem = separatorVerticalPetItem;
    this.tvBreedPetItem = tvBreedPetItem;
    this.tvEditPetItem = tvEditPetItem;
    this.tvNamePetItem = tvNamePetItem;
    this.tvRemovePetItem = tvRemovePetItem;
    this.tvShowProductsPetItem = tvShowProductsPetItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisteredPetListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are dropped, so a caller that needs them
    // should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisteredPetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false here so that bind always receives the layout's own root rather
    // than the parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_registered_pet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisteredPetListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The eight IDs are tried in the order written. The first null breaks out with id pointing at
    // that view, and later lookups are skipped. For example, missing tvEditPetItem and
    // tvRemovePetItem reports only tvEditPetItem.
    missingId: {
      id = R.id.ivPetItem;
      ImageView ivPetItem = ViewBindings.findChildViewById(rootView, id);
      if (ivPetItem == null) {
        break missingId;
      }

      // separatorLinePetItem and separatorVerticalPetItem are typed as plain View, so any view
      // class carrying these IDs is accepted.
      id = R.id.separatorLinePetItem;
      View separatorLinePetItem = ViewBindings.findChildViewById(rootView, id);
      if (separatorLinePetItem == null) {
        break missingId;
      }

      id = R.id.separatorVerticalPetItem;
      View separatorVerticalPetItem = ViewBindings.findChildViewById(rootView, id);
      if (separatorVerticalPetItem == null) {
        break missingId;
      }

      id = R.id.tvBreedPetItem;
      OSTextView tvBreedPetItem = ViewBindings.findChildViewById(rootView, id);
      if (tvBreedPetItem == null) {
        break missingId;
      }

      id = R.id.tvEditPetItem;
      OSTextView tvEditPetItem = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPetItem == null) {
        break missingId;
      }

      id = R.id.tvNamePetItem;
      OSTextView tvNamePetItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePetItem == null) {
        break missingId;
      }

      id = R.id.tvRemovePetItem;
      OSTextView tvRemovePetItem = ViewBindings.findChildViewById(rootView, id);
      if (tvRemovePetItem == null) {
        break missingId;
      }

      id = R.id.tvShowProductsPetItem;
      OSTextView tvShowProductsPetItem = ViewBindings.findChildViewById(rootView, id);
      if (tvShowProductsPetItem == null) {
        break missingId;
      }

      // Several arguments share the OSTextView type, so their order must match the constructor's
      // parameters exactly. Casting rootView throws ClassCastException for a non-ConstraintLayout
      // root.
      return new ItemRegisteredPetListBinding((ConstraintLayout) rootView, ivPetItem,
          separatorLinePetItem, separatorVerticalPetItem, tvBreedPetItem, tvEditPetItem,
          tvNamePetItem, tvRemovePetItem, tvShowProductsPetItem);
    }
    // getResourceName yields a name such as package:id/tvEditPetItem, which is appended to the
    // message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
