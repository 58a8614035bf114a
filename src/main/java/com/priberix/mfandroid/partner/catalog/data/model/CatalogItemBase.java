package com.priberix.mfandroid.partner.catalog.data.model;

/**
 * The generic catalog item model that choices will enter the map
 */
public abstract class CatalogItemBase {
}
