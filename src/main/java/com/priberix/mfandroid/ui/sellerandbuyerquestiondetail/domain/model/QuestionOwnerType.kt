/*
 * Names whose question message an entry is: the buyer's, the seller's, or an info entry.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.model

enum class QuestionOwnerType {
    BUYER,
    SELLER,
    INFO
}
