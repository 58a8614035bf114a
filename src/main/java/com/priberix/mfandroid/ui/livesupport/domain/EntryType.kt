/*
 * Names the kinds of chat entries, each paired with a string value, e.g. MESSAGE to "Message".
 */
package com.priberix.mfandroid.ui.livesupport.domain

enum class EntryType(var value: String) {
    MESSAGE("Message"),
    PARTICIPANT_JOINED("ParticipantJoined"),
    PARTICIPANT_LEFT("ParticipantLeft"),
    HANDSHAKE_MESSAGE("HandshakeMessage"),
    TYPING_START("TypingStarted"),
    TYPING_END("TypingStopped");
}
