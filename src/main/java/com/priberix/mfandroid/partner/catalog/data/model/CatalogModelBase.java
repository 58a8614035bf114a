package com.priberix.mfandroid.partner.catalog.data.model;

/**
 * This class will be the based model for catalog data.
 *
 * A catalog item template will look like this; <br/>
 *<br>
 *         {
 *              "data": {	<br/>
 *                  "path": "https://xxx.png"<br/>
 *              },<br/>
 *              "model": "image"<br/>
 *          }
 */
public abstract class CatalogModelBase {
}
