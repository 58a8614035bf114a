package com.priberix.mfandroid.partner.catalog.data.model;

/**
 * This generic model will be used for specifying each new catalog item specific data.
 * When a new item type needed for specific data, a new class that extends this class
 * will be created for it.
 */
public abstract class CatalogDataBase {
}
