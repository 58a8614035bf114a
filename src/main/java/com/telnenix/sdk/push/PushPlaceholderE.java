/*
 * Defines a memberless abstract class in the push package that only subclasses can extend.
 */
package com.telnenix.sdk.push;

public abstract class PushPlaceholderE {
}
