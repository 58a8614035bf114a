/*
 * An abstract class with no fields or methods, so it cannot be instantiated directly.
 */
package com.telnenix.sdk.push;

public abstract class PushPlaceholderF {
}
