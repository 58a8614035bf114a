/*
 * Backs an expandable list in which each group is a top-level market category and each child is
 * one of its subcategories. The constructor casts the incoming Parcelables to
 * ParcelableMarketCategoryDTO, and counts, titles and child rows are then read from those DTOs
 * each time the list asks. Expanding a group collapses every other group and selects the expanded
 * one. Binding an expanded header sends a view event through trackCategoryView. Tapping a child
 * builds a Bundle for the CategorySelectedListener set through setCategorySelectedListener.
 */
package com.priberix.mfandroid.adapter.market;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckedTextView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mdomains.dto.category.MarketCategoryDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.fragment.market.MarketFragment;
import com.priberix.mfandroid.model.market.ParcelableMarketCategoryDTO;
import com.priberix.mfandroid.push.PushHelper;
import com.priberix.mfandroid.visilabs.VisilabsHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MarketCategoryAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Own list of the categories; group position i maps to categories.get(i), and the same index
     * is used into MarketFragment.categoryKeys for the group images.
     */
    private List<ParcelableMarketCategoryDTO> categories;
    /**
     * Kept so the adapter can collapse and select groups on the list it feeds.
     */
    private ExpandableListView expandableListView;
    private LayoutInflater inflater;
    /**
     * Null until setCategorySelectedListener is called; while it is null, child taps do nothing,
     * and the push tracking is skipped too.
     */
    private CategorySelectedListener listener;

    public interface CategorySelectedListener {
        void onCategorySelected(Bundle bundle);
    }

    /**
     * Each element must be a ParcelableMarketCategoryDTO or the cast throws ClassCastException.
     * The caller's list itself is not kept, so later additions to it are not seen.
     */
    public MarketCategoryAdapter(Context context, ExpandableListView expandableListView,
                                 List<Parcelable> categories) {
        this.context = context;
        this.expandableListView = expandableListView;

        this.categories = new ArrayList<>();
        for (Parcelable parcelable : categories) {
            this.categories.add((ParcelableMarketCategoryDTO) parcelable);
        }

        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Collapses every group index except wantedGroup.
     */
    private void collapseOtherGroups(int wantedGroup) {
        for (int i = 0; i < this.categories.size(); i++) {
            if (i != wantedGroup) {
                this.expandableListView.collapseGroup(i);
            }
        }
    }

    /**
     * Picks the icon, indicator and text colour from the expansion state. The image list comes
     * from MarketFragment.categoryImages keyed by categoryKeys[position], so group order must
     * match that key array; element 0 is used when collapsed and element 1 when expanded.
     */
    private void bindGroupStyle(TextView title, ImageView icon, int position, boolean isExpanded) {

        List<Integer> groupImageResources = MarketFragment.categoryImages.get(MarketFragment.categoryKeys[position]);

        if (isExpanded) {
            Drawable arrow = this.context.getResources().getDrawable(groupImageResources.get(1));
            int textColor = this.context.getResources().getColor(2131558436);
            // Runs on every bind of an expanded header, so redrawing an open group sends the event
            // again, not only the first expansion.
            trackCategoryView(position);
            applyGroupStyle(title, icon, arrow, 2130838023, textColor);

        } else {
            Drawable arrow = this.context.getResources().getDrawable(groupImageResources.get(0));
            int textColor = this.context.getResources().getColor(2131558470);
            applyGroupStyle(title, icon, arrow, 2130838018, textColor);
        }
    }

    private void applyGroupStyle(TextView title, ImageView icon, Drawable iconDrawable, int indicator, int textColor) {
        icon.setImageDrawable(iconDrawable);
        // Puts the indicator drawable on the right of the title and clears the left, top and
        // bottom drawables.
        title.setCompoundDrawablesWithIntrinsicBounds(0, 0, indicator, 0);
        title.setTextColor(textColor);
    }

    /**
     * The listener is called first and PushHelper tracking follows, both only when a listener is
     * set. putLong unboxes categoryId, so a null id throws NullPointerException.
     */
    private void notifyCategorySelected(Long categoryId, String categoryName) {

        Bundle bundle = new Bundle(3);
        bundle.putLong("categoryId", categoryId);
        bundle.putBoolean("microSiteSearch", true);
        bundle.putString("categoryName", categoryName);

        if (this.listener != null) {
            this.listener.onCategorySelected(bundle);
            PushHelper.trackCategorySelection(categoryId, categoryName);
        }
    }

    private void trackCategoryView(int position) {

        // Takes the third segment of the path split on "/": "/a/b/c" splits into "", "a", "b",
        // "c", so index 2 gives "b". A path with fewer than two slashes throws
        // ArrayIndexOutOfBoundsException.
        String categoryPath = this.categories.get(position).getCategory().getPath().split("/")[2];

        HashMap<String, String> properties = new HashMap<>();

        properties.put("OM.cat1", categoryPath);
        properties.put("OM.market11", "true");
        VisilabsHelper.sendEvent("android_market11Kategori", properties);
    }

    /**
     * Public api
     */
    public void setCategorySelectedListener(CategorySelectedListener listener) {
        this.listener = listener;
    }

    /**
     * No child objects or ids are exposed; getChildView reads subcategories straight from the DTO.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // The subcategory collection is copied into a new ArrayList on every bind so it can be
        // indexed by childPosition; the order is whatever getSubCategories iterates in.
        final MarketCategoryDTO category = new ArrayList<>(this.categories.get(groupPosition).getCategory().getSubCategories())
                .get(childPosition);

        // Inflates only when no recycled view is passed; a recycled row is refilled below, handler
        // included.
        if (convertView == null) {
            convertView = this.inflater.inflate(2130903302, null);
        }

        TextView childText = (TextView) ButterKnife.findById(convertView, R.id.childText);
        childText.setText(category.getName());

        InstrumentationCallbacks.a(convertView,
                new View.OnClickListener() {
                    // Captures the final category, so each row reports the subcategory it was most
                    // recently bound to.
                    @Override public void onClick(View view) {
                        notifyCategorySelected(category.getId(), category.getName());
                    }
                }
        );

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.categories.get(groupPosition).getCategory().getSubCategories().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public int getGroupCount() {
        return this.categories.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = this.inflater.inflate(2130903301, null);
        }

        CheckedTextView title = (CheckedTextView) ButterKnife.findById(convertView, R.id.categoryTitle);
        ImageView icon = (ImageView) ButterKnife.findById(convertView, R.id.categoryIcon);

        title.setText(this.categories.get(groupPosition).getCategory().getName());
        // Checked state mirrors expansion.
        title.setChecked(isExpanded);

        bindGroupStyle(title, icon, groupPosition, isExpanded);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Children are not selectable; their taps reach notifyCategorySelected only through the
     * handler built in getChildView.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Callbacks
     */
    @Override
    public void onGroupExpanded(int groupPosition) {
        // Calls super first, then collapses the other groups and selects this one.
        super.onGroupExpanded(groupPosition);

        this.collapseOtherGroups(groupPosition);
        this.expandableListView.setSelectedGroup(groupPosition);
    }
}
