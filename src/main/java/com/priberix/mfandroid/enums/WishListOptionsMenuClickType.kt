/*
 * Lists the actions a click in the wish list options menu can request: copy, remove or edit.
 */
package com.priberix.mfandroid.enums

enum class WishListOptionsMenuClickType {
    WISH_LIST_OPTIONS_CLICK_COPY,
    WISH_LIST_OPTIONS_CLICK_REMOVE,
    WISH_LIST_OPTION_CLICK_EDIT
}
