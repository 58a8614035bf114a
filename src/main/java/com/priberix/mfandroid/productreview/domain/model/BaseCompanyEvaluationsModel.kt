/*
 * Sealed, so a when over it can be exhaustive without else.
 */
package com.priberix.mfandroid.productreview.domain.model

sealed class BaseCompanyEvaluationsModel
