/*
 * Represents one line in a shopping cart: the product and chosen SKU, the quantity, prices kept as
 * preformatted strings, the shipment company and custom text option values. It also holds flags
 * for selection, updates, closure, special delivery and installment exceptions. The class only
 * stores values. BundleCartItemDTO and CartItemGroupDTO read isInstallmentExceptional to decide
 * whether a whole bundle or group is exceptional. setQuantityToZero is the one convenience method,
 * and it goes through setQuantity.
 */
package com.priberix.mdomains.dto.shoppingcart;

import com.priberix.mdomains.dto.product.CustomTextOptionValueDTO;
import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mfandroid.mdomains.dto.product.ShipmentCompanyDTO;
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CartItemDTO implements Serializable {
	private static final long serialVersionUID = -9081592607660207250L;

	private Long id;

	private ProductDTO product;
	private SkuDTO sku;
	/**
	 * A primitive int that defaults to 0. No bounds are enforced, so a negative value is stored as
	 * given.
	 */
	private int quantity;

	/**
	 * Boxed and fractional, unlike quantity. It stays null until set and is never derived from
	 * quantity.
	 */
	private Double market11Quantity;
	private Integer unitWeight;

	/**
	 * Prices are strings, so no arithmetic or rounding happens here. hasDiscount is a separate
	 * flag and is not inferred from whether discountPrice is set.
	 */
	private String finalPrice;
	private boolean hasDiscount;
	private String discountPrice;

	/**
	 * Both flags default to true, so a new item counts as selectable and selected until told
	 * otherwise. selected is not forced to false when selectable becomes false.
	 */
	private boolean selectable = true;
	private boolean selected = true;

	private String type;

	private ShipmentCompanyDTO shipmentCompany;
	/**
	 * Starts as an empty list, but the setter may replace it with null, after which the getter
	 * returns null.
	 */
	private List<CustomTextOptionValueDTO> customTextOptionValues = new ArrayList<CustomTextOptionValueDTO>();

	private boolean buyerWatched;

	private String bundleGiftMessage;

	private boolean cartItemUpdated;

	private String optionsUpdatedMessage;

	private boolean cartItemClosed;

	/**
	 * The field carries an is prefix, but its accessors are isSpecialDelivery and
	 * setSpecialDelivery.
	 */
	private boolean isSpecialDelivery;

	private String cartItemMessage;

	/**
	 * Stored exactly as given and never recomputed from customTextOptionValues, so the two can
	 * drift apart if only one is set.
	 */
	private int customTextOptionsHashCode;

	/**
	 * Read by BundleCartItemDTO and CartItemGroupDTO, where one item with this flag true makes the
	 * whole bundle or group report true.
	 */
	private boolean installmentExceptional;

	public String getBundleGiftMessage() {

		return bundleGiftMessage;

	}

	public String getCartItemMessage() {

		return cartItemMessage;

	}

	public List<CustomTextOptionValueDTO> getCustomTextOptionValues() {

		return customTextOptionValues;

	}

	public int getCustomTextOptionsHashCode() {

		return customTextOptionsHashCode;

	}

	public String getDiscountPrice() {

		return discountPrice;

	}

	public String getFinalPrice() {

		return finalPrice;

	}

	public Long getId() {

		return id;

	}

	public Double getMarket11Quantity() {

		return market11Quantity;

	}

	public String getOptionsUpdatedMessage() {

		return optionsUpdatedMessage;

	}

	public ProductDTO getProduct() {

		return product;

	}

	public int getQuantity() {

		return quantity;

	}

	public ShipmentCompanyDTO getShipmentCompany() {

		return shipmentCompany;

	}

	public SkuDTO getSku() {

		return sku;

	}

	public String getType() {

		return type;

	}

	public Integer getUnitWeight() {

		return unitWeight;

	}

	public boolean isBuyerWatched() {

		return buyerWatched;

	}

	public boolean isCartItemClosed() {

		return cartItemClosed;

	}

	public boolean isCartItemUpdated() {

		return cartItemUpdated;

	}

	public boolean isHasDiscount() {

		return hasDiscount;

	}

	public boolean isInstallmentExceptional() {

		return installmentExceptional;

	}

	public boolean isSelectable() {

		return selectable;

	}

	public boolean isSelected() {

		return selected;

	}

	public boolean isSpecialDelivery() {

		return isSpecialDelivery;

	}

	public void setBundleGiftMessage(String bundleGiftMessage) {

		this.bundleGiftMessage = bundleGiftMessage;

	}

	public void setBuyerWatched(boolean buyerWatched) {

		this.buyerWatched = buyerWatched;

	}

	public void setCartItemClosed(boolean cartItemClosed) {

		this.cartItemClosed = cartItemClosed;

	}

	public void setCartItemMessage(String cartItemMessage) {

		this.cartItemMessage = cartItemMessage;

	}

	public void setCartItemUpdated(boolean cartItemUpdated) {

		this.cartItemUpdated = cartItemUpdated;

	}

	public void setCustomTextOptionValues(
			List<CustomTextOptionValueDTO> customTextOptionValues) {

		this.customTextOptionValues = customTextOptionValues;

	}

	public void setCustomTextOptionsHashCode(int customTextOptionsHashCode) {

		this.customTextOptionsHashCode = customTextOptionsHashCode;

	}

	public void setDiscountPrice(String discountPrice) {

		this.discountPrice = discountPrice;

	}

	public void setFinalPrice(String finalPrice) {

		this.finalPrice = finalPrice;

	}

	public void setHasDiscount(boolean hasDiscount) {

		this.hasDiscount = hasDiscount;

	}

	public void setId(Long id) {

		this.id = id;

	}

	public void setInstallmentExceptional(boolean installmentExceptional) {

		this.installmentExceptional = installmentExceptional;

	}

	public void setMarket11Quantity(Double market11Quantity) {

		this.market11Quantity = market11Quantity;

	}

	public void setOptionsUpdatedMessage(String optionsUpdatedMessage) {

		this.optionsUpdatedMessage = optionsUpdatedMessage;

	}

	public void setProduct(ProductDTO product) {

		this.product = product;

	}

	public void setQuantity(int quantity) {

		this.quantity = quantity;

	}

	/**
	 * Routes through setQuantity instead of writing the field directly, so it behaves exactly like
	 * setQuantity(0).
	 */
	public void setQuantityToZero() {

		setQuantity(0);

	}

	public void setSelectable(boolean selectable) {

		this.selectable = selectable;

	}

	public void setSelected(boolean selected) {

		this.selected = selected;

	}

	public void setShipmentCompany(ShipmentCompanyDTO shipmentCompany) {

		this.shipmentCompany = shipmentCompany;

	}

	public void setSku(SkuDTO sku) {

		this.sku = sku;

	}

	public void setSpecialDelivery(boolean isSpecialDelivery) {

		this.isSpecialDelivery = isSpecialDelivery;

	}

	public void setType(String type) {

		this.type = type;

	}

	public void setUnitWeight(Integer unitWeight) {

		this.unitWeight = unitWeight;

	}

}
