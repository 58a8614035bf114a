/*
 * Serializable sealed root: its subclasses must be declared in this package and module.
 */
package com.priberix.mfandroid.newpayment.domain.model

import java.io.Serializable

sealed class Parameters : Serializable
