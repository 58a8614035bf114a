/*
 * Carries a list of microsite root category DTOs used as fashion category banners, added to
 * BaseResponse with one getter and setter pair; the list is null until set.
 */
package com.priberix.mfandroid.model.fashion;

import com.priberix.mdomains.dto.microsite.MicrositeRootCategoryDTO;
import com.priberix.mfandroid.model.BaseResponse;

import java.util.List;

public class FashionCategoryGroupResponse extends BaseResponse {

    private List<MicrositeRootCategoryDTO> fashionCategoryBanners;

    public List<MicrositeRootCategoryDTO> getFashionCategoryBanners() {
        return fashionCategoryBanners;
    }

    public void setFashionCategoryBanners(List<MicrositeRootCategoryDTO> fashionCategoryBanners) {
        this.fashionCategoryBanners = fashionCategoryBanners;
    }
}
