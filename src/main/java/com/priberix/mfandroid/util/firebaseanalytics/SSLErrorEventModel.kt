/*
 * Top-level string constants: four certificate-error messages, each prefixed with an uppercase
 * code, plus one event name and two parameter keys.
 */
package com.priberix.mfandroid.util.firebaseanalytics

const val SSL_UNTRUSTED = "SSL_UNTRUSTED : The certificate authority is not trusted."
const val SSL_EXPIRED = "SSL_EXPIRED : The certificate has expired."
const val SSL_IDMISMATCH = "SSL_IDMISMATCH : The certificate Hostname mismatch."
const val SSL_NOTYETVALID =
    "SSL_NOTYETVALID : The certificate is not yet valid."
const val SSL_EVENT_NAME= "ssl_error"
const val SSL_ERROR_DETAIL = "ssl_error_detail"
const val SSL_ERROR_URL ="ssl_error_url"
