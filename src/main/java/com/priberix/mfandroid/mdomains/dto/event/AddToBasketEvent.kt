/*
 * Declares a marker class with no fields, so its type alone carries meaning.
 */
package com.priberix.mfandroid.mdomains.dto.event

class AddToBasketEvent
