/*
 * Describes one purchased item: its product, sku, title, quantity and amount text, its status, any
 * claims raised on it, and the custom text values entered for it. A set of boolean flags, all
 * false until set, tells which follow-up actions apply to the item. Nothing in the class derives
 * these flags from the status or the claims, so they hold whatever the caller set. The same type
 * appears directly under an order, under a product group and under a bundle.
 */
package com.priberix.mdomains.dto.order;

import com.priberix.mdomains.dto.product.CustomTextOptionValueDTO;
import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import com.priberix.mfandroid.mdomains.dto.order.OrderItemClaimDTO;

public class OrderItemDTO implements Serializable
{
	private static final long			serialVersionUID					= 4253754003884768970L;
	/**
	 * Starts empty and is returned by reference; a setter call can replace it with another list or
	 * with null, and the getter then returns that.
	 */
	private List<OrderItemClaimDTO>		claimOrders							= new ArrayList<OrderItemClaimDTO>();

	/**
	 * Also created empty, and the getter shares this instance with its callers.
	 */
	private List<CustomTextOptionValueDTO>		customTextOptionValues				= new ArrayList<CustomTextOptionValueDTO>();

	/**
	 * Action flags default to false, so an item built without setting them offers none of these
	 * actions.
	 */
	private boolean						availableToAskQuestionToSeller;

	/**
	 * The field keeps an "is" prefix, but its accessors are isAvailableForPostpone and
	 * setAvailableForPostpone, so the bean property is availableForPostpone; renaming only one
	 * side changes which name field-based and accessor-based mappings see.
	 */
	private boolean						isAvailableForPostpone;

	private boolean						availableToCancel;

	/**
	 * Item-level flag, kept apart from the order-level cancelAllAvailable on OrderDTO and
	 * OrderDetailDTO; nothing here keeps the two in step.
	 */
	private boolean						availableToCancelAll;

	/**
	 * BundleProductOrderDTO has its own cancelAvailable flag; nothing here links the two.
	 */
	private boolean						availableToCancelBundle;

	private boolean						availableToRequestCancel;

	private boolean						availableToReturn;

	private boolean						availableToExchange;

	private boolean						availableToContinueReturn;

	private boolean						availableToRetractCancelRequest;

	private boolean						availableToReview;

	private boolean						availableToComplete;

	/**
	 * The last claim id and type and the active claim id and type name are four separate fields;
	 * none is set from another or from claimOrders, so they can disagree.
	 */
	private Long						lastClaimId;

	private String						lastClaimType;

	/**
	 * Amount fields are text stored as given and are never parsed here.
	 */
	private String						chargebackAmount;

	private String						orderItemAmount;

	private Long						orderItemId;

	private ProductDTO					product;

	private String						productTitle;

	/**
	 * Boxed, so it stays null when no quantity was supplied, unlike the int quantity of
	 * ClaimReturnDTO, which defaults to 0.
	 */
	private Integer						quantity;

	private SkuDTO						sku;

	/**
	 * Status is kept twice, as text here and as an int code in statusType, which defaults to 0;
	 * the class does not map one to the other.
	 */
	private String						status;

	private int							statusType;

	private Long						activeClaimId;

	private String						activeClaimTypeName;

	public Long getActiveClaimId()
	{
		return activeClaimId;
	}

	public String getActiveClaimTypeName()
	{
		return activeClaimTypeName;
	}

	public String getChargebackAmount()
	{
		return chargebackAmount;
	}

	public List<OrderItemClaimDTO> getClaimOrders()
	{
		return claimOrders;
	}

	public List<CustomTextOptionValueDTO> getCustomTextOptionValues()
	{
		return customTextOptionValues;
	}

	public Long getLastClaimId()
	{
		return lastClaimId;
	}

	public String getLastClaimType()
	{
		return lastClaimType;
	}

	public String getOrderItemAmount()
	{
		return orderItemAmount;
	}

	public Long getOrderItemId()
	{
		return orderItemId;
	}

	public ProductDTO getProduct()
	{
		return product;
	}

	public String getProductTitle()
	{
		return productTitle;
	}

	public Integer getQuantity()
	{
		return quantity;
	}

	public SkuDTO getSku()
	{
		return sku;
	}

	public String getStatus()
	{
		return status;
	}

	public int getStatusType()
	{
		return statusType;
	}

	public boolean isAvailableForPostpone()
	{
		return isAvailableForPostpone;
	}

	public boolean isAvailableToAskQuestionToSeller()
	{
		return availableToAskQuestionToSeller;
	}

	public boolean isAvailableToCancel()
	{
		return availableToCancel;
	}

	public boolean isAvailableToCancelAll()
	{
		return availableToCancelAll;
	}

	public boolean isAvailableToCancelBundle()
	{
		return availableToCancelBundle;
	}

	public boolean isAvailableToComplete()
	{
		return availableToComplete;
	}

	public boolean isAvailableToContinueReturn()
	{
		return availableToContinueReturn;
	}

	public boolean isAvailableToExchange()
	{
		return availableToExchange;
	}

	public boolean isAvailableToRequestCancel()
	{
		return availableToRequestCancel;
	}

	public boolean isAvailableToRetractCancelRequest()
	{
		return availableToRetractCancelRequest;
	}

	public boolean isAvailableToReturn()
	{
		return availableToReturn;
	}

	public boolean isAvailableToReview()
	{
		return availableToReview;
	}

	public void setActiveClaimId(Long activeClaimId)
	{
		this.activeClaimId = activeClaimId;
	}

	public void setActiveClaimTypeName(String activeClaimTypeName)
	{
		this.activeClaimTypeName = activeClaimTypeName;
	}

	public void setAvailableForPostpone(boolean isAvailableForPostpone)
	{
		this.isAvailableForPostpone = isAvailableForPostpone;
	}

	public void setAvailableToAskQuestionToSeller(boolean availableToAskQuestionToSeller)
	{
		this.availableToAskQuestionToSeller = availableToAskQuestionToSeller;
	}

	public void setAvailableToCancel(boolean availableToCancel)
	{
		this.availableToCancel = availableToCancel;
	}

	public void setAvailableToCancelAll(boolean availableToCancelAll)
	{
		this.availableToCancelAll = availableToCancelAll;
	}

	public void setAvailableToCancelBundle(boolean availableToCancelBundle)
	{
		this.availableToCancelBundle = availableToCancelBundle;
	}

	public void setAvailableToComplete(boolean availableToComplete)
	{
		this.availableToComplete = availableToComplete;
	}

	public void setAvailableToContinueReturn(boolean availableToContinueReturn)
	{
		this.availableToContinueReturn = availableToContinueReturn;
	}

	public void setAvailableToExchange(boolean availableToExchange)
	{
		this.availableToExchange = availableToExchange;
	}

	public void setAvailableToRequestCancel(boolean availableToRequestCancel)
	{
		this.availableToRequestCancel = availableToRequestCancel;
	}

	public void setAvailableToRetractCancelRequest(boolean availableToRetractCancelRequest)
	{
		this.availableToRetractCancelRequest = availableToRetractCancelRequest;
	}

	public void setAvailableToReturn(boolean availableToReturn)
	{
		this.availableToReturn = availableToReturn;
	}

	public void setAvailableToReview(boolean availableToReview)
	{
		this.availableToReview = availableToReview;
	}

	public void setChargebackAmount(String chargebackAmount)
	{
		this.chargebackAmount = chargebackAmount;
	}

	public void setClaimOrders(List<OrderItemClaimDTO> claimOrders)
	{
		this.claimOrders = claimOrders;
	}

	public void setCustomTextOptionValues(List<CustomTextOptionValueDTO> customTextOptionValues)
	{
		this.customTextOptionValues = customTextOptionValues;
	}

	public void setLastClaimId(Long lastClaimId)
	{
		this.lastClaimId = lastClaimId;
	}

	public void setLastClaimType(String lastClaimType)
	{
		this.lastClaimType = lastClaimType;
	}

	public void setOrderItemAmount(String orderItemAmount)
	{
		this.orderItemAmount = orderItemAmount;
	}

	public void setOrderItemId(Long orderItemId)
	{
		this.orderItemId = orderItemId;
	}

	public void setProduct(ProductDTO product)
	{
		this.product = product;
	}

	public void setProductTitle(String productTitle)
	{
		this.productTitle = productTitle;
	}

	public void setQuantity(Integer quantity)
	{
		this.quantity = quantity;
	}

	public void setSku(SkuDTO sku)
	{
		this.sku = sku;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	public void setStatusType(int statusType)
	{
		this.statusType = statusType;
	}

}
