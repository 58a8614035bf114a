/*
 * Wraps nullable special elections data in a serializable response holder.
 */
package com.priberix.mfandroid.model.home

import java.io.Serializable

data class SpecialElectionsResponse
(
        var data: SpecialElectionsDTO?

): Serializable
