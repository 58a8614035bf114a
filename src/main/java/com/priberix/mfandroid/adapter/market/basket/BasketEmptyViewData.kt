/*
 * Stateless marker class; as a plain class, its instances compare equal only by identity.
 */
package com.priberix.mfandroid.adapter.market.basket

class BasketEmptyViewData
