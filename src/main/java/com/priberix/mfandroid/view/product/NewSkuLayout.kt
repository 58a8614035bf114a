package com.priberix.mfandroid.view.product

import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.adapter.product.SkuAttributeListItem
import com.priberix.mfandroid.adapter.product.SkuGroupItemState
import com.priberix.mfandroid.adapter.product.SkuGroupListItem
import com.priberix.mfandroid.adapter.product.SkuGroupsLayoutAdapter
import com.priberix.mfandroid.adapter.product.SkuItemState
import com.priberix.mfandroid.databinding.SkuGroupMainLayoutBinding
import com.priberix.mfandroid.fragment.product.SkuSelectionListener
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO
import com.priberix.mfandroid.mdomains.dto.product.SkuDefinitionDTO
import com.priberix.mfandroid.util.helper.getAvailableDefinitionItems
import com.priberix.mfandroid.util.helper.getAvailableDefinitionItemsOfDeselection
import com.priberix.mfandroid.util.helper.getSkuDTOOfSelectedSkuItems

@StabilityInferred(parameters = 0)
class NewSkuLayout(
    private val mActivity: BaseActivity,
    private val mProductDto: ProductDTO,
    private val mSkuSelectionListener: SkuSelectionListener,
    skuSelectionProductType: ProductType
) {
    enum class ProductType {
        DEFAULT,
        GIYBI
    }

    enum class ActionType {
        DEFAULT_SKU_SELECTION,
        ADD_TO_BASKET,
        BUY_NOW,
        SET_PRICE,
        ADD_TO_WATCH
    }

    private var skuLayoutAdapter: SkuGroupsLayoutAdapter? = null
    private val skuGroupItems: MutableList<SkuGroupListItem> = mutableListOf()
    private var mSkuSelectionProductType: ProductType = ProductType.DEFAULT
    private val skuDefinitionSelection: ArrayList<SkuDefinitionDTO> = arrayListOf()
    private var skuDefinitionCombinationList: MutableList<List<SkuDefinitionDTO?>> =
        mutableListOf()

    val binding: SkuGroupMainLayoutBinding =
        SkuGroupMainLayoutBinding.inflate(LayoutInflater.from(mActivity), null, false)

    init {
        // Assigned before createSkuGroups so the type is already set when the initial selection
        // callbacks fire.
        mSkuSelectionProductType = skuSelectionProductType
        createSkuGroups()
    }

    @Suppress("ComplexMethod")
    private fun createSkuGroups() {
        // 1) Get a map of all sku definitions & items (title, item list for the title)
        val skuGroups = getSkuGroupsAndItems().toMap(LinkedHashMap())
        var skuDefinitionModel: SkuDefinitionDTO
        // 2) Create SkuGroups
        for (i in skuGroups.keys) {
            val skuItems = ArrayList<SkuAttributeListItem>()
            skuDefinitionModel = i
            for (ii in skuGroups[skuDefinitionModel].orEmpty()) {
                skuItems.add(
                    SkuAttributeListItem(
                        name = ii,
                        skuDefinition = skuDefinitionModel,
                        state = SkuItemState.DEFAULT
                    )
                )
            }
            skuGroupItems.add(
                SkuGroupListItem(
                    skuDefinitionModel = skuDefinitionModel,
                    skuAttributeItems = skuItems,
                    state = SkuGroupItemState.DEFAULT
                )
            )
        }

        // 3) Create adapter and add it to RecyclerView.
        skuLayoutAdapter = SkuGroupsLayoutAdapter(skuGroupItems) { onSkuItemSelected(it) }
        binding.skuRecyclerView.adapter = skuLayoutAdapter
        binding.skuRecyclerView.layoutManager =
            LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        // Item count changes as groups refresh, so a fixed size is not assumed.
        binding.skuRecyclerView.setHasFixedSize(false)
        // Scrolling is left to the parent, since this layout is embedded in a scrolling product
        // page.
        binding.skuRecyclerView.isNestedScrollingEnabled = false
        // 4) Control Groups if they only have only one child. In this case skip sku group user is
        // not able to select
        controlOnlyOneSkuItemOption()
        // 5) Control condition of only default sku
        controlOnlyDefaultSkuOption()
        // 6) Show Price varies warning text
        val skuPriceVaries = mProductDto.isSkuPriceVaries
        binding.variablePriceWarningCL.visibility =
            if (skuPriceVaries) View.VISIBLE else View.GONE
    }

    /**
     * Set selections of sku definition as default
     * */
    private fun clearSelectionOfSkuDefinition(skuDefinitionModel: SkuDefinitionDTO) {
        skuGroupItems.first { it.skuDefinitionModel == skuDefinitionModel }.also { definition ->
            definition.skuAttributeItems.forEach {
                // DISABLED items keep that state; only their selection is reset.
                if (it.state != SkuItemState.DISABLED) {
                    it.state = SkuItemState.DEFAULT
                }
            }
        }
        skuLayoutAdapter?.notifyDataSetChanged()
    }

    /**
     * Set selections of sku items as default, except selected item
     * */
    private fun clearSelectionOfSkuItems(
        skuDefinition: SkuDefinitionDTO,
        selectedItem: SkuAttributeListItem
    ) {
        skuGroupItems.first { it.skuDefinitionModel == skuDefinition }.also { definition ->
            definition.skuAttributeItems.forEach {
                // Other items of the same group lose SELECTED, so each group holds at most one
                // selected item.
                if (it != selectedItem && it.state != SkuItemState.DISABLED) {
                    it.state = SkuItemState.DEFAULT
                }
            }
        }
        skuLayoutAdapter?.notifyDataSetChanged()
    }

    /**
     * Set default state of all sku definitions
     * */
    private fun clearSkuDefinitionError() {
        skuGroupItems.forEach { it.state = SkuGroupItemState.DEFAULT }
        skuLayoutAdapter?.notifyDataSetChanged()
    }

    /**
     * If user makes selection on all sku definitions, return sku as user's final sku selection
     * */
    private fun controlFinalSkuSelection() {
        // Relies on skuDefinitionSelection holding each definition at most once, so equal sizes
        // mean every group has a selection.
        if (skuDefinitionSelection.size == skuGroupItems.size) {
            val finalSku =
                getSkuDTOOfSelectedSkuItems(
                    mProductDto,
                    getSkuCriteria()
                )
            // When no SKU matches the selected items, the listener is not called at all, neither
            // final selection nor deselection.
            finalSku?.let {
                mSkuSelectionListener.onFinalSkuSelected(it)
            }
        } else {
            // Clear user's final sku if not all sku definitions are selected
            mSkuSelectionListener.onFinalSkuDeselected()
        }
    }

    /**
     * When deselection is made by user, some already selected definitions' other sub-items
     * could be disabled.
     * This methods updates all states of to be disabled sub-items.
     * */
    private fun controlMultipleSelectionAfterDeselection() {
        // Filters each selected definition on its own first, then the full selection last, so the
        // combined filter decides the final states.
        skuDefinitionSelection.forEach {
            getSkuGroupsAndItemsByCriteria(getSkuCriteria(it))
        }
        getSkuGroupsAndItemsByCriteria(getSkuCriteria())
    }

    /**
     * When selection is made by user, some unselected definitions' sub-items
     * could be disabled.
     * This methods updates all states of to be disabled sub-items.
     * */
    private fun controlMultipleSelectionAfterSelection(skuDefinitionDto: SkuDefinitionDTO) {
        getSkuGroupsAndItemsByCriteria(
            getSkuCriteria(
                skuDefinitionDto
            )
        )
        defineCombinationOfSkuDefinition(skuDefinitionDto)
        // Each surviving combination is applied as its own partial filter, so items that stay
        // reachable under any subset containing the new definition are re-enabled before the full
        // filter narrows them again.
        skuDefinitionCombinationList.forEach {
            val criteria = getSkuCriteriaOfDefinitions(it)
            getSkuGroupsAndItemsByCriteria(criteria)
        }
        // The filter of all current selections runs last, so its result decides the final enabled
        // or disabled state of every unselected item.
        getSkuGroupsAndItemsByCriteria(getSkuCriteria())
    }

    /**
     * Control condition of only default sku.
     * If only default sku exists, then user's sku selection should be the default sku
     * */
    private fun controlOnlyDefaultSkuOption() {
        // No groups means the product defines no SKU attributes; the default SKU is reported
        // instead of a final selection.
        if (skuGroupItems.isEmpty()) {
            mSkuSelectionListener.onDefaultSkuSelected()
        }
    }

    /**
     * Control if a group only has one sub-item, selection is made for this
     * */
    private fun controlOnlyOneSkuItemOption() {
        val onlyOneSkuItemCondition = ArrayList<SkuAttributeListItem>()
        skuGroupItems.forEach {
            if (it.skuAttributeItems.size == 1) {
                onlyOneSkuItemCondition.add(it.skuAttributeItems.first())
            } else {
                // Leaves the whole check at the first group with zero or several items, so
                // auto-selection only happens when every group has exactly one item.
                return
            }
        }
        onlyOneSkuItemCondition.forEach {
            if (it.state != SkuItemState.DISABLED) {
                it.state = SkuItemState.SELECTED
                addSkuDefinitionSelection(it.skuDefinition)
            }
        }
        skuLayoutAdapter?.notifyDataSetChanged()
        // Auto-selection counts as a full choice only if no single item was disabled; otherwise
        // the final check reports a deselection.
        controlFinalSkuSelection()
    }

    /**
     * Calculates all combinations of a sku definition with other definitions
     * */
    private fun defineCombinationOfSkuDefinition(skuDefinition: SkuDefinitionDTO) {
        skuDefinitionCombinationList = mutableListOf()
        // Picks every subset of size selections minus one from the current selections, in
        // selection order, keeping only those that include skuDefinition. With a single selection
        // the size is 0, so one empty combination is checked and dropped.
        calculateCombination(
            skuDefinitionSelection.toTypedArray(),
            skuDefinitionSelection.size - 1,
            0,
            arrayOfNulls<SkuDefinitionDTO?>(skuDefinitionSelection.size - 1),
            skuDefinition
        )
    }

    /**
     * Updates all states of sub-items
     * */
    private fun refreshSkuGroups(availableSkuItems: Map<SkuDefinitionDTO, Set<String>>) {
        availableSkuItems.forEach { (definition, items) ->
            skuGroupItems.first { it.skuDefinitionModel == definition }.also {
                it.skuAttributeItems.forEach { skuAttribute ->
                    if (skuAttribute.state != SkuItemState.SELECTED) {
                        skuAttribute.state =
                            if (items?.contains(skuAttribute.name) == true) SkuItemState.DEFAULT
                            else SkuItemState.DISABLED
                    }
                }
            }
        }
        skuLayoutAdapter?.notifyDataSetChanged()
    }

    /**
     * Returns a map containing a selected sku definition and selected one of its sub-items as pair
     * */
    private fun getSkuCriteria(): MutableMap<SkuDefinitionDTO, String> {
        val pairs = hashMapOf<SkuDefinitionDTO, String>()
        for (definition in skuGroupItems) {
            // Only the first SELECTED item per group is used; groups with no selection are left
            // out of the map.
            definition.skuAttributeItems.firstOrNull { it.state == SkuItemState.SELECTED }?.apply {
                pairs[definition.skuDefinitionModel] = name
            }
        }
        return pairs
    }

    /**
     * Returns a map of all sku definitions and their all sub definitions
     * */
    private fun getSkuGroupsAndItems(): Map<SkuDefinitionDTO, Set<String>> {
        return getAvailableDefinitionItems(mProductDto)
    }

    /**
     * Takes a filter with selected sub-items of their sku definitions.
     * Updates all states of other sub-items which could be selected with this filter.
     * */
    private fun getSkuGroupsAndItemsByCriteria(skuCriteria: MutableMap<SkuDefinitionDTO, String>) {
        val availableSkuItems = getAvailableDefinitionItems(
            mProductDto,
            skuCriteria
        )
        refreshSkuGroups(availableSkuItems)
    }

    private fun addCombinationListIfAvailable(
        skuDefinitionList: ArrayList<SkuDefinitionDTO?>,
        selectedSkuDefinition: SkuDefinitionDTO
    ) {
        if (skuDefinitionList.any { it == selectedSkuDefinition }) {
            skuDefinitionCombinationList.add(skuDefinitionList)
        }
    }

    private fun addSkuDefinitionSelection(selectedSkuDefinition: SkuDefinitionDTO) {
        // Removes an earlier entry for the same definition before appending, so the list holds
        // each definition once and its order follows the most recent selection.
        skuDefinitionSelection.lastOrNull { it == selectedSkuDefinition }?.apply {
            skuDefinitionSelection.remove(this)
        }
        skuDefinitionSelection.add(selectedSkuDefinition)
    }

    /**
     * Collects every combination of len definitions from arr which contains the selected definition
     * */
    private fun calculateCombination(
        arr: Array<SkuDefinitionDTO>,
        len: Int,
        startPosition: Int,
        result: Array<SkuDefinitionDTO?>,
        selectedSkuDefinition: SkuDefinitionDTO
    ) {
        if (len == 0) {
            addCombinationListIfAvailable(ArrayList(result.asList()), selectedSkuDefinition)
            return
        }
        // Fills result left to right: slot result.size - len gets the next pick, and the loop
        // bound arr.size - len leaves enough later elements to fill the remaining slots. Example:
        // arr of 3, len 2 yields index pairs (0,1), (0,2), (1,2).
        for (i in startPosition..arr.size - len) {
            result[result.size - len] = arr[i]
            calculateCombination(arr, len - 1, i + 1, result, selectedSkuDefinition)
        }
    }

    private fun removeSkuDefinitionSelection(selectedSkuDefinition: SkuDefinitionDTO) =
        skuDefinitionSelection.remove(selectedSkuDefinition)

    private fun skuDefinitionDeSelected(skuDefinitionModel: SkuDefinitionDTO) {
        val availableSkuItems = getAvailableDefinitionItemsOfDeselection(
            mProductDto,
            skuDefinitionModel
        )
        refreshSkuGroups(availableSkuItems)
    }

    /**
     * Restores the given sku's sub-item selections so the layout reflects the same state.
     * This method syncs saved sub-items' selections and updates their views.
     * */
    fun rememberSkuSelection(skuDto: SkuDTO?) {
        skuDto?.skuAttributes?.forEach { skuAttribute ->
            skuGroupItems
                .firstOrNull { it.skuDefinitionModel == skuAttribute.skuDefinition }
                ?.also {
                    it.skuAttributeItems.firstOrNull { item ->
                        item.name == skuAttribute.name
                    }?.apply {
                        if (state != SkuItemState.DISABLED) {
                            state = SkuItemState.SELECTED
                        }
                        // Called even when the item stayed DISABLED; the else branch then treats
                        // it as a deselection of that definition.
                        onSkuItemSelected(this, true)
                    }
                }
        }
        skuLayoutAdapter?.notifyDataSetChanged()
    }

    /**
     * This is a trigger method which is started with sub-item click in RecyclerView
     * */
    private fun onSkuItemSelected(skuAttributeListItem: SkuAttributeListItem, isManual: Boolean = false) {
        if (skuAttributeListItem.state == SkuItemState.SELECTED) {
            val skuDefinitionDto = skuAttributeListItem.skuDefinition
            addSkuDefinitionSelection(skuDefinitionDto)
            clearSelectionOfSkuItems(skuDefinitionDto, skuAttributeListItem)
            controlMultipleSelectionAfterSelection(skuDefinitionDto)
            // Restored selections skip clearing the later groups, otherwise restoring an earlier
            // attribute would wipe the ones restored after it.
            if (!isManual) {
                deselectFollowingSkuDefinitionItems(skuAttributeListItem)
            }
        } else {
            val skuDefinitionDto = skuAttributeListItem.skuDefinition
            removeSkuDefinitionSelection(skuDefinitionDto)
            skuDefinitionDeSelected(skuDefinitionDto)
            controlMultipleSelectionAfterDeselection()
        }
        mSkuSelectionListener.onAnySkuSelected()
        controlFinalSkuSelection()
    }

    /**
     * When a sub-item is clicked manually anywhere in the sku layout,
     * all definitons under this definition will be refreshed.
     * All selections of the following definitons will be cleared
     * */
    private fun deselectFollowingSkuDefinitionItems(skuAttributeListItem: SkuAttributeListItem) {
        // Groups after the clicked one, in list order, are reset. If the definition is not found
        // the index is -1 and every group, including the clicked one, would be cleared.
        val index = skuGroupItems.indexOfFirst {
            it.skuDefinitionModel == skuAttributeListItem.skuDefinition
        }
        // Each later group is cleared, dropped from the selection list and its items recomputed,
        // one group at a time, so later steps see the reduced selection.
        skuGroupItems.forEachIndexed { i, group ->
            if (i > index) {
                val skuDefinitionModel = group.skuDefinitionModel
                clearSelectionOfSkuDefinition(skuDefinitionModel)
                removeSkuDefinitionSelection(skuDefinitionModel)
                skuDefinitionDeSelected(skuDefinitionModel)
                controlMultipleSelectionAfterDeselection()
            }
        }
    }

    /**
     * Takes a list of sku definitions.
     * Returns a map of these definitions and their selected sub-items
     * */
    private fun getSkuCriteriaOfDefinitions(skuDefinitions: List<SkuDefinitionDTO?>): MutableMap<SkuDefinitionDTO, String> {
        val pairs = hashMapOf<SkuDefinitionDTO, String>()
        skuDefinitions.forEach { definition ->
            definition?.let { skuDefinition ->
                skuGroupItems.first { it.skuDefinitionModel == skuDefinition }.also { skuGroup ->
                    skuGroup.skuAttributeItems.firstOrNull { it.state == SkuItemState.SELECTED }
                        ?.apply {
                            pairs[skuDefinition] = name
                        }
                }
            }
        }
        return pairs
    }

    /**
     * Sets all groups' states to ERROR which have no selection when validation is made.
     * Returns true validation is success,  false if errors occurs
     * */
    fun validateSkuSelection(): Boolean {
        // Earlier ERROR marks are cleared first, so a group that now has a selection no longer
        // shows one.
        clearSkuDefinitionError()
        var isValid = true
        skuGroupItems.forEach {
            val selectedItems = it.skuAttributeItems.filter { item ->
                item.state == SkuItemState.SELECTED
            }
            // An empty result marks the group ERROR, but the adapter is not notified here, so the
            // mark shows only on the next refresh.
            if (selectedItems.isEmpty()) {
                it.state = SkuGroupItemState.ERROR
                isValid = false
            }
        }
        return isValid
    }

    private fun getSkuCriteria(skuDefinition: SkuDefinitionDTO): MutableMap<SkuDefinitionDTO, String> {
        val pairs = hashMapOf<SkuDefinitionDTO, String>()
        for (model in skuGroupItems) {
            if (model.skuDefinitionModel == skuDefinition) {
                model.skuAttributeItems.firstOrNull { it.state == SkuItemState.SELECTED }?.apply {
                    pairs[skuDefinition] = name
                }
                return pairs
            }
        }
        // Thrown when skuDefinition belongs to no group, the same failure first() would raise.
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }
}
