/*
 * Pairs an id string with one GarantiPayApp entry; both are null until set.
 */
package com.priberix.mfandroid.model.payment;

public class GarantiPayAppListDto {

	private GarantiPayApp app;
	private String id;

	public GarantiPayApp getApp() {
		return app;
	}

	public String getId() {
		return id;
	}

	public void setApp(GarantiPayApp app) {
		this.app = app;
	}

	public void setId(String id) {
		this.id = id;
	}



}
