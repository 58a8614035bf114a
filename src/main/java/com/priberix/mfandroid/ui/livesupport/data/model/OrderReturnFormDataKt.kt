/*
 * Validation checks over the state of a return form.
 */
package com.priberix.mfandroid.ui.livesupport.data.model

internal fun OrderReturnFormData.hasReady(): Boolean {
    // The form is ready when the quantity is not -1, a reason is chosen, the return is not
    // finished, a description is given if the reason requires one, and an address and date are set
    // when the checkbox is on.
    return selectedQuantity != -1 && selectedReason != null && !isReturnCompleted &&
            !(selectedReason?.descriptionMandatory == true && description.isNullOrEmpty()) &&
            !(isCbChecked == true && (selectedAddress.isNullOrEmpty() || selectedDate == null))
}

internal fun OrderReturnFormData.hasDescriptionAtLeastCharacters(min: Int): Boolean {
    // A null description counts as length 0.
    return (description?.length ?: 0) >= min
}
