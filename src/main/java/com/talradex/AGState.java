package com.talradex;

/** Whether the guard can protect requests yet. */
public enum AGState {
    APIGuardStateNotReady,
    APIGuardStateReady
}
