package com.priberix.mfandroid.model.event

/**
 * This event is published to update payment method list
 */
class UpdatePaymentMethodsEvent
