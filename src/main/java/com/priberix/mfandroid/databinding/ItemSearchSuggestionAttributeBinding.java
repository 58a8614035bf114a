/*
 * Inflates or binds a LinearLayout-rooted layout and exposes its one required HelveticaTextView,
 * tvSuggestionAttributeName. Both inflate overloads end in bind. bind finds the text view by ID
 * anywhere under the root and throws if it is absent, so a returned binding always holds non-null
 * views.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class ItemSearchSuggestionAttributeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HelveticaTextView tvSuggestionAttributeName;

    private ItemSearchSuggestionAttributeBinding(@NonNull LinearLayout rootView,
            @NonNull HelveticaTextView tvSuggestionAttributeName) {
        this.rootView = rootView;
        this.tvSuggestionAttributeName = tvSuggestionAttributeName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchSuggestionAttributeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes get no parent to resolve against, and the
        // view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchSuggestionAttributeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's root rather than the parent.
        // When attaching is requested, the root is added to parent afterwards.
        View root = inflater.inflate(R.layout.item_search_suggestion_attribute, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchSuggestionAttributeBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first view that is missing.
        int id;
        missingId: {
            id = R.id.tv_suggestion_attribute_name;
            // findViewById searches the root and its descendants and returns null when no view has
            // this ID, which triggers the break.
            HelveticaTextView tvSuggestionAttributeName = rootView.findViewById(id);
            if (tvSuggestionAttributeName == null) {
                break missingId;
            }

            return new ItemSearchSuggestionAttributeBinding((LinearLayout) rootView,
                    tvSuggestionAttributeName);
        }
        // id still holds the ID that failed, so the package-qualified resource name in the message
        // tells which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
