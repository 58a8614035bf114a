/*
 * Binds the pet11_products_fragment layout, exposing 16 views and one nested ToolbarBinding as
 * final fields under a ConstraintLayout root. inflate creates the tree and passes it to bind,
 * which checks each required id in field order and constructs the binding only once all are found.
 * The toolbar entry differs from the rest: the view found under its id is handed to
 * ToolbarBinding.bind, and the resulting binding, not the view, is stored. A missing id ends in a
 * NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class Pet11ProductsFragmentBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; the public fields are all found beneath this
     * view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout below the root, distinct from rootView even though both share a type,
     * because bind's lookups never match the root itself.
     */
    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final ImageView ivBgPet;

    @NonNull
    public final ImageView ivProfilePet;

    @NonNull
    public final LinearLayout llBirthCompatible;

    @NonNull
    public final LinearLayout llDimensionCompatible;

    @NonNull
    public final LinearLayout llGenderCompatible;

    @NonNull
    public final LinearLayout llNeuterCompatible;

    @NonNull
    public final LinearLayout llStrainCompatible;

    @NonNull
    public final RecyclerView rvCompatibleProducts;

    /**
     * Holds a binding for the included toolbar layout rather than a view; the toolbar's own views
     * are reached through that object's fields.
     */
    @NonNull
    public final ToolbarBinding tbProductsPet;

    @NonNull
    public final OSTextView tvLogoTextTop;

    @NonNull
    public final OSTextView tvNamePetProducts;

    @NonNull
    public final OSTextView tvPetBirth;

    @NonNull
    public final OSTextView tvPetBreed;

    @NonNull
    public final OSTextView tvPetDimension;

    @NonNull
    public final OSTextView tvPetGender;

    @NonNull
    public final OSTextView tvPetNeutering;

    /**
     * Private so that instances come only from bind, after every argument has been null-checked;
     * the order matches bind's lookup order.
     */
    private Pet11ProductsFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView ivBgPet, @NonNull ImageView ivProfilePet,
            @NonNull LinearLayout llBirthCompatible, @NonNull LinearLayout llDimensionCompatible,
            @NonNull LinearLayout llGenderCompatible, @NonNull LinearLayout llNeuterCompatible,
            @NonNull LinearLayout llStrainCompatible, @NonNull RecyclerView rvCompatibleProducts,
            @NonNull ToolbarBinding tbProductsPet, @NonNull OSTextView tvLogoTextTop,
            @NonNull OSTextView tvNamePetProducts, @NonNull OSTextView tvPetBirth, @NonNull OSTextView tvPetBreed,
            @NonNull OSTextView tvPetDimension, @NonNull OSTextView tvPetGender, @NonNull OSTextView tvPetNeutering) {
        this.rootView = rootView;
        this.constraintLayout3 = constraintLayout3;
        this.ivBgPet = ivBgPet;
        this.ivProfilePet = ivProfilePet;
        this.llBirthCompatible = llBirthCompatible;
        this.llDimensionCompatible = llDimensionCompatible;
        this.llGenderCompatible = llGenderCompatible;
        this.llNeuterCompatible = llNeuterCompatible;
        this.llStrainCompatible = llStrainCompatible;
        this.rvCompatibleProducts = rvCompatibleProducts;
        this.tbProductsPet = tbProductsPet;
        this.tvLogoTextTop = tvLogoTextTop;
        this.tvNamePetProducts = tvNamePetProducts;
        this.tvPetBirth = tvPetBirth;
        this.tvPetBreed = tvPetBreed;
        this.tvPetDimension = tvPetDimension;
        this.tvPetGender = tvPetGender;
        this.tvPetNeutering = tvPetNeutering;
    }

    /**
     * Narrows ViewBinding's getRoot to ConstraintLayout, the type bind cast the root to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Pet11ProductsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes have no container to build LayoutParams
        // from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Pet11ProductsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so LayoutInflater returns the new root, which bind needs;
        // attaching here would return the parent instead, while parent still supplies matching
        // LayoutParams.
        View root = inflater.inflate(R.layout.pet11_products_fragment, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it
        // directly before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the top of this layout, not a child of it, because lookups only cover its
     * descendants and it is cast to ConstraintLayout.
     */
    @NonNull
    public static Pet11ProductsFragmentBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the exception below, reporting its id.
        int id;
        missingId: {
            // Lookups run in field order and stop at the first null. Example: constraintLayout3
            // found and ivBgPet missing leaves id equal to R.id.ivBgPet at the break, so the
            // message names ivBgPet even if later ids are missing too.
            id = R.id.constraintLayout3;
            // The found view is cast to the local's type, so a view of another class under this id
            // throws ClassCastException here rather than returning null.
            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.ivBgPet;
            ImageView ivBgPet = ViewBindings.findChildViewById(rootView, id);
            if (ivBgPet == null) {
                break missingId;
            }

            id = R.id.ivProfilePet;
            ImageView ivProfilePet = ViewBindings.findChildViewById(rootView, id);
            if (ivProfilePet == null) {
                break missingId;
            }

            id = R.id.llBirthCompatible;
            LinearLayout llBirthCompatible = ViewBindings.findChildViewById(rootView, id);
            if (llBirthCompatible == null) {
                break missingId;
            }

            id = R.id.llDimensionCompatible;
            LinearLayout llDimensionCompatible = ViewBindings.findChildViewById(rootView, id);
            if (llDimensionCompatible == null) {
                break missingId;
            }

            id = R.id.llGenderCompatible;
            LinearLayout llGenderCompatible = ViewBindings.findChildViewById(rootView, id);
            if (llGenderCompatible == null) {
                break missingId;
            }

            id = R.id.llNeuterCompatible;
            LinearLayout llNeuterCompatible = ViewBindings.findChildViewById(rootView, id);
            if (llNeuterCompatible == null) {
                break missingId;
            }

            id = R.id.llStrainCompatible;
            LinearLayout llStrainCompatible = ViewBindings.findChildViewById(rootView, id);
            if (llStrainCompatible == null) {
                break missingId;
            }

            id = R.id.rvCompatibleProducts;
            RecyclerView rvCompatibleProducts = ViewBindings.findChildViewById(rootView, id);
            if (rvCompatibleProducts == null) {
                break missingId;
            }

            id = R.id.tbProductsPet;
            // Looked up as plain View, since only ToolbarBinding.bind needs the toolbar's concrete
            // type.
            View tbProductsPet = ViewBindings.findChildViewById(rootView, id);
            if (tbProductsPet == null) {
                break missingId;
            }
            // Runs only after the null check, so ToolbarBinding.bind never receives null; it
            // resolves the toolbar's inner views itself, and its result is what the constructor
            // stores.
            ToolbarBinding binding_tbProductsPet = ToolbarBinding.bind(tbProductsPet);

            id = R.id.tvLogoTextTop;
            OSTextView tvLogoTextTop = ViewBindings.findChildViewById(rootView, id);
            if (tvLogoTextTop == null) {
                break missingId;
            }

            id = R.id.tvNamePetProducts;
            OSTextView tvNamePetProducts = ViewBindings.findChildViewById(rootView, id);
            if (tvNamePetProducts == null) {
                break missingId;
            }

            id = R.id.tvPetBirth;
            OSTextView tvPetBirth = ViewBindings.findChildViewById(rootView, id);
            if (tvPetBirth == null) {
                break missingId;
            }

            id = R.id.tvPetBreed;
            OSTextView tvPetBreed = ViewBindings.findChildViewById(rootView, id);
            if (tvPetBreed == null) {
                break missingId;
            }

            id = R.id.tvPetDimension;
            OSTextView tvPetDimension = ViewBindings.findChildViewById(rootView, id);
            if (tvPetDimension == null) {
                break missingId;
            }

            id = R.id.tvPetGender;
            OSTextView tvPetGender = ViewBindings.findChildViewById(rootView, id);
            if (tvPetGender == null) {
                break missingId;
            }

            id = R.id.tvPetNeutering;
            OSTextView tvPetNeutering = ViewBindings.findChildViewById(rootView, id);
            if (tvPetNeutering == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast requires the layout's top element
            // to be a ConstraintLayout, and the nested binding is passed in place of the toolbar
            // view.
            return new Pet11ProductsFragmentBinding((ConstraintLayout) rootView, constraintLayout3, ivBgPet,
                    ivProfilePet, llBirthCompatible, llDimensionCompatible, llGenderCompatible, llNeuterCompatible,
                    llStrainCompatible, rvCompatibleProducts, binding_tbProductsPet, tvLogoTextTop, tvNamePetProducts,
                    tvPetBirth, tvPetBreed, tvPetDimension, tvPetGender, tvPetNeutering);
        }
        // Reached only through a break, so id holds the lookup that returned null; getResourceName
        // gives its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
