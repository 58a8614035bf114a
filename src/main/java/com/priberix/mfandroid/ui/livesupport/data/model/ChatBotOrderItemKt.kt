/*
 * Reads an item's shipping quantity, or null when any link is missing.
 */
@file:JvmName("ChatBotOrderItemKt")

package com.priberix.mfandroid.ui.livesupport.data.model

fun ChatBotOrderItem.quantity(): Int? = this.shippingDetails?.generalInformation?.quantity
