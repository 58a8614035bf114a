/*
 * Describes one return reason and whether it needs a description or an image.
 */
package com.priberix.mfandroid.mdomains.dto.order

import java.io.Serializable

data class ReturnReasonDTO(
    val descriptionMandatory: Boolean? = false,
    val id: Long? = null,
    val value: String? = null,
    val optionalImage: Boolean = false,
    val imageRequirement: ImageRequirementType = ImageRequirementType.DISABLED,
) : Serializable
