/*
 * Empty abstract base type; it declares no members and holds no state.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation;

public abstract class LoginPresentationBase {
}
