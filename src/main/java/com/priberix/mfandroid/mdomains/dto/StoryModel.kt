/*
 * Groups story entries under a title; the list may be null.
 */
package com.priberix.mfandroid.mdomains.dto

import java.io.Serializable

data class StoryModel(
    val dotTitle: String = "",
    val dotList: List<StoryItemModel>?
) : Serializable
