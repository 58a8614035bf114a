/*
 * Gson exclusion strategy that drops any field whose @SerializedName key appears in the app
 * config's private profile info list. Those fields are left out of whichever Gson conversion it is
 * registered for.
 */
package com.obsalio;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PrivateInfoExclusionStrategy implements ExclusionStrategy {
    @Override
    public boolean shouldSkipField(FieldAttributes fieldAttributes) {
        // If there is no config, no list, or an empty list, nothing is excluded.
        if (Obsalio.getObsalioComponent().stateManager().getAppConfig() == null ||
                Obsalio.getObsalioComponent().stateManager().getAppConfig().getPrivateProfileInfoList() == null
                || Obsalio.getObsalioComponent().stateManager().getAppConfig().getPrivateProfileInfoList().size() == 0) {
            return false;
        }
        SerializedName serializedName;
        // Fields without @SerializedName are never skipped, even when their Java name is listed.
        // Matching uses the exact JSON key, so a list holding "email" skips a field annotated
        // @SerializedName("email").
        if ((serializedName = fieldAttributes.getAnnotation(SerializedName.class)) != null) {
            List<String> privates = Obsalio.getObsalioComponent().stateManager().getAppConfig().getPrivateProfileInfoList();

            return privates.contains(serializedName.value());
        }

        return false;
    }

    @Override
    public boolean shouldSkipClass(Class<?> aClass) {
        return false;
    }
}
