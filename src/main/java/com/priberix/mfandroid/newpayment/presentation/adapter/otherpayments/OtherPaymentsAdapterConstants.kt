/*
 * Constants for the other-payments adapter, exposed to Java under the OtherPaymentsAdapterKt class
 * name.
 */
@file:JvmName("OtherPaymentsAdapterKt")

package com.priberix.mfandroid.newpayment.presentation.adapter.otherpayments

const val CARD_TYPE = 1
private const val DURATION = 400L
private const val UP_ARROW_ROTATION = 180f
private const val DOWN_ARROW_ROTATION = 0f
