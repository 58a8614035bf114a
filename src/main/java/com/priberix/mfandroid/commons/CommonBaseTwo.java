/*
 * Empty abstract base type declaring no fields, methods or constructors.
 */
package com.priberix.mfandroid.commons;

public abstract class CommonBaseTwo {
}
