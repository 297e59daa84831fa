/*
 * Shows a single outlet on a Google map. init() reads a BaseMap from the arguments, finds the
 * child SupportMapFragment with id map and requests the map asynchronously. When the map is ready,
 * the callback adds a marker titled with the outlet name and animates the camera to it. baseMap
 * must be assigned before the callback runs, which init() ensures by setting it before calling
 * getMapAsync.
 */
package com.galdero.dashboardapp.ui.summary.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.galdero.dashboardapp.R
import com.galdero.dashboardapp.base.BaseFragment
import com.galdero.dashboardapp.databinding.FragmentMapsBinding
import com.galdero.dashboardapp.ui.summary.data.BaseMap
import com.galdero.dashboardapp.utils.Constants

class MapFragment : BaseFragment<FragmentMapsBinding>() {

    private lateinit var baseMap: BaseMap

    /**
     * Runs once the map is ready and reads baseMap, so it depends on init() having run.
     */
    private val callback = OnMapReadyCallback { googleMap ->
        val position = LatLng(baseMap.latitude,baseMap.longitude)

        googleMap.addMarker(MarkerOptions().position(position).title(baseMap.outletName))
        googleMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                position,
                18f
            )
        )
    }

    override fun initViewModel() {

    }

    override fun init() {
        // This fragment requires a BaseMap under Constants.SUMMARY_DATA; without one, this line
        // throws.
        baseMap = arguments?.getParcelable<BaseMap>(Constants.SUMMARY_DATA)!!
        val mapFragment = childFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(callback)
    }

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): FragmentMapsBinding {
        return FragmentMapsBinding.inflate(inflater)
    }

    override fun setListener() {

    }

    override fun process() {

    }


}
