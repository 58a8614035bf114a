/*
 * Has no fields or methods, so its class type is all it carries.
 */
package com.priberix.mfandroid.model.event

class RedirectMarketAdressSelectionEvent
