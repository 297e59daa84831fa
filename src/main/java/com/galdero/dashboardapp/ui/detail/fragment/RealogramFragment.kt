/*
 * Shows the realogram tab of a detail screen by observing summary details from the activity-scoped
 * DetailViewModel. On the first usable emission it builds eight labelled summary rows and binds
 * the realogram list, whose item clicks swap the two Glide-loaded images. init() registers the
 * observer, and setListener() wires the title text and the button to openSummary(). That method
 * shows a bottom sheet built from summaryItems, or an error alert when no summary was received.
 * The isInit flag makes the list and summary rows get built only once, however many times the
 * LiveData emits.
 */
package com.galdero.dashboardapp.ui.detail.fragment

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zendeto.androidlelibrary.ble.SmartDeviceType
import com.galdero.dashboardapp.base.BaseBottomSheetFragment
import com.galdero.dashboardapp.base.BaseFragment
import com.galdero.dashboardapp.databinding.FragmentRealogramBinding
import com.galdero.dashboardapp.dialogs.AppAlertDialog
import com.galdero.dashboardapp.dialogs.BottomSheetRealogramSummary
import com.galdero.dashboardapp.dialogs.model.Summary
import com.galdero.dashboardapp.extensions.getGlideOptions
import com.galdero.dashboardapp.extensions.setOnSingleClickListener
import com.galdero.dashboardapp.localization.Language
import com.galdero.dashboardapp.ui.detail.adapter.RealogramAdapter
import com.galdero.dashboardapp.ui.detail.model.DetailViewModel
import com.galdero.dashboardapp.utils.view.OnItemClickListener
import com.galdero.dashboardapp.network.model.details.Realogram

class RealogramFragment : BaseFragment<FragmentRealogramBinding>() {

    /**
     * Obtained through activityViewModels, so this fragment shares one DetailViewModel instance
     * with its host activity and any sibling fragments using the same delegate.
     */
    private val viewModel: DetailViewModel by activityViewModels()
    /**
     * Assigned only when a non-empty realogram list arrives; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: RealogramAdapter
    /**
     * Set on the first emission that passes the device-type check, so later emissions neither
     * append duplicate rows to summaryItems nor rebuild the adapter.
     */
    private var isInit = false
    /**
     * Filled with eight rows from the first summary entry; if it stays empty, openSummary() shows
     * a "no data" alert instead of the sheet.
     */
    private val summaryItems = ArrayList<Summary>()
    /**
     * Replaced by a new sheet on every openSummary() call; it only keeps the most recently shown
     * one.
     */
    private var summaryBottomSheetFragment: BaseBottomSheetFragment<*>? = null

    companion object {
        private const val TAG = "RealogramFragment"

        fun newInstance(): RealogramFragment {
            return RealogramFragment()
        }
    }

    /**
     * Left empty because the view model comes from the property delegate rather than manual setup.
     */
    override fun initViewModel() {}

    override fun setView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentRealogramBinding {
        // Passes false for attachToParent so the binding root is not added to the container here.
        return FragmentRealogramBinding.inflate(inflater, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun init() {
        setLocalization()

        // Every emission hides the loading state first, including the ones that the device-type
        // check or isInit then cut short.
        viewModel.summaryDetailsLiveData.observe(this@RealogramFragment) { details ->
            setLoading(false)
            // SmartTag AON devices have no realogram to show
            if (profilePref.getSmartDeviceType() != null && profilePref.getSmartDeviceType()!!.smartDeviceId == SmartDeviceType.SmartTagAON.smartDeviceTypeId) {
                binding.realogramGroup.visibility = View.GONE
                binding.txtNoDataFound.visibility = View.VISIBLE
                return@observe
            }
            if (isInit) return@observe
            isInit = true
            // data is required here: a null data throws on the non-null assertion.
            val realogram = details.data!!.realogram
            val realogramSummary = details.data.realogramSummary
            // Only the first summary entry is used; with an empty list summaryItems stays empty
            // and the summary buttons show the alert.
            if (realogramSummary.isNotEmpty()) {
                val summary = realogramSummary[0]

                // Each label uses the localized text, falling back to the default value when
                // language is null or the lookup returns null.
                summaryItems.add(
                    Summary(
                        language?.get(Language.K.RealogramSKU, Language.V.RealogramSKU) ?: Language.V.RealogramSKU, summary.realogramSku.toString()
                    )
                )
                summaryItems.add(
                    Summary(
                        language?.get(Language.K.RealogramAllFacings, Language.V.RealogramAllFacings) ?: Language.V.RealogramAllFacings, summary.realogramAllFacings.toString()
                    )
                )
                summaryItems.add(
                    Summary(
                        language?.get(Language.K.OwnFacings, Language.V.OwnFacings) ?: Language.V.OwnFacings, summary.ownFacings.toString()
                    )
                )
                // Nullable counts are shown as "0" rather than the string "null".
                summaryItems.add(
                    Summary(
                        language?.get(Language.K.ForeignFacings, Language.V.ForeignFacings) ?: Language.V.ForeignFacings,
                        if (summary.foreignFacings == null) "0" else summary.foreignFacings.toString()
                    )
                )
                summaryItems.add(
                    Summary(
                        language?.get(Language.K.EmptyFacings, Language.V.EmptyFacings) ?: Language.V.EmptyFacings,
                        if (summary.emptyFacings == null) "0" else summary.emptyFacings.toString()
                    )
                )
                // Percentage rows put "%" in front of the label and after the value, so an
                // ownSpace of 42 shows "42%" and a null one shows "0%".
                summaryItems.add(
                    Summary(
                        "%" + (language?.get(Language.K.OwnSpace, Language.V.OwnSpace) ?: Language.V.OwnSpace),
                        if (summary.ownSpace == null) "0%" else (summary.ownSpace.toString() + "%")
                    )
                )
                summaryItems.add(
                    Summary(
                        "%" + (language?.get(Language.K.ForeignSpace, Language.V.ForeignSpace) ?: Language.V.ForeignSpace),
                        if (summary.foreignSpace == null) "0%" else (summary.foreignSpace.toString() + "%")
                    )
                )
                summaryItems.add(
                    Summary(
                        "%" + (language?.get(Language.K.EmptySpace, Language.V.EmptySpace) ?: Language.V.EmptySpace),
                        if (summary.emptySpace == null) "0%" else (summary.emptySpace.toString() + "%")
                    )
                )
            }
            if (realogram.isNotEmpty()) {
                binding.realogramGroup.visibility = View.VISIBLE
                binding.txtNoDataFound.visibility = View.GONE
                // The first entry's images are shown before any item is clicked.
                loadImages(realogram[0])
                binding.rvSummaryRealogram.layoutManager = LinearLayoutManager(requireActivity())
                // The adapter gets the same realogram list that the click handler indexes into, so
                // positions line up as long as the adapter keeps that order.
                adapter = RealogramAdapter(realogram, baseActivity)
                binding.rvSummaryRealogram.adapter = adapter
                adapter.setOnItemClickListener(object :
                    OnItemClickListener<RealogramAdapter.RealogramViewHolder> {
                    override fun onItemClick(
                        view: View?,
                        holder: RealogramAdapter.RealogramViewHolder,
                    ) {
                        Log.d(TAG, "onItemClick: " + holder.layoutPosition)
                        // layoutPosition is used directly as an index into realogram, so a click
                        // swaps both images to the tapped entry.
                        loadImages(realogram[holder.layoutPosition])
                    }
                })
            } else {
                binding.realogramGroup.visibility = View.GONE
                binding.txtNoDataFound.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows both progress spinners and then starts two independent Glide loads into the two image
     * views. Each listener hides only its own spinner, on success or failure. Because both
     * listeners return false, Glide still sets the drawable, or its error handling, on the target.
     */
    fun loadImages(realogram: Realogram) {
        binding.imageOneProgress.visibility = View.VISIBLE
        binding.imageTwoProgress.visibility = View.VISIBLE
        Glide
            .with(requireActivity())
            .load(realogram.image1)
            .apply(getGlideOptions())
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Returning false leaves failure handling to Glide instead of marking the
                    // event as consumed.
                    binding.imageOneProgress.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    binding.imageOneProgress.visibility = View.GONE
                    return false
                }
            })
            .into(binding.realogramImageOne)

        // This second load does not apply getGlideOptions, unlike the first one.
        Glide
            .with(requireActivity())
            .load(realogram.image2)
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean,
                ): Boolean {
                    Log.d(TAG, "onLoadFailed: ")
                    binding.imageTwoProgress.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    Log.d(TAG, "onResourceReady: ")
                    binding.imageTwoProgress.visibility = View.GONE
                    return false
                }
            })
            .into(binding.realogramImageTwo)
    }

    /**
     * If language is null, these texts are set to null rather than to the default values.
     */
    private fun setLocalization() {
        binding.txtNoDataFound.text =
            language?.get(Language.K.NoDataFound, Language.V.NoDataFound)
        binding.txtRealogramSummary.text =
            language?.get(Language.K.RealogramSummary, Language.V.RealogramSummary)
        binding.txtProductName.text =
            language?.get(Language.K.ProductName, Language.V.ProductName)
        binding.txtImageId.text =
            language?.get(Language.K.ImageId, Language.V.ImageId)
        binding.txtShelf.text =
            language?.get(Language.K.Shelf, Language.V.Shelf)
        binding.txtPosition.text =
            language?.get(Language.K.Position, Language.V.Position)
    }

    /**
     * Both the summary title text and its button open the same sheet; the single-click wrapper is
     * used for both.
     */
    override fun setListener() {
        binding.txtRealogramSummary.setOnSingleClickListener { openSummary() }
        binding.btnRealogramSummary.setOnSingleClickListener { openSummary() }
    }

    /**
     * Builds a new bottom sheet from the collected rows each time it is called, or shows an error
     * alert when no summary rows exist.
     */
    private fun openSummary() {
        if (summaryItems.isNotEmpty()) {
            summaryBottomSheetFragment = BottomSheetRealogramSummary(
                summaryItems,
                language?.get(Language.K.RealogramSummary, Language.V.RealogramSummary) ?: Language.V.RealogramSummary
            )
            // Making the sheet cancelable lets the user dismiss it by tapping outside or pressing
            // back.
            summaryBottomSheetFragment!!.isCancelable = true
            summaryBottomSheetFragment?.setIsInFullScreen(true)
            summaryBottomSheetFragment?.setHeightMultiplier(4)
            summaryBottomSheetFragment?.show(
                requireActivity().supportFragmentManager,
                BottomSheetRealogramSummary.TAG
            )
        } else {
            // The alert's message falls back to a literal English text instead of the Language
            // default. Its button only dismisses the dialog.
            showAlertDialog(
                AppAlertDialog.AlertTypeError,
                language?.get(Language.K.NoDataFound, Language.V.NoDataFound) ?: "No Data Found",
                false, language?.get(Language.K.OKAY, Language.V.OKAY) ?: Language.V.OKAY,
                { dialog: DialogInterface, _: Int -> dialog.dismiss() }
            )
        }
    }

    /**
     * No extra processing step is needed; all the work happens in the observer set up in init().
     */
    override fun process() {}
}
