/*
 * Handles a tap on a bottom-tab notification popup. It reports the notification's type to the
 * fragment, opens the page tied to that type, and always closes the popup.
 */
package com.priberix.mfandroid.fragment.main

import android.view.View
import android.widget.PopupWindow
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.home.BottomTabNotificationResponse
import com.priberix.mfandroid.mdomains.dto.home.BottomTabNotificationType

class BottomNotificationClickListener(
    private val response: BottomTabNotificationResponse,
    private val window: PopupWindow,
    private val fragment: HomeFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A null type skips both the event and the navigation, but the popup is still dismissed
        // below.
        response.type?.let {
            // The event is sent before any page is opened.
            fragment.sendBottomTabNotificationEvent(it)
            when (it) {
                // Both branches open the page with Animation.UNDEFINED, false and null; only the
                // target page differs.
                BottomTabNotificationType.FAVORITE_PRICE_DOWN -> fragment.baseActivity.openFragment(
                    PageManagerFragment.WATCH_AND_WISH_LIST,
                    Animation.UNDEFINED,
                    false,
                    null
                )

                BottomTabNotificationType.BASKET_PRICE_DOWN -> fragment.baseActivity.openFragment(
                    PageManagerFragment.BASKET,
                    Animation.UNDEFINED,
                    false,
                    null
                )

            }
        }
        // This runs after any navigation, whatever the type.
        window.dismiss()
    }
}
