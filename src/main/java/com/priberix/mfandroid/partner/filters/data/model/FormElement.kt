package com.priberix.mfandroid.partner.filters.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * One element of a filter answer's form; nothing reads its fields yet, so it keeps none.
 */
@Keep
@Serializable
class FormElement
