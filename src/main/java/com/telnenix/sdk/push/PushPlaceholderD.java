/*
 * Empty abstract push-package type with no members; it can be subclassed but not instantiated.
 */
package com.telnenix.sdk.push;

public abstract class PushPlaceholderD {
}
