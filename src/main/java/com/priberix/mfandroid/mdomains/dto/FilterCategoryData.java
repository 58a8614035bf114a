package com.priberix.mfandroid.mdomains.dto;

/**
 * Uniform holder for a filter option.
 * 
 * The selected option's caption is stored in "option" field.
 * The original dto class object is stored as "data" field.
 * 
 * typeName field is used to determine the type of the filter option.
 */
public class FilterCategoryData {
	
	/**
	 * The underlying filter DTO is kept untyped; callers use typeName to decide what to cast it
	 * to.
	 */
	private Object data;
	private String option;
	private String typeName;
	
	public Object getData() {
		return data;
	}
	public String getOption() {
		return option;
	}
	public String getTypeName() {
		return typeName;
	}
	public void setData(Object data) {
		this.data = data;
	}
	public void setOption(String option) {
		this.option = option;
	}
	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

}
