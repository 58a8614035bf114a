/*
 * Extends BaseResponse with one UserAdvantageModel holding the totals. getAdvantages returns null
 * until the model is set or deserialized.
 */
package com.priberix.mfandroid.model.result.homePage;

import com.priberix.mfandroid.model.BaseResponse;

public class UserAdvantagesInfoResponse extends BaseResponse {

    private UserAdvantageModel advantages;

    public UserAdvantageModel getAdvantages() {
        return advantages;
    }

    public void setAdvantages(UserAdvantageModel advantages) {
        this.advantages = advantages;
    }

}
