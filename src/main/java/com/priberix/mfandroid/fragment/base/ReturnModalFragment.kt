/*
 * Marks the channel passed to newInstance with its tick and wires each row to one listener method.
 * The channel type travels in the arguments and is read back in bindScreen. The listener is set
 * directly on the instance. Every row tap goes through choose, which closes the sheet and then
 * calls the listener.
 */
package com.priberix.mfandroid.fragment.base

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.priberix.mfandroid.databinding.ReturnModalFragmentBinding
import com.priberix.mfandroid.extension.setVisible

/**
 * The sheet that switches between the app's channels. The current channel carries the tick; a
 * tap on any row hands the choice to the listener and closes the sheet.
 */
class ReturnModalFragment :
    BaseBottomSheetFragment<ReturnModalFragmentBinding>(ReturnModalFragmentBinding::inflate) {

    /**
     * One method per channel row, called from that row's tap.
     */
    interface ReturnListener {
        fun onOpenN11()
        fun onOpenGaraj11()
        fun onOpenGiybi()
        fun onOpenMarket11()
        fun onOpenPet11()
    }

    enum class ReturnModalType { N11, GARAJ11, GIYBI, MARKET11, PET11 }

    // Not kept across a re-creation; a sheet restored without it only closes.
    private var listener: ReturnListener? = null

    override fun bindScreen() {
        // A missing or unreadable argument leaves current null, and then no tick is shown at all.
        val current = arguments?.getSerializable(ARG_TYPE) as? ReturnModalType
        binding.apply {
            n11IconTick.setVisible(current == ReturnModalType.N11)
            garaj11IconTick.setVisible(current == ReturnModalType.GARAJ11)
            giybiIconTick.setVisible(current == ReturnModalType.GIYBI)
            market11IconTick.setVisible(current == ReturnModalType.MARKET11)
            pet11IconTick.setVisible(current == ReturnModalType.PET11)
            // Closing with the X calls no listener method.
            closeIV.setOnClickListener { dismiss() }
            n11RL.setOnClickListener { choose { it.onOpenN11() } }
            garaj11RL.setOnClickListener { choose { it.onOpenGaraj11() } }
            giybiRL.setOnClickListener { choose { it.onOpenGiybi() } }
            market11RL.setOnClickListener { choose { it.onOpenMarket11() } }
            pet11RL.setOnClickListener { choose { it.onOpenPet11() } }
        }
    }

    private fun choose(open: (ReturnListener) -> Unit) {
        // The dismissal is requested before the listener opens the channel. With no listener the
        // tap only closes the sheet.
        dismiss()
        listener?.let(open)
    }

    fun showBottomSheet(fragmentManager: FragmentManager, tag: String) {
        // Lets back presses and outside taps close the sheet each time it is shown this way.
        isCancelable = true
        show(fragmentManager, tag)
    }

    companion object {
        private const val ARG_TYPE = "returnModalType"

        fun newInstance(listener: ReturnListener, type: ReturnModalType) =
            ReturnModalFragment().apply {
                this.listener = listener
                // The type goes into arguments, which a recreated fragment gets back, so the tick
                // survives even though the listener does not.
                arguments = bundleOf(ARG_TYPE to type)
            }
    }
}
