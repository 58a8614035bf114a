/*
 * Serializable pairing of one product, as a WishListProductModel, with the available wish lists
 * and the ids of the lists that contain that product. Each field is set on its own, so nothing
 * keeps the id list in step with wishLists.
 */
package com.priberix.mfandroid.model.watchlist;

import java.io.Serializable;
import java.util.List;
import com.priberix.mfandroid.mdomains.dto.product.WishListModel;

public class ProductAndWishListsModel implements Serializable {

    private static final long serialVersionUID = -5547681059927889813L;

    private WishListProductModel wishListProductDTO;

    /**
     * Ids are boxed Long values; the list is null until set.
     */
    private List<Long> containingWishListIds;

    private List<WishListModel> wishLists;

    public List<Long> getContainingWishListIds() {
        return containingWishListIds;
    }

    public WishListProductModel getWishListProductDTO() {
        return wishListProductDTO;
    }

    public List<WishListModel> getWishLists() {
        return wishLists;
    }

    public void setContainingWishListIds(List<Long> containingWishListIds) {
        this.containingWishListIds = containingWishListIds;
    }

    public void setWishListProductDTO(WishListProductModel wishListProductDTO) {
        this.wishListProductDTO = wishListProductDTO;
    }

    public void setWishLists(List<WishListModel> wishLists) {
        this.wishLists = wishLists;
    }
}
