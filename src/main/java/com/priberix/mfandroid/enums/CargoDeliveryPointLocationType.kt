/*
 * Describes the two delivery point kinds. For each it bundles a string key with the drawable,
 * color and string resource ids used to draw its icon, colored name and map marker, and a question
 * with two answers.
 */
package com.priberix.mfandroid.enums

import com.priberix.mfandroid.R

/**
 * value repeats the constant's own name, so either value or valueOf can turn the same raw string
 * back into a constant.
 */
enum class CargoDeliveryPointLocationType(
    val value: String,
    val iconResId: Int,
    val nameResId: Int,
    val nameColorResId: Int,
    val markerResId: Int,
    val questionResId: Int,
    val answer1ResId: Int,
    val answer2ResId: Int

) {
    DeliveryPointBranch(
        value = "DeliveryPointBranch",
        iconResId = R.drawable.ic_point_branch,
        nameResId = R.string.cdp_branch_name,
        nameColorResId = R.color.B50,
        markerResId = R.drawable.ic_cdp_branch_marker,
        questionResId = R.string.cdp_branch_question,
        answer1ResId = R.string.cdp_branch_answer_1,
        answer2ResId = R.string.cdp_branch_answer_2
    ),
    DeliveryPointLocker(
        value = "DeliveryPointLocker",
        iconResId = R.drawable.ic_point_locker,
        nameResId = R.string.cdp_locker_name,
        nameColorResId = R.color.Y60,
        markerResId = R.drawable.ic_cdp_locker_marker,
        questionResId = R.string.cdp_locker_question,
        answer1ResId = R.string.cdp_locker_answer_1,
        answer2ResId = R.string.cdp_locker_answer_2
    )
}
