/*
 * Sealed command type, so implementers must live in this module and package.
 */
package com.priberix.mfandroid.partner.filters.presentation.model

sealed interface FilterCommand
