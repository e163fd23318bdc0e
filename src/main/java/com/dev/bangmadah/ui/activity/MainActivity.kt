/*
 * Hosts the navigation graph and ties the bottom navigation bar to its NavController. Selecting an
 * item navigates to the matching destination, and the selected item follows any navigation.
 */
package com.dev.bangmadah.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.dev.bangmadah.R
import com.google.android.material.bottomnavigation.BottomNavigationView

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        findViewById<BottomNavigationView>(R.id.btn_nav).setupWithNavController(navHostFragment.navController)
    }
}
