package com.priberix.mfandroid.model.result.product;

import com.priberix.mdomains.dto.homepage.PersonalizedBannerDTO;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable set of banner lists and text or link fields for the inventory page.
 */
public class PrivateProductMobileInventory implements Serializable {

	/**
	 * Changing this id breaks deserialization of stored instances.
	 */
	private static final long serialVersionUID = 4863376967465103644L;
	/**
	 * Each banner list is null when absent, so callers check it before iterating.
	 */
	private List<PersonalizedBannerDTO> ppmBanner;
	private List<PersonalizedBannerDTO> ppmDelivery;
	private List<PersonalizedBannerDTO> ppmPayment;
	private String ppmDetailPage;
	
	/**
	 * Gson reads and writes this field under the JSON key "ppmFAQ"; renaming the Java field alone
	 * keeps the wire name the same.
	 */
	@SerializedName("ppmFAQ")
	private String ppmFaq;
	/**
	 * Without an annotation, Gson maps this field by its exact Java name "ppmEkspURL".
	 */
	private String ppmEkspURL;


	/**
	 * @return the ppmBanner
	 */
	public List<PersonalizedBannerDTO> getPpmBanner() {
		return ppmBanner;
	}

	/**
	 * @return the ppmDelivery
	 */
	public List<PersonalizedBannerDTO> getPpmDelivery() {
		return ppmDelivery;
	}

	/**
	 * @return the ppmDetailPage
	 */
	public String getPpmDetailPage() {
		return ppmDetailPage;
	}

	/**
	 * @return the ppmEkspURL
	 */
	public String getPpmEkspURL() {
		return ppmEkspURL;
	}

	/**
	 * @return the ppmFaq
	 */
	public String getPpmFaq() {
		return ppmFaq;
	}

	/**
	 * @return the ppmPayment
	 */
	public List<PersonalizedBannerDTO> getPpmPayment() {
		return ppmPayment;
	}

	/**
	 * @param ppmBanner
	 *            the ppmBanner to set
	 */
	public void setPpmBanner(List<PersonalizedBannerDTO> ppmBanner) {
		this.ppmBanner = ppmBanner;
	}

	/**
	 * @param ppmDelivery
	 *            the ppmDelivery to set
	 */
	public void setPpmDelivery(List<PersonalizedBannerDTO> ppmDelivery) {
		this.ppmDelivery = ppmDelivery;
	}

	/**
	 * @param ppmDetailPage
	 *            the ppmDetailPage to set
	 */
	public void setPpmDetailPage(String ppmDetailPage) {
		this.ppmDetailPage = ppmDetailPage;
	}

	/**
	 * @param ppmFaq
	 *            the ppmFaq to set
	 */
	public void setPpmFaq(String ppmFaq) {
		this.ppmFaq = ppmFaq;
	}

	/**
	 * @param ppmPayment
	 *            the ppmPayment to set
	 */
	public void setPpmPayment(List<PersonalizedBannerDTO> ppmPayment) {
		this.ppmPayment = ppmPayment;
	}
}
