/*
 * Sealed row type, so a when over its subclasses can be exhaustive.
 */
package com.priberix.mfandroid.productreview.domain.model

sealed class BaseCompanyProductsModel
