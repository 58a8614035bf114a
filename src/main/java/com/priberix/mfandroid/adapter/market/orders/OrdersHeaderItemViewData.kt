/*
 * Marks the header row in the orders adapter's data list.
 */
package com.priberix.mfandroid.adapter.market.orders

class OrdersHeaderItemViewData
