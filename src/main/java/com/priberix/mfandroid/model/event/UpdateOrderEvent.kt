/*
 * Wraps a mutable type string; ORDER_DELETE is the only constant defined here.
 */
package com.priberix.mfandroid.model.event

class UpdateOrderEvent(var type: String) {
    companion object {
        const val ORDER_DELETE: String = "ORDER_DELETE"
    }
}
