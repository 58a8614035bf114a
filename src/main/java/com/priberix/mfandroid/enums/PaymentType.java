/*
 * Maps a string tag to a payment outcome and builds the provider object for it. getPaymentType
 * scans the constants in declaration order and returns the first whose tag equals the input, or
 * NOT_PAYMENT when none does; callers then call getPaymentProvider on that result. Most constants
 * come in SUCCESS and FAIL pairs that differ only in the flag passed to setSucceed, so the tag
 * alone decides both the provider class and whether it is marked as succeeded.
 */
package com.priberix.mfandroid.enums;

import com.priberix.mfandroid.payment.provider.AkbankDirektProvider;
import com.priberix.mfandroid.payment.provider.BkmProvider;
import com.priberix.mfandroid.payment.provider.CompayProvider;
import com.priberix.mfandroid.payment.provider.FibabankProvider;
import com.priberix.mfandroid.payment.provider.GarantiLoanProvider;
import com.priberix.mfandroid.payment.provider.GarantiPayProvider;
import com.priberix.mfandroid.payment.provider.IsbankProvider;
import com.priberix.mfandroid.payment.provider.MasterPassLoanProvider;
import com.priberix.mfandroid.payment.provider.PaycellProvider;
import com.priberix.mfandroid.payment.provider.PaymentProvider;
import com.priberix.mfandroid.payment.provider.SecurePaymentProvider;
import com.priberix.mfandroid.payment.provider.YkbPayProvider;

public enum PaymentType {

    /**
     * Each call returns a new BkmProvider; this constant and BKM_FAIL share the provider class and
     * differ only in the value passed to setSucceed.
     */
    BKM_SUCCESS("bkmreturnsuccess") {
        @Override
        public PaymentProvider getPaymentProvider() {
            PaymentProvider paymentProvider = new BkmProvider();
            paymentProvider.setSucceed(true);
            return paymentProvider;
        }
    },
    BKM_FAIL("bkmreturnfail") {
        @Override
        public PaymentProvider getPaymentProvider() {
            PaymentProvider paymentProvider = new BkmProvider();
            paymentProvider.setSucceed(false);
            return paymentProvider;
        }
    },
    /**
     * SECURE, GARANTI_PAY and AKBANK_DIREKT return a provider without calling setSucceed, so its
     * flag keeps whatever value the provider itself starts with.
     */
    SECURE("securePayment") {
        @Override
        public PaymentProvider getPaymentProvider() {
            return new SecurePaymentProvider();
        }
    },
    /**
     * Fallback for unmatched tags; its provider is null, so callers of getPaymentProvider must
     * check for null before using the result.
     */
    NOT_PAYMENT("") {
        @Override
        public PaymentProvider getPaymentProvider() {
            return null;
        }
    },
    GARANTI_PAY("garantipayreturn") {
        @Override
        public PaymentProvider getPaymentProvider() {
            return new GarantiPayProvider();
        }
    },
    AKBANK_DIREKT("akbankPayment") {
        @Override
        public PaymentProvider getPaymentProvider() {
            return new AkbankDirektProvider();
        }
    },
    GARANTI_LOAN_SUCCESS("garantiLoanSuccessReturn") {
        @Override
        public PaymentProvider getPaymentProvider() {
            PaymentProvider provider = new GarantiLoanProvider();
            provider.setSucceed(true);
            return provider;
        }
    },
    GARANTI_LOAN_FAIL("garantiLoanFailReturn") {
        @Override
        public PaymentProvider getPaymentProvider() {
            PaymentProvider provider = new GarantiLoanProvider();
            provider.setSucceed(false);
            return provider;
        }
    },
    PAYCELL_FAIL("paycellFailReturn") {
        @Override
        public PaymentProvider getPaymentProvider() {
            PaymentProvider provider = new PaycellProvider();
            provider.setSucceed(false);
            return provider;
        }
    },

    PAYCELL_SUCCESS("paycellSuccessReturn") {
        @Override
        public PaymentProvider getPaymentProvider() {
            PaymentProvider provider = new PaycellProvider();
            provider.setSucceed(true);
            return provider;
        }
    },
    
    ISBANK_FAIL("isbankPayFailReturn") {
        @Override
        public PaymentProvider getPaymentProvider() {
            final IsbankProvider provider = new IsbankProvider();
            provider.setSucceed(false);
            return provider;
        }
    },
    
    ISBANK_SUCCESS("isbankPaySuccessReturn") {
        @Override
        public PaymentProvider getPaymentProvider() {
            final IsbankProvider provider = new IsbankProvider();
            provider.setSucceed(true);
            return provider;
        }
    },
    
    COMPAY_SUCCESS("comPaySuccessReturn") {
        @Override
        public PaymentProvider getPaymentProvider() {
            final CompayProvider provider = new CompayProvider();
            provider.setSucceed(true);
            return provider;
        }
    },
    
    COMPAY_FAIL("comPayFailReturn") {
        @Override
        public PaymentProvider getPaymentProvider() {
            final CompayProvider provider = new CompayProvider();
            provider.setSucceed(false);
            return provider;
        }
    },
    
    FIBABANK_SUCCESS("fibaBankSuccessReturn") {
        @Override
        public PaymentProvider getPaymentProvider() {
            final PaymentProvider provider = new FibabankProvider();
            provider.setSucceed(true);
            return provider;
        }
    },
    
    FIBABANK_FAIL("fibaBankFailReturn") {
        @Override
        public PaymentProvider getPaymentProvider() {
            final PaymentProvider provider = new FibabankProvider();
            provider.setSucceed(false);
            return provider;
        }
    },

    YKBPAY_SUCCESS("ykbPaySuccessReturn") {
        @Override
        public PaymentProvider getPaymentProvider() {
            final PaymentProvider provider = new YkbPayProvider();
            provider.setSucceed(true);
            return provider;
        }
    },

    YKBPAY_FAIL("ykbPayFailReturn") {
        @Override
        public PaymentProvider getPaymentProvider() {
            final PaymentProvider provider = new YkbPayProvider();
            provider.setSucceed(false);
            return provider;
        }
    },

    /**
     * Both MasterPass loan constants carry the same tag, and getPaymentType returns the first
     * match, so that tag always resolves to MASTERPASS_LOAN_SUCCESS; MASTERPASS_LOAN_FAIL is
     * reached only by naming the constant directly.
     */
    MASTERPASS_LOAN_SUCCESS("isMasterPassLoanResult") {
        @Override
        public PaymentProvider getPaymentProvider() {
            PaymentProvider provider = new MasterPassLoanProvider();
            provider.setSucceed(true);
            return provider;
        }
    },
    MASTERPASS_LOAN_FAIL("isMasterPassLoanResult") {
        @Override
        public PaymentProvider getPaymentProvider() {
            PaymentProvider provider = new MasterPassLoanProvider();
            provider.setSucceed(false);
            return provider;
        }
    },

    ;

    /**
     * The tag that getPaymentType compares with equals, so matching is exact and case-sensitive.
     */
    private final String value;

    PaymentType(String value) {
        this.value = value;
    }

    /**
     * Every constant except NOT_PAYMENT builds a new provider on each call, so setting fields on
     * one returned provider does not affect another.
     */
    public abstract PaymentProvider getPaymentProvider();

    /**
     * Linear search over values(); for example "paycellFailReturn" returns PAYCELL_FAIL. A null or
     * unknown string matches nothing, because equals(null) is false, and falls through to
     * NOT_PAYMENT instead of throwing.
     */
    public static PaymentType getPaymentType(String paymentType) {
        for (PaymentType type : values())
            if (type.value.equals(paymentType)) return type;
        return NOT_PAYMENT;
    }


}
