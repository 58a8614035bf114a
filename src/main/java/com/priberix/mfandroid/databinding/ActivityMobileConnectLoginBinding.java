/*
 * Binds the activity_mobile_connect_login layout, whose root is a ScrollView, to eighteen typed
 * view fields. inflate builds the tree and passes it to bind. bind looks up each id under the root
 * in a fixed order and calls the private constructor only when all of them are found; the
 * constructor just stores them. Since bind is the only caller of that constructor, each field of
 * an instance holds a view found in the tree. The first id not found is instead named in a
 * NullPointerException.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityMobileConnectLoginBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot, which narrows the ViewBinding return type to
     * ScrollView so callers need no cast.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final HelveticaButton mCLoginBtn;

    @NonNull
    public final ImageView mCLoginCloseBtnIV;

    @NonNull
    public final TextInputEditText mCLoginEmailFieldET;

    @NonNull
    public final HelveticaTextView mCLoginFastLoginBtn;

    @NonNull
    public final LinearLayout mCLoginFastLoginLL;

    @NonNull
    public final HelveticaTextView mCLoginForgotPasswordTV;

    @NonNull
    public final LinearLayout mCLoginInnerLayoutLL;

    @NonNull
    public final LinearLayout mCLoginLL;

    @NonNull
    public final LinearLayout mCLoginPasswordAndInfoLL;

    @NonNull
    public final HelveticaTextView mCLoginPasswordDescTV;

    @NonNull
    public final TextInputEditText mCLoginPasswordET;

    @NonNull
    public final TextInputLayout mCLoginPasswordIL;

    @NonNull
    public final HelveticaTextView mCLoginRegisterFreeTV;

    @NonNull
    public final HelveticaTextView mCLoginTitleDescTV;

    @NonNull
    public final LinearLayout mCLoginTitleLL;

    @NonNull
    public final HelveticaTextView mCLoginTitleTV;

    @NonNull
    public final ImageView mcLoginOnBirLogoIV;

    @NonNull
    public final LinearLayout mobileConnectLL;

    private ActivityMobileConnectLoginBinding(@NonNull ScrollView rootView,
            @NonNull HelveticaButton mCLoginBtn, @NonNull ImageView mCLoginCloseBtnIV,
            @NonNull TextInputEditText mCLoginEmailFieldET,
            @NonNull HelveticaTextView mCLoginFastLoginBtn, @NonNull LinearLayout mCLoginFastLoginLL,
            @NonNull HelveticaTextView mCLoginForgotPasswordTV,
            @NonNull LinearLayout mCLoginInnerLayoutLL, @NonNull LinearLayout mCLoginLL,
            @NonNull LinearLayout mCLoginPasswordAndInfoLL,
            @NonNull HelveticaTextView mCLoginPasswordDescTV,
            @NonNull TextInputEditText mCLoginPasswordET, @NonNull TextInputLayout mCLoginPasswordIL,
            @NonNull HelveticaTextView mCLoginRegisterFreeTV,
            @NonNull HelveticaTextView mCLoginTitleDescTV, @NonNull LinearLayout mCLoginTitleLL,
            @NonNull HelveticaTextView mCLoginTitleTV, @NonNull ImageView mcLoginOnBirLogoIV,
            @NonNull LinearLayout mobileConnectLL) {
        this.rootView = rootView;
        this.mCLoginBtn = mCLoginBtn;
        this.mCLoginCloseBtnIV = mCLoginCloseBtnIV;
        this.mCLoginEmailFieldET = mCLoginEmailFieldET;
        this.mCLoginFastLoginBtn = mCLoginFastLoginBtn;
        this.mCLoginFastLoginLL = mCLoginFastLoginLL;
        this.mCLoginForgotPasswordTV = mCLoginForgotPasswordTV;
        this.mCLoginInnerLayoutLL = mCLoginInnerLayoutLL;
        this.mCLoginLL = mCLoginLL;
        this.mCLoginPasswordAndInfoLL = mCLoginPasswordAndInfoLL;
        this.mCLoginPasswordDescTV = mCLoginPasswordDescTV;
        this.mCLoginPasswordET = mCLoginPasswordET;
        this.mCLoginPasswordIL = mCLoginPasswordIL;
        this.mCLoginRegisterFreeTV = mCLoginRegisterFreeTV;
        this.mCLoginTitleDescTV = mCLoginTitleDescTV;
        this.mCLoginTitleLL = mCLoginTitleLL;
        this.mCLoginTitleTV = mCLoginTitleTV;
        this.mcLoginOnBirLogoIV = mcLoginOnBirLogoIV;
        this.mobileConnectLL = mobileConnectLL;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMobileConnectLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout parameters from, so the
        // root's layout_ attributes from the XML are not applied to it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMobileConnectLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so the returned view is the layout's own root, not the
        // parent. The parent, if given, only shapes layout parameters. Attachment happens through
        // addView below, so a true flag with a null parent throws a NullPointerException there.
        View root = inflater.inflate(R.layout.activity_mobile_connect_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMobileConnectLoginBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // The labeled block lets every failed lookup jump to the shared error path with id still
        // holding the id that failed. Control cannot fall out of the block without a break,
        // because the block ends in a return.
        missingId: {
            // Each step assigns id before the lookup so the error path can name it. findViewById
            // searches the root itself and all its descendants. Order matters only for reporting:
            // if mCLoginPasswordET and mCLoginTitleTV are both absent, the message names
            // mCLoginPasswordET because it is checked first.
            id = R.id.mCLoginBtn;
            HelveticaButton mCLoginBtn = rootView.findViewById(id);
            if (mCLoginBtn == null) {
                break missingId;
            }

            id = R.id.mCLoginCloseBtnIV;
            ImageView mCLoginCloseBtnIV = rootView.findViewById(id);
            if (mCLoginCloseBtnIV == null) {
                break missingId;
            }

            id = R.id.mCLoginEmailFieldET;
            TextInputEditText mCLoginEmailFieldET = rootView.findViewById(id);
            if (mCLoginEmailFieldET == null) {
                break missingId;
            }

            id = R.id.mCLoginFastLoginBtn;
            HelveticaTextView mCLoginFastLoginBtn = rootView.findViewById(id);
            if (mCLoginFastLoginBtn == null) {
                break missingId;
            }

            id = R.id.mCLoginFastLoginLL;
            LinearLayout mCLoginFastLoginLL = rootView.findViewById(id);
            if (mCLoginFastLoginLL == null) {
                break missingId;
            }

            id = R.id.mCLoginForgotPasswordTV;
            HelveticaTextView mCLoginForgotPasswordTV = rootView.findViewById(id);
            if (mCLoginForgotPasswordTV == null) {
                break missingId;
            }

            id = R.id.mCLoginInnerLayoutLL;
            LinearLayout mCLoginInnerLayoutLL = rootView.findViewById(id);
            if (mCLoginInnerLayoutLL == null) {
                break missingId;
            }

            id = R.id.mCLoginLL;
            LinearLayout mCLoginLL = rootView.findViewById(id);
            if (mCLoginLL == null) {
                break missingId;
            }

            id = R.id.mCLoginPasswordAndInfoLL;
            LinearLayout mCLoginPasswordAndInfoLL = rootView.findViewById(id);
            if (mCLoginPasswordAndInfoLL == null) {
                break missingId;
            }

            id = R.id.mCLoginPasswordDescTV;
            HelveticaTextView mCLoginPasswordDescTV = rootView.findViewById(id);
            if (mCLoginPasswordDescTV == null) {
                break missingId;
            }

            id = R.id.mCLoginPasswordET;
            TextInputEditText mCLoginPasswordET = rootView.findViewById(id);
            if (mCLoginPasswordET == null) {
                break missingId;
            }

            id = R.id.mCLoginPasswordIL;
            TextInputLayout mCLoginPasswordIL = rootView.findViewById(id);
            if (mCLoginPasswordIL == null) {
                break missingId;
            }

            id = R.id.mCLoginRegisterFreeTV;
            HelveticaTextView mCLoginRegisterFreeTV = rootView.findViewById(id);
            if (mCLoginRegisterFreeTV == null) {
                break missingId;
            }

            id = R.id.mCLoginTitleDescTV;
            HelveticaTextView mCLoginTitleDescTV = rootView.findViewById(id);
            if (mCLoginTitleDescTV == null) {
                break missingId;
            }

            id = R.id.mCLoginTitleLL;
            LinearLayout mCLoginTitleLL = rootView.findViewById(id);
            if (mCLoginTitleLL == null) {
                break missingId;
            }

            id = R.id.mCLoginTitleTV;
            HelveticaTextView mCLoginTitleTV = rootView.findViewById(id);
            if (mCLoginTitleTV == null) {
                break missingId;
            }

            id = R.id.mcLoginOnBirLogoIV;
            ImageView mcLoginOnBirLogoIV = rootView.findViewById(id);
            if (mcLoginOnBirLogoIV == null) {
                break missingId;
            }

            // Found by id rather than taken from the root, which is a ScrollView, so this
            // LinearLayout must be a descendant. A view with this id of another type would fail
            // the generic cast with a ClassCastException.
            id = R.id.mobileConnectLL;
            LinearLayout mobileConnectLL = rootView.findViewById(id);
            if (mobileConnectLL == null) {
                break missingId;
            }

            // The root is cast to ScrollView only here, after every lookup has succeeded. A root
            // of another type throws a ClassCastException instead of the missing-view message.
            return new ActivityMobileConnectLoginBinding((ScrollView) rootView, mCLoginBtn,
                    mCLoginCloseBtnIV, mCLoginEmailFieldET, mCLoginFastLoginBtn, mCLoginFastLoginLL,
                    mCLoginForgotPasswordTV, mCLoginInnerLayoutLL, mCLoginLL,
                    mCLoginPasswordAndInfoLL, mCLoginPasswordDescTV, mCLoginPasswordET, mCLoginPasswordIL, mCLoginRegisterFreeTV, mCLoginTitleDescTV,
                    mCLoginTitleLL, mCLoginTitleTV, mcLoginOnBirLogoIV, mobileConnectLL);
        }
        // Turns the numeric id into its package:type/name resource name, so the message ends in a
        // readable name such as mCLoginTitleTV rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
