package com.priberix.mfandroid.fragment.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import kotlinx.coroutines.launch

/**
 * A bottom sheet whose view is the binding that bindingFactory inflates. Subclasses fill the view
 * in bindScreen, which runs once the view exists.
 */
abstract class BaseBottomSheetFragment<VB : ViewBinding>(
    private val bindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BottomSheetDialogFragment() {

    private var _binding: VB? = null

    /** Valid between onCreateView and onDestroyView. */
    val binding: VB
        get() = checkNotNull(_binding) { "The binding of ${javaClass.simpleName} is used outside its view's life" }

    fun c(): VB = binding

    /** Whether the user may drag the sheet; a sheet that must be closed by its buttons says false. */
    open val canDraggable: Boolean
        get() = true

    /** The view model whose session and network errors the sheet shows; none by default. */
    open fun getBaseViewModel(): BaseViewModel? = null

    abstract fun bindScreen()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = bindingFactory(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindScreen()
        getBaseViewModel()?.let { viewModel ->
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.errorFlow.collect { error ->
                        error.errorMessage?.message?.takeIf { it.isNotBlank() }?.let {
                            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.isDraggable = canDraggable
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
