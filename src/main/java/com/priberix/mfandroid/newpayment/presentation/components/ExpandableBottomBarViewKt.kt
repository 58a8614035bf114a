/*
 * Private top-level constants: a 180-degree rotation angle, and sublist indices 0 and 2.
 */
package com.priberix.mfandroid.newpayment.presentation.components

private const val ROTATION_ANGLE = 180

private const val SUB_LIST_FIRST_INDEX = 0

private const val SUB_LIST_SECOND_INDEX = 2
