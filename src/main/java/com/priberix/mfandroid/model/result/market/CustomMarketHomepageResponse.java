/*
 * Wraps one MarketHomepageResponse as a result object. It holds the value by reference behind a
 * getter and setter and is null until the setter is called.
 */
package com.priberix.mfandroid.model.result.market;

import com.priberix.mdomains.response.homepage.MarketHomepageResponse;

public class CustomMarketHomepageResponse
{
    private MarketHomepageResponse marketHomepageResponse;

    public MarketHomepageResponse getMarketHomepageResponse() {
        return marketHomepageResponse;
    }

    public void setMarketHomepageResponse(MarketHomepageResponse marketHomepageResponse) {
        this.marketHomepageResponse = marketHomepageResponse;
    }
}
