/*
 * Defines two page kinds, DAILY and BEST.
 */
package com.priberix.mfandroid.enums

enum class PageType { DAILY, BEST }
