/*
 * Mutable holder for one app's Android package name and minimum version number, with no checks on
 * either.
 */
package com.priberix.mfandroid.model.payment;

public class GarantiPayApp {
	/**
	 * Stored as an int, so an unset version reads as 0.
	 */
	private int androidMinVersion;
	private String androidPackageName;

	public int getAndroidMinVersion() {
		return androidMinVersion;
	}
	public String getAndroidPackageName() {
		return androidPackageName;
	}
	public void setAndroidMinVersion(int androidMinVersion) {
		this.androidMinVersion = androidMinVersion;
	}
	public void setAndroidPackageName(String androidPackageName) {
		this.androidPackageName = androidPackageName;
	}


}
