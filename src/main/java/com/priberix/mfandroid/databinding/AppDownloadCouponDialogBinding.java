/*
 * Binds a coupon dialog layout with a close image, a picture and a login button. inflate builds
 * the tree from R.layout.app_download_coupon_dialog and calls bind. bind resolves the three
 * children by id in that order and wraps them with the root LinearLayout. The first child not
 * found ends bind with a NullPointerException carrying its resource name, so a returned binding
 * never holds a null field.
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
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;

public final class AppDownloadCouponDialogBinding implements ViewBinding {
    /**
     * Top view of the dialog, reached only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView appDownloadCouponCloseBtn;

    @NonNull
    public final ImageView appDownloadCouponImage;

    @NonNull
    public final N11Button appDownloadCouponLoginBtn;

    private AppDownloadCouponDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView appDownloadCouponCloseBtn, @NonNull ImageView appDownloadCouponImage,
            @NonNull N11Button appDownloadCouponLoginBtn) {
        this.rootView = rootView;
        this.appDownloadCouponCloseBtn = appDownloadCouponCloseBtn;
        this.appDownloadCouponImage = appDownloadCouponImage;
        this.appDownloadCouponLoginBtn = appDownloadCouponLoginBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppDownloadCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppDownloadCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only as the source of layout params; attaching happens just
        // below, and only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.app_download_coupon_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppDownloadCouponDialogBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out with its id.
        int id;
        missingId: {
            id = R.id.appDownloadCouponCloseBtn;
            ImageView appDownloadCouponCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (appDownloadCouponCloseBtn == null) {
                break missingId;
            }

            id = R.id.appDownloadCouponImage;
            ImageView appDownloadCouponImage = ViewBindings.findChildViewById(rootView, id);
            if (appDownloadCouponImage == null) {
                break missingId;
            }

            id = R.id.appDownloadCouponLoginBtn;
            N11Button appDownloadCouponLoginBtn = ViewBindings.findChildViewById(rootView, id);
            if (appDownloadCouponLoginBtn == null) {
                break missingId;
            }

            // The top view must be a LinearLayout for this cast to pass; otherwise
            // ClassCastException is thrown even though all three lookups succeeded.
            return new AppDownloadCouponDialogBinding((LinearLayout) rootView,
                    appDownloadCouponCloseBtn, appDownloadCouponImage, appDownloadCouponLoginBtn);
        }
        // Example: with appDownloadCouponImage missing, the block breaks after the close-image
        // lookup, the login button is never searched, and the message names
        // appDownloadCouponImage.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
