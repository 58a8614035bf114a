/*
 * Has no fields or methods, so receivers can react only to its type.
 */
package com.priberix.mfandroid.model.event

class UpdateSelectedAddressEvent
