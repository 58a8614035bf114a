/*
 * Carries the outcome of submitting an order: success and waiting-payment flags, order number and
 * related identifiers, secure-payment redirect data, several user-facing messages, coupon data,
 * and analytics and recommendation payloads. It is a serializable bean with no logic. Getters
 * return fields as stored and setters assign a single field, so any consistency between the flags
 * and messages depends on whoever fills the object.
 */
package com.priberix.mfandroid.model.result.order;

import com.priberix.mdomains.dto.google.GoogleAnalyticsOrderDTO;
import com.priberix.mdomains.dto.harvester.HarvesterAnalyticsDTO;
import com.priberix.mdomains.dto.recommendation.RecommendationResultDTO;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class OrderResponse implements Serializable {

	/**
	 * A fixed serialVersionUID keeps the serialized form stable across recompiles. Altering it
	 * makes previously written streams unreadable.
	 */
	private static final long serialVersionUID = -691198721372676268L;

	private String securePaymentUrl;
	/**
	 * The three secure-payment and debit-card values are independent. For example, securePayment
	 * can be true while securePaymentUrl is still null, so callers should check both.
	 */
	private boolean isDebitCard;
	private String debitCardMessage;
	private boolean securePayment;
	/**
	 * This is a boolean despite its name. It is read through isDalsaLioMessage and written through
	 * setDalsaLioMessage near the end of the class.
	 */
	private boolean dalsaLioMessage;
	private String securityMessage;
	/**
	 * These analytics and recommendation DTOs are serialized together with the response. Each
	 * non-null one must be Serializable, or writing the whole object throws
	 * NotSerializableException.
	 */
	private GoogleAnalyticsOrderDTO googleAnalytics;
	private RecommendationResultDTO recommendationResult;
    private HarvesterAnalyticsDTO harvesterAnalytics;
    private String returnUrl;
    private String successMessage;
	private String infoMessage;
	private String hostMessage;
	private String guestPointInfoMessage;
	private String paymentErrorMessage;
	private String guestAutomatedCouponInfoMessage;
	private String guestToken;
	private String orderNumber;
	private String pnr;
	private String orderStatus;
	private String orderResultTitle;
	/**
	 * Each coupon is a string-to-string map. At serialization time the list and every map in it
	 * must be Serializable implementations, as ArrayList and HashMap are.
	 */
	private List<Map<String, String>> couponList;
	/**
	 * Both flags default to false and are set separately. A response on which neither setter ran
	 * therefore reads as neither succeeded nor waiting for payment.
	 */
	private boolean isSuccess;
	private boolean waitingPayment;
	private String detailMessage;
	/**
	 * A primitive that defaults to 0. A response whose cart size was never set cannot be told
	 * apart from one reporting an empty cart.
	 */
	private int cartSize;
	private String automatedCouponInfoMessage;
	/**
	 * Nothing links this flag to campaignCode. A true flag does not guarantee a non-null code.
	 */
	private boolean isCampaignExist;
	private String campaignCode;
	private String basketInfo;
	private String signatureToken;



    public String getBasketInfo() {
        return basketInfo;
    }

    public String getCampaignCode() {
        return campaignCode;
    }

    public String getSignatureToken() {
        return signatureToken;
    }

    public boolean isCampaignExist() {
        return isCampaignExist;
    }

    public String getDetailMessage() {
        return detailMessage;
    }

    public boolean isWaitingPayment() {
        return waitingPayment;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    /**
     * The assignment works without this. because the parameter is named success, which differs
     * from the field isSuccess. Renaming the parameter to match the field would make it assign to
     * itself.
     */
    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public String getPaymentErrorMessage() {
		return paymentErrorMessage;
	}

	public String getInfoMessage() {
		return infoMessage;
	}
	
	public String getHostMessage() {
		return hostMessage;
	}

    public boolean isDebitCard() {
        return isDebitCard;
    }

    /**
     * The same reasoning applies here: the parameter debitCard does not shadow the field
     * isDebitCard.
     */
    public void setDebitCard(boolean debitCard) {
        isDebitCard = debitCard;
    }

    public String getDebitCardMessage() {
        return debitCardMessage;
    }

    public String getSecurePaymentUrl() {
		return securePaymentUrl;
	}

	public String getSecurityMessage() {
		return securityMessage;
	}

	public GoogleAnalyticsOrderDTO getGoogleAnalytics() {
		return googleAnalytics;
	}

	public RecommendationResultDTO getRecommendationResult() {
		return recommendationResult;
	}

    public HarvesterAnalyticsDTO getHarvesterAnalytics() {
        return harvesterAnalytics;
    }

    public boolean isSecurePayment() {
		return securePayment;
	}

	public String getGuestToken() {
		return guestToken;
	}

	public String getGuestPointInfoMessage() {
		return guestPointInfoMessage;
	}

	public String getGuestAutomatedCouponInfoMessage() {
		return guestAutomatedCouponInfoMessage;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public String getPnr() {
		return pnr;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	/**
	 * Returns the stored list itself. Changes a caller makes to it or to its maps alter this
	 * response.
	 */
	public List<Map<String, String>> getCouponList() {
		return couponList;
	}

	public String getReturnUrl() {
		return returnUrl;
	}

	public String getSuccessMessage() {
		return successMessage;
	}
	
	public String getOrderResultTitle() {
        return orderResultTitle;
    }

	public int getCartSize() {
		return cartSize;
	}

	public void setSecurityMessage(String securityMessage) {
		this.securityMessage = securityMessage;
	}

	public void setGoogleAnalytics(GoogleAnalyticsOrderDTO googleAnalytics) {
		this.googleAnalytics = googleAnalytics;
	}

	/**
	 * Any int is accepted, including negative values. There is no check against the coupon list or
	 * any other field.
	 */
	public void setCartSize(int cartSize) {
		this.cartSize = cartSize;
	}

	public void setRecommendationResult(RecommendationResultDTO recommendationResult) {
		this.recommendationResult = recommendationResult;
	}

	public void setHarvesterAnalytics(HarvesterAnalyticsDTO harvesterAnalytics) {
        this.harvesterAnalytics = harvesterAnalytics;
    }

	public void setPaymentErrorMessage(String paymentErrorMessage) {
		this.paymentErrorMessage = paymentErrorMessage;
	}

	public void setSecurePayment(boolean securePayment) {
		this.securePayment = securePayment;
	}

	public void setInfoMessage(String infoMessage) {
		this.infoMessage = infoMessage;
	}
	
	public void setHostMessage(String hostMessage) {
		this.hostMessage = hostMessage;
	}

	public void setSecurePaymentUrl(String securePaymentUrl) {
		this.securePaymentUrl = securePaymentUrl;
	}

	public void setDebitCardMessage(String debitCardMessage) {
        this.debitCardMessage = debitCardMessage;
    }

    public void setGuestToken(String guestToken) {
		this.guestToken = guestToken;
	}

	public void setGuestPointInfoMessage(String guestPointInfoMessage) {
		this.guestPointInfoMessage = guestPointInfoMessage;
	}

	public void setGuestAutomatedCouponInfoMessage(String guestAutomatedCouponInfoMessage) {
		this.guestAutomatedCouponInfoMessage = guestAutomatedCouponInfoMessage;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public void setPnr(String pnr) {
		this.pnr = pnr;
	}

	public void setSuccessMessage(String successMessage) {
		this.successMessage = successMessage;
	}
	
	public void setOrderResultTitle(String orderResultTitle) {
        this.orderResultTitle = orderResultTitle;
    }

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public boolean isDalsaLioMessage() {
		return dalsaLioMessage;
	}

	public void setDalsaLioMessage(boolean dalsaLioMessage) {
		this.dalsaLioMessage = dalsaLioMessage;
	}

	public void setCouponList(List<Map<String, String>> couponList) {
		this.couponList = couponList;
	}

	public void setWaitingPayment(boolean waitingPayment) {
		this.waitingPayment = waitingPayment;
	}

	public void setDetailMessage(String detailMessage) {
		this.detailMessage = detailMessage;
	}

	public String getAutomatedCouponInfoMessage() {
		return automatedCouponInfoMessage;
	}

	public void setAutomatedCouponInfoMessage(String automatedCouponInfoMessage) {
		this.automatedCouponInfoMessage = automatedCouponInfoMessage;
	}

	public void setCampaignExist(boolean campaignExist) {
		isCampaignExist = campaignExist;
	}
}
