/*
 * One mutable nullable flag, so callers must handle null apart from false.
 */
package com.priberix.mfandroid.productreview.domain.model

import java.io.Serializable

data class CheckProhibitedWordsResponse(var containsProhibitedWord: Boolean?) :
    Serializable
