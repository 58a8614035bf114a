/*
 * Builds the SKU picker: one group of selectable items per SKU definition, fed by SkuHelper, and
 * keeps the groups consistent as the user picks and unpicks items. The constructor inflates the
 * container and builds every group at once, so getView() can be called right after construction.
 * Each click reaches onSkuItemSelected, which updates the ordered list of selected definitions. It
 * then re-filters the enabled items of every group through SkuHelper criteria and finally tells
 * the SkuSelectionListener whether a complete SKU is chosen. skuViewMap links each definition to
 * its FlowLayout and is the shared state that every lookup and refresh goes through.
 */
package com.priberix.mfandroid.view;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.activity.base.SkuSelectionActivity;
import com.priberix.mfandroid.listener.SkuItemListener;
import com.priberix.mfandroid.listener.SkuSelectionListener;
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO;
import com.priberix.mfandroid.mdomains.dto.product.SkuAttributeDTO;
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO;
import com.priberix.mfandroid.mdomains.dto.product.SkuDefinitionDTO;
import com.priberix.mfandroid.util.helper.SkuHelper;
import com.priberix.mfandroid.widget.OSTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;

public class SkuLayout implements SkuItemListener {

    /**
     * Definition to its group's FlowLayout; filled once while groups are built, and its size is
     * the number of definitions a full selection needs.
     */
    private final Map<SkuDefinitionDTO, FlowLayout> skuViewMap = new HashMap<>();
    /**
     * Definitions that currently have a selected item, in selection order with the most recently
     * selected last.
     */
    private final List<SkuDefinitionDTO> skuDefinitionSelection = new ArrayList<>();
    private final BaseActivity mActivity;
    private final LayoutInflater inflater;
    private final ViewGroup mContent;
    private final ProductDTO mProductDto;
    private final SkuSelectionListener mSkuSelectionListener;
    private final Boolean isShowSizeChart;
    private SkuSelectionActivity.ProductType mSkuSelectionProductType = SkuSelectionActivity.ProductType.DEFAULT;
    /**
     * Rebuilt on every selection by defineCombinationOfSkuDefinition and only read right after
     * that, in controlMultipleSelectionAfterSelection.
     */
    private List<List<SkuDefinitionDTO>> skuDefinitionCombinationList = new ArrayList<>();

    public SkuLayout(final BaseActivity activity,
                     final ProductDTO productDTO,
                     final SkuSelectionListener listener,
                     final SkuSelectionActivity.ProductType productType,
                     final Boolean isShowSizeChart) {

        this.mActivity = activity;
        this.mProductDto = productDTO;
        this.inflater = LayoutInflater.from(activity);
        this.mSkuSelectionListener = listener;
        this.mSkuSelectionProductType = productType;
        // Inflated without a parent; the caller attaches it by taking it from getView().
        mContent = (ViewGroup) inflater.inflate(R.layout.giybi_sku_group_main_layout, null);
        this.isShowSizeChart = isShowSizeChart;
        // Runs last because it needs inflater, mContent, the product type and isShowSizeChart
        // already set.
        createSkuGroups();
    }

    /**
     * Keeps a combination only when it contains skuDefinition. The array is copied into a new list
     * because calculateCombination reuses the same result array for every combination.
     */
    private void addCombinationListIfAvailable(final SkuDefinitionDTO[] data, final SkuDefinitionDTO skuDefinition) {
        for (final SkuDefinitionDTO currentData : data) {
            if (currentData.equals(skuDefinition)) {
                skuDefinitionCombinationList.add(new ArrayList<>(Arrays.asList(data)));
                return;
            }
        }
    }

    /**
     * Removes any equal entry before appending, so a definition appears at most once and a
     * reselected one moves to the end.
     */
    private void addSkuDefinitionSelection(final SkuDefinitionDTO skuDefinition) {
        SkuDefinitionDTO newDefinition = null;
        for (final SkuDefinitionDTO skuDefinitionDTO : skuDefinitionSelection) {
            if (skuDefinitionDTO.equals(skuDefinition)) {
                newDefinition = skuDefinitionDTO;
                break;
            }
        }
        if (newDefinition != null) {
            skuDefinitionSelection.remove(newDefinition);
        }
        skuDefinitionSelection.add(skuDefinition);
    }

    /**
     * Recursively fills result from the left with every choice of combinationSize elements of data
     * taken in index order, passing each finished one to addCombinationListIfAvailable. Example:
     * data [A,B,C] with size 2 yields [A,B], [A,C], [B,C]; with skuDefinition C only [A,C] and
     * [B,C] are kept.
     */
    private void calculateCombination(final SkuDefinitionDTO[] data, final int combinationSize, final int start, final SkuDefinitionDTO[] result, final SkuDefinitionDTO skuDefinition) {
        if (combinationSize == 0) {
            addCombinationListIfAvailable(result, skuDefinition);
            return;
        }
        // The upper bound leaves enough elements after i to fill the remaining combinationSize
        // slots.
        for (int i = start; i <= data.length - combinationSize; i++) {
            result[result.length - combinationSize] = data[i];
            calculateCombination(data, combinationSize - 1, i + 1, result, skuDefinition);
        }
    }

    /**
     * Makes items in one group mutually exclusive: only item stays selected.
     */
    private void clearSelectionOfSkuItems(final SkuDefinitionDTO skuDefinition, final SkuItem item) {
        skuViewMap.get(skuDefinition).clearOtherSelections(item);
    }

    private void clearSkuDefinitionError() {
        for (final SkuDefinitionDTO skuDefinition : skuViewMap.keySet()) {
            skuViewMap.get(skuDefinition).getSkuDefinitionTitle().setTextColor(ContextCompat.getColor(mActivity, R.color.black));
        }
    }

    /**
     * A full SKU is reported only when every group has a selected definition; any smaller count
     * reports deselection.
     */
    private void controlFinalSkuSelection() {
        if (skuDefinitionSelection.size() == skuViewMap.size()) {
            mSkuSelectionListener.onFinalSkuSelected(SkuHelper.getSkuDtoOfSelectedSkuItems(mProductDto, getSkuCriteria()));
        } else {
            mSkuSelectionListener.onFinalSkuDeselected();
        }
    }

    /**
     * If there is more than one SkuDefinition, then we should apply criteria correctly to get
     * available skus
     */
    private void controlMultipleSelectionAfterDeselection() {
        /**
         *  1. Apply each selection made once to refresh those items
         */
        for (int i = 0; i < skuDefinitionSelection.size(); i++) {
            // Each pass applies one definition's selection alone, so every group is refreshed
            // against each selection by itself.
            getSkuGroupsAndItemsByCriteria(getSkuCriteria(skuDefinitionSelection.get(i)));
        }
        /**
         *  2. After each selection applied, we have to apply all definition selections
         */
        getSkuGroupsAndItemsByCriteria(getSkuCriteria());
    }

    /**
     * If there is more than one SkuDefinition, then we should apply criteria correctly to get
     * available skus
     */
    private void controlMultipleSelectionAfterSelection(final SkuDefinitionDTO selectedSkuDefinition) {
        /**
         *  1. First of all, apply this new selection to refresh its items
         */
        getSkuGroupsAndItemsByCriteria(getSkuCriteria(selectedSkuDefinition));
        /**
         *  2. After that, apply other selections to refresh their items. To do that, we have to learn
         *  which other selections will be applied.
         */
        defineCombinationOfSkuDefinition(selectedSkuDefinition);
        // Example: selections [A,B,C] after choosing C apply {A,C} and {B,C} here, after {C} above
        // and before {A,B,C} below.
        for (final List<SkuDefinitionDTO> skuDefinitionDTO : skuDefinitionCombinationList) {
            getSkuGroupsAndItemsByCriteria(getSkuCriteriaOfDefinitions(skuDefinitionDTO));
        }
        /**
         *  3. After each selection applied, we have to apply all definition selections
         */
        getSkuGroupsAndItemsByCriteria(getSkuCriteria());
    }

    /**
     * If there is no sku definition, the default sku is selected
     */
    private void controlOnlyDefaultSkuOption() {
        // No groups means the product has no definitions to choose, so the default SKU stands.
        if (skuViewMap.isEmpty()) {
            mSkuSelectionListener.onDefaultSkuSelected();
        }
    }

    /**
     * If every sku definition has only one item, those items should be
     * active by default
     */
    private void controlOnlyOneSkuItemOption() {
        // Collected first and selected only after every group is checked, so nothing is
        // auto-selected unless all groups have exactly one item.
        final List<SkuItem> skuItems = new ArrayList<>();
        for (final SkuDefinitionDTO skuDefinition : skuViewMap.keySet()) {
            if (skuViewMap.get(skuDefinition).getSkuItems().size() == 1) {
                skuItems.add(skuViewMap.get(skuDefinition).getSkuItems().get(0));
            } else {
                return;
            }
        }
        for (final SkuItem skuItem : skuItems) {
            // Items disabled while building, for example out-of-stock ones, are not auto-selected.
            if (skuItem != null && skuItem.isEnabled()) {
                skuItem.select();
                skuItem.setOnSkutItemClicked();
            }
        }
    }

    /**
     * index is the group's position in creation order; only position 0 may show the size chart
     * link.
     */
    private void createSkuGroupItems(final SkuDefinitionDTO skuDefinition, final Set<String> skuItems, final int index) {
        final LinearLayout itemLayout = (LinearLayout) inflater.inflate(getSkuGroupItemLayoutId(), null);
        OSTextView sizeChartTextView = itemLayout.findViewById(R.id.sizeChartTextView);
        final FlowLayout wrapLayout = (FlowLayout) itemLayout.findViewById(R.id.wrapLayout);
        for (final String skuItem : skuItems) {
            SkuItem item = new SkuItem(this, mActivity, skuDefinition, skuItem, mSkuSelectionProductType);
            // For GIYBI products with a single definition, an item is disabled when a SKU whose
            // first attribute has the item's name reports stock 0. A null stock leaves the item
            // enabled.
            if (mSkuSelectionProductType.name().equals(SkuSelectionActivity.ProductType.GIYBI.name()) && (mProductDto.getSkuDefinitions().size() == 1) && CollectionUtils.isNotEmpty(mProductDto.getSkus())) {
                for (SkuDTO skuDTO : mProductDto.getSkus()) {
                    if (skuDTO.getStock() != null && skuDTO.getStock() == 0 && skuDTO.getSkuAttributes().get(0).getName().equals(item.getmName())) {
                        item.setEnabled(false);
                    }
                }
            }
            wrapLayout.addSkuItem(item);
        }
        // Only the first group created, the product's first definition, can show the size chart
        // link.
        if (mSkuSelectionProductType.name().equals(SkuSelectionActivity.ProductType.GIYBI.name()) && index == 0 && isShowSizeChart) {
            sizeChartTextView.setVisibility(View.VISIBLE);
        }
        mContent.addView(itemLayout);
        // Must be stored before fillSkuGroupItemsTitle, which looks the FlowLayout up in
        // skuViewMap to attach the title.
        skuViewMap.put(skuDefinition, wrapLayout);
        fillSkuGroupItemsTitle(itemLayout, skuDefinition);
        // findViewById returns null when the inflated item layout has no size chart view, so the
        // link setup is skipped then.
        if (sizeChartTextView != null) {
            sizeChartTextView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            InstrumentationCallbacks.setOnClickListenerCalled(sizeChartTextView, v -> mSkuSelectionListener.onSizeChartSelected());
        }
    }

    /**
     * Groups are built from a copy of the available-items map, in the product's order of
     * definitions.
     */
    private void createSkuGroups() {
        // Counts groups as they are created so createSkuGroupItems can tell the first one.
        Integer index = 0;
        // First of all, get sku definitions and their available items
        final Map<SkuDefinitionDTO, Set<String>> skuGroupItemsMap = new LinkedHashMap<>(getSkuGroupsAndItems());
        // Then, layout skus into their sku definitons
        for (final SkuDefinitionDTO skuDefinition : skuGroupItemsMap.keySet()) {
            createSkuGroupItems(skuDefinition, skuGroupItemsMap.get(skuDefinition), index);
            index++;
        }
        // If every sku definition has only one item, those items should be
        // active by default
        controlOnlyOneSkuItemOption();
        // Runs after the single-item check; with no groups the one-item check sees nothing and
        // this reports the default SKU.
        controlOnlyDefaultSkuOption();
    }

    /**
     * Collects every combination of (selection count - 1) selected sku definitions
     * that includes the given sku definition.
     */
    private void defineCombinationOfSkuDefinition(final SkuDefinitionDTO selectedSkuDefinition) {
        // Replaced, not cleared, so the list read later holds only this call's combinations. Needs
        // at least one selection, which onSkuItemSelected guarantees by adding the definition
        // first.
        skuDefinitionCombinationList = new ArrayList<>();
        calculateCombination(skuDefinitionSelection.toArray(new SkuDefinitionDTO[skuDefinitionSelection.size()]), skuDefinitionSelection.size() - 1, 0, new SkuDefinitionDTO[skuDefinitionSelection.size() - 1], selectedSkuDefinition);
    }

    private void fillSkuGroupItemsTitle(final View itemLayout, final SkuDefinitionDTO skuDefinition) {
        final TextView titleTextView = (TextView) itemLayout.findViewById(R.id.sku_group_item_title);
        titleTextView.setText(getSkuDefinitionTitle(skuDefinition));
        skuViewMap.get(skuDefinition).setSkuDefinitionTitle(titleTextView);
    }

    /**
     * Criteria for all groups: each definition maps to the name of its first selected item, and
     * groups with no selection are left out.
     */
    private Map<SkuDefinitionDTO, String> getSkuCriteria() {
        final Map<SkuDefinitionDTO, String> skuCriteria = new HashMap<>();
        for (final SkuDefinitionDTO skuDefinition : skuViewMap.keySet()) {
            for (final SkuItem item : skuViewMap.get(skuDefinition).getSkuItems()) {
                if (item.isSelected()) {
                    skuCriteria.put(skuDefinition, item.getmName());
                    break;
                }
            }
        }
        return skuCriteria;
    }

    /**
     * Criteria limited to one definition; empty when that group has nothing selected.
     */
    private Map<SkuDefinitionDTO, String> getSkuCriteria(final SkuDefinitionDTO skuDefinition) {
        final Map<SkuDefinitionDTO, String> skuCriteria = new HashMap<>();
        for (final SkuItem skuItem : skuViewMap.get(skuDefinition).getSkuItems()) {
            if (skuItem.isSelected()) {
                skuCriteria.put(skuDefinition, skuItem.getmName());
                break;
            }
        }
        return skuCriteria;
    }

    /**
     * Same as the all-groups criteria, but only for the given definitions.
     */
    private Map<SkuDefinitionDTO, String> getSkuCriteriaOfDefinitions(final List<SkuDefinitionDTO> skuDefinitions) {
        final Map<SkuDefinitionDTO, String> skuCriteria = new HashMap<>();
        for (final SkuDefinitionDTO skuDefinition : skuDefinitions) {
            for (final SkuItem skuItem : skuViewMap.get(skuDefinition).getSkuItems()) {
                if (skuItem.isSelected()) {
                    skuCriteria.put(skuDefinition, skuItem.getmName());
                    break;
                }
            }
        }
        return skuCriteria;
    }

    private String getSkuDefinitionTitle(final SkuDefinitionDTO skuDefinition) {
        @SuppressLint("ConstantLocale")
        Locale trLocale = new Locale("tr", "TR");
        // Upper-cases with the Turkish locale, where a dotted lowercase i becomes a dotted capital
        // İ.
        StringBuilder titleBuilder = new StringBuilder(skuDefinition.getName().toUpperCase(trLocale));
        // Non-GIYBI titles get the finisher string appended after a space.
        if (mSkuSelectionProductType != SkuSelectionActivity.ProductType.GIYBI) {
            titleBuilder.append(" ").append(mActivity.getApplicationContext().getResources().getString(R.string.sku_definition_title_finisher));
        }
        return titleBuilder.toString();
    }

    /**
     * GIYBI and DEFAULT have their own item layouts; every other product type uses the moda
     * layout.
     */
    private int getSkuGroupItemLayoutId() {
        if (mSkuSelectionProductType == SkuSelectionActivity.ProductType.GIYBI) {
            return R.layout.giybi_sku_group_item_layout;
        } else if (mSkuSelectionProductType == SkuSelectionActivity.ProductType.DEFAULT) {
            return R.layout.sku_group_item_layout;
        } else {
            return R.layout.sku_moda_group_item_layout;
        }
    }

    private Map<SkuDefinitionDTO, Set<String>> getSkuGroupsAndItems() {
        return SkuHelper.getAvailableDefinitionItems(mProductDto);
    }

    /**
     * Asks SkuHelper which items remain available under skuCriteria, with a separate helper for
     * GIYBI, and applies the answer to the groups.
     */
    private void getSkuGroupsAndItemsByCriteria(final Map<SkuDefinitionDTO, String> skuCriteria) {
        Map<SkuDefinitionDTO, Set<String>> mapDefinitionAndAttributes;
        if (mSkuSelectionProductType == SkuSelectionActivity.ProductType.GIYBI) {
            mapDefinitionAndAttributes = SkuHelper.getAvailableDefinitionItemsGiybi(mProductDto, skuCriteria);
        } else {
            mapDefinitionAndAttributes = SkuHelper.getAvailableDefinitionItems(mProductDto, skuCriteria);
        }
        refreshSkuGroups(mapDefinitionAndAttributes);
    }

    private void refreshSkuGroups(final Map<SkuDefinitionDTO, Set<String>> mapDefinitionAndAttributes) {
        for (final SkuDefinitionDTO skuDefinition : mapDefinitionAndAttributes.keySet()) {
            final FlowLayout layout = skuViewMap.get(skuDefinition);
            // Stops at the first definition that has no group; entries after it in the map are not
            // applied.
            if (layout == null) {
                break;
            }
            layout.applySelectedNames(mapDefinitionAndAttributes.get(skuDefinition));
        }
    }

    private void removeSkuDefinitionSelection(final SkuDefinitionDTO skuDefinition) {
        skuDefinitionSelection.remove(skuDefinition);
    }

    /**
     * Marks a group whose title is shown in the error color; clearSkuDefinitionError turns every
     * title back to black.
     */
    private void setSkuDefinitionError(final SkuDefinitionDTO skuDefinition) {
        skuViewMap.get(skuDefinition).getSkuDefinitionTitle().setTextColor(ContextCompat.getColor(mActivity, R.color.red_status));
    }

    /**
     * Refreshes groups with the items that SkuHelper reports for the product once this definition
     * is dropped.
     */
    private void skuDefintionDeSelected(SkuDefinitionDTO skuDefinition) {
        if (mSkuSelectionProductType == SkuSelectionActivity.ProductType.GIYBI) {
            final Map<SkuDefinitionDTO, Set<String>> availableSuks = SkuHelper.getAvailableDefinitionItemsOfDeselection(mProductDto, skuDefinition);
            refreshSkuGroups(availableSuks);
        } else {
            final Map<SkuDefinitionDTO, Set<String>> availableSuks = SkuHelper.getAvailableDefinitionItemsOfDeselection(mProductDto, skuDefinition);
            refreshSkuGroups(availableSuks);
        }
    }

    ///// Public Methods /////

    public ViewGroup getView() {
        return mContent;
    }

    public void locateSkuItemsBackground() {
        for (final SkuDefinitionDTO skuDefinition : skuViewMap.keySet()) {
            skuViewMap.get(skuDefinition).locateSkuItemsBackground();
        }
    }

    /**
     * For GIYBI, every item in the clicked group first gets the GIYBI selector background again
     * before the selection changes.
     */
    @Override
    public void onSkuItemSelected(boolean isSelected, SkuDefinitionDTO skuDefinition, SkuItem item, View root) {
        if (mSkuSelectionProductType == SkuSelectionActivity.ProductType.GIYBI) {
            for (final SkuItem skuItem : skuViewMap.get(skuDefinition).getSkuItems()) {
                skuItem.getNameTextView().setBackgroundResource(R.drawable.giybi_custom_sku_item_selector);
            }
        }
        final TextView selectionTextView = root.findViewById(R.id.sku_group_item_selection);
        // On selection the definition is recorded before other items in its group are cleared, and
        // then all groups are re-filtered. The order matters because the refresh reads
        // skuDefinitionSelection and the selected items.
        if (isSelected) {
            addSkuDefinitionSelection(skuDefinition);
            clearSelectionOfSkuItems(skuDefinition, item);
            controlMultipleSelectionAfterSelection(skuDefinition);
            if (selectionTextView != null) {
                selectionTextView.setText(item.getmName());
            }
        } else {
            // For GIYBI the selection label falls back to the "select" prompt.
            if (mSkuSelectionProductType == SkuSelectionActivity.ProductType.GIYBI) {
                selectionTextView.setText(R.string.sku_definition_select_sku);
            }
            removeSkuDefinitionSelection(skuDefinition);
            skuDefintionDeSelected(skuDefinition);
            controlMultipleSelectionAfterDeselection();
        }
        // Runs after both paths, so the listener always learns whether the selection is now
        // complete.
        controlFinalSkuSelection();
    }

    /**
     * Pre selection
     */
    public void remeberSkuSelection(final SkuDTO skuDTO) {
        // Selects each attribute's item by name in its definition's group; names with no matching
        // item are skipped.
        for (final SkuAttributeDTO skuAttribute : skuDTO.getSkuAttributes()) {
            final SkuItem skuItem = skuViewMap.get(skuAttribute.getSkuDefinition()).getSkuItemByName(skuAttribute.getName());
            if (skuItem != null) {
                skuItem.select();
                skuItem.setOnSkutItemClicked();
            }
        }
    }

    /**
     * Every group is checked, not just the first missing one, so all groups without a selection
     * are marked at once.
     */
    public boolean validateSkuSelection() {
        boolean valid = true;
        clearSkuDefinitionError();
        for (SkuDefinitionDTO skuDefinition : skuViewMap.keySet()) {
            if (skuViewMap.get(skuDefinition).getSelectedSkuItem() == null) {
                setSkuDefinitionError(skuDefinition);
                valid = false;
            }
        }
        return valid;
    }
}
