/*
 * Declares a marker class with no fields, so its type alone is the signal.
 */
package com.priberix.mfandroid.mdomains.dto.event

class UpdatePaymentMethodsEvent
