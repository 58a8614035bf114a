/*
 * Marks the empty-state row in the orders adapter's data list.
 */
package com.priberix.mfandroid.adapter.market.orders

class OrdersEmptyViewData
