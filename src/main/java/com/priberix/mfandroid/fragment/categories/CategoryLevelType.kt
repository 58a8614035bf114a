/*
 * Names the category tree depths sent as level strings in Athena events.
 */
package com.priberix.mfandroid.fragment.categories

enum class CategoryLevelType {
    CATEGORY_LEVEL0,
    CATEGORY_LEVEL1,
    CATEGORY_LEVEL2
}
