/*
 * Provides one process-wide Otto bus that accepts posts from any thread. It keeps a shared list of
 * registered objects, so repeat register or unregister calls for the same object are ignored.
 */
package com.priberix.mfandroid.util.helper

import android.os.Handler
import com.squareup.otto.Bus
import com.squareup.otto.ThreadEnforcer

class BusHelper {

    inner class NBus: Bus(ThreadEnforcer.ANY) {
        fun postDelayed(event: Any, delayMillis: Long) {
            // Handler() binds to the calling thread's Looper, so the delayed post runs on that
            // thread, and that thread needs a Looper.
            Handler().postDelayed({ post(event) }, delayMillis)
        }

        fun registerBus(any: Any) {
            // The companion list, compared by equals, stops the same object from being registered
            // twice.
            if (!registerList.contains(any)) {
                register(any)
                registerList.add(any)
            }
        }

        fun unregisterBus(any: Any) {
            if (registerList.contains(any)) {
                unregister(any)
                registerList.remove(any)
            }
        }
    }

    companion object {
        @JvmStatic
        private var bus: NBus? = null
        @JvmStatic
        private var registerList: ArrayList<Any> = ArrayList()

        fun getInstance(): NBus {
            // The bus is created on the first call and the same instance is returned afterwards.
            if (bus == null) {
                bus = BusHelper().NBus()
            }
            return bus as NBus
        }
    }


}
