/*
 * Carries one wish list's display data between layers as a serializable bean: identity, name,
 * visibility flags, like and product counters, images and an optional delivery address. An
 * instance initializer sets the flags to false, the counters to zero, the type to "PRIVATE" and
 * most text fields to empty text, so a new object has no null in those fields. Equality and
 * hashing use only id, name and type, so two lists sharing those three values count as one in
 * hash-based collections whatever their other fields hold.
 */
package com.priberix.mdomains.dto.wishlist;

import com.priberix.mdomains.dto.membership.BuyerAddressDTO;

import java.io.Serializable;

public class WishListDTO implements Serializable {

	/**
	 * Fixed so that instances serialized earlier still deserialize after compatible field changes;
	 * changing it makes old serialized forms fail to load.
	 */
	private static final long	serialVersionUID	= 9062075986548547587L;

	private String				buyerHiddenEmail    = "";

	/**
	 * Fields with no default in the initializer (deadline, deliveryAddress, id, imageUrls,
	 * inCompetition, order, relationshipDegree, url) start as null.
	 */
	private String				deadline;
	private BuyerAddressDTO		deliveryAddress;
	private Boolean				isEmpty;
	private Long				id;
	private java.util.List<String> imageUrls;
	private Boolean				inCompetition;
	private Integer				order;
	private String				relationshipDegree;
	private String				url;
	private Boolean				isShareable;
	private Boolean				isShared;
	private Boolean				isPublic;
	private Boolean				likedByUser;
	private Long				likeCount;
	private String				otherProductCount;
	private String				ownerEmailText;
	private Integer				productCount;
	private String				type;
	private String				wishListName;

	{
		// Runs before every constructor body; the setters do no checks, so any of these defaults
		// can still be overwritten with null.
		isEmpty = Boolean.FALSE;
		isShareable = Boolean.FALSE;
		isShared = Boolean.FALSE;
		isPublic = Boolean.FALSE;
		likedByUser = false;
		likeCount = 0L;
		otherProductCount = "";
		ownerEmailText = "";
		productCount = 0;
		type = "PRIVATE";
		wishListName = "";
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) { return true; }
		// Using getClass rather than instanceof means a subclass instance never equals a
		// WishListDTO, which keeps equals symmetric.
		if (o == null || getClass() != o.getClass()) { return false; }

		WishListDTO that = (WishListDTO) o;

		// Each field comparison treats two nulls as equal and one null as a mismatch.
		if (id != null ? !id.equals(that.id) : that.id != null) { return false; }
		if (wishListName != null ? !wishListName.equals(that.wishListName) : that.wishListName != null) { return false; }
		return type != null ? type.equals(that.type) : that.type == null;

	}

	public String getBuyerHiddenEmail() {
		return buyerHiddenEmail;
	}

	public String getDeadline() {
		return deadline;
	}

	public BuyerAddressDTO getDeliveryAddress() {
		return deliveryAddress;
	}

	/**
	 * These accessors drop the "is" prefix, so JavaBeans tools see properties named empty, public,
	 * shareable and shared, not the field names.
	 */
	public Boolean getEmpty() {
		return isEmpty;
	}

	public Long getId() {
		return id;
	}

	public java.util.List<String> getImageUrls() {
		return imageUrls;
	}

	public Boolean getInCompetition() {
		return inCompetition;
	}

	public Long getLikeCount() {
		return likeCount;
	}

	public Boolean getLikedByUser() {
		return likedByUser;
	}

	public Integer getOrder() {
		return order;
	}

	public String getOtherProductCount() {
		return otherProductCount;
	}

	public String getOwnerEmailText() {
		return ownerEmailText;
	}

	public Integer getProductCount() {
		return productCount;
	}

	public Boolean getPublic() {
		return isPublic;
	}

	public String getRelationshipDegree() {
		return relationshipDegree;
	}

	public Boolean getShareable() {
		return isShareable;
	}

	public Boolean getShared() {
		return isShared;
	}

	public String getType() {
		return type;
	}

	public String getUrl() {
		return url;
	}

	public String getWishListName() {
		return wishListName;
	}

	@Override
	public int hashCode() {
		// Mixes the same three fields as equals, using multiplier 31; for id 5 with a null name
		// and null type, the result is 5 × 31 × 31 = 4805.
		int result = id != null ? id.hashCode() : 0;
		result = 31 * result + (wishListName != null ? wishListName.hashCode() : 0);
		result = 31 * result + (type != null ? type.hashCode() : 0);
		return result;
	}

	public void setBuyerHiddenEmail(String buyerHiddenEmail) {
		this.buyerHiddenEmail = buyerHiddenEmail;
	}

	public void setDeadline(String deadline) {
		this.deadline = deadline;
	}

	public void setDeliveryAddress(BuyerAddressDTO deliveryAddress) {
		this.deliveryAddress = deliveryAddress;
	}

	public void setEmpty(Boolean empty) {
		isEmpty = empty;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setImageUrls(java.util.List<String> imageUrls) {
		this.imageUrls = imageUrls;
	}

	public void setInCompetition(Boolean inCompetition) {
		this.inCompetition = inCompetition;
	}

	public void setLikeCount(Long likeCount) {
		this.likeCount = likeCount;
	}

	public void setLikedByUser(Boolean likedByUser) {
		this.likedByUser = likedByUser;
	}

	public void setOrder(Integer order) {
		this.order = order;
	}

	public void setOtherProductCount(String otherProductCount) {
		this.otherProductCount = otherProductCount;
	}

	public void setOwnerEmailText(String ownerEmailText) {
		this.ownerEmailText = ownerEmailText;
	}

	public void setProductCount(Integer productCount) {
		this.productCount = productCount;
	}

	public void setPublic(Boolean aPublic) {
		isPublic = aPublic;
	}

	public void setRelationshipDegree(String relationshipDegree) {
		this.relationshipDegree = relationshipDegree;
	}

	public void setShareable(Boolean shareable) {
		isShareable = shareable;
	}

	public void setShared(Boolean shared) {
		isShared = shared;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setWishListName(String wishListName) {
		this.wishListName = wishListName;
	}
}
