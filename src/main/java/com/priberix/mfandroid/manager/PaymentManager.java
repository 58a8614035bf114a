package com.priberix.mfandroid.manager;

import com.priberix.mfandroid.mdomains.dto.google.GoogleAnalyticsOrderDTO;
import com.priberix.mfandroid.mdomains.dto.payment.GuestModel;
import com.priberix.mfandroid.mdomains.dto.result.order.OrderResponse;

import org.apache.commons.lang.StringUtils;

/**
 * Static, process-wide store for the latest payment. Values stay until they are overwritten and
 * are shared by every caller.
 */
public class PaymentManager {

    private static GoogleAnalyticsOrderDTO analyticsOrderDTO;

    private static String orderNumber;
    private static GuestModel guestModel;
    private static boolean isTicketing;

    /**
     * Check payment data exist.
     *
     * @return true-if payment data exist
     */
    public static boolean hasPaymentData() {
        // Only the order number decides this, so a null or empty number counts as no payment data.
        return !StringUtils.isEmpty(orderNumber);
    }

    /**
     * Set payment.
     *
     * @param orderNumber      order number
     * @param analyticsOrderDTO order for analytics
     * @param guestModel        guest model for guest payment
     */
    public static void setPaymentData(String orderNumber,
                                      GoogleAnalyticsOrderDTO analyticsOrderDTO,
                                      GuestModel guestModel) {
        PaymentManager.orderNumber = orderNumber;
        PaymentManager.analyticsOrderDTO = analyticsOrderDTO;
        // Always replaces the guest model, null included.
        setGuestModel(guestModel);
    }

    /** As above, for a payment that is a flight ticket's, which its result page shows apart. */
    public static void setPaymentData(String orderNumber,
                                      GoogleAnalyticsOrderDTO analyticsOrderDTO,
                                      GuestModel guestModel,
                                      boolean isTicketing) {
        setPaymentData(orderNumber, analyticsOrderDTO, guestModel);
        PaymentManager.isTicketing = isTicketing;
    }

    public static boolean isTicketing() {
        return isTicketing;
    }

    /**
     * Get order number.
     *
     * @return order number
     */
    public static String getOrderNumber() {
        return orderNumber;
    }

    /**
     * Get google analytics data.
     *
     * @return google order analytics data object
     */
    public static GoogleAnalyticsOrderDTO getGoogleAnalyticsData() {
        return analyticsOrderDTO;
    }

    /** Forgets the latest payment once its result has been shown. */
    public static void clearData() {
        orderNumber = null;
        analyticsOrderDTO = null;
        guestModel = null;
        isTicketing = false;
    }

    public static void setGuestModel(GuestModel guestModel) {
        PaymentManager.guestModel = guestModel;
    }

    public static GuestModel getGuestModel() {
        return guestModel;
    }

    /**
     * Check payment respond.
     *
     * @param paymentResponse payment respond
     * @return true-if no error message
     */
    public static boolean isPaymentSucceed(OrderResponse paymentResponse) {
        // Success means an empty or null host message. A null response throws.
        return StringUtils.isEmpty(paymentResponse.getHostMessage());
    }
}
