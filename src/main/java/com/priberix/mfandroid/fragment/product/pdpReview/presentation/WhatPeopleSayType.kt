/*
 * Two kinds of content for the review sheet, each with an integer value.
 */
package com.priberix.mfandroid.fragment.product.pdpReview.presentation

enum class WhatPeopleSayType(val value: Int) {
    SUMMARY(1),
    INFO(2),
}
