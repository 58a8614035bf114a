package com.priberix.mfandroid.partner.filters.presentation

import androidx.annotation.StringRes
import com.priberix.mfandroid.partner.filters.presentation.model.FilterValueData

/**
 * Represents different types of items that can appear in the filter values view.
 *
 * The hierarchy is:
 * FilterValuesItem (root)
 *  ├── Title - Represents a section title
 *  └── Value - Represents an actual filter value
 *       ├── SingleSelectItem - A single-select option
 *       └── MultiSelectItem - A multi-select option
 */
sealed class FilterValuesItem {
    /**
     * A unique identifier for this item.
     */
    abstract val id: String

    /**
     * Represents a title in the filter values list.
     *
     * @property titleResId The string resource ID for the title text
     */
    data class Title(
        @StringRes val titleResId: Int
    ) : FilterValuesItem() {
        /**
         * Derived from the resource ID, so two titles built from the same string resource share an
         * id.
         */
        override val id = titleResId.toString()
    }

    /**
     * Base class for filter value items.
     */
    sealed class Value : FilterValuesItem() {
        /**
         * Unique identifier derived from the filter value's ID.
         */
        override val id: String
            get() = valueData.id.toString()

        /**
         * The actual filter value data.
         */
        abstract val valueData: FilterValueData

        /**
         * Represents a multi-select filter value.
         *
         * @property valueData The underlying filter value data
         */
        data class MultiSelectItem(
            override val valueData: FilterValueData
        ) : Value() {
            /**
             * Callback to be invoked when this item is clicked.
             * Default implementation is an empty lambda.
             */
            var onClick: () -> Unit = {}
        }

        /**
         * Represents a single-select filter value.
         *
         * @property valueData The underlying filter value data
         */
        data class SingleSelectItem(
            override val valueData: FilterValueData
        ) : Value() {
            /**
             * Callback to be invoked when this item is clicked.
             * Default implementation is an empty lambda.
             */
            var onClick: () -> Unit = {}
        }
    }

    /**
     * Builders below set onClick after construction because it is a var outside the primary
     * constructor, so it is not part of equals, hashCode or copy.
     */
    companion object Factory {
        /**
         * Creates a new Title item with the given string resource ID.
         *
         * @param titleResId The string resource ID for the title
         * @return A new FilterValuesItem.Title instance
         */
        fun createTitleItem(
            @StringRes titleResId: Int
        ): FilterValuesItem {
            return Title(titleResId = titleResId)
        }

        /**
         * Creates a new MultiSelectItem with the given value data and click handler.
         *
         * @param valueData The filter value data
         * @param onClick The callback to invoke when the item is clicked
         * @return A new FilterValuesItem.MultiSelectItem instance
         */
        fun createMultiSelectItem(
            valueData: FilterValueData,
            onClick: () -> Unit
        ): FilterValuesItem {
            // The click handler is assigned in apply; two items with equal valueData compare equal
            // even when their handlers differ.
            return Value.MultiSelectItem(valueData = valueData).apply {
                this.onClick = onClick
            }
        }

        /**
         * Creates a new SingleSelectItem with the given value data and click handler.
         *
         * @param valueData The filter value data
         * @param onClick The callback to invoke when the item is clicked
         * @return A new FilterValuesItem.SingleSelectItem instance
         */
        fun createSingleSelectItem(
            valueData: FilterValueData,
            onClick: () -> Unit
        ): FilterValuesItem {
            // As with the multi-select builder, onClick is excluded from data-class equality, so
            // list diffing will not see a handler change.
            return Value.SingleSelectItem(valueData = valueData).apply {
                this.onClick = onClick
            }
        }
    }
}
