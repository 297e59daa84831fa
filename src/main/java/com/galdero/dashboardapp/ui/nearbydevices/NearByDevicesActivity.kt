/*
 * Hosts the nearby-devices screen: init() finds the navigation host fragment, keeps its
 * NavController and links it to the action bar, and sets a localized toolbar title. The options
 * menu adds a logout item with a localized label, which calls callLogout() when selected.
 */
package com.galdero.dashboardapp.ui.nearbydevices

import android.view.Menu
import android.view.MenuItem

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI

import com.galdero.dashboardapp.R
import com.galdero.dashboardapp.base.BaseActivity
import com.galdero.dashboardapp.databinding.ActivityNearbydevicesBinding
import com.galdero.dashboardapp.localization.Language

private const val TAG = "NearByDevicesActivity"

class NearByDevicesActivity : BaseActivity<ActivityNearbydevicesBinding>(true) {
    override fun getLayout(): Int {
        return R.layout.activity_nearbydevices
    }

    /**
     * Sets the toolbar title twice; the localized title is applied after
     * setupActionBarWithNavController has run.
     */
    override fun init() {
        setLogoInToolbarTitle(binding.toolbarLayout.toolbar, "")

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        navController = navHostFragment.navController
        // navController was assigned on the line above, so the !! cannot fail here.
        NavigationUI.setupActionBarWithNavController(this, navController!!)
        setLogoInToolbarTitle(
            binding.toolbarLayout.toolbar,
            "",language?.get(Language.K.NearByDevices, Language.V.NearByDevices)
        )

    }

    override fun process() {
    }

    override fun setListener() {

    }

    override fun setLoading(isLoading: Boolean) {
        binding.isLoading=isLoading;
    }


    override fun onDestroy() {
        super.onDestroy()
    }

   /**
    * Shows and relabels the logout item each time the menu is prepared; returning true keeps the
    * menu displayed.
    */
   override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.menuitem_Logout).isVisible = true
        menu.findItem(R.id.menuitem_Logout).title =   language?.get(Language.K.Logout,Language.V.Logout)

        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_nearbyscan, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Items with a submenu go straight to super. Logout runs callLogout() and then still falls
     * through to super, so this always returns super's result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.subMenu != null) {
            return super.onOptionsItemSelected(item)
        } else
            when (item.itemId) {
                R.id.menuitem_Logout -> {
                    callLogout()
                }}

        return super.onOptionsItemSelected(item)
    }


    /**
     * Null until init() stores the host fragment's controller.
     */
    private var navController: NavController? = null
}
