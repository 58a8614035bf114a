/*
 * Returns a new array of nulls, one slot per flow, cast unchecked to Array<Any>.
 */
package com.priberix.mfandroid.productreview.presentation

import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
class SpecialCombineArrayProvider(private val flows: Array<out Flow<*>>) : () -> Array<Any>{
    override fun invoke(): Array<Any> = arrayOfNulls<Any?>(flows.size) as Array<Any>
}
