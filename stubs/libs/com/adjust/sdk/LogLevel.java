package com.adjust.sdk;

/** Stand-in for Adjust's log levels (the attribution SDK is not served). */
public enum LogLevel {
    VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, SUPRESS
}
