/*
 * View-type ids behind CompanyEvaluationsAdapter.ItemType; each value must stay unique.
 */
@file:JvmName("CompanyEvaluationsAdapterKt")

package com.priberix.mfandroid.productreview.presentation.adapter

const val ITEM_TYPE_EVALUATION = 0
const val ITEM_TYPE_EMPTY = 1
const val ITEM_TYPE_INFO = 2
const val ITEM_TYPE_PRODUCT_EVALUATION = 3
const val ITEM_REVIEW_INFO = 4
const val ITEM_TYPE_TABS = 5
