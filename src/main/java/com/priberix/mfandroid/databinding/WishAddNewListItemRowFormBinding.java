/*
 * Wraps the view tree inflated from R.layout.wish_add_new_list_item_row_form. It holds a
 * RelativeLayout root and fifteen required child references, one of which is a nested
 * WishlistEditPageItemBinding. Callers either inflate through one of the two inflate methods or
 * pass an existing tree to bind. Both paths end in bind, which looks up every child by id in a
 * fixed order and only then calls the private constructor. A tree that lacks any listed id
 * produces no instance, so every public field of a constructed object is non-null and, being
 * final, keeps the same reference for the object's lifetime.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class WishAddNewListItemRowFormBinding implements ViewBinding {
    /**
     * The layout root returned by getRoot. bind fills it by casting the passed view to
     * RelativeLayout, so a root of another type fails with ClassCastException after all lookups
     * succeed but before construction.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView closeIV;

    @NonNull
    public final HelveticaTextView createEditPageTitle;

    @NonNull
    public final RelativeLayout createNewWishList;

    @NonNull
    public final ImageView editCloseBtnIV;

    @NonNull
    public final EditText editListText;

    @NonNull
    public final LinearLayout editNewListLL;

    @NonNull
    public final RelativeLayout editRL;

    /**
     * Typed as plain View, so any view class carrying R.id.emptyView satisfies the lookup.
     */
    @NonNull
    public final View emptyView;

    @NonNull
    public final HelveticaButton okBtn;

    @NonNull
    public final HelveticaButton privateBtn;

    @NonNull
    public final HelveticaButton publicBtn;

    @NonNull
    public final HelveticaTextView viewedWarningTextView;

    @NonNull
    public final FrameLayout viewedWarningView;

    @NonNull
    public final LinearLayout visiblityBtnLL;

    /**
     * Not a view but a second binding, built from the view found under R.id.wishlist_info_layout;
     * that subtree's children are reached through it.
     */
    @NonNull
    public final WishlistEditPageItemBinding wishlistInfoLayout;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so the references are
     * stored without further checks.
     */
    private WishAddNewListItemRowFormBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView closeIV, @NonNull HelveticaTextView createEditPageTitle,
            @NonNull RelativeLayout createNewWishList, @NonNull ImageView editCloseBtnIV,
            @NonNull EditText editListText, @NonNull LinearLayout editNewListLL,
            @NonNull RelativeLayout editRL, @NonNull View emptyView,
            @NonNull HelveticaButton okBtn, @NonNull HelveticaButton privateBtn,
            @NonNull HelveticaButton publicBtn, @NonNull HelveticaTextView viewedWarningTextView,
            @NonNull FrameLayout viewedWarningView, @NonNull LinearLayout visiblityBtnLL,
            @NonNull WishlistEditPageItemBinding wishlistInfoLayout) {
        this.rootView = rootView;
        this.closeIV = closeIV;
        this.createEditPageTitle = createEditPageTitle;
        this.createNewWishList = createNewWishList;
        this.editCloseBtnIV = editCloseBtnIV;
        this.editListText = editListText;
        this.editNewListLL = editNewListLL;
        this.editRL = editRL;
        this.emptyView = emptyView;
        this.okBtn = okBtn;
        this.privateBtn = privateBtn;
        this.publicBtn = publicBtn;
        this.viewedWarningTextView = viewedWarningTextView;
        this.viewedWarningView = viewedWarningView;
        this.visiblityBtnLL = visiblityBtnLL;
        this.wishlistInfoLayout = wishlistInfoLayout;
    }

    /**
     * Returns the same root instance on every call. This is the view to add to a hierarchy when
     * inflate was called without attaching.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's XML layout parameters are not
     * resolved against any container; the caller must add getRoot() itself.
     */
    @NonNull
    public static WishAddNewListItemRowFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, because LayoutInflater returns the parent instead
     * of the inflated root when asked to attach; the root is then added manually so bind still
     * receives it. The parent is still passed so layout parameters are built for it. When
     * attachToParent is true, parent must be non-null, or addView throws NullPointerException
     * after inflation has run.
     */
    @NonNull
    public static WishAddNewListItemRowFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wish_add_new_list_item_row_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves all fifteen children with findViewById, which searches rootView and its
     * descendants, and returns a binding only if all exist. The first absent id in the listed
     * order stops the search, so later ids are never checked; if editRL and okBtn were both
     * missing, only editRL's name would be reported.
     */
    @NonNull
    public static WishAddNewListItemRowFormBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the exception
        // code below, with id still holding the failed lookup.
        missingId: {
            id = R.id.closeIV;
            // findViewById returns its generic type by unchecked cast, so a view with this id but
            // another class fails with ClassCastException at this assignment rather than returning
            // null.
            ImageView closeIV = rootView.findViewById(id);
            if (closeIV == null) {
                break missingId;
            }

            id = R.id.create_edit_page_title;
            HelveticaTextView createEditPageTitle = rootView.findViewById(id);
            if (createEditPageTitle == null) {
                break missingId;
            }

            id = R.id.createNewWishList;
            RelativeLayout createNewWishList = rootView.findViewById(id);
            if (createNewWishList == null) {
                break missingId;
            }

            id = R.id.editCloseBtnIV;
            ImageView editCloseBtnIV = rootView.findViewById(id);
            if (editCloseBtnIV == null) {
                break missingId;
            }

            id = R.id.editListText;
            EditText editListText = rootView.findViewById(id);
            if (editListText == null) {
                break missingId;
            }

            id = R.id.editNewListLL;
            LinearLayout editNewListLL = rootView.findViewById(id);
            if (editNewListLL == null) {
                break missingId;
            }

            id = R.id.editRL;
            RelativeLayout editRL = rootView.findViewById(id);
            if (editRL == null) {
                break missingId;
            }

            id = R.id.emptyView;
            View emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.okBtn;
            HelveticaButton okBtn = rootView.findViewById(id);
            if (okBtn == null) {
                break missingId;
            }

            id = R.id.privateBtn;
            HelveticaButton privateBtn = rootView.findViewById(id);
            if (privateBtn == null) {
                break missingId;
            }

            id = R.id.publicBtn;
            HelveticaButton publicBtn = rootView.findViewById(id);
            if (publicBtn == null) {
                break missingId;
            }

            id = R.id.viewedWarningTextView;
            HelveticaTextView viewedWarningTextView = rootView.findViewById(id);
            if (viewedWarningTextView == null) {
                break missingId;
            }

            id = R.id.viewedWarningView;
            FrameLayout viewedWarningView = rootView.findViewById(id);
            if (viewedWarningView == null) {
                break missingId;
            }

            id = R.id.visiblityBtnLL;
            LinearLayout visiblityBtnLL = rootView.findViewById(id);
            if (visiblityBtnLL == null) {
                break missingId;
            }

            id = R.id.wishlist_info_layout;
            // Looked up as a plain View because it is passed on to another binding rather than
            // stored directly.
            View wishlistInfoLayout = rootView.findViewById(id);
            if (wishlistInfoLayout == null) {
                break missingId;
            }
            // The found subtree is handed to WishlistEditPageItemBinding.bind; anything that call
            // throws propagates out of this method, and no outer binding is created.
            WishlistEditPageItemBinding binding_wishlistInfoLayout = WishlistEditPageItemBinding.bind(wishlistInfoLayout);

            return new WishAddNewListItemRowFormBinding((RelativeLayout) rootView, closeIV,
                    createEditPageTitle, createNewWishList, editCloseBtnIV, editListText,
                    editNewListLL, editRL, emptyView, okBtn, privateBtn, publicBtn,
                    viewedWarningTextView, viewedWarningView, visiblityBtnLL,
                    binding_wishlistInfoLayout);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers never receive a partially bound
        // object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
