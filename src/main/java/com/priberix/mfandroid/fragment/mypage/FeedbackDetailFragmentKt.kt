/*
 * Declares three file-private image constants: a maximum size, a width and a height.
 */
package com.priberix.mfandroid.fragment.mypage

private const val IMAGE_MAX_SIZE = 2048

private const val IMAGE_WIDTH = 1080

private const val IMAGE_HEIGHT = 1080
