/*
 * Pairs a Bundle with a PageManagerFragment; both can be reassigned.
 */
package com.priberix.mfandroid.payment

import android.os.Bundle
import com.priberix.mfandroid.manager.PageManagerFragment

class PaymentPageData(var bundle: Bundle, var resultPage: PageManagerFragment)
