/*
 * Holds a voucher game's title, explanation, id and mode strings, two picked-coupon integers and a
 * list of voucher spec DTOs, each read through its own getter.
 */
package com.priberix.mfandroid.mdomains.dto.result.membership;

import com.priberix.mfandroid.mdomains.dto.voucher.WheelOfFortuneVoucherSpecDTO;

import java.util.List;

public class WheelOfFortuneVouchersResponse {
    private String explanation;
    private String gameId;
    private String gameMode;
    /**
     * This int and the one after it read 0 when never assigned, so 0 cannot be told apart from an
     * unset value.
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

    /**
     * Returns the stored list itself, or null if it was never assigned.
     */
    public List<WheelOfFortuneVoucherSpecDTO> getVoucherSpec() {
        return voucherSpec;
    }
}
