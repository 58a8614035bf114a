/*
 * Holds one buyer address as a serializable bean with hand-written getters and setters for every
 * field. Each setter stores its argument as given, with no checks, and each getter returns the
 * stored value. With no equals or hashCode, two instances are equal only when they are the same
 * object.
 */
package com.priberix.mdomains.dto.membership;

import java.io.Serializable;

public class BuyerAddressDTO implements Serializable {

	/**
	 * A fixed value keeps the serialized form stable across recompiles, while changing it stops
	 * earlier serialized instances from loading.
	 */
	private static final long serialVersionUID = -8502110088037322272L;

	/**
	 * A boxed Long, so it can be null, unlike the primitive flags, which start at false.
	 */
	private Long id;
	private boolean defaultAddress;
	/**
	 * This is the only field with an initializer, so new instances start displayable. Java
	 * deserialization takes the value from the stream instead.
	 */
	private boolean displayable = true;
	private String title;
	private String fullName;
	private String address;

	/**
	 * The city, district and neighborhood each come as an id and name pair. Their setters are
	 * independent, so changing an id leaves the matching name as it was.
	 */
	private Long cityId;
	private String cityName;

	private Long districtId;
	private String districtName;

	private Long neighborhoodId;
	private String neighborhoodName;

	/**
	 * These tax and identity values are plain strings, so no format or length rule is applied
	 * here.
	 */
	private String tcId;
	private String taxHouse;
	private String taxId;

	/**
	 * Two phone fields are kept side by side, and neither is required to be set.
	 */
	private String phone;
	private String gsm;
	private String postalCode;

	private String companyName;
	private String invoiceType;

	/**
	 * The country name and code are not tied to abroadAddress or to each other by any code in this
	 * class.
	 */
	private String countryName;
	private String countryCode;

	private String finCode;

	/**
	 * A primitive flag that defaults to false until setSelected is called.
	 */
	private boolean selected;

	private boolean abroadAddress;
	/**
	 * The getter isAddressIsNotApproved follows the JavaBeans form, so the bean property name
	 * stays addressIsNotApproved.
	 */
	private boolean addressIsNotApproved;

	/**
	 * Getters return the stored references directly, and nothing is copied.
	 */
	public String getAddress() {
		return this.address;
	}

	public Long getCityId() {
		return this.cityId;
	}

	public String getCityName() {
		return this.cityName;
	}

	public String getCompanyName() {
		return this.companyName;
	}

	public String getCountryCode() {
		return this.countryCode;
	}

	public String getCountryName() {
		return this.countryName;
	}

	public Long getDistrictId() {
		return this.districtId;
	}

	public String getDistrictName() {
		return this.districtName;
	}

	public String getFinCode() {
		return this.finCode;
	}

	public String getFullName() {
		return this.fullName;
	}

	public String getGsm() {
		return this.gsm;
	}

	public Long getId() {
		return this.id;
	}

	public String getInvoiceType() {
		return this.invoiceType;
	}

	public Long getNeighborhoodId() {
		return this.neighborhoodId;
	}

	public String getNeighborhoodName() {
		return this.neighborhoodName;
	}

	public String getPhone() {
		return this.phone;
	}

	public String getPostalCode() {
		return this.postalCode;
	}

	public String getTaxHouse() {
		return this.taxHouse;
	}

	public String getTaxId() {
		return this.taxId;
	}

	public String getTcId() {
		return this.tcId;
	}

	public String getTitle() {
		return this.title;
	}

	public boolean isAbroadAddress() {
		return abroadAddress;
	}

	public boolean isAddressIsNotApproved() {
		return addressIsNotApproved;
	}

	public boolean isDefaultAddress() {
		return this.defaultAddress;
	}

	public boolean isDisplayable() {
		return displayable;
	}

	public boolean isSelected() {
		return this.selected;
	}

	/**
	 * Setters accept null for object fields and overwrite the old value without checking it.
	 */
	public void setAbroadAddress(final boolean abroadAddress) {
		this.abroadAddress = abroadAddress;
	}

	public void setAddress(final String address) {
		this.address = address;
	}

	public void setAddressIsNotApproved(final boolean addressIsNotApproved) {
		this.addressIsNotApproved = addressIsNotApproved;
	}

	public void setCityId(final Long cityId) {
		this.cityId = cityId;
	}

	public void setCityName(final String cityName) {
		this.cityName = cityName;
	}

	public void setCompanyName(final String companyName) {
		this.companyName = companyName;
	}

	public void setCountryCode(final String countryCode) {
		this.countryCode = countryCode;
	}

	public void setCountryName(final String countryName) {
		this.countryName = countryName;
	}

	public void setDefaultAddress(final boolean defaultAddress) {
		this.defaultAddress = defaultAddress;
	}

	public void setDisplayable(final boolean displayable) {
		this.displayable = displayable;
	}

	public void setDistrictId(final Long districtId) {
		this.districtId = districtId;
	}

	public void setDistrictName(final String districtName) {
		this.districtName = districtName;
	}

	public void setFinCode(final String finCode) {
		this.finCode = finCode;
	}

	public void setFullName(final String fullName) {
		this.fullName = fullName;
	}

	public void setGsm(final String gsm) {
		this.gsm = gsm;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setInvoiceType(final String invoiceType) {
		this.invoiceType = invoiceType;
	}

	public void setNeighborhoodId(final Long neighborhoodId) {
		this.neighborhoodId = neighborhoodId;
	}

	public void setNeighborhoodName(final String neighborhoodName) {
		this.neighborhoodName = neighborhoodName;
	}

	public void setPhone(final String phone) {
		this.phone = phone;
	}

	public void setPostalCode(final String postalCode) {
		this.postalCode = postalCode;
	}

	public void setSelected(final boolean selected) {
		this.selected = selected;
	}

	public void setTaxHouse(final String taxHouse) {
		this.taxHouse = taxHouse;
	}

	public void setTaxId(final String taxId) {
		this.taxId = taxId;
	}

	public void setTcId(final String tcId) {
		this.tcId = tcId;
	}

	public void setTitle(final String title) {
		this.title = title;
	}
}
