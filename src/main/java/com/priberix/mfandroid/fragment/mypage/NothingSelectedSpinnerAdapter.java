/*
 * Wraps another spinner adapter and puts a prompt row in front of its items, so position 0 is the
 * prompt and position n shows the wrapped item n-1. Every position-taking method shifts by one
 * before it delegates, while the prompt row is disabled, has no item and gets id -1. getView keeps
 * the prompt view it last inflated, so the two empty-field methods can turn it red as a warning or
 * grey again. Observers, stable ids and the empty check pass straight to the wrapped adapter.
 */
package com.priberix.mfandroid.fragment.mypage;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public class NothingSelectedSpinnerAdapter implements SpinnerAdapter, ListAdapter {
    /**
     * Set only when getView draws position 0, and replaced on each such call.
     */
    public View promptView;
    public Context context;
    public LayoutInflater inflater;
    public int promptLayoutId;
    public int dropDownPromptLayoutId;
    public SpinnerAdapter wrappedAdapter;

    public NothingSelectedSpinnerAdapter(SpinnerAdapter spinnerAdapter, int nothingSelectedLayout, Context context) {
        // Passes -1 as the drop-down layout, which getDropDownView treats as having no drop-down
        // prompt.
        this(spinnerAdapter, nothingSelectedLayout, -1, context);
    }

    public NothingSelectedSpinnerAdapter(SpinnerAdapter spinnerAdapter, int nothingSelectedLayout, int dropDownLayout, Context context) {
        this.wrappedAdapter = spinnerAdapter;
        this.context = context;
        this.promptLayoutId = nothingSelectedLayout;
        this.dropDownPromptLayoutId = dropDownLayout;
        inflater = LayoutInflater.from(context);
    }

    public View createDropDownPromptView(ViewGroup parent) {
        return inflater.inflate(dropDownPromptLayoutId, parent, false);
    }

    public View createPromptView(ViewGroup parent) {
        return inflater.inflate(promptLayoutId, parent, false);
    }

    @Override
    public boolean areAllItemsEnabled() {
        // False because the prompt row at position 0 is disabled.
        return false;
    }

    public void clearEmptyFieldWarning() {
        // Does nothing until the prompt has been drawn; the cast needs the prompt layout's root
        // view to be a HelveticaTextView.
        if (promptView != null) ((HelveticaTextView) promptView).setTextColor(context.getResources().getColor(R.color.grey_text_80));
    }

    public void displayEmptyFields() {
        if (promptView != null) ((HelveticaTextView) promptView).setTextColor(context.getResources().getColor(R.color.red_EA));
    }

    @Override
    public int getCount() {
        // An empty wrapped adapter gives 0 rows, not a lone prompt; otherwise, for example, 3
        // items give 4 rows.
        int count = this.wrappedAdapter.getCount();
        return count == 0? 0 : count + 1;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            // With the -1 default, the drop-down shows an empty plain View in place of a prompt.
            if(dropDownPromptLayoutId == -1)
                return new View(context);
            return createDropDownPromptView(parent);
        }

        // Passes null rather than convertView, because with a single view type a recycled view
        // could be the prompt view.
        return wrappedAdapter.getDropDownView(position -1, null, parent);
    }

    @Override
    public Object getItem(int position) {
        // The prompt has no item, so a selection still at position 0 reads as null.
        return position == 0 ? null : wrappedAdapter.getItem(position - 1);
    }

    @Override
    public long getItemId(int position) {
        // Position 0 gives -1; position 2 gives the wrapped id at position 1.
        return position >= 1 ? wrappedAdapter.getItemId(position - 1) : position - 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The prompt and the items share one view type, so recycled views can be of either kind;
        // both view methods ignore convertView for that reason.
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            // Inflated afresh each time and kept, so that the warning colours act on the view now
            // on screen.
            promptView = createPromptView(parent);
            return promptView;
        }
        return wrappedAdapter.getView(position - 1, null, parent);
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean hasStableIds() {
        return wrappedAdapter.hasStableIds();
    }

    @Override
    public boolean isEmpty() {
        // Agrees with getCount, which is 0 exactly when the wrapped adapter has no items.
        return wrappedAdapter.isEmpty();
    }

    @Override
    public boolean isEnabled(int position) {
        return position != 0;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {
        wrappedAdapter.registerDataSetObserver(dataSetObserver);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        wrappedAdapter.unregisterDataSetObserver(dataSetObserver);
    }
}
