/*
 * Receives the SMS Retriever's retrieved-message broadcast and turns its status into a listener
 * callback. SUCCESS hands on the consent intent from the extras, TIMEOUT reports failure, and no
 * callback is made when no listener is set.
 */
package com.priberix.mfandroid.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsBroadcastReceiver : BroadcastReceiver() {

    /**
     * It is a common interface to notify subscriber about SMS's situation.
     */
    interface SmsBroadcastReceiverListener {
        fun onSuccess(intent: Intent?)
        fun onFailure()
    }

    /**
     * Set by the subscriber before the broadcast arrives; while it is null, results are dropped.
     */
    var smsBroadcastReceiverListener: SmsBroadcastReceiverListener? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
            val extras = intent?.extras
            if (extras != null) {
                val smsRetrieverStatus = extras.get(SmsRetriever.EXTRA_STATUS) as Status

                // Any status code other than SUCCESS or TIMEOUT gets no callback at all.
                when (smsRetrieverStatus.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // The consent intent may be null; it is passed on as it is.
                        val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        smsBroadcastReceiverListener?.onSuccess(consentIntent)
                    }
                    CommonStatusCodes.TIMEOUT -> {
                        smsBroadcastReceiverListener?.onFailure()
                    }
                }
            }
        }
    }
}
