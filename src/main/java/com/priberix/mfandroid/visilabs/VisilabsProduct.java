/*
 * Turns a ProductDTO into the key/value maps sent as product analytics parameters. The constructor
 * copies the id, brand, sellable flag, parsed price and category once. Each build method then
 * starts a new map in the shared visilabsProductData field, fills its own keys and calls
 * addCategoryParams to add category keys to that same map. A later build call replaces the field,
 * so maps returned earlier are not changed by it.
 */
package com.priberix.mfandroid.visilabs;

import com.priberix.mdomains.dto.product.CategoryDTO;
import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mfandroid.nonbir.NApplication;

import java.io.Serializable;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;

public class VisilabsProduct implements Serializable {
	private String productId;
	private String brand;
	private String isSellable;
	private String price;
	private String quantity;
	/**
	 * Read by addCategoryParams without null checks, so both the category and its path must be set
	 * before either build method runs.
	 */
	private CategoryDTO category;

	private HashMap<String,String> visilabsProductData;

	public VisilabsProduct(ProductDTO productDTO) {
		setProductId(String.valueOf(productDTO.getId()));
		setBrand(productDTO.getProductBrand());
		applyAvailability(productDTO);
		formatPrice(productDTO.getDisplayPrice());
		category = productDTO.getCategory();
	}

	/**
	 * The closed-to-sale check runs last so it overrides a sellable product, giving "0". In stock
	 * and closed read the same flags as the product status (sold out, closed).
	 */
	private void applyAvailability(ProductDTO productDTO) {
		if(!productDTO.isOutOfStock()){
			setIsSellable("1");
		}else{
			setIsSellable("0");
		}
		if(!productDTO.isAvailableToBuy()){
			setIsSellable("0");
		}
	}

	/**
	 * Writes into the current visilabsProductData, so it must run only after a build method has
	 * created that map.
	 */
	private void addCategoryParams(boolean forProductView) {
		if (forProductView) {
			visilabsProductData.put("OM.cat", String.valueOf(category.getId()));
			visilabsProductData.put("OM.catn", category.getName());
		}
		visilabsProductData.put("OM.cat1", category.getTopCategoryName());
		String rawPath = category.getPath();
		if (rawPath.startsWith("/"))
			rawPath = rawPath.substring(1);
		// For example "/a/b/c" becomes "a/b/c" and splits into a, b, c, which gives OM.cat2=a and
		// OM.cat3=b; an empty path gives OM.cat2 as an empty string.
		String[] path = rawPath.split("/");
		// Only the first two path segments are sent, as OM.cat2 and OM.cat3
		int len = Math.min(path.length, 2);
		for (int i = 0; i < len; i++)
			visilabsProductData.put("OM.cat" + (i + 2), path[i]);

	}


	public String getProductId() {
		return productId;
	}
	
	public HashMap<String,String> buildProductParams(boolean market11) {
		visilabsProductData = new HashMap<>();
		visilabsProductData.put("OM.pb", getProductId());
		// The constructor never sets quantity, so this is null unless setQuantity was called
		// first.
		visilabsProductData.put("OM.pu", getQuantity());
		if (market11)
			visilabsProductData.put("OM.market11", "true");
		visilabsProductData.put("OM.vchannel", "Android");
		addCategoryParams(false);
		return visilabsProductData;
	}

	public HashMap<String,String> buildProductViewParams(boolean market11, String current) {
		visilabsProductData = new HashMap<>();
		if (StringUtils.isNotBlank(current)) {
			visilabsProductData.put("cid", current);
		}
		visilabsProductData.put("OM.pv", getProductId());
		// The check works because setBrand stores "" for a blank brand, so a blank brand sends no
		// OM.pv.1 key.
		if (StringUtils.isNotBlank(getBrand()))
			visilabsProductData.put("OM.pv.1", getBrand());
		visilabsProductData.put("OM.inv", getIsSellable());
		visilabsProductData.put("OM.ppr", getPrice());
		if(market11){
			visilabsProductData.put("OM.market11", "true");
		}
		addCategoryParams(true);
		visilabsProductData.put("OM.vchannel", "Android");
		return visilabsProductData;
	}
	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getBrand() {
		return brand;
	}
	
	public void setBrand(String brand) {
		// Stores an empty string rather than null, so getBrand never returns null after this runs.
		if (StringUtils.isNotBlank(brand))
			this.brand = brand;
		else
			this.brand = "";
	}
	
	public String getIsSellable() {
		return isSellable;
	}
	
	public void setIsSellable(String isSellable) {
		this.isSellable = isSellable;
	}
	
	public String getPrice() {
		return price;
	}
	
	public void setPrice(String price) {
		this.price = price;
	}
	
	public String getQuantity() {
		return quantity;
	}
	
	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}
	
	public void formatPrice(String price){
		this.price = StringUtils.removeEnd(price, " TL");
		// StringUtils.removeEnd returns null only for a null input, and String.valueOf on that
		// null String reference stores the text "null".
		if (this.price == null) {
			setPrice(String.valueOf(price));
			return;
		}

		// Parse the price with Turkish number format; fall back to the raw input
		Locale trkLoc = new Locale("tr","TR");
		NumberFormat format = NumberFormat.getNumberInstance(trkLoc);
		String formatted = null;
		try {
			// In Turkish format "." groups digits and "," marks decimals, so "1.299,90 TL" is
			// trimmed to "1.299,90" and parsed to 1299.9, stored as "1299.9"; a whole number such
			// as "1.299" becomes "1299".
			Number number = format.parse(this.price);
			formatted = number.toString();
		} catch (ParseException e) {
			NApplication.exceptionLog(e);
			// On failure the untrimmed input, " TL" suffix included, is stored.
			formatted = String.valueOf(price);
		}
		setPrice(String.valueOf(formatted));
	}


}
