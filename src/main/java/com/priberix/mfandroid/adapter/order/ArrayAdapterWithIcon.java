/*
 * Shows a list of strings in which each row's text view also carries a left-hand drawable, taken
 * from a parallel list of drawable resource ids at the same position, with 10dp of spacing between
 * the icon and the text.
 */
package com.priberix.mfandroid.adapter.order;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.priberix.mfandroid.R;

import java.util.Arrays;
import java.util.List;

public class ArrayAdapterWithIcon extends ArrayAdapter<String> {

    private final List<Integer> images;

    public ArrayAdapterWithIcon(Context context, String[] items, Integer[] images) {
        super(context, R.layout.dialog_item_text, items);
        // Arrays.asList gives a fixed-size list backed by the array. images needs at least as many
        // entries as items, or images.get throws for the extra rows.
        this.images = Arrays.asList(images);
    }

    public ArrayAdapterWithIcon(Context context, List<String> items, List<Integer> images) {
        super(context, R.layout.dialog_item_text, items);
        this.images = images;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);

        TextView textView = view.findViewById(android.R.id.text1);
        // Sets only the left drawable; the zeros leave top, right and bottom empty. The row layout
        // must contain android.R.id.text1, or textView is null here.
        textView.setCompoundDrawablesWithIntrinsicBounds(images.get(position), 0, 0, 0);

        // Converts 10dp to pixels for the current screen density. For example, it gives 10 px at
        // density 1.0 and 30 px at 3.0, and the int cast truncates any fraction.
        textView.setCompoundDrawablePadding(
                (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        10F,
                        getContext().getResources().getDisplayMetrics()
                )
        );

        return view;
    }
}
