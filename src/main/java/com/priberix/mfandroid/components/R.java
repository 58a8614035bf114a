package com.priberix.mfandroid.components;

public final class R {

    private R() {}

    public static final class drawable {

        private drawable() {}

        public static int ic_account_menu = 2131231657;
        public static int ic_account_menu_selected = 2131231658;

        public static int ic_address_selection_page_change_invoice_type_warning =
                2131231666;

        public static int ic_arrow_back = 2131231672;

        public static int ic_basket_menu = 2131231704;
        public static int ic_basket_menu_selected = 2131231705;

        public static int ic_category_menu = 2131231742;
        public static int ic_category_menu_selected = 2131231743;

        public static int ic_favorite_menu = 2131231829;
        public static int ic_favorite_menu_selected = 2131231830;

        public static int ic_home_menu = 2131231861;
        public static int ic_home_menu_selected = 2131231862;

    }
}
