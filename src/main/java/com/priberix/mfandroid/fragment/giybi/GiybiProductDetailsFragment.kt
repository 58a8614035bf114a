package com.priberix.mfandroid.fragment.giybi

/**
 * Value of the dimension reported for add-to-cart events.
 */
private const val ADD_TO_CART_DIMENSION_VALUE = "Add To Cart"
