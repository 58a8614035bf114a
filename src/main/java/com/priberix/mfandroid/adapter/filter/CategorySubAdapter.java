package com.priberix.mfandroid.adapter.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.priberix.mdomains.dto.product.CategoryDTO;
import com.priberix.mdomains.dto.search.CategorySearchItemDTO;
import com.priberix.mfandroid.databinding.SubCategoryRowBinding;
import com.priberix.mfandroid.model.filter.SubCategoryData;

import java.util.List;

/**
 * Category tree of the search filter as a flat list: each row is indented by its depth and shows a
 * check mark while its category is the selected one. The list is shared with its owner, which
 * changes it in place and notifies.
 */
public class CategorySubAdapter extends BaseAdapter {

    private final Context context;
    private final List<SubCategoryData> categories;
    private final boolean showCount;
    private long selectedId;

    /** showCount: the category's product count follows its name. */
    public CategorySubAdapter(Context context, List<SubCategoryData> categories, boolean showCount) {
        this.context = context;
        this.categories = categories;
        this.showCount = showCount;
    }

    public long getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(long selectedId) {
        this.selectedId = selectedId;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public SubCategoryData getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SubCategoryRowBinding binding;
        if (convertView == null) {
            binding = SubCategoryRowBinding.inflate(LayoutInflater.from(context), parent, false);
            binding.getRoot().setTag(binding);
        } else {
            binding = (SubCategoryRowBinding) convertView.getTag();
        }
        SubCategoryData item = getItem(position);
        CategorySearchItemDTO searchItem = item.getCategorySearchItem();
        CategoryDTO category = searchItem.getCategoryDTO();
        String name = category.getName();
        // The first row (the current category) carries totalCount -1 and shows no count.
        if (showCount && searchItem.getTotalCount() >= 0) {
            name += " (" + searchItem.getTotalCount() + ")";
        }
        binding.categoryName.setText(name);
        int indent = (int) (16 * context.getResources().getDisplayMetrics().density);
        binding.categoryName.setPadding(indent * item.getDeepLevel(), binding.categoryName.getPaddingTop(),
                binding.categoryName.getPaddingRight(), binding.categoryName.getPaddingBottom());
        boolean selected = category.getId() != null && category.getId() == selectedId;
        binding.checkView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        return binding.getRoot();
    }
}
