package com.rentevio.networkmanager.free.activities

import android.app.Fragment
import android.os.Bundle
import com.google.android.material.navigation.NavigationView
import com.rentevio.networkmanager.free.R
import org.xbill.DNS.config.AndroidResolverConfigProvider
import unnamed.BaseActivity
import unnamed.DatabaseHelper
import unnamed.DatabaseManager
import unnamed.NavigationMenuHelper
import unnamed.PingFragment

/** The main screen: the navigation and the container that shows the chosen tab, the ping tab first. */
class paneli_kryesor : BaseActivity() {

    private lateinit var navView: NavigationView

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        DatabaseManager.initializeInstance(DatabaseHelper(applicationContext))
        // dnsjava finds a phone's DNS servers for the DNS screen through the app's context.
        AndroidResolverConfigProvider.setContext(applicationContext)
        setContentView(R.layout.paneli_kryesor)
        navView = findViewById(R.id.nav_view)
        navView.menu.add(0, NavigationMenuHelper.PING, 0, R.string.nav_ping)
        navView.menu.add(0, NavigationMenuHelper.NETWORK_INFO, 1, R.string.nav_network_info)
        navView.menu.add(0, NavigationMenuHelper.DNS_LOOKUP, 2, R.string.nav_dns_lookup)
        if (bundle == null) {
            showTab(PingFragment())
        }
    }

    fun getNavigationView(): NavigationView = navView

    fun showTab(tab: Fragment) {
        fragmentManager.beginTransaction().replace(R.id.container, tab).commit()
    }
}
