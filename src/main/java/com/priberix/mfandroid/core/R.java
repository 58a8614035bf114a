package com.priberix.mfandroid.core;

public final class R {

    private R() {}

    public static final class string {
        private string() {}

        public static int buyer_address_add_new_address = 2131952333;
        public static int buyer_address_my_addresses = 2131952334;
        public static int shared_cancel = 2131954938;
        public static int shared_delete = 2131954939;
        public static int shared_update = 2131954942;
    }

    public static final class font {
        private font() {}

        public static int open_sans_bold = 2131296256;
        public static int open_sans_regular = 2131296257;
        public static int open_sans_semibold = 2131296258;
        public static int roboto_medium = 2131296259;
    }
}
