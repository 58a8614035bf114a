/*
 * Serializable wish-list row holding a product's SKU, price text, seller, stock and purchase
 * state; Lombok supplies plain accessors, the four Boolean flags get hand-written ones without the
 * "is" prefix, and equality rests on the id alone.
 */
package com.priberix.mdomains.dto.product;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class WishListProductDTO implements Serializable {

	private static final long serialVersionUID = 412423464389446706L;

	private Long id;

	private Long productId;

	private Long skuId;

	private String title;

	private String displayPrice;

	private boolean shippingFree;

	private String price;

	private String discountRate;

	private long reviewCount;

	private int satisfyScore;

	private String sellerName;

	private Long wishListId;

	// Boolean wrappers keep accessors without the "Is" part, written out below
	@Getter(AccessLevel.NONE)
	@Setter(AccessLevel.NONE)
	private Boolean isGiybiModa;

	/**
	 * Defaults to false rather than null, unlike isGiybiModa, which has no initializer and stays
	 * null until set.
	 */
	@Getter(AccessLevel.NONE)
	@Setter(AccessLevel.NONE)
	private Boolean isAvailableToPurchase = false;

	@Getter(AccessLevel.NONE)
	@Setter(AccessLevel.NONE)
	private Boolean isOfficialSeller = false;

	@Getter(AccessLevel.NONE)
	@Setter(AccessLevel.NONE)
	private Boolean isOutOfStock = false;

	/**
	 * Starts as an empty list, so callers can add entries without a null check unless a setter
	 * replaces it with null.
	 */
	private List<String> purchaseInfoTexts = new ArrayList<>();

	private int quantity = 0;

	private int remainingCount = 0;

	private String remainingCountText;

    private List<CustomTextOptionValueDTO> customTextOptionValueDTOs;

	private ProductImageDTO productImageDTO;

	private String purchaseWarnMessage;

	/**
	 * Named without "is", so bean tools see the property as giybiModa, matching the other three
	 * flag accessors.
	 */
	public Boolean getGiybiModa() {
		return isGiybiModa;
	}

	public void setGiybiModa(Boolean isGiybiModa) {
		this.isGiybiModa = isGiybiModa;
	}

	public Boolean getAvailableToPurchase() {
		return isAvailableToPurchase;
	}

	public void setAvailableToPurchase(Boolean isAvailableToPurchase) {
		this.isAvailableToPurchase = isAvailableToPurchase;
	}

	public Boolean getOfficialSeller() {
		return isOfficialSeller;
	}

	public void setOfficialSeller(Boolean isOfficialSeller) {
		this.isOfficialSeller = isOfficialSeller;
	}

	public Boolean getOutOfStock() {
		return isOutOfStock;
	}

	public void setOutOfStock(Boolean isOutOfStock) {
		this.isOutOfStock = isOutOfStock;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		WishListProductDTO that = (WishListProductDTO) o;

		// Two rows match only by id, ignoring all other fields; two rows whose ids are both null
		// count as equal.
		return id != null ? id.equals(that.id) : that.id == null;
	}

	@Override
	public int hashCode() {
		// Hashes the same id that equals compares, so equal rows share a hash code; a null id
		// gives 0.
		return id != null ? id.hashCode() : 0;
	}

}
