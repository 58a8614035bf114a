/*
 * Serializable wrapper that carries the homepage shortcut list, which may be null.
 */
package com.priberix.mfandroid.view.home_page_shortcut_view

import com.priberix.mfandroid.mdomains.dto.shortcuts.ShortcutModel
import java.io.Serializable

data class HomePageShortcutsResponse(
    val homePageShortcutsArea: List<ShortcutModel>?
) : Serializable
