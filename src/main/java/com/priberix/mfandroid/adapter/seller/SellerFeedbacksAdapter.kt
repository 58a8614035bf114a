package com.priberix.mfandroid.adapter.seller

/**
 * View type ids; each must be distinct so RecyclerView keeps separate layouts.
 */
private const val TYPE_HEADER = 0
private const val TYPE_HEADER_SORT = 1
private const val TYPE_ITEM = 2
