/*
 * Typed text goes from the EditText to onQueryChanged. The caller loads places and passes them
 * back through isLoading and setList. Taps on rows reach adapter.onClick. listLayout starts
 * hidden, is shown on focus or by setList, and is hidden only by close. Text typed before
 * setOnQueryChanged is called is never reported.
 */
package com.priberix.mfandroid.widget.address.searchbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.AddressSearchBarBinding
import com.priberix.mfandroid.databinding.AddressSearchBarListItemBinding
import com.priberix.mfandroid.fragment.qcom.domain.data.model.Prediction

/**
 * The address search of the map page: what is typed goes to the query listener, the places found
 * are listed under the field, and the list also offers the current location. Picking a place or
 * closing hides the list.
 */
class AddressSearchBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: AddressSearchBarBinding
    private val adapter = PredictionAdapter()
    private var onQueryChanged: ((String) -> Unit)? = null

    /** The text in the field. */
    val query: String
        get() = binding.searchEditText.text?.toString().orEmpty()

    init {
        orientation = VERTICAL
        // The two-argument inflate adds the layout's views straight into this LinearLayout.
        binding = AddressSearchBarBinding.inflate(LayoutInflater.from(context), this)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.listLayout.visibility = GONE
        binding.progressBar.visibility = GONE
        binding.searchEditText.doAfterTextChanged {
            // The clear icon shows only while there is text.
            binding.closeImageView.visibility = if (query.isEmpty()) GONE else VISIBLE
            // This runs on every change, including the change to an empty query caused by the
            // clear icon.
            onQueryChanged?.invoke(query)
        }
        binding.searchEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.listLayout.visibility = VISIBLE
        }
        binding.closeImageView.setOnClickListener {
            // Setting null fires the text watcher, so the listener gets "" before the list is
            // hidden.
            binding.searchEditText.text = null
            close()
        }
    }

    fun setOnQueryChanged(listener: (String) -> Unit) {
        onQueryChanged = listener
    }

    fun setOnItemClicked(listener: (Prediction) -> Unit) {
        adapter.onClick = listener
    }

    fun setOnShowCurrentLocationClicked(listener: () -> Unit) {
        binding.showCurrentLocationLayout.setOnClickListener { listener() }
    }

    fun isLoading(loading: Boolean) {
        binding.progressBar.visibility = if (loading) VISIBLE else GONE
    }

    fun setList(predictions: List<Prediction>?) {
        // A null list counts as empty. The list area is still shown, with the empty message.
        adapter.items = predictions.orEmpty()
        binding.listLayout.visibility = VISIBLE
        binding.emptyListLayout.visibility = if (adapter.items.isEmpty()) VISIBLE else GONE
    }

    fun clearList() {
        // The list area keeps its visibility; only the rows and the empty message go.
        adapter.items = emptyList()
        binding.emptyListLayout.visibility = GONE
    }

    fun close() {
        // Dropping the focus lets a later tap on the field gain focus again, which reopens the
        // list.
        binding.searchEditText.clearFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(binding.searchEditText.windowToken, 0)
        binding.listLayout.visibility = GONE
    }

    private class PredictionAdapter : RecyclerView.Adapter<PredictionAdapter.Holder>() {
        var onClick: ((Prediction) -> Unit)? = null
        var items: List<Prediction> = emptyList()
            set(value) {
                field = value
                // Every row is rebound, since no finer change is reported.
                notifyDataSetChanged()
            }

        class Holder(val binding: AddressSearchBarListItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(AddressSearchBarListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val prediction = items[position]
            holder.binding.descriptionTextView.text = prediction.description
            /**
             * onClick is read when the tap happens, so a listener set after binding still gets the
             * click.
             */
            holder.itemView.setOnClickListener { onClick?.invoke(prediction) }
        }

        override fun getItemCount() = items.size
    }
}
