package com.priberix.mfandroid.productreview.presentation

/**
 * Private constants scoped to this file.
 */
private const val TARGET_WIDTH = 2048

private const val TARGET_HEIGHT = 1600

private const val FIRST_TAB_INDEX = 0

private const val SECOND_TAB_INDEX = 1

private const val THIRD_TAB_INDEX = 2

private const val MIN_GRADE_VALUE = 0
