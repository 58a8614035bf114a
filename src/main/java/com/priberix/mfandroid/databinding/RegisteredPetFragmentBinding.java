/*
 * Binds registered_pet_fragment: a ConstraintLayout with two N11Button actions, an empty-state
 * LinearLayout, a RecyclerView of registered pets, and an included toolbar wrapped in
 * ToolbarBinding. inflate builds the tree and delegates to bind, which checks each id in turn and
 * binds the toolbar last. It returns a holder with final fields, or the first missing id ends the
 * search with an exception naming it.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;

public final class RegisteredPetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11Button btOpenPet11;

  @NonNull
  public final N11Button btSaveNewPet;

  @NonNull
  public final LinearLayout llEmptyRegisteredPet;

  @NonNull
  public final RecyclerView rvRegisteredPet;

  /**
   * Nested binding rather than a view; its root is the view found under tbRegisteredPet.
   */
  @NonNull
  public final ToolbarBinding tbRegisteredPet;

  private RegisteredPetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button btOpenPet11, @NonNull N11Button btSaveNewPet,
      @NonNull LinearLayout llEmptyRegisteredPet, @NonNull RecyclerView rvRegisteredPet,
      @NonNull ToolbarBinding tbRegisteredPet) {
    this.rootView = rootView;
    this.btOpenPet11 = btOpenPet11;
    this.btSaveNewPet = btSaveNewPet;
    this.llEmptyRegisteredPet = llEmptyRegisteredPet;
    this.rvRegisteredPet = rvRegisteredPet;
    this.tbRegisteredPet = tbRegisteredPet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisteredPetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisteredPetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attaching is done afterwards by addView so the
    // returned root stays the layout's own. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.registered_pet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisteredPetFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If btOpenPet11 and btSaveNewPet are found but llEmptyRegisteredPet is not, id is
    // R.id.llEmptyRegisteredPet when the block breaks. The later lookups are then skipped, and
    // that name appears in the exception.
    missingId: {
      id = R.id.btOpenPet11;
      N11Button btOpenPet11 = ViewBindings.findChildViewById(rootView, id);
      if (btOpenPet11 == null) {
        break missingId;
      }

      id = R.id.btSaveNewPet;
      N11Button btSaveNewPet = ViewBindings.findChildViewById(rootView, id);
      if (btSaveNewPet == null) {
        break missingId;
      }

      id = R.id.llEmptyRegisteredPet;
      LinearLayout llEmptyRegisteredPet = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyRegisteredPet == null) {
        break missingId;
      }

      id = R.id.rvRegisteredPet;
      RecyclerView rvRegisteredPet = ViewBindings.findChildViewById(rootView, id);
      if (rvRegisteredPet == null) {
        break missingId;
      }

      id = R.id.tbRegisteredPet;
      View tbRegisteredPet = ViewBindings.findChildViewById(rootView, id);
      if (tbRegisteredPet == null) {
        break missingId;
      }
      // Runs only after the four direct views exist; any missing view inside the toolbar throws
      // from ToolbarBinding.bind with the toolbar's own id.
      ToolbarBinding binding_tbRegisteredPet = ToolbarBinding.bind(tbRegisteredPet);

      return new RegisteredPetFragmentBinding((ConstraintLayout) rootView, btOpenPet11,
          btSaveNewPet, llEmptyRegisteredPet, rvRegisteredPet, binding_tbRegisteredPet);
    }
    // getResourceName resolves the int id to its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
