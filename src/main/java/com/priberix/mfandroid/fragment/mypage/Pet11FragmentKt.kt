/*
 * Query parameter names that Pet11Fragment uses when it builds the WebView URL.
 */
package com.priberix.mfandroid.fragment.mypage

const val ACCESS_TOKEN = "access_token"

const val AUTHORIZATION = "Authorization"
