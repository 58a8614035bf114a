/*
 * Binds the item_edit_pet11 row: a ConstraintLayout root that is also exposed as clEditPet11Item,
 * plus an image view and a name text view looked up by ID. Both inflate overloads build the layout
 * and pass it to bind, which throws naming the first missing child.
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

/**
 * clEditPet11Item and getRoot() return the same object, because bind assigns the root to both.
 */
public final class ItemEditPet11Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEditPet11Item;

  @NonNull
  public final ImageView ivEditPet11Item;

  @NonNull
  public final OSTextView tvNameEditPet11Item;

  private ItemEditPet11Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEditPet11Item, @NonNull ImageView ivEditPet11Item,
      @NonNull OSTextView tvNameEditPet11Item) {
    this.rootView = rootView;
    this.clEditPet11Item = clEditPet11Item;
    this.ivEditPet11Item = ivEditPet11Item;
    this.tvNameEditPet11Item = tvNameEditPet11Item;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditPet11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditPet11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only; when attachToParent is true the root is
    // added manually, so the parent must not be null.
    View root = inflater.inflate(R.layout.item_edit_pet11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditPet11Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only two lookups can fail, ivEditPet11Item and then tvNameEditPet11Item, so id names
    // whichever of those was missing first.
    missingId: {
      // No lookup here: the root is the item container. A root that is not a ConstraintLayout
      // throws ClassCastException, which escapes the block rather than producing the missing-ID
      // message.
      ConstraintLayout clEditPet11Item = (ConstraintLayout) rootView;

      id = R.id.ivEditPet11Item;
      ImageView ivEditPet11Item = ViewBindings.findChildViewById(rootView, id);
      if (ivEditPet11Item == null) {
        break missingId;
      }

      id = R.id.tvNameEditPet11Item;
      OSTextView tvNameEditPet11Item = ViewBindings.findChildViewById(rootView, id);
      if (tvNameEditPet11Item == null) {
        break missingId;
      }

      return new ItemEditPet11Binding((ConstraintLayout) rootView, clEditPet11Item, ivEditPet11Item,
          tvNameEditPet11Item);
    }
    // id holds the last ID tried, so the name reported is the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
