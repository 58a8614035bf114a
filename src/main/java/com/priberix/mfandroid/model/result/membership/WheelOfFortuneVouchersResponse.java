/*
 * Describes a wheel-of-fortune voucher game: its id, mode, title and explanation text, the voucher
 * specs on the wheel, and the picked coupon with its reservation time. It exposes getters only.
 */
package com.priberix.mfandroid.model.result.membership;

import com.priberix.mdomains.dto.voucher.WheelOfFortuneVoucherSpecDTO;
import com.priberix.mfandroid.model.BaseResponse;

import java.util.List;

public class WheelOfFortuneVouchersResponse extends BaseResponse {

    private String explanation;
    private String gameId;
    private String gameMode;
    /**
     * Primitive ints default to 0 when unset, so a 0 here cannot be told apart from a missing
     * value.
     */
    private int pickedCoupon;
    private int pickedCouponReservationTime;
    private String title;
    private List<WheelOfFortuneVoucherSpecDTO> voucherSpec;

    public String getExplanation() {
        return explanation;
    }

    public String getGameId() {
        return gameId;
    }

    public String getGameMode() {
        return gameMode;
    }

    public int getPickedCoupon() {
        return pickedCoupon;
    }

    public int getPickedCouponReservationTime() {
        return pickedCouponReservationTime;
    }

    public String getTitle() {
        return title;
    }

    public List<WheelOfFortuneVoucherSpecDTO> getVoucherSpec() {
        return voucherSpec;
    }
}
