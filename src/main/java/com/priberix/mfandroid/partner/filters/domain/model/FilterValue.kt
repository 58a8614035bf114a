/*
 * Models the selectable values of a filter as a closed set of parcelable variants. Each variant
 * carries an id, a count, a display name and a selection flag, plus its own data: a price, a color
 * value, a delivery slot type, a rating range with an enabled flag, or a logo flag. Selection is
 * changed only by building a new instance through copy(isSelected), which every variant implements
 * with its generated data-class copy. Delivery periods also have a ready-made "any" slot.
 */
package com.priberix.mfandroid.partner.filters.domain.model

import android.os.Parcelable
import androidx.annotation.StringRes
import com.priberix.mfandroid.partner.common.data.model.Money2
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class FilterValue : Parcelable {

    abstract val id: Long
    abstract val count: Int
    abstract val name: String
    abstract val selected: Boolean

    data class Price(override val id: Long,
                     override val count: Int,
                     override val name: String,
                     override val selected: Boolean,
                     val price: Money2) : FilterValue() {
        override fun copy(isSelected: Boolean): FilterValue = copy(selected = isSelected)
    }

    data class Color(override val id: Long,
                     override val count: Int,
                     override val name: String,
                     override val selected: Boolean,
                     val color: Long) : FilterValue() {
        override fun copy(isSelected: Boolean): FilterValue = copy(selected = isSelected)
    }

    /**
     * Unlike the other variants, count defaults to 0, so a switcher can be built from id, name and
     * selection alone.
     */
    data class Switcher(override val id: Long,
                        override val count: Int = 0,
                        override val name: String,
                        override val selected: Boolean) : FilterValue() {
        override fun copy(isSelected: Boolean): FilterValue = copy(selected = isSelected)
    }

    @Parcelize
    data class DeliveryPeriod(override val id: Long,
                              override val count: Int,
                              override val name: String,
                              override val selected: Boolean,
                              val knownDeliverySlotType: KnownDeliverySlotType) :
        FilterValue() {

        override fun copy(isSelected: Boolean): FilterValue = copy(selected = isSelected)

        enum class KnownDeliverySlotType {
            ANY,
            FOUR_HOURS,
            TODAY,
            TOMORROW,
            AFTERTOMORROW,
            FIVE_DAYS;

            fun isAny(): Boolean = this == ANY
        }

        companion object {
            /**
             * Always builds the slot with id Long.MAX_VALUE, count 0, an empty name and type ANY;
             * only the selection flag comes from the caller.
             */
            fun getSlotAny(selected: Boolean = false, @StringRes titleRes: Int? = null) =
                DeliveryPeriod(id = Long.MAX_VALUE,
                               0,
                               "",
                               selected,
                               knownDeliverySlotType = KnownDeliverySlotType.ANY)
        }
    }

    data class Rating(override val id: Long,
                      override val count: Int,
                      override val name: String,
                      override val selected: Boolean,
                      val isEnabled : Boolean,
                      val from: Int,
                      val to: Int) : FilterValue() {

        override fun copy(isSelected: Boolean): FilterValue = copy(selected = isSelected)

        companion object{
            const val RANGES_COUNT : Int = 5
        }
    }

    data class Default(override val id: Long,
                       override val count: Int,
                       override val name: String,
                       override val selected: Boolean,
                       val hasLogo: Boolean = false) : FilterValue() {
        override fun copy(isSelected: Boolean): FilterValue = copy(selected = isSelected)
    }

    /**
     * Matches by slot type rather than id, so any DeliveryPeriod whose type is ANY counts; all
     * other variants return false.
     */
    fun isDeliveryAnyFilter() = this is DeliveryPeriod && this.knownDeliverySlotType.isAny()

    /**
     * Each override calls copy(selected = isSelected); the named argument binds to the data-class
     * copy, not this overload, so the call does not recurse.
     */
    abstract fun copy(isSelected: Boolean): FilterValue

}
