/*
 * Holds direct references to the ImageView and OSTextView inside a LinearLayout-rooted item.
 * inflate creates the layout and passes its root to bind. bind looks up storyViewIV and then
 * storyViewNameTv by ID. It either returns a binding holding both or throws a NullPointerException
 * naming the first one not found.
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
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemStoryViewLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView storyViewIV;

    @NonNull
    public final OSTextView storyViewNameTv;

    private ItemStoryViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView storyViewIV,
            @NonNull OSTextView storyViewNameTv) {
        this.rootView = rootView;
        this.storyViewIV = storyViewIV;
        this.storyViewNameTv = storyViewNameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStoryViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoryViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_story_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoryViewLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first view that is missing.
        int id;
        missingId: {
            // Lookups run in a fixed order and each one overwrites id, so after a break id names
            // exactly the missing view, and later views are not checked.
            id = R.id.storyViewIV;
            ImageView storyViewIV = rootView.findViewById(id);
            if (storyViewIV == null) {
                break missingId;
            }

            id = R.id.storyViewNameTv;
            OSTextView storyViewNameTv = rootView.findViewById(id);
            if (storyViewNameTv == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a different root type fails here with
            // ClassCastException, after both lookups have succeeded.
            return new ItemStoryViewLayoutBinding((LinearLayout) rootView, storyViewIV, storyViewNameTv);
        }
        // Example: if storyViewIV is found but storyViewNameTv is not, id equals
        // R.id.storyViewNameTv and the message ends with that view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
