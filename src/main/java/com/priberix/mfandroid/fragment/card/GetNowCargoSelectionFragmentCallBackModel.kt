package com.priberix.mfandroid.fragment.card

import java.io.Serializable

/**
 * The same-day cargo selection screen's result: the basket reads the new choices from the cart it
 * holds.
 */
class GetNowCargoSelectionFragmentCallBackModel : Serializable
