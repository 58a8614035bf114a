/*
 * Declares an empty open class that other types can extend.
 */
package com.priberix.mfandroid.mdomains.dto

open class BaseResponse
