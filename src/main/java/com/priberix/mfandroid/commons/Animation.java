/*
 * Each constant overrides doAnimation to set enter and exit animations on a FragmentTransaction
 * through setCustomAnimations. The call affects only operations added to the transaction after it,
 * so it must run before add or replace. UNDEFINED and FLIP_PAGE leave the transaction unchanged.
 */
package com.priberix.mfandroid.commons;

import androidx.fragment.app.FragmentTransaction;

import com.priberix.mfandroid.R;

/**
 * Screen to screen transition animations
 */
public enum Animation {

    UNDEFINED {
        @Override
        public void doAnimation(FragmentTransaction ft) {
            //Do nothing
        }
    },
    OPEN_FROM_LEFT {
        @Override
        public void doAnimation(FragmentTransaction ft) {
            // The two-argument setCustomAnimations sets only enter and exit animations, so popping
            // the back stack uses none of these.
            ft.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_right_out);
        }
    },
    OPEN_FROM_RIGHT {
        @Override
        public void doAnimation(FragmentTransaction ft) {
            ft.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out);
        }
    },
    OPEN_FROM_BOTTOM {
        @Override
        public void doAnimation(FragmentTransaction ft) {
            // The bottom and top opening variants slide the new screen in and fade the old one out
            // with the platform fade_out.
            ft.setCustomAnimations(R.anim.slide_bottom_in, android.R.anim.fade_out);
        }
    },
    OPEN_FROM_TOP {
        @Override
        public void doAnimation(FragmentTransaction ft) {
            ft.setCustomAnimations(R.anim.slide_top_in, android.R.anim.fade_out);
        }
    },
    FLIP_PAGE {
        @Override
        public void doAnimation(FragmentTransaction ft) {
            //Do nothing
        }
    },
    CLOSE_TO_TOP {
        @Override
        public void doAnimation(FragmentTransaction ft) {
            // The closing variants fade in the screen beneath with the platform fade_in while the
            // leaving screen slides out: slide_bottom_out here, slide_top_out in CLOSE_TO_BOTTOM.
            ft.setCustomAnimations(android.R.anim.fade_in, R.anim.slide_bottom_out);
        }
    },
    CLOSE_TO_BOTTOM {
        @Override
        public void doAnimation(FragmentTransaction ft) {
            ft.setCustomAnimations(android.R.anim.fade_in, R.anim.slide_top_out);
        }
    };

    public abstract void doAnimation(FragmentTransaction ft);
}
