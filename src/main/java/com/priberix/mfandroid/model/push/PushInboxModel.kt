/*
 * Pairs a timestamp, held as a Long, with an untyped push payload.
 */
package com.priberix.mfandroid.model.push

data class PushInboxModel(val date: Long,
                          val pushData: Any) {


}
