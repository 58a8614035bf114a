/*
 * Describes each tooltip: the view id it targets, its drawable, its title and content strings, and
 * whether its alignment is reversed. Every constant supplies the resource ids through the abstract
 * getters, and only BASKET_ADDRESS overrides isTooltipAligmentReversed to return true.
 * isTooltipTypeRequiredToShown uses shared preferences keyed by the constant's name, so each
 * tooltip reports true once and then false while that stored entry remains.
 */
package com.priberix.mfandroid.manager;

import android.content.Context;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.util.helper.SharedPrefHelper;

public enum TooltipType {

    ADDRESS {
        @Override
        public int getDestinationViewId() {
            return R.id.addressActionIcon;
        }

        @Override
        public int getTooltipViewId() {
            return R.drawable.icon_menu;
        }

        @Override
        public int getTooltipTitle() {
            return R.string.tooltip_address_title;
        }

        @Override
        public int getTooltipContent() {
            return R.string.tooltip_address_content;
        }

        @Override
        public int getTooltipInfoImageViewId() {
            return 0;
        }
    },
    /**
     * The only constant that reverses alignment; the other three inherit false from the base
     * method.
     */
    BASKET_ADDRESS
            {
                @Override
                public int getDestinationViewId() {
                    return R.id.addressSelectTitleTV;
                }

                @Override
                public int getTooltipViewId() {
                    return R.drawable.icon_addresstooltip;
                }

                @Override
                public int getTooltipTitle() {
                    return R.string.tooltip_basket_address_title;
                }

                @Override
                public int getTooltipContent() {
                    return R.string.tooltip_basket_address_content;
                }

                @Override
                public int getTooltipInfoImageViewId() {
                    return 0;
                }

                @Override
                public boolean isTooltipAligmentReversed() {
                    return true;
                }
            },
    BEST_SELLING {
        @Override
        public int getDestinationViewId() {
            return R.id.bestSellingSlidingTabLayout;
        }

        @Override
        public int getTooltipViewId() {
            return R.drawable.icon_best_selling_tooltip;
        }

        @Override
        public int getTooltipTitle() {
            return R.string.tooltip_best_selling_title;
        }

        @Override
        public int getTooltipContent() {
            return R.string.tooltip_best_selling_content;
        }

        @Override
        public int getTooltipInfoImageViewId() {
            return 0;
        }
    },
    SEARCH_FILTER {
        @Override
        public int getDestinationViewId() {
            return R.id.tv_search_fragment_filter;
        }

        @Override
        public int getTooltipViewId() {
            return R.drawable.ic_filter_count;
        }

        @Override
        public int getTooltipTitle() {
            return R.string.tooltip_search_filter_title;
        }

        @Override
        public int getTooltipContent() {
            return R.string.tooltip_search_filter_content;
        }

        @Override
        public int getTooltipInfoImageViewId() {
            return 0;
        }
    };

    /**
     * Returns an id from R.id for the target view; the other abstract getters return R.drawable or
     * R.string ids.
     */
    public abstract int getDestinationViewId();

    public abstract int getTooltipViewId();

    public abstract int getTooltipTitle();

    public abstract int getTooltipContent();

    /**
     * All four constants return 0 here.
     */
    public abstract int getTooltipInfoImageViewId();

    public boolean isTooltipAligmentReversed() {
        return false;
    }

    /**
     * Reads the entry stored under toString(), which is the constant name because no constant
     * overrides it. When the entry is absent it writes one and returns true; otherwise it returns
     * false. The call itself therefore records the tooltip as shown, whether or not the caller
     * then displays it.
     */
    public boolean isTooltipTypeRequiredToShown(Context context) {
        boolean isRequired = false;
        String toolTipShown = SharedPrefHelper.getStringFromShared(context, toString());
        if (toolTipShown == null) {
            isRequired = true;
            // The stored value is just the name again; only its presence matters, since the check
            // above tests for null alone.
            SharedPrefHelper.putStringToShared(context, toString(), toString());
        }
        return isRequired;
    }
}
