/*
 * Carries one seller id as its only field.
 */
package com.priberix.mfandroid.model.event

class EmptyBasketEvent(val sellerId: Long)
