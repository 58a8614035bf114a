/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.priberix.mfandroid.extension;

abstract public class ExtensionStubF {
}
