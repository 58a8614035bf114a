@file:JvmName("CompanyProductsAdapterKt")

package com.priberix.mfandroid.productreview.presentation.adapter

/**
 * Type value indicates header view on [CompanyProductsAdapter].
 * */
const val ITEM_TYPE_HEADER = 0

/**
 * Type value indicates item view on [CompanyProductsAdapter].
 * */
const val ITEM_TYPE_ITEM = 1

/**
 * Type value indicates footer view on [CompanyProductsAdapter].
 **/
const val ITEM_TYPE_FOOTER = 2
