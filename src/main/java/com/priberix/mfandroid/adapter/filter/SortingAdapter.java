/*
 * Binds sort-option labels to radio-style rows in a list view, checking the row at
 * selectedPosition and showing an info icon on the first row unless the adapter was built for
 * review or partner sorting. The constructors differ only in which of default position, mode flag
 * and info listener they set; the ones not set stay at zero, false or null. A row view is inflated
 * once, keeps its children in a ContactsViewHolder tag and is rebound on each reuse. Tapping the
 * info icon calls the listener when one was given, and otherwise shows an info alert inside that
 * row.
 */
package com.priberix.mfandroid.adapter.filter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.AlertView;
import com.priberix.mfandroid.widget.OSTextView;

import java.util.List;

public class SortingAdapter extends BaseAdapter {

    private final List<String> sortList;
    private final Context context;
    /**
     * No constructor sets both mode flags, so at most one is true; either one hides the info icon
     * on every row.
     */
    private final boolean isReviewSorting;
    private final boolean isPartnerSorting;
    /**
     * Null for every constructor that takes no listener, which sends info taps to the built-in
     * alert instead.
     */
    private infoButtonClickListener listener;
    /**
     * Matched against row positions by equality only, so a value outside the list leaves every row
     * unchecked.
     */
    private int selectedPosition;

    public SortingAdapter(Context context, List<String> sortList) {
        this.context = context;
        this.sortList = sortList;
        this.selectedPosition = 0;
        this.isReviewSorting = false;
        this.isPartnerSorting = false;
    }

    public SortingAdapter(Context context, List<String> sortList, int defaultPosition, infoButtonClickListener listener) {
        this.context = context;
        this.sortList = sortList;
        this.selectedPosition = defaultPosition;
        this.isReviewSorting = false;
        this.isPartnerSorting = false;
        this.listener = listener;
    }

    public SortingAdapter(Context context, List<String> sortList, int defaultPosition, boolean isReviewSorting) {
        this.context = context;
        this.sortList = sortList;
        this.selectedPosition = defaultPosition;
        this.isReviewSorting = isReviewSorting;
        this.isPartnerSorting = false;
    }

    public SortingAdapter(Context context, List<String> sortList, int defaultPosition, boolean isPartnerSorting, infoButtonClickListener listener) {
        this.context = context;
        this.sortList = sortList;
        this.selectedPosition = defaultPosition;
        this.isPartnerSorting = isPartnerSorting;
        this.isReviewSorting = false;
        this.listener = listener;
    }

    public SortingAdapter(Context context, List<String> sortList, int defaultPosition) {
        this.context = context;
        this.sortList = sortList;
        this.selectedPosition = defaultPosition;
        this.isReviewSorting = false;
        this.isPartnerSorting = false;
    }

    @Override
    public int getCount() {
        return this.sortList.size();
    }

    @Override
    public Object getItem(int position) {
        return this.sortList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        // reuse views
        ContactsViewHolder viewHolder;
        // Only a freshly inflated row is wired up, so each row view gets its click handler once
        // and recycled rows reuse the holder stored in their tag.
        if (rowView == null) {
            viewHolder = new ContactsViewHolder();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = chooseLayout(viewHolder, inflater);
            viewHolder.checkImage = rowView.findViewById(R.id.checkView);
            viewHolder.infoImage = rowView.findViewById(R.id.infoIV);
            rowView.setTag(viewHolder);
            // Captured so the fallback alert is attached inside this row; the cast on click needs
            // the row's root to be a ViewGroup.
            final View alertParent = rowView;
            InstrumentationCallbacks.setOnClickListenerCalled(viewHolder.infoImage, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.infoButtonClick();
                    } else {
                        showMessageAlert(SortingAdapter.this.context.getString(R.string.pdp_sorting_info_text), (ViewGroup) alertParent);
                    }
                }
            });
        } else {
            viewHolder = (ContactsViewHolder) rowView.getTag();
        }
        // fill data
        String model = this.sortList.get(position);
        // nameText was filled in by chooseLayout, so inflation must go through that method before
        // any bind reaches here.
        viewHolder.nameText.setText(model);
        // The info icon is set on every bind, so a recycled view shows it only at position 0.
        if (position == 0 && !isReviewSorting && !isPartnerSorting) {
            viewHolder.infoImage.setVisibility(View.VISIBLE);
        } else {
            viewHolder.infoImage.setVisibility(View.GONE);
        }
        // Also reset on every bind, so a recycled row drops a check mark it showed at another
        // position.
        setCheckViewVisibility(position, viewHolder);
        return rowView;
    }

    @NonNull
    private View chooseLayout(ContactsViewHolder viewHolder, LayoutInflater inflater) {
        View rowView;
        rowView = inflater.inflate(R.layout.sorting_row, null);
        viewHolder.nameText = rowView.findViewById(R.id.sortingName);
        return rowView;
    }

    /**
     * With selectedPosition 2, row 2 gets the checked drawable and font code 5, and every other
     * row gets the unselected drawable and font code 1.
     */
    private void setCheckViewVisibility(int position, ContactsViewHolder viewHolder) {
        if (selectedPosition == position) {
            viewHolder.checkImage.setImageResource(R.drawable.form_radio_button_check_dark);
            viewHolder.nameText.setCustomFont(5);
        } else {
            viewHolder.checkImage.setImageResource(R.drawable.form_radio_button_unselect);
            viewHolder.nameText.setCustomFont(1);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index; rows already on screen keep their old check mark until they are bound
     * again, for example after notifyDataSetChanged.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public static class ContactsViewHolder {
        public ImageView checkImage;
        public ImageView infoImage;
        public OSTextView nameText;
    }

    public interface infoButtonClickListener {
        void infoButtonClick();
    }

    /**
     * Parses the text as HTML so the string resource can carry markup, then shows an info-type
     * alert anchored to the given row.
     */
    private void showMessageAlert (String infoText, ViewGroup parentView) {
        AlertView alertView = AlertView.Companion.make(parentView, 0, 0, AlertView.AlertType.ALERT_INFO, false);
        alertView.setMessage(Html.fromHtml(infoText))
                .show();
    }
}
