package com.priberix.mdomains.dto.campaign;

import java.io.Serializable;

/**
 * The device-brand campaign a shake may carry; the app reads none of its fields.
 */
public class ShakeCouponForDeviceBrandCampaignResponse implements Serializable {

    private static final long serialVersionUID = 1L;
}
