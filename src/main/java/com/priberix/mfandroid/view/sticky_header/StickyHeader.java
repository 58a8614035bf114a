/*
 * An empty abstract base type with no members or behavior of its own.
 */
package com.priberix.mfandroid.view.sticky_header;

public abstract class StickyHeader {
}
