/*
 * Groups the card-number and CVC input widgets, an optional checkbox and the card name, text and
 * checked state taken from a card payment form.
 */
package com.priberix.mfandroid.newpayment.domain.model

import android.text.Editable
import android.widget.CheckBox
import pelriren.masterpass.attributes.MasterPassEditText
import java.io.Serializable

data class PayWithCardModel(
    val cardNumber: MasterPassEditText,
    val cvc: MasterPassEditText,
    var checkBox: CheckBox?,
    val cardName: String? = null,
    val text: Editable? = null,
    val isChecked: Boolean? = false,
) : Serializable
