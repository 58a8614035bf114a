/*
 * Ties each shipment delivery type to a drawable icon and a string label resource, so a view can
 * draw its icon and label from the enum constant alone.
 */
package com.priberix.mfandroid.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.priberix.mfandroid.R
import java.io.Serializable

enum class ShipmentDeliveryType(
    @DrawableRes val iconRes: Int,
    @StringRes val textRes: Int
) : Serializable {

    STANDARD(R.drawable.icons_truck_24, R.string.deliveryTypeStandart),
    ADVANTAGE(R.drawable.icons_advantage, R.string.deliveryTypeAdvantage),
    /**
     * The two same-day types share one icon and differ only by label.
     */
    ADVANTAGE_SAME_DAY(R.drawable.icons_agt_24, R.string.deliveryTypeAdvantageSameDay),
    COURIER_SAME_DAY(R.drawable.icons_agt_24, R.string.deliveryTypeCourierSameDay),
    SHIPPING_ABROAD(R.drawable.icons_abroad_24, R.string.deliveryTypeShippingAbroad);
}
