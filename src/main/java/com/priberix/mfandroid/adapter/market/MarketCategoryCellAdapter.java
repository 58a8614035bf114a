/*
 * Shows one icon per market category, taken from the last image resource in that category's image
 * list. Item i returns categories.get(i), but its icon is looked up through
 * MarketFragment.categoryKeys[i], so the list order must match that key array.
 */
package com.priberix.mfandroid.adapter.market;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.priberix.mdomains.dto.category.MarketCategoryDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.fragment.market.MarketFragment;

import java.util.List;

public class MarketCategoryCellAdapter extends BaseAdapter {

    private List<MarketCategoryDTO> categories;
    private LayoutInflater inflater;

    /**
     * The given list is held by reference, so changes to it appear after notifyDataSetChanged.
     */
    public MarketCategoryCellAdapter(Context context, List<MarketCategoryDTO> categories) {
        this.categories = categories;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return this.categories.size();
    }

    @Override
    public Object getItem(int position) {
        return this.categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Caches the image view in the row tag so recycled rows skip the lookup.
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = this.inflater.inflate(2130903296, null);
            holder.icon = (ImageView) ButterKnife.findById(convertView, R.id.categoryImage);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        List<Integer> groupImageResources = MarketFragment.categoryImages.get(MarketFragment.categoryKeys[position]);
        // Uses the last element: a list of three resources gives index 2. An empty list throws.
        holder.icon.setImageResource(groupImageResources.get(groupImageResources.size() - 1));
        return convertView;
    }

    private static class ViewHolder {
        ImageView icon;
    }
}
