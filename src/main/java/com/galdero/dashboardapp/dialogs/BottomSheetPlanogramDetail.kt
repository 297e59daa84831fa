/*
 * Shows one planogram item at a time in a bottom sheet, with previous and next arrows that step
 * through the list the sheet was opened with. The list and the current index live only in the
 * arguments bundle: items and position are getters over it, and the position setter writes back
 * into it. Each step rebinds the layout's planogram variable, calls loadImage with the item's
 * product URL, then calls hideShowButtons to set arrow visibility. loadImage shows a progress view
 * while Glide fetches the image and hides it whether the load succeeds or fails.
 */
package com.galdero.dashboardapp.dialogs

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.galdero.dashboardapp.R
import com.galdero.dashboardapp.base.BaseBottomSheetFragment
import com.galdero.dashboardapp.databinding.BottomSheetPlanogramDetailBinding
import com.galdero.dashboardapp.extensions.getGlideOptions
import com.galdero.dashboardapp.extensions.setOnSingleClickListener
import com.galdero.dashboardapp.localization.Language
import com.galdero.dashboardapp.network.model.details.Planogram

/**
 * The no-argument primary constructor lets the framework re-create the sheet, and the state then
 * comes only from the restored arguments.
 */
class BottomSheetPlanogramDetail() : BaseBottomSheetFragment<BottomSheetPlanogramDetailBinding>() {
    // The items and position are kept in the arguments, so a sheet the system makes again opens
    // on the same item.
    constructor(items: List<Planogram>, position: Int) : this() {
        // A new ArrayList is built from items before it goes into the bundle. A position outside
        // the list is stored as given and is only checked in init.
        arguments = bundleOf("items" to ArrayList(items), "position" to position)
    }
    /**
     * This is read from the bundle on every access rather than cached. The !! throws if the
     * "items" entry is missing, and requireArguments throws if the sheet has no arguments.
     */
    private val items: List<Planogram> get() = requireArguments().getParcelableArrayList<Planogram>("items")!!
    /**
     * getInt yields 0 when the key is absent. Each assignment writes straight back to the
     * arguments, so a re-created sheet resumes on the item last shown.
     */
    private var position: Int
        get() = requireArguments().getInt("position")
        set(value) = requireArguments().putInt("position", value)

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): BottomSheetPlanogramDetailBinding {
        return BottomSheetPlanogramDetailBinding.inflate(inflater, container, false)
    }


    override fun init() {

        // If language is null, the safe call sets each label's text to null.
        binding.txtSKUIDLabel.text = language?.get(Language.K.SKUID, Language.V.SKUID)
        binding.txtBrandLabel.text = language?.get(Language.K.Brand, Language.V.Brand)
        binding.btnClose.text = language?.get(Language.K.Close, Language.V.Close)

        // This guards the first bind: an out-of-range position leaves the item fields and image as
        // the layout defines them, but hideShowButtons still runs below.
        if (position in items.indices) {
            binding.planogram = items[position]
            loadImage(items[position].productUrl)
        }

        hideShowButtons()
    }

    /**
     * Both arrows depend on position alone. With 5 items, position 4 hides next and shows
     * previous, and position 0 does the reverse. With a single item, position 0 equals size - 1,
     * so both arrows hide.
     */
    private fun hideShowButtons() {

        if (position == items.size - 1) {
            binding.imgNext.visibility = View.GONE
        } else binding.imgNext.visibility = View.VISIBLE

        if (position == 0) {
            binding.imgPrevious.visibility = View.GONE
        } else binding.imgPrevious.visibility = View.VISIBLE
    }

    override fun process() {
    }

    override fun isLoading(isLoading: Boolean) {
    }

    override fun initViewModel() {
    }

    override fun setListener() {

        binding.btnClose.setOnSingleClickListener {
            dismiss()
        }

        // On the last item the click changes nothing, but it still reruns hideShowButtons and logs
        // the unchanged position.
        binding.imgNext.setOnClickListener {
            if (position < items.size - 1) {
                // This goes through the setter into the arguments before items[position] reads the
                // new value back.
                position += 1
                binding.planogram = items[position]
                loadImage(items[position].productUrl)
            }

            hideShowButtons()

            Log.d(TAG, "setListener: Next $position")
        }

        binding.imgPrevious.setOnClickListener {
            if (position > 0) {
                position -= 1
                binding.planogram = items[position]
                loadImage(items[position].productUrl)
            }

            hideShowButtons()
            Log.d(TAG, "setListener: Previous $position")
        }
    }

    override fun handleOnConfigurationChanged() {
    }

    private fun loadImage(url: String?) {
        if (!url.isNullOrEmpty()) {
            binding.imageProgress.visibility = View.VISIBLE

            // Glide.with(requireActivity()) ties the request to the activity's lifecycle. Loading
            // into imgProduct replaces any earlier request on that view, so quick arrow clicks end
            // on the latest item's image.
            Glide.with(requireActivity())
                .load(url)
                .apply(getGlideOptions())
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.imageProgress.visibility = View.GONE
                        // Returning false lets Glide carry on with its own failure handling for
                        // the target; this callback only hides the spinner.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.imageProgress.visibility = View.GONE
                        // Returning false lets Glide put the drawable into imgProduct itself.
                        return false
                    }
                })
                .transform()
                .into(binding.imgProduct)
        } else {
            // Load placeholder image if URL is null or empty, after dropping the previous item's
            // request and its spinner
            Glide.with(requireActivity()).clear(binding.imgProduct)
            binding.imageProgress.visibility = View.GONE
            binding.imgProduct.setImageResource(R.drawable.place_holder)
        }
    }

    companion object {
        /**
         * This tag is used only for the arrow-click log messages.
         */
        const val TAG = "ProductDetail"
    }
}
