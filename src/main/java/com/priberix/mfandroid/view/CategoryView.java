/*
 * Shows a category tree as a flat list. The first row stands for the parent category, or for "all"
 * when there is none, and later rows are its subcategories with a depth level.
 * generateCategoriesList fills the list. Tapping a row records its position, marks its id in the
 * adapter and clears attribute picks in both the fragment and the filter view; for an unexpanded
 * row other than the first, it also calls fragment.getSubCategories with its id.
 * updateSubCategoryList then inserts the returned children right below the row whose id matches
 * the adapter's selected id.
 */
package com.priberix.mfandroid.view;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.priberix.mdomains.dto.product.CategoryDTO;
import com.priberix.mdomains.dto.search.AttributeSearchItemDTO;
import com.priberix.mdomains.dto.search.CategorySearchItemDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.filter.CategorySubAdapter;
import com.priberix.mfandroid.fragment.search.SearchFragment;
import com.priberix.mfandroid.model.filter.SubCategoryData;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class CategoryView {

    private SearchFragment fragment;

    private RelativeLayout layout;
    private long previousSelectedCategory;
    /**
     * This is the index into categorySearchItems of the last tapped row. It starts at 0, the first
     * row, and generateCategoriesList does not reset it.
     */
    private int selectedPosition;


    /**
     * The adapter shares this list, so it is cleared and refilled in place and never reassigned.
     */
    private List<SubCategoryData> categorySearchItems;
    private CategorySubAdapter categorySubAdapter;

    public CategoryView(SearchFragment fragment) {

        this.fragment = fragment;
        this.categorySearchItems = new ArrayList<>();

        layout = (RelativeLayout) View.inflate(fragment.getAppContext(), R.layout.category_new_layout, null);
        ButterKnife.bind(this, layout);

        ListView categoryList = layout.findViewById(R.id.list_category_search_list);
        categorySubAdapter = new CategorySubAdapter(fragment.getAppContext(), categorySearchItems, false);
        categoryList.setAdapter(categorySubAdapter);

        Button applyButton = layout.findViewById(R.id.btn_apply_category);
        Button modaApplyButton = layout.findViewById(R.id.modaApplyBtnCategory);

        layout.setBackgroundColor(fragment.getAppContext().getResources().getColor(R.color.grey_light_border));
        applyButton.setVisibility(View.VISIBLE);
        modaApplyButton.setVisibility(View.GONE);
    }

    /**
     * Builds the leading row from the parent category. An empty or null name becomes the localized
     * "all" string. The row gets totalCount -1 and hasChild false, and it carries the parent's
     * attribute items.
     */
    private SubCategoryData createFirstCategoryRow(String catName, long catId, List<AttributeSearchItemDTO> attributeSearchItems) {

        if (StringUtils.isEmpty(catName)){
            catName = fragment.getBaseActivity().getResources().getString(R.string.all);
        }

        SubCategoryData firstCategoryRow = new SubCategoryData();
        CategorySearchItemDTO categorySearchItemDTO = new CategorySearchItemDTO();
        categorySearchItemDTO.setTotalCount(-1);
        CategoryDTO categoryDTO = new CategoryDTO();
        categoryDTO.setHasChild(false);
        categoryDTO.setName(catName);
        categoryDTO.setId(catId);

        categorySearchItemDTO.setCategoryDTO(categoryDTO);
        firstCategoryRow.setCategorySearchItem(categorySearchItemDTO);
        firstCategoryRow.setAttributeSearchItems(attributeSearchItems);

        return firstCategoryRow;
    }

    /**
     * Wraps each DTO with the given depth and keeps the input order; empty input gives an empty
     * list.
     */
    private List<SubCategoryData> fillCategoryData(List<CategorySearchItemDTO> categorySearchItemDTOs, int deepLevel) {
        List<SubCategoryData> subCategoryDataList = new ArrayList<>();

        for (CategorySearchItemDTO dto : categorySearchItemDTOs) {
            SubCategoryData subCategoryData = new SubCategoryData();
            subCategoryData.setDeepLevel(deepLevel);
            subCategoryData.setCategorySearchItem(dto);
            subCategoryDataList.add(subCategoryData);
        }
        return subCategoryDataList;
    }

    /**
     * Sends the category and attribute items of the row at selectedPosition to the filter view.
     */
    public void applyCategorySelected() {

        List<AttributeSearchItemDTO> attributeSearchItemDTOs = categorySearchItems.get(selectedPosition).getAttributeSearchItems();
        fragment.getFilterView().updateSelectedCategory(categorySearchItems.get(selectedPosition).getCategorySearchItem().getCategoryDTO(), attributeSearchItemDTOs, false);
    }

    /**
     * This handler only removes the panel; it does not call applyCategorySelected.
     */
    @OnClick({R.id.btn_apply_category, R.id.modaApplyBtnCategory, R.id.btn_left_category}) public void applyCategorySelection() {
        fragment.removeViewFromFilter();
    }

    @OnItemClick(R.id.list_category_search_list) public void categorySelected(int position) {

        selectedPosition = position;
        SubCategoryData subCategoryData = categorySearchItems.get(position);
        long catId = subCategoryData.getCategorySearchItem().getCategoryDTO().getId();
        categorySubAdapter.setSelectedId(catId);
        categorySubAdapter.notifyDataSetChanged();

        // A new category selection drops the attribute picks held by both the fragment and the
        // filter view.
        fragment.clearSelectedAttributes();
        fragment.getFilterView().resetSelectedAttributes();

        // Row 0 never triggers a fetch. Expand is set before the request, so tapping the same row
        // twice fetches its children only on the first tap.
        if (!categorySearchItems.get(position).isExpand() && position != 0) {
            subCategoryData.setExpand(true);
            fragment.getSubCategories(catId);
        }
    }

    public void generateCategoriesList(List<CategorySearchItemDTO> categorySearchItemDTOs, String catName, long catId, List<AttributeSearchItemDTO> attributeSearchItems) {

        // Children get depth 1 when there is no parent name and depth 2 under a named parent.
        int deepLevel = StringUtils.isEmpty(catName) ? 1 : 2;
        SubCategoryData firstCategoryRow = createFirstCategoryRow(catName, catId, attributeSearchItems);
        categorySearchItems.clear();
        categorySearchItems.add(firstCategoryRow);
        categorySearchItems.addAll(fillCategoryData(categorySearchItemDTOs, deepLevel));
        categorySubAdapter.notifyDataSetChanged();
    }

    public RelativeLayout getLayout() {
        return layout;
    }

    public void setSelectedCategory(long categoryId) {
        previousSelectedCategory = categoryId;
        categorySubAdapter.setSelectedId(previousSelectedCategory);
        categorySubAdapter.notifyDataSetChanged();
    }

    /**
     * Finds the first row whose id equals the adapter's selected id, stores the attributes on it
     * and inserts the children right after it, one level deeper. For example, a depth-2 row at
     * index 3 with two children gets them at indexes 4 and 5 with depth 3. An empty child list
     * only stores the attributes; with no matching row, nothing changes before the notify.
     */
    public void updateSubCategoryList(List<CategorySearchItemDTO> categorySearchItemDTOs, List<AttributeSearchItemDTO> attributeSearchItems) {

        for (int i = 0; i < categorySearchItems.size(); i++) {

            if (categorySearchItems.get(i).getCategorySearchItem().getCategoryDTO().getId() == (categorySubAdapter.getSelectedId())) {
                categorySearchItems.get(i).setAttributeSearchItems(attributeSearchItems);

                if (categorySearchItemDTOs.size() != 0) {
                    List<SubCategoryData> subCategoryDatas = fillCategoryData(categorySearchItemDTOs, categorySearchItems.get(i).getDeepLevel() + 1);
                    categorySearchItems.addAll(i + 1, subCategoryDatas);
                }
                break;
            }
        }
        categorySubAdapter.notifyDataSetChanged();
    }

}
