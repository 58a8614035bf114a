/*
 * Holds the full view of one order on top of the base order fields. It adds billing and shipping
 * addresses as text and as structured address objects, payment text, the installment charge,
 * discounts and coupon sales detail. It also carries flags for address change, hiding, cancel-all,
 * guest and private orders. Items are nested by seller: each ProductItemGroupListDTO names a
 * seller and holds ProductItemGroupDTOs, and each of those holds single item orders, bundles and
 * cargo info.
 */
package com.priberix.mdomains.dto.order.detail;

import com.priberix.mfandroid.mdomains.dto.campaign.couponsales.CouponSalesDTO;
import com.priberix.mdomains.dto.membership.BuyerAddressDTO;
import com.priberix.mdomains.dto.order.BaseOrderDTO;

import java.util.List;

public class OrderDetailDTO extends BaseOrderDTO
{

	private static final long			serialVersionUID		= 8612388253182775497L;

	private boolean						addressChangeable;

	/**
	 * Each address exists twice, as display text and as a BuyerAddressDTO; the two are set
	 * separately and nothing here keeps them consistent.
	 */
	private String						billingAddress;

	private BuyerAddressDTO				billingAddressDetail;

	/**
	 * Has the same name as the flag on OrderDTO but is a separate field, since both classes extend
	 * BaseOrderDTO independently; setting one has no effect on the other.
	 */
	private boolean						cancelAllAvailable;

	private CouponSalesDTO				couponSalesDetail;

	private String						creditCardImageUrl;

	private boolean guestOrder;

	private String						installmentCharge;

	/**
	 * The field keeps an "is" prefix while the accessors are isAvailableForHiding and
	 * setAvailableForHiding, which gives the bean property availableForHiding.
	 */
	private boolean						isAvailableForHiding;

	private OrderDiscountDTO			orderDiscount;

	private String						paymentInfo;

	private String						paymentType;

	private boolean						privateProduct;

	/**
	 * Transient, so Java serialization skips it: a deserialized copy always reads false here,
	 * whatever was set before serializing.
	 */
	private transient boolean			securePaymentForced;
	/**
	 * Not initialised, so this is null until set; code that walks the seller groups has to handle
	 * that.
	 */
	private List<ProductItemGroupListDTO>		sellerProductItemGroups;

	private String						shippingAddress;

	private BuyerAddressDTO				shippingAddressDetail;

	public String getBillingAddress()
	{
		return billingAddress;
	}

	public BuyerAddressDTO getBillingAddressDetail()
	{
		return billingAddressDetail;
	}

	public CouponSalesDTO getCouponSalesDetail()
	{
		return couponSalesDetail;
	}

	public String getCreditCardImageUrl()
	{
		return creditCardImageUrl;
	}

	public String getInstallmentCharge()
	{
		return installmentCharge;
	}

	public OrderDiscountDTO getOrderDiscount()
	{
		return orderDiscount;
	}

	public String getPaymentInfo()
	{
		return paymentInfo;
	}

	public String getPaymentType()
	{
		return paymentType;
	}

	public List<ProductItemGroupListDTO> getSellerProductItemGroups()
	{
		return sellerProductItemGroups;
	}

	public String getShippingAddress()
	{
		return shippingAddress;
	}

	public BuyerAddressDTO getShippingAddressDetail()
	{
		return shippingAddressDetail;
	}

	public boolean isAddressChangeable()
	{
		return addressChangeable;
	}

	public boolean isAvailableForHiding()
	{
		return isAvailableForHiding;
	}

	public boolean isCancelAllAvailable()
	{
		return cancelAllAvailable;
	}

	public boolean isGuestOrder()
	{
		return guestOrder;
	}

	public boolean isPrivateProduct()
	{
		return privateProduct;
	}

	public boolean isSecurePaymentForced()
	{
		return securePaymentForced;
	}

	/**
	 * Compares the shipping address detail's country code with "TR", case-sensitively, so "tr"
	 * gives false; it needs a shipping address detail and a non-null country code, since either
	 * being null throws NullPointerException.
	 */
	public boolean isTR()
	{
		return getShippingAddressDetail().getCountryCode().equals("TR");
	}

	public void setAddressChangeable(boolean addressChangeable)
	{
		this.addressChangeable = addressChangeable;
	}

	public void setAvailableForHiding(boolean isAvailableForHiding)
	{
		this.isAvailableForHiding = isAvailableForHiding;
	}

	public void setBillingAddress(String billingAddress)
	{
		this.billingAddress = billingAddress;
	}

	public void setBillingAddressDetail(BuyerAddressDTO billingAddressDetail)
	{
		this.billingAddressDetail = billingAddressDetail;
	}

	public void setCancelAllAvailable(boolean cancelAllAvailable)
	{
		this.cancelAllAvailable = cancelAllAvailable;
	}

	public void setCouponSalesDetail(CouponSalesDTO couponSalesDetail)
	{
		this.couponSalesDetail = couponSalesDetail;
	}

	public void setCreditCardImageUrl(String creditCardImageUrl)
	{
		this.creditCardImageUrl = creditCardImageUrl;
	}

	public void setGuestOrder(boolean guestOrder)
	{
		this.guestOrder = guestOrder;
	}

	public void setInstallmentCharge(String installmentCharge)
	{
		this.installmentCharge = installmentCharge;
	}

	public void setOrderDiscount(OrderDiscountDTO orderDiscount)
	{
		this.orderDiscount = orderDiscount;
	}

	public void setPaymentInfo(String paymentInfo)
	{
		this.paymentInfo = paymentInfo;
	}

	public void setPaymentType(String paymentType)
	{
		this.paymentType = paymentType;
	}

	public void setPrivateProduct(boolean privateProduct)
	{
		this.privateProduct = privateProduct;
	}

	public void setSecurePaymentForced(boolean securePaymentForced)
	{
		this.securePaymentForced = securePaymentForced;
	}

	public void setSellerProductItemGroups(List<ProductItemGroupListDTO> sellerProductItemGroups)
	{
		this.sellerProductItemGroups = sellerProductItemGroups;
	}

	public void setShippingAddress(String shippingAddress)
	{
		this.shippingAddress = shippingAddress;
	}

	public void setShippingAddressDetail(BuyerAddressDTO shippingAddressDetail)
	{
		this.shippingAddressDetail = shippingAddressDetail;
	}

}
