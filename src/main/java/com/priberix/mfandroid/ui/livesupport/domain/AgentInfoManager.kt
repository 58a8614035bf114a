/*
 * Keeps a process-wide, in-memory record of the support agent for each chat session in three
 * concurrent maps: by session id, by participant id, and from session to participant.
 * createAgentInfo registers or refreshes an agent and enrichAgentInfo fills in id and name fields
 * afterwards. The clear methods drop a single session or everything.
 */
package com.priberix.mfandroid.ui.livesupport.domain

import com.priberix.mfandroid.ui.livesupport.data.model.AgentInfo

import java.util.concurrent.ConcurrentHashMap

object AgentInfoManager {

    private val agentCache = ConcurrentHashMap<String, AgentInfo>()
    private val participantCache = ConcurrentHashMap<Long, AgentInfo>()
    /**
     * Remembers which participant a session was linked to, so that enriching or clearing the
     * session can also reach that participant's entry.
     */
    private val sessionToParticipantMap = ConcurrentHashMap<String, Long>()

    fun createAgentInfo(
        sessionId: String,
        nickname: String,
        participantId: Long? = null,
        type: String? = null
    ): AgentInfo {
        // Reuse an agent known for this session, or else for the same participant
        val existing = agentCache[sessionId] ?: participantId?.let { participantCache[it] }

        if (existing != null) {
            // A blank nickname keeps the stored one, while the id and name parts carry over
            // unchanged.
            val updated = existing.copy(
                agentNickname = nickname.takeIf { it.isNotBlank() } ?: existing.agentNickname
            )
            // If a participant id is given, this also links the current session to that
            // participant, so a reuse found through another session's participant becomes this
            // session's entry too.
            cacheAgentInfo(sessionId, updated, participantId)
            return updated
        }

        val (firstName, lastName) = parseNameParts(nickname)

        val agentInfo = AgentInfo(
            agentId = generateTempAgentId(nickname, participantId),
            agentFirstName = firstName,
            agentLastName = lastName,
            agentNickname = nickname
        )

        cacheAgentInfo(sessionId, agentInfo, participantId)
        return agentInfo
    }

    fun enrichAgentInfo(
        sessionId: String,
        agentId: String? = null,
        firstName: String? = null,
        lastName: String? = null
    ): AgentInfo? {
        // Only sessions already registered through createAgentInfo can be enriched; for any other
        // session this returns null and changes nothing.
        val existing = agentCache[sessionId] ?: return null

        val enriched = existing.copy(
            agentId = agentId ?: existing.agentId,
            agentFirstName = firstName ?: existing.agentFirstName,
            agentLastName = lastName ?: existing.agentLastName
        )

        agentCache[sessionId] = enriched
        // Updating the participant entry too means a later createAgentInfo for the same
        // participant reuses the enriched names.
        sessionToParticipantMap[sessionId]?.let { participantId ->
            participantCache[participantId] = enriched
        }

        return enriched
    }

    fun getAgentInfo(sessionId: String): AgentInfo? = agentCache[sessionId]

    fun clearAgentInfo(sessionId: String) {
        agentCache.remove(sessionId)
        // Other sessions linked to the same participant keep their own session entries but lose
        // the shared participant entry.
        sessionToParticipantMap.remove(sessionId)?.let { participantId ->
            participantCache.remove(participantId)
        }
    }

    fun clearAll() {
        agentCache.clear()
        participantCache.clear()
        sessionToParticipantMap.clear()
    }

    private fun cacheAgentInfo(sessionId: String, agentInfo: AgentInfo, participantId: Long?) {
        agentCache[sessionId] = agentInfo
        participantId?.let {
            participantCache[it] = agentInfo
            sessionToParticipantMap[sessionId] = it
        }
    }

    private fun generateTempAgentId(nickname: String, participantId: Long?): String {
        val sanitizedNickname = nickname.lowercase().replace("\\s+".toRegex(), "_")
        val id = participantId?.toString() ?: sanitizedNickname
        return "agent_${id}_${System.currentTimeMillis()}"
    }

    private fun parseNameParts(nickname: String): Pair<String?, String?> {
        val parts = nickname.trim().split("\\s+".toRegex())
        // For example, "  a b c " gives first "a" and last "b c", one word gives a null last name,
        // and a blank nickname gives an empty first name.
        return parts.getOrNull(0) to parts.drop(1).takeIf { it.isNotEmpty() }?.joinToString(" ")
    }
}
