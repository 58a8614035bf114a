/*
 * Gives typed access to the views of the new_attribute_layout resource through one object with a
 * non-null final field per view. Both inflate methods inflate that layout and pass its root to
 * bind. bind looks up each required view by id under the root in a fixed order. It then either
 * builds the instance through the private constructor or throws, naming the first id it could not
 * find. The outermost RelativeLayout appears twice, as getRoot() and as attributeMainRL.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class NewAttributeLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot(); it is the view a caller attaches or displays, and every other field
     * is found inside it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final HelveticaButton applyBtn;

    @NonNull
    public final ListView attributeList;

    /**
     * Same object as rootView: bind fills it by casting the root, not by an id lookup.
     */
    @NonNull
    public final RelativeLayout attributeMainRL;

    @NonNull
    public final HelveticaTextView attributeName;

    @NonNull
    public final HelveticaTextView cleanBtn;

    @NonNull
    public final EditText etAttributeSearchBar;

    @NonNull
    public final ImageView ivAttributeClose;

    @NonNull
    public final ImageView ivModaAttributeLayoutSearchClearBtn;

    @NonNull
    public final HelveticaButton modaApplyBtn;

    @NonNull
    public final RelativeLayout rlAttributeHeader;

    @NonNull
    public final RelativeLayout rlNewAttributeSearchFieldContainer;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private NewAttributeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull HelveticaButton applyBtn,
            @NonNull ListView attributeList, @NonNull RelativeLayout attributeMainRL,
            @NonNull HelveticaTextView attributeName, @NonNull HelveticaTextView cleanBtn,
            @NonNull EditText etAttributeSearchBar, @NonNull ImageView ivAttributeClose,
            @NonNull ImageView ivModaAttributeLayoutSearchClearBtn, @NonNull HelveticaButton modaApplyBtn,
            @NonNull RelativeLayout rlAttributeHeader,
            @NonNull RelativeLayout rlNewAttributeSearchFieldContainer) {
        this.rootView = rootView;
        this.applyBtn = applyBtn;
        this.attributeList = attributeList;
        this.attributeMainRL = attributeMainRL;
        this.attributeName = attributeName;
        this.cleanBtn = cleanBtn;
        this.etAttributeSearchBar = etAttributeSearchBar;
        this.ivAttributeClose = ivAttributeClose;
        this.ivModaAttributeLayoutSearchClearBtn = ivModaAttributeLayoutSearchClearBtn;
        this.modaApplyBtn = modaApplyBtn;
        this.rlAttributeHeader = rlAttributeHeader;
        this.rlNewAttributeSearchFieldContainer = rlNewAttributeSearchFieldContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewAttributeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build the root's layout params from,
        // and the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewAttributeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is never left to the inflater; parent is passed only so the root's layout
        // params fit that container. The addView below attaches when asked, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.new_attribute_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewAttributeLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this block with id still set to the view it sought;
        // success returns from inside, so reaching the code after the block always means a view is
        // missing.
        missingId: {
            id = R.id.applyBtn;
            HelveticaButton applyBtn = rootView.findViewById(id);
            if (applyBtn == null) {
                break missingId;
            }

            id = R.id.attributeList;
            ListView attributeList = rootView.findViewById(id);
            if (attributeList == null) {
                break missingId;
            }

            // A ClassCastException here means the view given to bind is not a RelativeLayout; a
            // missing applyBtn or attributeList is reported before this cast is reached.
            RelativeLayout attributeMainRL = (RelativeLayout) rootView;

            id = R.id.attribute_name;
            HelveticaTextView attributeName = rootView.findViewById(id);
            if (attributeName == null) {
                break missingId;
            }

            id = R.id.cleanBtn;
            HelveticaTextView cleanBtn = rootView.findViewById(id);
            if (cleanBtn == null) {
                break missingId;
            }

            id = R.id.et_attribute_search_bar;
            EditText etAttributeSearchBar = rootView.findViewById(id);
            if (etAttributeSearchBar == null) {
                break missingId;
            }

            id = R.id.iv_attribute_close;
            ImageView ivAttributeClose = rootView.findViewById(id);
            if (ivAttributeClose == null) {
                break missingId;
            }

            id = R.id.iv_moda_attribute_layout_search_clear_btn;
            ImageView ivModaAttributeLayoutSearchClearBtn = rootView.findViewById(id);
            if (ivModaAttributeLayoutSearchClearBtn == null) {
                break missingId;
            }

            id = R.id.modaApplyBtn;
            HelveticaButton modaApplyBtn = rootView.findViewById(id);
            if (modaApplyBtn == null) {
                break missingId;
            }

            id = R.id.rl_attribute_header;
            RelativeLayout rlAttributeHeader = rootView.findViewById(id);
            if (rlAttributeHeader == null) {
                break missingId;
            }

            id = R.id.rl_new_attribute_search_field_container;
            RelativeLayout rlNewAttributeSearchFieldContainer = rootView.findViewById(id);
            if (rlNewAttributeSearchFieldContainer == null) {
                break missingId;
            }

            return new NewAttributeLayoutBinding((RelativeLayout) rootView, applyBtn, attributeList, attributeMainRL,
                    attributeName, cleanBtn, etAttributeSearchBar, ivAttributeClose, ivModaAttributeLayoutSearchClearBtn,
                    modaApplyBtn, rlAttributeHeader, rlNewAttributeSearchFieldContainer);
        }
        // Resolves the failing id to its package:type/entry name, so if cleanBtn is absent the
        // message names that id instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
