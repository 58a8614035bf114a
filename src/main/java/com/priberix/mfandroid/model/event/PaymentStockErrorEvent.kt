package com.priberix.mfandroid.model.event

/**
 * This event is published when we get stock error on payment page
 */
class PaymentStockErrorEvent
