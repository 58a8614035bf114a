/*
 * Wraps a nullable eta value in an immutable, serializable result holder.
 */
package com.priberix.mfandroid.fragment.qcom.data.model.landing

import java.io.Serializable

data class ResultDTO(val eta: EtaDTO?) : Serializable {}
