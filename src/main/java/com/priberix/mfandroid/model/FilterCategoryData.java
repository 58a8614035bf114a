package com.priberix.mfandroid.model;

/**
 * One filter row. rowType tells whether data belongs to a category or an attribute; option and
 * typeName are stored as set and never checked here.
 */
public class FilterCategoryData {

	public static enum RowType {
		CATEGORY, ATTRIBUTE
	};

	// current position of opening option that are in the specific rowType
	private String option;
	// RowType - e.g. category or attribute
	private RowType rowType;
	// data of attribute
	private Object data;
	// typeName of attribute
	private String typeName;

	public Object getData() {
		return data;
	}

	public String getOption() {
		return option;
	}

	public RowType getRowType() {
		return rowType;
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

	public void setRowType(RowType rowType) {
		this.rowType = rowType;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

}
