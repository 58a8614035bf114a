/*
 * Holds the outcome of placing an order as a plain serializable bean: each field is written
 * through its setter and read back through its getter, with no validation, derivation or coupling
 * between fields. The state covers success and status flags, secure-payment redirect data,
 * user-facing message strings, guest-checkout data, delivery-point lists, coupons, analytics
 * payloads and a recommendation result. No call order is required. An instance made with the
 * implicit no-argument constructor starts with every reference null, every boolean false and
 * cartSize zero.
 */
package com.priberix.mfandroid.mdomains.dto.result.order;

import com.priberix.mfandroid.mdomains.dto.google.GoogleAnalyticsOrderDTO;
import com.priberix.mfandroid.mdomains.dto.harvester.HarvesterAnalyticsDTO;
import com.priberix.mfandroid.mdomains.dto.order.OrderAddressResponse;
import com.priberix.mfandroid.mdomains.dto.recommendation.PaymentResultRecommendationDTO;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class OrderResponse implements Serializable {

  /**
   * The serialVersionUID is fixed, so streams written before fields were added or removed can
   * still be read, and any field missing from such a stream keeps its default; changing this value
   * makes older serialized instances fail with InvalidClassException.
   */
  private static final long serialVersionUID = -691198721372676268L;
  /**
   * Primitive flags like this one default to false, so an unset value cannot be told apart from an
   * explicit false; this one is reached through isSuccess and setSuccess, with no "is" in the
   * setter name.
   */
  private boolean isSuccess;
  private String successMessage;
  /**
   * securePayment, signatureToken, securePaymentUrl and returnUrl are set independently, so a
   * reader should null-check the URL and token rather than infer them from the flag.
   */
  private boolean securePayment;
  private String signatureToken;
  private String securePaymentUrl;
  private String returnUrl;
  private boolean dalsaLioMessage;
  private String orderStatus;
  private boolean isDebitCard;
  private String debitCardMessage;
  private String orderNumber;
  /**
   * Unlike the primitive flags, this boxed Boolean can be null as well as true or false; unboxing
   * it from getHostMessageBold, for example in an if condition, throws NullPointerException when
   * it was never set.
   */
  private Boolean isHostMessageBold;

  /**
   * orderAddress is a single string while orderAddresses holds an OrderAddressResponse; separate
   * setters write them and this class does not keep them in step.
   */
  private String orderAddress;

  /**
   * A plain int defaulting to 0, so an empty cart and a count that was never set both read as 0.
   */
  private int cartSize;

  private boolean waitingPayment;
  private String infoMessage;
  private String hostMessage;
  private String detailMessage;
  private String securityMessage;
  private String orderResultTitle;
  private String automatedCouponInfoMessage;

  /**
   * The same three-state rule as isHostMessageBold applies: null means never set, and unboxing it
   * throws.
   */
  private Boolean hasSpecialOrSameDayDeliveryShipment;

  /**
   * List setters keep the caller's list reference and getters return that same reference, so a
   * change made through either side shows up in this object; a null list stays null.
   */
  private List<DeliveryPointDetail> deliveryPointDetails;

  private List<PaymentResultDeliveryPoints> paymentSuccessDeliveryPointDetails;

  /**
   * Each coupon is a string-to-string map whose keys this class does not fix; serializing the
   * order needs serializable list and map implementations here.
   */
  private List<Map<String, String>> couponList;

  /**
   * Analytics and recommendation objects are held by reference, and serializing this object needs
   * each non-null one to be serializable, or writeObject throws NotSerializableException.
   */
  private HarvesterAnalyticsDTO harvesterAnalytics;

  private GoogleAnalyticsOrderDTO googleAnalytics;

  private String basketInfo;

  /**
   * The guest messages live in their own fields, apart from automatedCouponInfoMessage and the
   * other member messages; this class does not choose between them.
   */
  private String guestAutomatedCouponInfoMessage;
  private String guestPointInfoMessage;
  private String guestToken;

  private OrderAddressResponse orderAddresses;
  /**
   * Read through isCampaignExist and written through setCampaignExist; campaignCode is stored
   * separately and is not cleared when this flag is false.
   */
  private boolean isCampaignExist;
  private String campaignCode;
  private PaymentResultRecommendationDTO recommendationResult;

  private String paymentErrorMessage;

  public String getAutomatedCouponInfoMessage() {
    return automatedCouponInfoMessage;
  }

  public String getBasketInfo() {
    return basketInfo;
  }

  public String getCampaignCode() {
    return campaignCode;
  }

  public int getCartSize() {
    return cartSize;
  }

  public List<Map<String, String>> getCouponList() {
    return couponList;
  }

  public String getDebitCardMessage() {
    return debitCardMessage;
  }

  public List<DeliveryPointDetail> getDeliveryPointDetails() {
    return deliveryPointDetails;
  }

  public String getDetailMessage() {
    return detailMessage;
  }

  public GoogleAnalyticsOrderDTO getGoogleAnalytics() {
    return googleAnalytics;
  }

  public String getGuestAutomatedCouponInfoMessage() {
    return guestAutomatedCouponInfoMessage;
  }

  public String getGuestPointInfoMessage() {
    return guestPointInfoMessage;
  }

  public String getGuestToken() {
    return guestToken;
  }

  public HarvesterAnalyticsDTO getHarvesterAnalytics() {
    return harvesterAnalytics;
  }

  public Boolean getHasSpecialOrSameDayDeliveryShipment() {
    return hasSpecialOrSameDayDeliveryShipment;
  }

  public String getHostMessage() {
    return hostMessage;
  }

  /**
   * Returns the boxed isHostMessageBold field, so the result may be null.
   */
  public Boolean getHostMessageBold() {
    return isHostMessageBold;
  }

  public String getInfoMessage() {
    return infoMessage;
  }

  public String getOrderAddress() {
    return orderAddress;
  }

  public OrderAddressResponse getOrderAddresses() {
    return orderAddresses;
  }

  public String getOrderNumber() {
    return orderNumber;
  }

  public String getOrderResultTitle() {
    return orderResultTitle;
  }

  public String getOrderStatus() {
    return orderStatus;
  }

  public String getPaymentErrorMessage() {
    return paymentErrorMessage;
  }

  public List<PaymentResultDeliveryPoints> getPaymentSuccessDeliveryPointDetails() {
    return paymentSuccessDeliveryPointDetails;
  }

  public PaymentResultRecommendationDTO getRecommendationResult() {
    return recommendationResult;
  }

  public String getReturnUrl() {
    return returnUrl;
  }

  public String getSecurePaymentUrl() {
    return securePaymentUrl;
  }

  public String getSecurityMessage() {
    return securityMessage;
  }

  public String getSignatureToken() {
    return signatureToken;
  }

  public String getSuccessMessage() {
    return successMessage;
  }

  public boolean isCampaignExist() {
    return isCampaignExist;
  }

  public boolean isDebitCard() {
    return isDebitCard;
  }

  public boolean isSecurePayment() {
    return securePayment;
  }

  public boolean isSuccess() {
    return isSuccess;
  }

  public boolean isDalsaLioMessage() {
    return dalsaLioMessage;
  }

  public boolean isWaitingPayment() {
    return waitingPayment;
  }

  public void setAutomatedCouponInfoMessage(String automatedCouponInfoMessage) {
    this.automatedCouponInfoMessage = automatedCouponInfoMessage;
  }

  /**
   * The assignment works without "this." because the parameter name differs from the "is"-prefixed
   * field name.
   */
  public void setCampaignExist(boolean campaignExist) {
    isCampaignExist = campaignExist;
  }

  public void setCartSize(int cartSize) {
    this.cartSize = cartSize;
  }

  public void setCouponList(List<Map<String, String>> couponList) {
    this.couponList = couponList;
  }

  public void setDebitCard(boolean debitCard) {
    isDebitCard = debitCard;
  }

  public void setDebitCardMessage(String debitCardMessage) {
    this.debitCardMessage = debitCardMessage;
  }

  public void setDeliveryPointDetails(List<DeliveryPointDetail> deliveryPointDetails) {
    this.deliveryPointDetails = deliveryPointDetails;
  }

  public void setDetailMessage(String detailMessage) {
    this.detailMessage = detailMessage;
  }

  public void setGoogleAnalytics(GoogleAnalyticsOrderDTO googleAnalytics) {
    this.googleAnalytics = googleAnalytics;
  }

  public void setGuestAutomatedCouponInfoMessage(String guestAutomatedCouponInfoMessage) {
    this.guestAutomatedCouponInfoMessage = guestAutomatedCouponInfoMessage;
  }

  public void setGuestPointInfoMessage(String guestPointInfoMessage) {
    this.guestPointInfoMessage = guestPointInfoMessage;
  }

  public void setGuestToken(String guestToken) {
    this.guestToken = guestToken;
  }

  public void setHarvesterAnalytics(HarvesterAnalyticsDTO harvesterAnalytics) {
    this.harvesterAnalytics = harvesterAnalytics;
  }

  public void setHasSpecialOrSameDayDeliveryShipment(Boolean hasSpecialOrSameDayDeliveryShipment) {
    this.hasSpecialOrSameDayDeliveryShipment = hasSpecialOrSameDayDeliveryShipment;
  }

  public void setHostMessage(String hostMessage) {
    this.hostMessage = hostMessage;
  }

  public void setHostMessageBold(Boolean hostMessageBold) {
    isHostMessageBold = hostMessageBold;
  }

  public void setInfoMessage(String infoMessage) {
    this.infoMessage = infoMessage;
  }

  public void setOrderAddress(String orderAddress) {
    this.orderAddress = orderAddress;
  }

  public void setOrderAddresses(OrderAddressResponse orderAddresses) {
    this.orderAddresses = orderAddresses;
  }

  public void setOrderNumber(String orderNumber) {
    this.orderNumber = orderNumber;
  }

  public void setOrderResultTitle(String orderResultTitle) {
    this.orderResultTitle = orderResultTitle;
  }

  public void setOrderStatus(String orderStatus) {
    this.orderStatus = orderStatus;
  }

  public void setPaymentErrorMessage(String paymentErrorMessage) {
    this.paymentErrorMessage = paymentErrorMessage;
  }

  public void setPaymentSuccessDeliveryPointDetails(
      List<PaymentResultDeliveryPoints> paymentSuccessDeliveryPointDetails) {
    this.paymentSuccessDeliveryPointDetails = paymentSuccessDeliveryPointDetails;
  }

  public void setRecommendationResult(PaymentResultRecommendationDTO recommendationResult) {
    this.recommendationResult = recommendationResult;
  }

  public void setSecurePayment(boolean securePayment) {
    this.securePayment = securePayment;
  }

  public void setSecurePaymentUrl(String securePaymentUrl) {
    this.securePaymentUrl = securePaymentUrl;
  }

  public void setSecurityMessage(String securityMessage) {
    this.securityMessage = securityMessage;
  }

  public void setSuccess(boolean success) {
    isSuccess = success;
  }

  public void setSuccessMessage(String successMessage) {
    this.successMessage = successMessage;
  }

  public void setDalsaLioMessage(boolean dalsaLioMessage) {
    this.dalsaLioMessage = dalsaLioMessage;
  }

  /**
   * waitingPayment and isSuccess are set independently, so a response can carry both as true or
   * both as false; this class gives neither one precedence.
   */
  public void setWaitingPayment(boolean waitingPayment) {
    this.waitingPayment = waitingPayment;
  }
}
