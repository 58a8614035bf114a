/*
 * Gives typed access to the views of the custom_bottom_dialog layout. inflate builds the tree from
 * the layout and optionally adds it to a parent, then passes the root to bind. bind finds seven
 * required children under a LinearLayout root and gives them to the private constructor. If any
 * one is missing, bind throws a NullPointerException that names the first absent id in its check
 * order.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

/**
 * Created only through bind, since the constructor is private. getRoot() exposes the tree for
 * whatever hosts the dialog.
 */
public final class CustomBottomDialogBinding implements ViewBinding {
    /**
     * This is the root view that was inflated or passed to bind, kept as a LinearLayout. Unlike
     * the other binding classes here, no public field refers to the root itself.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HelveticaTextView customBottomDialogBusinessNameTV;

    /**
     * Typed ImageView rather than a button class, so the view under this id must be an ImageView
     * for the assignment in bind to succeed.
     */
    @NonNull
    public final ImageView customBottomDialogCloseBTN;

    @NonNull
    public final HelveticaTextView customBottomDialogCompanyNameTV;

    @NonNull
    public final HelveticaTextView customBottomDialogMersisNoTV;

    @NonNull
    public final HelveticaTextView customBottomDialogRegisteredEmailTV;

    @NonNull
    public final HelveticaTextView customBottomDialogRegisteredTradeMarkTV;

    @NonNull
    public final HelveticaTextView customBottomDialogTaxNumberTV;

    /**
     * Stores the references without checking them. Non-null values are guaranteed only because
     * bind breaks out before this call when a lookup fails.
     */
    private CustomBottomDialogBinding(@NonNull LinearLayout rootView, @NonNull HelveticaTextView customBottomDialogBusinessNameTV, @NonNull ImageView customBottomDialogCloseBTN, @NonNull HelveticaTextView customBottomDialogCompanyNameTV, @NonNull HelveticaTextView customBottomDialogMersisNoTV, @NonNull HelveticaTextView customBottomDialogRegisteredEmailTV, @NonNull HelveticaTextView customBottomDialogRegisteredTradeMarkTV, @NonNull HelveticaTextView customBottomDialogTaxNumberTV) {
        this.rootView = rootView;
        this.customBottomDialogBusinessNameTV = customBottomDialogBusinessNameTV;
        this.customBottomDialogCloseBTN = customBottomDialogCloseBTN;
        this.customBottomDialogCompanyNameTV = customBottomDialogCompanyNameTV;
        this.customBottomDialogMersisNoTV = customBottomDialogMersisNoTV;
        this.customBottomDialogRegisteredEmailTV = customBottomDialogRegisteredEmailTV;
        this.customBottomDialogRegisteredTradeMarkTV = customBottomDialogRegisteredTradeMarkTV;
        this.customBottomDialogTaxNumberTV = customBottomDialogTaxNumberTV;
    }

    /**
     * Returns the same LinearLayout that bind received, already cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, equivalent to calling the three-argument
     * overload with null and false.
     */
    @NonNull
    public static CustomBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because parent.addView is called on it.
     */
    @NonNull
    public static CustomBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation passes false for attachment, so the returned view is the layout's root and not
        // the parent. The parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.custom_bottom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs seven lookups in field order. The first null result stops the walk, so only that id is
     * reported.
     */
    @NonNull
    public static CustomBottomDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so a break out of this block carries the id of the missing
        // view to the lines after it.
        missingId: {
            id = R.id.customBottomDialogBusinessNameTV;
            HelveticaTextView customBottomDialogBusinessNameTV = rootView.findViewById(R.id.customBottomDialogBusinessNameTV);
            if (customBottomDialogBusinessNameTV == null) {
                break missingId;
            }

            id = R.id.customBottomDialogCloseBTN;
            ImageView customBottomDialogCloseBTN = rootView.findViewById(R.id.customBottomDialogCloseBTN);
            if (customBottomDialogCloseBTN == null) {
                break missingId;
            }

            id = R.id.customBottomDialogCompanyNameTV;
            HelveticaTextView customBottomDialogCompanyNameTV = rootView.findViewById(R.id.customBottomDialogCompanyNameTV);
            if (customBottomDialogCompanyNameTV == null) {
                break missingId;
            }

            id = R.id.customBottomDialogMersisNoTV;
            HelveticaTextView customBottomDialogMersisNoTV = rootView.findViewById(R.id.customBottomDialogMersisNoTV);
            if (customBottomDialogMersisNoTV == null) {
                break missingId;
            }

            id = R.id.customBottomDialogRegisteredEmailTV;
            HelveticaTextView customBottomDialogRegisteredEmailTV = rootView.findViewById(R.id.customBottomDialogRegisteredEmailTV);
            if (customBottomDialogRegisteredEmailTV == null) {
                break missingId;
            }

            id = R.id.customBottomDialogRegisteredTradeMarkTV;
            HelveticaTextView customBottomDialogRegisteredTradeMarkTV = rootView.findViewById(R.id.customBottomDialogRegisteredTradeMarkTV);
            if (customBottomDialogRegisteredTradeMarkTV == null) {
                break missingId;
            }

            id = R.id.customBottomDialogTaxNumberTV;
            HelveticaTextView customBottomDialogTaxNumberTV = rootView.findViewById(R.id.customBottomDialogTaxNumberTV);
            if (customBottomDialogTaxNumberTV == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned a view. The root is cast to
            // LinearLayout here, and a root of another type throws ClassCastException.
            return new CustomBottomDialogBinding((LinearLayout) rootView, customBottomDialogBusinessNameTV, customBottomDialogCloseBTN, customBottomDialogCompanyNameTV, customBottomDialogMersisNoTV, customBottomDialogRegisteredEmailTV, customBottomDialogRegisteredTradeMarkTV, customBottomDialogTaxNumberTV);
        }
        // The id is converted to its full resource name only on failure; for example, a missing
        // tax number view makes the message end with that entry's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
