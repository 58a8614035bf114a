/*
 * Binds a list of sub-category models to list rows, reusing each row through a ViewHolder stored
 * as the view's tag. Each row takes one of two styles. An "all" row gets a grey background and the
 * all-text label in place of the arrow. A normal row gets a white background and an arrow image
 * that shows an icon only when the model has children. The background, the arrow visibility and
 * the label visibility are set in both branches, so a reused row never keeps the other style.
 */
package com.priberix.mfandroid.adapter.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.mdomains.dto.result.category.SubCategoriesModel;

import java.util.List;

public class SubCategoryAdapter extends BaseAdapter {

    /**
     * Caches the three child views found once per inflated row, so getView skips findViewById when
     * a row is reused.
     */
    public static class ViewHolder {
        public TextView categoryNameText;
        public ImageView arrowImage;
        public TextView allText;
    }

    private final LayoutInflater mInflater;
    private final List<SubCategoriesModel> mSubCategoriesModels;
    private final Context context;

    public SubCategoryAdapter(Context context,
                              List<SubCategoriesModel> models) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mSubCategoriesModels = models;
        this.context = context;
    }

    /**
     * Clears the drawable rather than hiding the view, because getView alone manages the arrow's
     * visibility. Childless categories show an empty image view, and categories with children get
     * the right-arrow icon.
     */
    private void controlCategoryArrow(final ImageView imageView, final SubCategoriesModel model) {
        if (!model.isHasChild()) {
            imageView.setImageDrawable(null);
        } else {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_arrow_right));
        }
    }

    private void hideAllText(final ViewHolder holder){
        holder.allText.setVisibility(View.GONE);
    }

    /**
     * The arrow is set to GONE here, and the non-all branch of getView makes it VISIBLE
     * again.
     */
    private void hideArrowAndShowAllText(final ViewHolder holder){
        holder.arrowImage.setVisibility(View.GONE);
        holder.allText.setVisibility(View.VISIBLE);
    }

    @Override
    public int getCount() {
        return mSubCategoriesModels.size();
    }

    @Override
    public SubCategoriesModel getItem(int position) {
        return mSubCategoriesModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are list positions, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ViewHolder viewHolder = null;

        if (v == null) {
            viewHolder = new ViewHolder();
            // Inflated with attachToRoot false, so the parent supplies layout params while the
            // list view itself attaches the row.
            v = mInflater.inflate(R.layout.sub_category_row_layout, parent, false);
            viewHolder.categoryNameText = (TextView) v.findViewById(R.id.categoryName);
            viewHolder.arrowImage = (ImageView) v.findViewById(R.id.categoryArrowImage);
            viewHolder.allText = (TextView) v.findViewById(R.id.allTextView);
            v.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) v.getTag();
        }

        final SubCategoriesModel model = mSubCategoriesModels.get(position);
        // A null entry leaves the reused view showing whatever it last displayed.
        if (null != model) {
            viewHolder.categoryNameText.setText(model.getName());
            if(model.isHasAllTag()){
                hideArrowAndShowAllText(viewHolder);
                v.setBackgroundColor(context.getResources().getColor(R.color.grey_F8));
            }else{
                v.setBackgroundColor(context.getResources().getColor(R.color.white));
                hideAllText(viewHolder);
                viewHolder.arrowImage.setVisibility(View.VISIBLE);
                controlCategoryArrow(viewHolder.arrowImage, model);
            }
        }

        return v;
    }
}
