/*
 * Link entry that extends the gift entry with action text shown in each row.
 */
package com.priberix.mfandroid.view.home_page_special_day

class SpecialDayLinkDTO(imageLink: String, header: String, title: String?, mlink: String, deeplink: String, val action: String) : SpecialDayGiftDTO(imageLink, header, title, mlink, deeplink)
