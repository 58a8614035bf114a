/*
 * Builds the search filter panel from a search response and keeps the user's choices in memory
 * until the apply button sends them to the fragment. The rows list always starts with the category
 * row, followed by one row per attribute. Attribute choices live in selectedAttributes, keyed by
 * attribute name, and each row's displayed option is derived from that map whenever the rows are
 * rebuilt. The fragment drives the panel from outside: it pushes new responses, categories,
 * attribute picks, sorting and vehicles back in through the public setters. On apply, everything
 * is written into the fragment's FilterStateModel, which recoverFilterState later reads back.
 */
package com.priberix.mfandroid.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priberix.mdomains.dto.product.CategoryDTO;
import com.priberix.mdomains.dto.search.AttributeSearchItemDTO;
import com.priberix.mdomains.enums.SortingTypeMA;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.commons.ListViewType;
import com.priberix.mfandroid.databinding.FilterViewBinding;
import com.priberix.mfandroid.fragment.mypage.MyGarageSearchView;
import com.priberix.mfandroid.fragment.search.SearchFragment;
import com.priberix.mfandroid.mdomains.dto.search.ValueSearchItemDTO;
import com.priberix.mfandroid.model.FilterCategoryData;
import com.priberix.mfandroid.model.SearchResponseModel;
import com.priberix.mfandroid.model.filter.FilterStateModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/**
 * The search filter panel. Row 0 of the list is the category, the other rows are the attributes of
 * the response; the sort, layout, product point and vehicle rows open their own views on top. The
 * choices are kept here until apply hands them to SearchFragment.applyFilter.
 */
public class FilterView {

    // The request takes attributes as "name[-]value", the form SearchFragment splits as well.
    private static final String ATTRIBUTE_SEPARATOR = "[-]";
    /**
     * Tag set on the category view's layout so the fragment can tell the category screen apart
     * from the other views it stacks in the filter container.
     */
    private static final String CATEGORY_TAG = "category";
    /**
     * The two hscp values are mutually exclusive in the request: getHscp sends at most one of
     * them, and recoverFilterState ticks the matching checkbox by comparing against them.
     */
    private static final String GIFT_CAMPAIGN_HSCP = "hediyeli-kampanya";
    private static final String INSTANT_DISCOUNT_HSCP = "anlik-indirim";

    private SearchFragment fragment;
    private FilterViewBinding binding;
    private SearchResponseModel response;
    private String categoryName;
    private String firstCategoryName;
    /**
     * The category the panel opened with; clear and resetFilterData go back to it, and apply
     * counts a category filter only when the selection differs from it.
     */
    private long firstCategoryId;
    private long selectedCategoryId;
    private String selectedCategoryGroupUrl;
    private boolean isHideItemList;
    /**
     * Raw "name[-]value" argument, read once by preselectAttribute in the constructor.
     */
    private String attr;

    /**
     * Display model for the list: index 0 is always the category row, because buildRows adds it
     * first on every rebuild; clear and openRow rely on that index.
     */
    private List<FilterCategoryData> rows = new ArrayList<>();
    /**
     * Chosen values per attribute name; this map outlives row rebuilds, so picks survive a new
     * response as long as the attribute name stays the same.
     */
    private Map<String, List<ValueSearchItemDTO>> selectedAttributes = new HashMap<>();
    private ArrayAdapter<String> rowAdapter;
    /**
     * Created lazily on the first attribute row click and reused afterwards; set to null whenever
     * the attribute choices are dropped, so the next open starts with a fresh view.
     */
    private AttributeView attributeView;

    private int sortingPosition;
    /**
     * Zero means no rating filter; ratingTextId holds the string resource shown with the rating
     * and is saved so the label can be rebuilt later.
     */
    private int rating;
    private int ratingTextId = R.string.all;
    /**
     * Toggled by the campaign container; it has no checkbox, so the container's selected state is
     * the only visible sign of it.
     */
    private boolean campaign;
    /**
     * Zero means no vehicle chosen; apply counts it as a filter only when it is above zero.
     */
    private long vehicleInfoId;
    private TextView vehicleTV;

    public FilterView(SearchFragment fragment, SearchResponseModel response, String categoryName, long firstCategoryId,
                      boolean isHideItemList, boolean isSameDayDelivery, String attr, String campaignBadgeName) {
        this.fragment = fragment;
        this.response = response;
        this.categoryName = categoryName;
        // The starting name and id are copied into the "first" fields so that clear and reset can
        // return to them.
        this.firstCategoryName = categoryName;
        this.firstCategoryId = firstCategoryId;
        this.selectedCategoryId = firstCategoryId;
        this.isHideItemList = isHideItemList;
        this.attr = attr;

        binding = FilterViewBinding.inflate(LayoutInflater.from(fragment.getBaseActivity()));
        rowAdapter = new ArrayAdapter<>(fragment.getBaseActivity(), android.R.layout.simple_list_item_1, new ArrayList<>());
        binding.categoriesList.setAdapter(rowAdapter);
        binding.categoriesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openRow(position);
            }
        });

        // Same-day and campaign rows only appear when the caller asks for them; a blank badge name
        // hides the campaign row.
        binding.localContainer.setVisibility(isSameDayDelivery ? View.VISIBLE : View.GONE);
        binding.campaignPropertiesContainer.setVisibility(StringUtils.isBlank(campaignBadgeName) ? View.GONE : View.VISIBLE);
        binding.campaignPropertiesTitle.setText(campaignBadgeName);
        binding.campaignPropertiesContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                campaign = !campaign;
                view.setSelected(campaign);
            }
        });

        // The vehicle name is shown in a plain TextView added to the garage row;
        // setSelectedVehicle writes into it.
        vehicleTV = new TextView(fragment.getBaseActivity());
        binding.garageLL.addView(vehicleTV);
        binding.garageLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click builds a new garage view and registers it with the fragment, which
                // presumably uses it to report the picked vehicle.
                MyGarageSearchView garageView = new MyGarageSearchView(fragment);
                fragment.setMyGarageSearchView(garageView);
                fragment.addViewToFilterContainer(garageView.getLayout(), true);
            }
        });
        binding.rankContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sort view is opened with the current sortingPosition so it can mark the
                // active choice.
                fragment.addViewToFilterContainer(new SortView(fragment, sortingPosition, true).getLayout(), true);
            }
        });
        binding.viewTypeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FilterAppearanceView appearanceView = new FilterAppearanceView(fragment, fragment.getSelectedViewAppearance(), FilterView.this.isHideItemList);
                fragment.addViewToFilterContainer(appearanceView.getLayout(), true);
            }
        });
        binding.productPointContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.addViewToFilterContainer(new ProductPointView(fragment, FilterView.this.response).getLayout(), true);
            }
        });
        binding.applyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                apply();
            }
        });
        View.OnClickListener clearListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clear();
            }
        };
        binding.filterViewCleanButton.setOnClickListener(clearListener);
        binding.hbFilterClear.setOnClickListener(clearListener);
        binding.filterViewCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.closeFilterView(false, false);
            }
        });

        // Order matters here: setResponse builds the rows that preselectAttribute searches with
        // findRow.
        setResponse(response);
        preselectAttribute();
        setAppereanceName(fragment.getSelectedViewAppearance());
        // Starts the product point row at "all", which keeps rating at zero.
        setScoredProductRow(0, R.string.all, true);
    }

    public RelativeLayout getLayout() {
        return binding.getRoot();
    }

    public void setAppereanceName(ListViewType type) {
        binding.viewAttributeTV.setText(type == null ? "" : type.getLayoutName());
    }

    public void setSortingType(int position) {
        sortingPosition = position;
        // The position indexes SortingTypeMA.values(), so it must lie within that enum's range;
        // the same index is used again in apply.
        binding.rankAttributeTV.setText(SortingTypeMA.values()[position].getValue());
    }

    public void setSelectedCategoryId(long categoryId) {
        selectedCategoryId = categoryId;
    }

    /**
     * Takes a new response and builds the rows again; the chosen values stay.
     */
    public void setResponse(SearchResponseModel response) {
        this.response = response;
        // The product point and garage rows are shown only when the response supports them.
        binding.productPointContainer.setVisibility(response.getSatisfyScoreSearchResult() == null ? View.GONE : View.VISIBLE);
        binding.garageLL.setVisibility(response.isCompatibleAnyVehicle() ? View.VISIBLE : View.GONE);
        buildRows(response.getAttributeSearchItems());
    }

    /**
     * A response that did not come from the filter starts the panel over.
     */
    public void resetFilterData(SearchResponseModel response) {
        // Unlike setResponse, this first drops the category, the attribute picks and the attribute
        // view, so the new rows all show the select text.
        selectedCategoryId = firstCategoryId;
        selectedCategoryGroupUrl = null;
        categoryName = firstCategoryName;
        selectedAttributes.clear();
        attributeView = null;
        setResponse(response);
    }

    public void filterAttributes(List<AttributeSearchItemDTO> attributeSearchItems) {
        buildRows(attributeSearchItems);
    }

    /**
     * Shows what the fragment's filter state holds: the price, the flags, the rating and the
     * options of the rows it names (a suggestion click writes them there).
     */
    public void recoverFilterState() {
        // Price, checkboxes and rating are restored even when there are no saved rows, because the
        // early return only comes after them.
        FilterStateModel state = fragment.getFilterStateModel();
        binding.minPriceET.setText(state.getMinPrice());
        binding.maxPriceET.setText(state.getMaxPrice());
        binding.searchShipmentCB.setChecked(state.isFreeShipping());
        binding.packageWithGiftCB.setChecked(StringUtils.equals(state.getHscp(), GIFT_CAMPAIGN_HSCP));
        binding.extraDiscountAtBasketCB.setChecked(StringUtils.equals(state.getHscp(), INSTANT_DISCOUNT_HSCP));
        binding.localCheckBox.setChecked(state.isLocalSpecialPrice());
        // A text id of 0 means no rating was ever saved; a saved rating of 0 is shown as "all".
        if (state.getRatingTextId() != 0) {
            setScoredProductRow(state.getRating(), state.getRatingTextId(), state.getRating() == 0);
        }
        if (CollectionUtils.isEmpty(state.getFilterCategoryDatas())) {
            return;
        }
        String select = fragment.getBaseActivity().getString(R.string.select);
        for (FilterCategoryData saved : state.getFilterCategoryDatas()) {
            FilterCategoryData row = findRow(saved.getTypeName());
            // Saved rows that no longer exist in the current response, or that only ever showed
            // the select text, are skipped.
            if (row == null || StringUtils.isEmpty(saved.getOption()) || StringUtils.equals(saved.getOption(), select)) {
                continue;
            }
            row.setOption(saved.getOption());
            if (row.getRowType() == FilterCategoryData.RowType.ATTRIBUTE) {
                List<ValueSearchItemDTO> chosen = new ArrayList<>();
                for (ValueSearchItemDTO value : getValues(row)) {
                    // The saved option is the comma-joined display text, so each part is matched
                    // against a value's name or its value; for example, "Red,Blue" selects the
                    // values whose name is Red or Blue.
                    for (String option : saved.getOption().split(",")) {
                        if (StringUtils.equals(option, value.getName()) || StringUtils.equals(option, value.getValue())) {
                            chosen.add(value);
                        }
                    }
                }
                selectedAttributes.put(row.getTypeName(), chosen);
            }
        }
        refreshRows();
    }

    public void setSelectedVehicle(String name, long selectedVehicleId, String typeKey) {
        vehicleInfoId = selectedVehicleId;
        vehicleTV.setText(name);
    }

    public void updateFilterKotSwitch(boolean isChecked) {
        binding.localCheckBox.setChecked(isChecked);
    }

    /**
     * Called when the category screen closes: the category row shows the choice and the attribute
     * rows become those of that category.
     */
    public void updateSelectedCategory(CategoryDTO category, List<AttributeSearchItemDTO> attributeSearchItems, boolean keepAttributes) {
        // A category with no id is stored as 0.
        selectedCategoryId = category.getId() == null ? 0L : category.getId();
        selectedCategoryGroupUrl = category.getCategoryGroupUrl();
        categoryName = category.getName();
        if (!keepAttributes) {
            selectedAttributes.clear();
            attributeView = null;
        }
        // A null list keeps the attributes of the current response.
        buildRows(attributeSearchItems == null ? response.getAttributeSearchItems() : attributeSearchItems);
    }

    public void resetSelectedAttributes() {
        selectedAttributes.clear();
        if (attributeView != null) {
            // Clears the reused attribute view's own selections too, so reopening it does not show
            // old ticks.
            attributeView.clearSelectedAttributeMap();
        }
        String select = fragment.getBaseActivity().getString(R.string.select);
        for (FilterCategoryData row : rows) {
            if (row.getRowType() == FilterCategoryData.RowType.ATTRIBUTE) {
                row.setOption(select);
            }
        }
        refreshRows();
    }

    public void updateAttributeList(String typeName, String selectedValue, List<ValueSearchItemDTO> selectedItems) {
        // The picks are copied, so later changes to the caller's list do not reach the map.
        selectedAttributes.put(typeName, new ArrayList<>(selectedItems));
        FilterCategoryData row = findRow(typeName);
        if (row != null) {
            // An empty selection puts the row back to the select text.
            row.setOption(StringUtils.isEmpty(selectedValue) ? fragment.getBaseActivity().getString(R.string.select) : selectedValue);
        }
        refreshRows();
    }

    public void setScoredProductRow(int point, int textId, boolean isAll) {
        rating = isAll ? 0 : point;
        ratingTextId = textId;
        String text = fragment.getBaseActivity().getString(textId);
        // For a point of 3, the label is "3 " followed by the string, trimmed; with isAll, the
        // string appears alone and rating is forced to 0.
        binding.productCategoryAttributeTV.setText(isAll ? text : (point + " " + text).trim());
    }

    private void buildRows(List<AttributeSearchItemDTO> attributeSearchItems) {
        String select = fragment.getBaseActivity().getString(R.string.select);
        // Every rebuild makes fresh row objects; each option comes from selectedAttributes by
        // attribute name, so a pick carries over to a new response with the same name.
        rows.clear();
        FilterCategoryData categoryRow = new FilterCategoryData();
        categoryRow.setRowType(FilterCategoryData.RowType.CATEGORY);
        categoryRow.setTypeName(fragment.getBaseActivity().getString(R.string.category));
        categoryRow.setOption(StringUtils.isEmpty(categoryName) ? select : categoryName);
        rows.add(categoryRow);
        if (attributeSearchItems != null) {
            for (AttributeSearchItemDTO item : attributeSearchItems) {
                FilterCategoryData row = new FilterCategoryData();
                row.setRowType(FilterCategoryData.RowType.ATTRIBUTE);
                row.setTypeName(item.getName());
                row.setData(item.getValueList());
                // A row with no picks shows the select text; otherwise it shows the picked names
                // joined by commas.
                row.setOption(optionOf(selectedAttributes.get(item.getName()), select));
                rows.add(row);
            }
        }
        refreshRows();
    }

    /**
     * An "attribute" argument of the form "name[-]value" arrives chosen on the first open.
     */
    private void preselectAttribute() {
        if (StringUtils.isEmpty(attr) || !attr.contains(ATTRIBUTE_SEPARATOR)) {
            return;
        }
        // For example, "color[-]red" yields row "color" and value "red"; the row is found
        // case-insensitively, but the value must match exactly.
        String typeName = StringUtils.substringBefore(attr, ATTRIBUTE_SEPARATOR);
        String value = StringUtils.substringAfter(attr, ATTRIBUTE_SEPARATOR);
        FilterCategoryData row = findRow(typeName);
        if (row == null) {
            return;
        }
        List<ValueSearchItemDTO> chosen = new ArrayList<>();
        for (ValueSearchItemDTO item : getValues(row)) {
            if (StringUtils.equals(item.getValue(), value)) {
                chosen.add(item);
            }
        }
        if (!chosen.isEmpty()) {
            // Matching is done by value, while the displayed option is built from the matching
            // items' names.
            updateAttributeList(typeName, optionOf(chosen, ""), chosen);
        }
    }

    private String optionOf(List<ValueSearchItemDTO> chosen, String empty) {
        if (CollectionUtils.isEmpty(chosen)) {
            return empty;
        }
        List<String> names = new ArrayList<>();
        for (ValueSearchItemDTO item : chosen) {
            names.add(item.getName());
        }
        // Names are joined with commas and no spaces, the form recoverFilterState splits again.
        return StringUtils.join(names, ",");
    }

    private void refreshRows() {
        rowAdapter.clear();
        for (FilterCategoryData row : rows) {
            rowAdapter.add(row.getTypeName() + ": " + row.getOption());
        }
        rowAdapter.notifyDataSetChanged();
    }

    private FilterCategoryData findRow(String typeName) {
        for (FilterCategoryData row : rows) {
            // Case-insensitive, while selectedAttributes keys are exact, so the two can differ
            // only in letter case.
            if (StringUtils.equalsIgnoreCase(row.getTypeName(), typeName)) {
                return row;
            }
        }
        return null;
    }

    private List<ValueSearchItemDTO> getValues(FilterCategoryData row) {
        // A row with no data, such as the category row, yields an empty list, so callers can loop
        // over it without a null check.
        return row.getData() == null ? new ArrayList<ValueSearchItemDTO>() : (List<ValueSearchItemDTO>) row.getData();
    }

    /**
     * Row 0 opens the category tree, the others the value list of their attribute.
     */
    private void openRow(int position) {
        if (position == 0) {
            // The category view is kept on the fragment and reused; it is rebuilt from the current
            // response each time it opens.
            CategoryView categoryView = fragment.getCategoryView();
            if (categoryView == null) {
                categoryView = new CategoryView(fragment);
                fragment.setCategoryView(categoryView);
            }
            categoryView.generateCategoriesList(response.getCategories(), categoryName, selectedCategoryId, response.getAttributeSearchItems());
            categoryView.setSelectedCategory(selectedCategoryId);
            // The fragment applies the picked category when a view with this tag is closed.
            categoryView.getLayout().setTag(CATEGORY_TAG);
            fragment.addViewToFilterContainer(categoryView.getLayout(), true);
            return;
        }
        FilterCategoryData row = rows.get(position);
        if (attributeView == null) {
            attributeView = new AttributeView(fragment);
        }
        // The attribute view is refilled for the clicked row, with that row's current picks passed
        // in.
        attributeView.generateAttributes(getValues(row), row.getTypeName(), selectedAttributes.get(row.getTypeName()));
        fragment.addViewToFilterContainer(attributeView.getLayout(), true);
    }

    private String getHscp() {
        // The gift option takes precedence when both boxes are ticked; neither gives an empty
        // string.
        if (binding.packageWithGiftCB.isChecked()) {
            return GIFT_CAMPAIGN_HSCP;
        }
        return binding.extraDiscountAtBasketCB.isChecked() ? INSTANT_DISCOUNT_HSCP : "";
    }

    /**
     * Saves the choices into the fragment's filter state and runs the search with them.
     */
    private void apply() {
        List<String> attributeList = new ArrayList<>();
        // Each picked value becomes one "name[-]value" entry, so an attribute with two picks adds
        // two entries; HashMap iteration gives the entries no set order.
        for (Map.Entry<String, List<ValueSearchItemDTO>> entry : selectedAttributes.entrySet()) {
            for (ValueSearchItemDTO item : entry.getValue()) {
                attributeList.add(entry.getKey() + ATTRIBUTE_SEPARATOR + item.getValue());
            }
        }
        String minPrice = binding.minPriceET.getText().toString();
        String maxPrice = binding.maxPriceET.getText().toString();
        boolean freeShipping = binding.searchShipmentCB.isChecked();
        boolean onlySpecialDelivery = binding.localCheckBox.isChecked();
        String hscp = getHscp();
        int sellerGrade = binding.sellerPointSB.getProgress();

        int attributeCount = attributeList.size();
        // The count adds one for each active non-attribute filter to the attribute entries; for
        // example, two colors plus a min price give 3.
        boolean[] flags = {selectedCategoryId != firstCategoryId, StringUtils.isNotEmpty(minPrice), StringUtils.isNotEmpty(maxPrice),
            freeShipping, onlySpecialDelivery, StringUtils.isNotEmpty(hscp), campaign, rating > 0, sellerGrade > 0, vehicleInfoId > 0};
        for (boolean flag : flags) {
            attributeCount += flag ? 1 : 0;
        }

        FilterStateModel state = fragment.getFilterStateModel();
        state.setCategoryName(categoryName);
        state.setSelectedCategoryId(selectedCategoryId);
        state.setMinPrice(minPrice);
        state.setMaxPrice(maxPrice);
        state.setFreeShipping(freeShipping);
        state.setLocalSpecialPrice(onlySpecialDelivery);
        state.setHscp(hscp);
        state.setRating(rating);
        state.setRatingTextId(ratingTextId);
        // The list is copied, so the next buildRows, which clears rows, does not empty the saved
        // state.
        state.setFilterCategoryDatas(new ArrayList<>(rows));

        // The fragment's sorting is set before the search so the search runs with it.
        fragment.setSortingType(SortingTypeMA.values()[sortingPosition], sortingPosition);
        fragment.applyFilter(selectedCategoryId, selectedCategoryGroupUrl, attributeList, hscp, freeShipping, minPrice, maxPrice,
            campaign, rating, sellerGrade, vehicleInfoId, onlySpecialDelivery, attributeCount);
    }

    /**
     * Clears every choice on the panel; the search runs again only on apply.
     */
    private void clear() {
        binding.minPriceET.setText("");
        binding.maxPriceET.setText("");
        binding.searchShipmentCB.setChecked(false);
        binding.packageWithGiftCB.setChecked(false);
        binding.extraDiscountAtBasketCB.setChecked(false);
        binding.localCheckBox.setChecked(false);
        // Sorting and the layout choice are left as they are; only filter values are reset.
        binding.sellerPointSB.setProgress(0);
        campaign = false;
        binding.campaignPropertiesContainer.setSelected(false);
        if (fragment.getProductPointView() != null) {
            fragment.getProductPointView().setRate();
        }
        setScoredProductRow(0, R.string.all, true);
        selectedCategoryId = firstCategoryId;
        selectedCategoryGroupUrl = null;
        categoryName = firstCategoryName;
        // Safe because index 0 always holds the category row; the list is only redrawn by the
        // resetSelectedAttributes call below.
        rows.get(0).setOption(StringUtils.isEmpty(categoryName) ? fragment.getBaseActivity().getString(R.string.select) : categoryName);
        vehicleInfoId = 0;
        vehicleTV.setText("");
        resetSelectedAttributes();
    }
}
