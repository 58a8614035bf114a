/*
 * Holds typed references to the views of the pet11_edit_fragment layout, so callers reach them as
 * final fields instead of looking ids up again. Both inflate methods build the view tree and hand
 * its root to bind, which looks up each of the 26 required child ids in a fixed order and only
 * then calls the private constructor. If any id is absent, no binding is returned and a
 * NullPointerException names the first missing id instead. The instance keeps no other state:
 * getRoot returns the same scroll view that bind received.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSEditText;
import com.priberix.mfandroid.widget.OSTextView;

public final class Pet11EditFragmentBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; every public field below is a descendant of
     * this view found by bind.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Each public field is assigned once in the constructor and is never null, because bind does
     * not construct the binding while any lookup returns null.
     */
    @NonNull
    public final N11Button btEditPet11;

    @NonNull
    public final CheckBox cbCampaignApprove;

    @NonNull
    public final OSEditText etPetNameEditPet11;

    @NonNull
    public final FrameLayout flBreedEditPet11;

    @NonNull
    public final FrameLayout flDogHeight;

    @NonNull
    public final FrameLayout flPetNameEditPet11;

    @NonNull
    public final FrameLayout flPickerEditPet11;

    @NonNull
    public final OSTextView hintDogHeightPet11;

    @NonNull
    public final OSTextView hintTypePet11;

    @NonNull
    public final ImageView ivCloseEditPet11;

    @NonNull
    public final LinearLayout llBreedEditPet11;

    @NonNull
    public final LinearLayout llCampaignApprove;

    @NonNull
    public final LinearLayout llDogHeight;

    @NonNull
    public final LinearLayout llGenderEditPet11;

    @NonNull
    public final LinearLayout llNeuterPet11;

    @NonNull
    public final LinearLayout llPetNameEditPet11;

    @NonNull
    public final LinearLayout llPickerEditPet11;

    @NonNull
    public final RecyclerView rvEditPet11;

    @NonNull
    public final RecyclerView rvGenderPet11;

    @NonNull
    public final RecyclerView rvNeuterPet11;

    /**
     * Typed as plain View, so bind accepts a view of any class under this id.
     */
    @NonNull
    public final View separatorLineEditPet11;

    @NonNull
    public final Spinner spBreedEditPet11;

    @NonNull
    public final Spinner spDogHeight;

    @NonNull
    public final OSTextView tvChooseEditPet11;

    @NonNull
    public final OSTextView tvPickerEditPet11;

    @NonNull
    public final OSTextView tvTitleEditPet11;

    /**
     * Private so that instances come only from bind, which has already null-checked every
     * argument; the arguments arrive in the same order bind looks them up.
     */
    private Pet11EditFragmentBinding(@NonNull NestedScrollView rootView, @NonNull N11Button btEditPet11,
            @NonNull CheckBox cbCampaignApprove, @NonNull OSEditText etPetNameEditPet11,
            @NonNull FrameLayout flBreedEditPet11, @NonNull FrameLayout flDogHeight,
            @NonNull FrameLayout flPetNameEditPet11, @NonNull FrameLayout flPickerEditPet11,
            @NonNull OSTextView hintDogHeightPet11, @NonNull OSTextView hintTypePet11,
            @NonNull ImageView ivCloseEditPet11, @NonNull LinearLayout llBreedEditPet11,
            @NonNull LinearLayout llCampaignApprove, @NonNull LinearLayout llDogHeight,
            @NonNull LinearLayout llGenderEditPet11, @NonNull LinearLayout llNeuterPet11,
            @NonNull LinearLayout llPetNameEditPet11, @NonNull LinearLayout llPickerEditPet11,
            @NonNull RecyclerView rvEditPet11, @NonNull RecyclerView rvGenderPet11,
            @NonNull RecyclerView rvNeuterPet11, @NonNull View separatorLineEditPet11,
            @NonNull Spinner spBreedEditPet11, @NonNull Spinner spDogHeight, @NonNull OSTextView tvChooseEditPet11,
            @NonNull OSTextView tvPickerEditPet11, @NonNull OSTextView tvTitleEditPet11) {
        this.rootView = rootView;
        this.btEditPet11 = btEditPet11;
        this.cbCampaignApprove = cbCampaignApprove;
        this.etPetNameEditPet11 = etPetNameEditPet11;
        this.flBreedEditPet11 = flBreedEditPet11;
        this.flDogHeight = flDogHeight;
        this.flPetNameEditPet11 = flPetNameEditPet11;
        this.flPickerEditPet11 = flPickerEditPet11;
        this.hintDogHeightPet11 = hintDogHeightPet11;
        this.hintTypePet11 = hintTypePet11;
        this.ivCloseEditPet11 = ivCloseEditPet11;
        this.llBreedEditPet11 = llBreedEditPet11;
        this.llCampaignApprove = llCampaignApprove;
        this.llDogHeight = llDogHeight;
        this.llGenderEditPet11 = llGenderEditPet11;
        this.llNeuterPet11 = llNeuterPet11;
        this.llPetNameEditPet11 = llPetNameEditPet11;
        this.llPickerEditPet11 = llPickerEditPet11;
        this.rvEditPet11 = rvEditPet11;
        this.rvGenderPet11 = rvGenderPet11;
        this.rvNeuterPet11 = rvNeuterPet11;
        this.separatorLineEditPet11 = separatorLineEditPet11;
        this.spBreedEditPet11 = spBreedEditPet11;
        this.spDogHeight = spDogHeight;
        this.tvChooseEditPet11 = tvChooseEditPet11;
        this.tvPickerEditPet11 = tvPickerEditPet11;
        this.tvTitleEditPet11 = tvTitleEditPet11;
    }

    /**
     * Narrows ViewBinding's getRoot to NestedScrollView, the type bind cast the root to.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent means the root's layout_ attributes have no container to build
     * LayoutParams from; use the three-argument form when the view will live in a known ViewGroup.
     */
    @NonNull
    public static Pet11EditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Pet11EditFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false even when attaching, because LayoutInflater then returns the
        // new root itself, which bind needs; attaching here would return the parent instead. The
        // parent still supplies matching LayoutParams.
        View root = inflater.inflate(R.layout.pet11_edit_fragment, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it
        // directly before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a view that was inflated elsewhere, but rootView must be the top of this
     * layout rather than a child of it, because lookups only cover its descendants and it is cast
     * to NestedScrollView.
     */
    @NonNull
    public static Pet11EditFragmentBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the exception below, reporting its id.
        int id;
        missingId: {
            // Lookups run in field order, so when several ids are missing only the first one is
            // reported. Example: btEditPet11 found and cbCampaignApprove absent leaves id equal to
            // R.id.cbCampaignApprove at the break, and the message ends with that id's full
            // resource name.
            id = R.id.btEditPet11;
            // findChildViewById searches rootView's children and their descendants and returns
            // null when nothing matches; the result is cast to the local variable's type, so a
            // view of another class under this id throws ClassCastException here instead of
            // yielding null.
            N11Button btEditPet11 = ViewBindings.findChildViewById(rootView, id);
            if (btEditPet11 == null) {
                break missingId;
            }

            id = R.id.cbCampaignApprove;
            CheckBox cbCampaignApprove = ViewBindings.findChildViewById(rootView, id);
            if (cbCampaignApprove == null) {
                break missingId;
            }

            id = R.id.etPetNameEditPet11;
            OSEditText etPetNameEditPet11 = ViewBindings.findChildViewById(rootView, id);
            if (etPetNameEditPet11 == null) {
                break missingId;
            }

            id = R.id.flBreedEditPet11;
            FrameLayout flBreedEditPet11 = ViewBindings.findChildViewById(rootView, id);
            if (flBreedEditPet11 == null) {
                break missingId;
            }

            id = R.id.flDogHeight;
            FrameLayout flDogHeight = ViewBindings.findChildViewById(rootView, id);
            if (flDogHeight == null) {
                break missingId;
            }

            id = R.id.flPetNameEditPet11;
            FrameLayout flPetNameEditPet11 = ViewBindings.findChildViewById(rootView, id);
            if (flPetNameEditPet11 == null) {
                break missingId;
            }

            id = R.id.flPickerEditPet11;
            FrameLayout flPickerEditPet11 = ViewBindings.findChildViewById(rootView, id);
            if (flPickerEditPet11 == null) {
                break missingId;
            }

            // The resource ids of both hint views use underscores while their fields use camel
            // case; a rename in the layout must follow the id spelled here, not the field name.
            id = R.id.hint_dog_height_pet11;
            OSTextView hintDogHeightPet11 = ViewBindings.findChildViewById(rootView, id);
            if (hintDogHeightPet11 == null) {
                break missingId;
            }

            id = R.id.hint_type_pet11;
            OSTextView hintTypePet11 = ViewBindings.findChildViewById(rootView, id);
            if (hintTypePet11 == null) {
                break missingId;
            }

            id = R.id.ivCloseEditPet11;
            ImageView ivCloseEditPet11 = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseEditPet11 == null) {
                break missingId;
            }

            id = R.id.llBreedEditPet11;
            LinearLayout llBreedEditPet11 = ViewBindings.findChildViewById(rootView, id);
            if (llBreedEditPet11 == null) {
                break missingId;
            }

            id = R.id.llCampaignApprove;
            LinearLayout llCampaignApprove = ViewBindings.findChildViewById(rootView, id);
            if (llCampaignApprove == null) {
                break missingId;
            }

            id = R.id.llDogHeight;
            LinearLayout llDogHeight = ViewBindings.findChildViewById(rootView, id);
            if (llDogHeight == null) {
                break missingId;
            }

            id = R.id.llGenderEditPet11;
            LinearLayout llGenderEditPet11 = ViewBindings.findChildViewById(rootView, id);
            if (llGenderEditPet11 == null) {
                break missingId;
            }

            id = R.id.llNeuterPet11;
            LinearLayout llNeuterPet11 = ViewBindings.findChildViewById(rootView, id);
            if (llNeuterPet11 == null) {
                break missingId;
            }

            id = R.id.llPetNameEditPet11;
            LinearLayout llPetNameEditPet11 = ViewBindings.findChildViewById(rootView, id);
            if (llPetNameEditPet11 == null) {
                break missingId;
            }

            id = R.id.llPickerEditPet11;
            LinearLayout llPickerEditPet11 = ViewBindings.findChildViewById(rootView, id);
            if (llPickerEditPet11 == null) {
                break missingId;
            }

            id = R.id.rvEditPet11;
            RecyclerView rvEditPet11 = ViewBindings.findChildViewById(rootView, id);
            if (rvEditPet11 == null) {
                break missingId;
            }

            id = R.id.rvGenderPet11;
            RecyclerView rvGenderPet11 = ViewBindings.findChildViewById(rootView, id);
            if (rvGenderPet11 == null) {
                break missingId;
            }

            id = R.id.rvNeuterPet11;
            RecyclerView rvNeuterPet11 = ViewBindings.findChildViewById(rootView, id);
            if (rvNeuterPet11 == null) {
                break missingId;
            }

            id = R.id.separatorLineEditPet11;
            // Any view class passes this lookup because the local is typed as View.
            View separatorLineEditPet11 = ViewBindings.findChildViewById(rootView, id);
            if (separatorLineEditPet11 == null) {
                break missingId;
            }

            id = R.id.spBreedEditPet11;
            Spinner spBreedEditPet11 = ViewBindings.findChildViewById(rootView, id);
            if (spBreedEditPet11 == null) {
                break missingId;
            }

            id = R.id.spDogHeight;
            Spinner spDogHeight = ViewBindings.findChildViewById(rootView, id);
            if (spDogHeight == null) {
                break missingId;
            }

            id = R.id.tvChooseEditPet11;
            OSTextView tvChooseEditPet11 = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseEditPet11 == null) {
                break missingId;
            }

            id = R.id.tvPickerEditPet11;
            OSTextView tvPickerEditPet11 = ViewBindings.findChildViewById(rootView, id);
            if (tvPickerEditPet11 == null) {
                break missingId;
            }

            id = R.id.tvTitleEditPet11;
            OSTextView tvTitleEditPet11 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleEditPet11 == null) {
                break missingId;
            }

            // Reached only when all 26 lookups succeeded. The cast requires the layout's top
            // element to be a NestedScrollView; any other root type throws ClassCastException at
            // this point.
            return new Pet11EditFragmentBinding((NestedScrollView) rootView, btEditPet11, cbCampaignApprove,
                    etPetNameEditPet11, flBreedEditPet11, flDogHeight, flPetNameEditPet11, flPickerEditPet11,
                    hintDogHeightPet11, hintTypePet11, ivCloseEditPet11, llBreedEditPet11, llCampaignApprove,
                    llDogHeight, llGenderEditPet11, llNeuterPet11, llPetNameEditPet11, llPickerEditPet11, rvEditPet11,
                    rvGenderPet11, rvNeuterPet11, separatorLineEditPet11, spBreedEditPet11, spDogHeight,
                    tvChooseEditPet11, tvPickerEditPet11, tvTitleEditPet11);
        }
        // Reached only through a break, so id holds the lookup that returned null; getResourceName
        // turns it into the package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that does not match this binding therefore fails at bind time, and no partly
        // filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
