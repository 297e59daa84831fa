/*
 * Shows summary details from the activity-scoped DetailViewModel, once its labels have been
 * localized. When the network is available, init observes summaryDetailsLiveData and chooses
 * between the detail group and the no-data text on each emission. The first detail is bound into
 * the layout and its two images are loaded with Glide. A RecyclerView lists every detail, and
 * tapping a row rebinds the layout and reloads the images for that row. Without network, an error
 * dialog is shown instead and no observer is registered.
 */
package com.galdero.dashboardapp.ui.detail.fragment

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
import com.galdero.dashboardapp.base.BaseFragment
import com.galdero.dashboardapp.databinding.FragmentDetailBinding
import com.galdero.dashboardapp.dialogs.AppAlertDialog
import com.galdero.dashboardapp.extensions.getGlideOptions
import com.galdero.dashboardapp.extensions.isNetworkAvailable
import com.galdero.dashboardapp.localization.Language
import com.galdero.dashboardapp.network.model.details.Detail
import com.galdero.dashboardapp.ui.detail.adapter.DetailsAdapter
import com.galdero.dashboardapp.ui.detail.model.DetailViewModel
import com.galdero.dashboardapp.utils.view.OnItemClickListener

class DetailFragment : BaseFragment<FragmentDetailBinding>() {

    companion object {
        private const val TAG = "DetailFragment"
        fun newInstance() = DetailFragment()
    }

    /**
     * activityViewModels scopes the view model to the host activity, so data loaded through that
     * activity's instance is what this fragment observes.
     */
    private val viewModel: DetailViewModel by activityViewModels()
    /**
     * Assigned only when an emission carries a non-empty details list; reading it before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var detailAdapter: DetailsAdapter

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): FragmentDetailBinding {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        return FragmentDetailBinding.inflate(inflater, container, false)
    }

    override fun initViewModel() {
    }

    override fun setListener() {

    }

    override fun init() {
        setLocalization()
        if (requireActivity().isNetworkAvailable()) {
            // Every emission hides the loading state first, even the ones that end up showing the
            // no-data text.
            viewModel.summaryDetailsLiveData.observe(this) { details ->
                setLoading(false)
                // Device type is SmartTagAON
                profilePref.getSmartDeviceType()?.let { deviceType ->
                    if (deviceType.smartDeviceId == SmartDeviceType.SmartTagAON.smartDeviceTypeId) {
                        // For a SmartTagAON device the details are hidden whatever the data holds;
                        // return@observe ends only this emission, so later emissions are checked
                        // again.
                        binding.detailGroup.visibility = View.GONE
                        binding.txtNoDataFound.visibility = View.VISIBLE
                        return@observe
                    }
                }

                // A null data or details list shows the no-data view, as an empty list does.
                if (!details.data?.details.isNullOrEmpty()) {
                    // Non-null here because the isNullOrEmpty check above has just passed, so the
                    // let block always runs.
                    val detailsList = details.data?.details
                    detailsList?.let { detailList ->
                        binding.detailGroup.visibility = View.VISIBLE
                        binding.txtNoDataFound.visibility = View.GONE

                        // Index 0 exists because the list was checked to be non-empty, and it
                        // serves as the initial selection before any row is tapped.
                        binding.detail = detailList[0] // Load data into the View
                        loadImages(detailList[0])

                        // The layout manager and adapter are replaced on each emission, so the
                        // list always shows the latest data without keeping anything from before.
                        binding.rvSummaryDetails.layoutManager =
                            LinearLayoutManager(requireActivity())

                        // The click listener below captures this emission's detailList, so a
                        // tapped row's position indexes the same list this adapter displays.
                        detailAdapter = DetailsAdapter(detailList)
                        binding.rvSummaryDetails.adapter = detailAdapter

                        detailAdapter.setOnItemClickListener(
                            object : OnItemClickListener<DetailsAdapter.DetailHolder> {
                                override fun onItemClick(view: View?, holder: DetailsAdapter.DetailHolder) {
                                    // layoutPosition maps straight into detailList; for example,
                                    // tapping the third row gives index 2 and binds detailList[2].
                                    val detail = detailList[holder.layoutPosition]
                                    binding.detail = detail

                                    loadImages(detail)
                                }
                            })
                    }
                } else {
                    binding.detailGroup.visibility = View.GONE
                    binding.txtNoDataFound.visibility = View.VISIBLE
                }
            }
        } else {
            // Arguments are evaluated in order, so when language is null the elvis return leaves
            // init before the OK label's !! is reached, and no dialog is shown.
            showAlertDialog(
                AppAlertDialog.AlertTypeError,
                language?.get(
                    key = Language.K.NetworkIssue,
                    defaultVal = Language.V.NetworkIssue
                ) ?: return,
                false,
                language?.get(key = Language.K.OKAY, defaultVal = Language.V.OKAY)!!,
                { dialog, _ -> dialog.dismiss() }
            )
        }
    }

    override fun process() {

    }

    /**
     * Each label falls back to its default text when the key is missing. If language is
     * null, the label is set to null.
     */
    private fun setLocalization() {
        // The no-data label is set here, before any emission, so it already has its text when it
        // becomes visible.
        binding.txtNoDataFound.text =
            language?.get(key = Language.K.NoDataFound, defaultVal = Language.V.NoDataFound)
        binding.txtDate.text = language?.get(key = Language.K.Date, defaultVal = Language.V.Date)
        binding.txtSKU.text = language?.get(key = Language.K.SKU, defaultVal = Language.V.SKU)
        binding.txtFacings.text = language?.get(key = Language.K.Facing, defaultVal = Language.V.Facing)
        binding.txtEmptyFacings.text =
            language?.get(key = Language.K.EmptyFacing, defaultVal = Language.V.EmptyFacing)
        binding.txtPlanogramCompliance.text = language?.get(
            key = Language.K.PlanogramCompliance, defaultVal = Language.V.PlanogramCompliance
        )
    }

    /**
     * Shows both progress indicators and starts two independent Glide requests, one for image1 and
     * one for image2, and each request hides only its own indicator. Returning false from the
     * listeners lets Glide still apply the result, or its error handling, to the target view. The
     * requests are bound to the activity through Glide.with(requireActivity()).
     */
    fun loadImages(detail: Detail) {
        binding.imageOneProgress.visibility = View.VISIBLE
        Glide.with(requireActivity())
            .load(detail.image1)
            .apply(getGlideOptions())
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Hidden on failure as well as on success, so the indicator never stays
                    // visible after a request finishes.
                    binding.imageOneProgress.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.imageOneProgress.visibility = View.GONE
                    return false
                }

            })
            .into(binding.imageOne)

        // The second request starts without waiting for the first, so the two images may finish in
        // either order.
        binding.imageTwoProgress.visibility = View.VISIBLE
        Glide.with(requireActivity())
            .load(detail.image2)
            .apply(getGlideOptions())
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    Log.d(TAG, "onLoadFailed: ")
                    binding.imageTwoProgress.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    Log.d(TAG, "onResourceReady: ")
                    binding.imageTwoProgress.visibility = View.GONE
                    return false
                }

            })
            .into(binding.imageTwo)
    }
}
