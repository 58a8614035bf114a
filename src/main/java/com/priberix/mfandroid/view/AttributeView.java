/*
 * Shows a checkable list of values for one attribute type and keeps the user's picks for each type
 * until they are applied to the filter. generateAttributes must run first. It records the current
 * type, builds or refreshes that type's AttributeData entries in selectedAttributes, copies them
 * into tempValueSearchItems and creates the adapter over that list. Typing in the search field
 * refilters tempValueSearchItems through updateList. Item clicks toggle the flag on the shared
 * AttributeData objects, so a pick made while filtered is also kept in the full list. Applying
 * gathers the selected items, joins their names and hands both to the fragment's filter view
 * before closing.
 */
package com.priberix.mfandroid.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.priberix.mfandroid.mdomains.dto.search.ValueSearchItemDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.filter.AttributeAdapter;
import com.priberix.mfandroid.fragment.search.SearchFragment;
import com.priberix.mfandroid.model.filter.AttributeData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;

public class AttributeView {

    /**
     * These fields are filled by ButterKnife.bind in the constructor; they are public because the
     * binding class assigns them directly.
     */
    @BindView(R.id.lv_atributeset_list) public ListView attributeList;
    @BindView(R.id.tv_attribute_name) public TextView attributeName;
    @BindView(R.id.et_attribute_layout_search) public EditText etAttributeSearch;

    private SearchFragment fragment;
    private RelativeLayout layout;
    /**
     * Case folding in the search uses Turkish rules, so 'I' lowers to dotless 'ı' rather than 'i'.
     */
    private Locale locale;
    /**
     * This is the attribute type currently shown, set by generateAttributes and used as the key
     * into selectedAttributes by search, apply and clear.
     */
    private String typeName;

    // Holds the attribute values until it is clicked the apply button
    private Map<String, List<AttributeData>> selectedAttributes;

    // Holds the attribute values if the search field fills
    private List<AttributeData> tempValueSearchItems;
    /**
     * The adapter is recreated on each generateAttributes call over tempValueSearchItems; later
     * changes only notify it, because they mutate that same list in place.
     */
    private AttributeAdapter adapter;

    private TextWatcher textWatcher = new TextWatcher() {

        @Override public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        // Every edit refilters from the full stored list for typeName, so deleting characters
        // widens the result again.
        @Override public void afterTextChanged(Editable editable) {
            String searchedAttribute = editable.toString();
            updateList(searchedAttribute);
        }
    };

    public AttributeView(SearchFragment fragment) {
        this.fragment = fragment;
        this.locale = new Locale("tr", "TR");
        selectedAttributes = new HashMap<>();
        tempValueSearchItems = new ArrayList<>();
        // The view is inflated without a parent; callers obtain it through getLayout and attach it
        // themselves.
        layout = (RelativeLayout) View.inflate(fragment.getBaseActivity(), R.layout.new_attribute_layout, null);
        // Binding must come before addTextChangedListener, because etAttributeSearch is null until
        // bind assigns it.
        ButterKnife.bind(this, layout);
        etAttributeSearch.addTextChangedListener(textWatcher);

        Button applyButton = layout.findViewById(R.id.btn_apply);
        Button modaApplyButton = layout.findViewById(R.id.modaApplyBtn);
        layout.setBackgroundColor(fragment.getBaseActivity().getResources().getColor(R.color.grey_light_border));
        // Both buttons are wired to applySelectedAttributes; only the standard one is shown.
        modaApplyButton.setVisibility(View.GONE);
        applyButton.setVisibility(View.VISIBLE);
    }

    /**
     * Builds one AttributeData per offered value and marks it selected when any entry in
     * selectedItems has the same value, ignoring case. For example, offered values RED and BLUE
     * with selected 'red' give RED selected and BLUE not. Null or empty selectedItems leaves every
     * entry unselected. The result replaces any earlier entry for typeName.
     */
    private void addAttributeSelection(String typeName, List<ValueSearchItemDTO> newValueSearchItems, List<ValueSearchItemDTO> selectedItems) {

        List<AttributeData> valueSearchItems = new ArrayList<>();

        for (ValueSearchItemDTO dto : newValueSearchItems) {
            boolean isActive = false;

            if (CollectionUtils.isNotEmpty(selectedItems)) {
                for (ValueSearchItemDTO selectedDTO : selectedItems) {
                    if (StringUtils.equalsIgnoreCase(selectedDTO.getValue(), dto.getValue())) {
                        isActive = true;
                        break;
                    }
                }
            }

            AttributeData attributeData = new AttributeData();
            attributeData.setValueSearchItem(dto);
            attributeData.setSelected(isActive);
            valueSearchItems.add(attributeData);
        }

        selectedAttributes.put(typeName, valueSearchItems);
    }

    /**
     * Joins the item names with commas and trims the trailing comma, so names A and B give "A,B"
     * and an empty list gives an empty string.
     */
    private String getOptionValue(List<ValueSearchItemDTO> selectedValueItems) {

        String selectedValue = "";

        for (ValueSearchItemDTO item : selectedValueItems) {
            selectedValue += item.getName();
            selectedValue += ",";
        }

        if (selectedValue.length() != 0) {
            selectedValue = selectedValue.substring(0, selectedValue.length() - 1);
        }
        return selectedValue;
    }

    /**
     * Reads the full stored list rather than the search-filtered one, so picks hidden by the
     * current search are still returned, in list order. typeName must already have an entry.
     */
    private List<ValueSearchItemDTO> getSelectedAttributes(String typeName) {

        List<AttributeData> valueSearchItemDTOs = selectedAttributes.get(typeName);
        List<ValueSearchItemDTO> selectedValueSearchItems = new ArrayList<>();

        for (AttributeData data : valueSearchItemDTOs) {
            if (data.isSelected()) {
                selectedValueSearchItems.add(data.getValueSearchItem());
            }
        }
        return selectedValueSearchItems;
    }

    /**
     * With a non-null list, each entry whose value equals one in selectedItems (case-sensitively)
     * is set selected, and entries that were already selected stay selected. With null, every
     * entry is cleared.
     */
    private void updateAttributeList(String typeName, List<ValueSearchItemDTO> selectedItems) {

        List<AttributeData> valueSearchItemDTOs = selectedAttributes.get(typeName);

        if (selectedItems != null) {
            for (AttributeData data : valueSearchItemDTOs) {
                for (ValueSearchItemDTO dto : selectedItems) {
                    if (data.getValueSearchItem().getValue().equals(dto.getValue())) {
                        data.setSelected(true);
                        break;
                    }
                }
            }
        } else {
            for (AttributeData data : valueSearchItemDTOs) {
                data.setSelected(false);
            }
        }
    }

    /**
     * Filters by substring on names lowered with the Turkish locale. For example, searching "kır"
     * matches "KIRMIZI" because that name lowers to "kırmızı". An empty search restores all
     * values.
     */
    private void updateList(String searchedAttribute) {

        List<AttributeData> newValueSearchItemList = new ArrayList<>();
        List<AttributeData> valueSearchItemList = selectedAttributes.get(typeName);

        // The list is cleared and refilled rather than reassigned, because the adapter holds this
        // exact list object.
        tempValueSearchItems.clear();

        if (searchedAttribute.length() != 0) {

            for (AttributeData data : valueSearchItemList) {

                if (data.getValueSearchItem().getName().toLowerCase(locale).contains(searchedAttribute.toLowerCase(locale))) {
                    newValueSearchItemList.add(data);
                }

            }
            tempValueSearchItems.addAll(newValueSearchItemList);
        } else {
            tempValueSearchItems.addAll(valueSearchItemList);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Passes both the comma-joined names and the selected DTOs to the filter view, then closes
     * this panel.
     */
    @OnClick({ R.id.btn_apply, R.id.modaApplyBtn }) public void applySelectedAttributes() {

        List<ValueSearchItemDTO> selectedValueItems = getSelectedAttributes(typeName);
        String selectedValue = getOptionValue(selectedValueItems);
        fragment.getFilterView().updateAttributeList(typeName, selectedValue, selectedValueItems);
        fragment.removeViewFromFilter();
    }

    /**
     * Forgets the remembered picks for every type, so the next generateAttributes call for any
     * type rebuilds from its selectedItems argument.
     */
    public void clearSelectedAttributeMap(){
        selectedAttributes.clear();
    }

    @OnClick(R.id.iv_moda_attribute_layout_search_clear_btn) public void clearSearchField() {
        // Setting the text fires textWatcher, which restores the full list.
        etAttributeSearch.setText("");
    }

    /**
     * Only the entries in tempValueSearchItems are cleared, which are the ones matching the
     * current search.
     */
    @OnClick(R.id.btn_clear_selected_attribute) public void clearSelectedAttributes() {
        for(AttributeData data : tempValueSearchItems){
            data.setSelected(false);
        }
        adapter.notifyDataSetChanged();
    }

    public void generateAttributes(List<ValueSearchItemDTO> newValueSearchItems, String typeName, List<ValueSearchItemDTO> selectedItems) {

        this.typeName = typeName;
        attributeName.setText(typeName);

        // On the first visit to a type its entries are built; on later visits the existing entries
        // and earlier picks are kept and only their flags are updated.
        if (!selectedAttributes.containsKey(typeName)) {
            addAttributeSelection(typeName, newValueSearchItems, selectedItems);
        } else {
            updateAttributeList(typeName, selectedItems);
        }
        tempValueSearchItems.clear();
        tempValueSearchItems.addAll(selectedAttributes.get(typeName));
        adapter = new AttributeAdapter(fragment.getBaseActivity(), tempValueSearchItems, false);
        attributeList.setAdapter(adapter);
    }

    public RelativeLayout getLayout() {
        return layout;
    }

    @OnClick(R.id.rl_filter_close) public void onCloseClick() {
        fragment.removeViewFromFilter();
    }

    @OnItemClick(R.id.lv_atributeset_list) public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes tempValueSearchItems, which is the adapter's list. The toggled
        // object is shared with the stored full list, so the full list changes too.
        Boolean isChecked = !tempValueSearchItems.get(position).isSelected();
        tempValueSearchItems.get(position).setSelected(isChecked);
        adapter.notifyDataSetChanged();
    }

    /**
     * The given map is held directly, so this view's later additions and clears change the
     * caller's map.
     */
    public void setSelectedAttributes(Map<String, List<AttributeData>> selectedAttributes) {
        this.selectedAttributes = selectedAttributes;
    }
}
