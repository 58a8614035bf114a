/*
 * A suspending action that opens the add-address page through the activity and hands it the bundle
 * held in a shared reference.
 */
package com.priberix.mfandroid.fragment.qcom.presentation.landing

import android.os.Bundle
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.manager.PageManagerFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class GeocodeNewAddressAction(
    private val fragment: QcomLandingPageFragment,
    private val extras: Ref.ObjectRef<Bundle>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The bundle is read from the reference when the action runs, not when it is built, so the
     * bundle stored there last is the one passed.
     */
    override suspend operator fun invoke(scope: CoroutineScope) = with(fragment) {
        baseActivity.openFragment(
            PageManagerFragment.QCOM_ADD_ADDRESS,
            Animation.UNDEFINED,
            false,
            extras.element
        )
    }
}
