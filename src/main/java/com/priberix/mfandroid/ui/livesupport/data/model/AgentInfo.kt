package com.priberix.mfandroid.ui.livesupport.data.model

import java.io.Serializable

data class AgentInfo(
   val agentId: String? = null,
    val agentFirstName: String? = null,
    val agentLastName: String? = null,
    val agentNickname: String? = null,
) : Serializable {

    /**
     * Returns the full name of the agent (first name + last name)
     * Falls back to a single name part, then the nickname, if the full name is not available
     */
    fun getFullName(): String {
        return when {
            // Both parts must be non-empty; an empty string counts the same as null here.
            !agentFirstName.isNullOrEmpty() && !agentLastName.isNullOrEmpty() -> {
                "$agentFirstName $agentLastName"
            }
            !agentFirstName.isNullOrEmpty() -> agentFirstName
            !agentLastName.isNullOrEmpty() -> agentLastName
            !agentNickname.isNullOrEmpty() -> agentNickname
            else -> ""
        }
    }

    /**
     * Prefers the nickname over the full name, the reverse of getFullName's fallback order.
     */
    fun getDisplayName(): String {
        return if (!agentNickname.isNullOrEmpty()) {
            agentNickname
        } else {
            getFullName()
        }
    }

    /**
     * A last name alone is not enough; an agent id plus a first name or nickname is required.
     */
    fun hasValidInfo(): Boolean {
        return !agentId.isNullOrEmpty() &&
                (!agentFirstName.isNullOrEmpty() || !agentNickname.isNullOrEmpty())
    }
}
