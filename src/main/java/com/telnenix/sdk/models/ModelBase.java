package com.telnenix.sdk.models;

/** Base of the report payloads sent to the server. */
public class ModelBase {
}
