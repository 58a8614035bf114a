package com.priberix.mfandroid.fragment.product;

/**
 * Empty abstract type with no members; it cannot be instantiated directly.
 */
abstract public class ProductFragmentStubZ {
}
