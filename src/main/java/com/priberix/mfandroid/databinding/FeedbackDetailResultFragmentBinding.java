/*
 * Wraps an inflated feedback_detail_result_fragment layout and holds direct references to its
 * three text views, so callers need no findViewById calls of their own. Both inflate overloads end
 * in bind. bind looks up each required child by id and fails fast with a NullPointerException
 * naming the first one that is missing; otherwise it builds the binding through the private
 * constructor. getRoot hands back the LinearLayout that bind received.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class FeedbackDetailResultFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final HelveticaTextView feedbackDetailResultErrorLink;
    @NonNull
    public final HelveticaTextView feedbackDetailResultInfo;
    @NonNull
    public final HelveticaTextView feedbackDetailResultTitle;

    /**
     * Only bind calls this, and only after every lookup has returned a view, so each public field
     * is set once from a non-null value.
     */
    private FeedbackDetailResultFragmentBinding(@NonNull LinearLayout rootView, @NonNull HelveticaTextView feedbackDetailResultErrorLink, @NonNull HelveticaTextView feedbackDetailResultInfo, @NonNull HelveticaTextView feedbackDetailResultTitle) {
        this.rootView = rootView;
        this.feedbackDetailResultErrorLink = feedbackDetailResultErrorLink;
        this.feedbackDetailResultInfo = feedbackDetailResultInfo;
        this.feedbackDetailResultTitle = feedbackDetailResultTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedbackDetailResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackDetailResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater. parent is given here only so the root
        // picks up layout params from it, and attaching is done by hand below. A true flag with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.feedback_detail_result_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackDetailResultFragmentBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that could not be found.
        int id;
        missingId: {
            id = R.id.feedbackDetailResultErrorLink;
            HelveticaTextView feedbackDetailResultErrorLink = ViewBindings.findChildViewById(rootView, id);
            if (feedbackDetailResultErrorLink == null) {
                break missingId;
            }

            id = R.id.feedbackDetailResultInfo;
            HelveticaTextView feedbackDetailResultInfo = ViewBindings.findChildViewById(rootView, id);
            if (feedbackDetailResultInfo == null) {
                break missingId;
            }

            id = R.id.feedbackDetailResultTitle;
            HelveticaTextView feedbackDetailResultTitle = ViewBindings.findChildViewById(rootView, id);
            if (feedbackDetailResultTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here rather than at a lookup.
            return new FeedbackDetailResultFragmentBinding((LinearLayout) rootView, feedbackDetailResultErrorLink,
                    feedbackDetailResultInfo, feedbackDetailResultTitle);
        }
        // Reached only through a break, when id holds the first id in lookup order that found no
        // view. For example, if only feedbackDetailResultInfo is missing, the message ends with
        // that id's name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
