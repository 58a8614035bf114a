/*
 * Feeds a list with one row per sub-category, inflating the row layout once and reusing it through
 * a holder stored in the view's tag. For each position, getView sets the title and prefixes the
 * localized "all" string for the all-category entry. It shows the child icon only for entries that
 * have children and are not the all-category entry. The caller's list is stored as given, so
 * getCount and getView always read its current contents.
 */
package com.priberix.mfandroid.adapter.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.model.fashion.FashionSubCategoryDTO;
import com.priberix.mfandroid.widget.MontserratTextView;

import java.util.List;

public class FashionCategoryAdapter extends BaseAdapter {

    /**
     * Caches the row's child views so that a recycled row skips the findViewById lookups.
     */
    private static class ViewHolder {
        protected MontserratTextView titleView;
        protected ImageView iconView;
        protected LinearLayout container;
    }

    private BaseActivity activity;
    private LayoutInflater inflater;
    private List<FashionSubCategoryDTO> categories;

    public FashionCategoryAdapter(BaseActivity activity, List<FashionSubCategoryDTO> categories) {
        super();
        this.activity = activity;
        inflater = (LayoutInflater) this.activity.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.categories = categories;
    }

    public int getCount() {
        return categories.size();
    }

    public Object getItem(int position) {
        return categories.get(position);
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // The parent is passed so its layout params apply, and false leaves attaching the row
            // to the list itself.
            convertView = inflater.inflate(R.layout.level_one_category_item, parent, false);
            viewHolder.titleView = (MontserratTextView) convertView.findViewById(
                    R.id.categoryTitle);
            viewHolder.iconView = (ImageView) convertView.findViewById(R.id.categoryIcon);
            viewHolder.container = (LinearLayout) convertView.findViewById(R.id.container);

            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        FashionSubCategoryDTO category = categories.get(position);
        if (category != null) {

            // The all-category entry never shows the icon, even with its flag set: hasChild true
            // and isAllCategory true gives false.
            boolean hasChild = category.getHasChild() && !category.isAllCategory();

            if (category.isAllCategory()) {
                // The prefix is joined straight to the name with no separator, so any spacing must
                // come from the string resource.
                viewHolder.titleView.setText(activity.getString(R.string.all) + category.getName());
            }
            else {
                viewHolder.titleView.setText(category.getName());
            }

            // Set on every bind in both states, so a recycled row never keeps the previous row's
            // icon visibility.
            viewHolder.iconView.setVisibility(hasChild ? View.VISIBLE : View.GONE);
        }

        return convertView;
    }
}
