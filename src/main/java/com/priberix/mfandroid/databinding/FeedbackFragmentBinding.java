/*
 * Binds the feedback_fragment layout and exposes its ScrollView, a plain View and four
 * LinearLayout sections as public final fields. inflate creates the view tree from the layout and
 * passes it to bind. bind resolves the six children in a fixed order and stops at the first one
 * that is absent, turning its id into a NullPointerException; if all are found, it passes them to
 * the private constructor. The resulting object holds no other state, and getRoot returns the
 * LinearLayout root.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class FeedbackFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ScrollView accountFragmentSV;
    /**
     * Typed as plain View, so bind accepts any view class under this id.
     */
    @NonNull
    public final View accountFragmentTouchIDLine;
    @NonNull
    public final LinearLayout giveFeedbackLayout;
    @NonNull
    public final LinearLayout openSupportLayout;
    @NonNull
    public final LinearLayout reportIssueLayout;
    @NonNull
    public final LinearLayout supportLayout;

    /**
     * bind supplies each argument in the same order it looked them up, and all of them are
     * non-null by the time this runs.
     */
    private FeedbackFragmentBinding(@NonNull LinearLayout rootView, @NonNull ScrollView accountFragmentSV, @NonNull View accountFragmentTouchIDLine, @NonNull LinearLayout giveFeedbackLayout, @NonNull LinearLayout openSupportLayout, @NonNull LinearLayout reportIssueLayout, @NonNull LinearLayout supportLayout) {
        this.rootView = rootView;
        this.accountFragmentSV = accountFragmentSV;
        this.accountFragmentTouchIDLine = accountFragmentTouchIDLine;
        this.giveFeedbackLayout = giveFeedbackLayout;
        this.openSupportLayout = openSupportLayout;
        this.reportIssueLayout = reportIssueLayout;
        this.supportLayout = supportLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root is inflated without parent layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is held back from the inflater so that bind runs on the layout root
        // itself rather than on parent, whatever the flag is.
        View root = inflater.inflate(R.layout.feedback_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackFragmentBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that could not be found.
        int id;
        // The lookups go in the order the fields are declared. When several views are absent, the
        // error names the earliest, so accountFragmentSV is reported before supportLayout.
        missingId: {
            id = R.id.accountFragmentSV;
            ScrollView accountFragmentSV = ViewBindings.findChildViewById(rootView, id);
            if (accountFragmentSV == null) {
                break missingId;
            }

            id = R.id.accountFragmentTouchIDLine;
            View accountFragmentTouchIDLine = ViewBindings.findChildViewById(rootView, id);
            if (accountFragmentTouchIDLine == null) {
                break missingId;
            }

            id = R.id.giveFeedbackLayout;
            LinearLayout giveFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
            if (giveFeedbackLayout == null) {
                break missingId;
            }

            id = R.id.openSupportLayout;
            LinearLayout openSupportLayout = ViewBindings.findChildViewById(rootView, id);
            if (openSupportLayout == null) {
                break missingId;
            }

            id = R.id.reportIssueLayout;
            LinearLayout reportIssueLayout = ViewBindings.findChildViewById(rootView, id);
            if (reportIssueLayout == null) {
                break missingId;
            }

            id = R.id.supportLayout;
            LinearLayout supportLayout = ViewBindings.findChildViewById(rootView, id);
            if (supportLayout == null) {
                break missingId;
            }

            return new FeedbackFragmentBinding((LinearLayout) rootView, accountFragmentSV,
                    accountFragmentTouchIDLine, giveFeedbackLayout, openSupportLayout, reportIssueLayout,
                    supportLayout);
        }
        // getResourceName turns the numeric id into a readable name for the message. The
        // NullPointerException reports a mismatch between layout and binding, not a null argument.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
