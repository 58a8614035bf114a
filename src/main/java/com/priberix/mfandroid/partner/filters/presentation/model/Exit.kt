/*
 * Stateless singleton FilterCommand that carries no data.
 */
package com.priberix.mfandroid.partner.filters.presentation.model

object Exit : FilterCommand
