/*
 * Bundles page metadata (title, description, canonical, robots, alternate and image) with a
 * noIndex flag, as a serializable value object with plain accessors.
 */
package com.priberix.mdomains.dto.seo;

import java.io.Serializable;

public class SeoMetaData implements Serializable {

	private static final long serialVersionUID = 5953459447460553389L;
	/**
	 * Each string field starts as "", so a fresh instance never returns null. The setters still
	 * accept null, and the matching getter then returns null.
	 */
	private String description = "";
	private String title = "";
	private String canonical = "";
	private String robots = "";
	private String alternate = "";
	private String image = "";
	/**
	 * Kept apart from robots, so setting one does not change the other.
	 */
	private boolean noIndex = false;
	
	public String getAlternate(){return alternate;}
	public String getCanonical(){return canonical;}
	public String getDescription(){return description;}
	public String getImage(){return image;}
	public String getRobots(){return robots;}
	public String getTitle(){return title;}
	public boolean isNoIndex(){return noIndex;}
	public void setAlternate(String alternate){this.alternate = alternate;}
	public void setCanonical(String canonical){this.canonical = canonical;}
	public void setDescription(String description){this.description = description;}
	public void setImage(String image){this.image = image;}
	public void setNoIndex(boolean noIndex){this.noIndex = noIndex;}
	public void setRobots(String robots){this.robots = robots;}
	public void setTitle(String title){this.title = title;}
	
}
