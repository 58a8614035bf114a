/*
 * Response model holding point texts and a flag for whether a mobile point is given, read through
 * getters; the class itself never assigns these fields.
 */
package com.priberix.mfandroid.model.membership;

import com.priberix.mfandroid.model.BaseResponse;

public class CheckPointShakeBakeResponse extends BaseResponse {

    private String pointText;
    private String pointText2;
    private boolean giveMobilePoint;
    private String pointInfo;

    public String getPointText2() {
        return pointText2;
    }

    public boolean getGiveMobilePoint() {
        return giveMobilePoint;
    }

    public String getPointText() {
        return pointText;
    }
}
