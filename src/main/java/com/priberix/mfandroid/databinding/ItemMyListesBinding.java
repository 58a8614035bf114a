/*
 * Binds the item_my_listes layout, whose LinearLayout root holds eleven child views, to final
 * typed fields. These include five image slots, a title, an option button, a count text with its
 * companion view, and two containers. inflate creates the tree from the layout resource and always
 * ends in bind, and bind can also wrap a tree that already exists. bind finds all eleven views, in
 * field order, before the private constructor runs, so a returned binding never has a null field.
 * The first view that cannot be found stops the search and is named in the exception.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemMyListesBinding implements ViewBinding {
    /**
     * Private, and returned by getRoot as a LinearLayout, the same declared type as
     * otherImagesRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final OSTextView moreImageCountTv;

    @NonNull
    public final View moreImageVv;

    @NonNull
    public final ImageView myListsImage1;

    @NonNull
    public final ImageView myListsImage2;

    @NonNull
    public final ImageView myListsImage3;

    @NonNull
    public final ImageView myListsImage4;

    @NonNull
    public final ImageView myListsImage5;

    @NonNull
    public final OSTextView myListsItemTitle;

    @NonNull
    public final ImageView myListsOptionBtn;

    @NonNull
    public final RelativeLayout myListsRootImage1;

    @NonNull
    public final LinearLayout otherImagesRoot;

    /**
     * Private, so the only way to build an instance is through bind, after every argument has been
     * checked for null.
     */
    private ItemMyListesBinding(@NonNull LinearLayout rootView,
            @NonNull OSTextView moreImageCountTv, @NonNull View moreImageVv,
            @NonNull ImageView myListsImage1, @NonNull ImageView myListsImage2,
            @NonNull ImageView myListsImage3, @NonNull ImageView myListsImage4,
            @NonNull ImageView myListsImage5, @NonNull OSTextView myListsItemTitle,
            @NonNull ImageView myListsOptionBtn, @NonNull RelativeLayout myListsRootImage1,
            @NonNull LinearLayout otherImagesRoot) {
        this.rootView = rootView;
        this.moreImageCountTv = moreImageCountTv;
        this.moreImageVv = moreImageVv;
        this.myListsImage1 = myListsImage1;
        this.myListsImage2 = myListsImage2;
        this.myListsImage3 = myListsImage3;
        this.myListsImage4 = myListsImage4;
        this.myListsImage5 = myListsImage5;
        this.myListsItemTitle = myListsItemTitle;
        this.myListsOptionBtn = myListsOptionBtn;
        this.myListsRootImage1 = myListsRootImage1;
        this.otherImagesRoot = otherImagesRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root element's layout attributes are not applied as
     * LayoutParams until the caller adds it to a container.
     */
    @NonNull
    public static ItemMyListesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyListesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, because an attaching inflate returns parent, not the new
        // root; passing parent still lets it build LayoutParams for the root.
        View root = inflater.inflate(R.layout.item_my_listes, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyListesBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any null lookup breaks out of this block, skipping the return, so the code below runs
        // only on failure and sees id set to the missing view. All eleven lookups run in a fixed
        // order. For example, if moreImageCountTv, moreImageVv, myListsImage1 and myListsImage2
        // are found but myListsImage3 is not, id is R.id.myListsImage3, the message names it, and
        // the seven lookups after it never run.
        missingId: {
            id = R.id.moreImageCountTv;
            OSTextView moreImageCountTv = ViewBindings.findChildViewById(rootView, id);
            if (moreImageCountTv == null) {
                break missingId;
            }

            id = R.id.moreImageVv;
            // Typed as plain View, so a view of any class with this id passes.
            View moreImageVv = ViewBindings.findChildViewById(rootView, id);
            if (moreImageVv == null) {
                break missingId;
            }

            id = R.id.myListsImage1;
            // The five image slots are checked one by one in index order, so a gap at any index
            // stops the search at that slot, even if the higher slots exist.
            ImageView myListsImage1 = ViewBindings.findChildViewById(rootView, id);
            if (myListsImage1 == null) {
                break missingId;
            }

            id = R.id.myListsImage2;
            ImageView myListsImage2 = ViewBindings.findChildViewById(rootView, id);
            if (myListsImage2 == null) {
                break missingId;
            }

            id = R.id.myListsImage3;
            ImageView myListsImage3 = ViewBindings.findChildViewById(rootView, id);
            if (myListsImage3 == null) {
                break missingId;
            }

            id = R.id.myListsImage4;
            ImageView myListsImage4 = ViewBindings.findChildViewById(rootView, id);
            if (myListsImage4 == null) {
                break missingId;
            }

            id = R.id.myListsImage5;
            ImageView myListsImage5 = ViewBindings.findChildViewById(rootView, id);
            if (myListsImage5 == null) {
                break missingId;
            }

            id = R.id.myListsItemTitle;
            OSTextView myListsItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (myListsItemTitle == null) {
                break missingId;
            }

            id = R.id.myListsOptionBtn;
            ImageView myListsOptionBtn = ViewBindings.findChildViewById(rootView, id);
            if (myListsOptionBtn == null) {
                break missingId;
            }

            id = R.id.myListsRootImage1;
            // The inferred type casts the result, so a myListsRootImage1 that is not a
            // RelativeLayout throws ClassCastException here instead of returning null.
            RelativeLayout myListsRootImage1 = ViewBindings.findChildViewById(rootView, id);
            if (myListsRootImage1 == null) {
                break missingId;
            }

            id = R.id.otherImagesRoot;
            LinearLayout otherImagesRoot = ViewBindings.findChildViewById(rootView, id);
            if (otherImagesRoot == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root throws ClassCastException here,
            // after all eleven children have been found.
            return new ItemMyListesBinding((LinearLayout) rootView, moreImageCountTv, moreImageVv,
                    myListsImage1, myListsImage2, myListsImage3, myListsImage4, myListsImage5,
                    myListsItemTitle, myListsOptionBtn, myListsRootImage1, otherImagesRoot);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
