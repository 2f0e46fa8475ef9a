package com.quavivel.shromikseba

import android.app.AlertDialog
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.quavivel.shromikseba.databinding.ActivityMainBinding
import com.quavivel.shromikseba.viewmodels.AdminViewModel
import com.quavivel.shromikseba.viewmodels.LoginViewModel

/**
 * The launcher: hosts nav_graph under mToolbar as the action bar, with bottomNav on the graph, and
 * marks a signed-in user online while the app is in front. On opening, it shows the admin's open alert
 * once if the alert is switched on.
 */
class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    private val loginViewModel: LoginViewModel by viewModels()
    private val adminViewModel: AdminViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        setSupportActionBar(binding.mToolbar)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        binding.bottomNav.setupWithNavController(navHostFragment.navController)

        if (savedInstanceState == null) {
            val openAlert = adminViewModel.getOpenAlert()
            openAlert.observe(this) {
                openAlert.removeObservers(this)
                if (it?.show == true) {
                    AlertDialog.Builder(this).setMessage(it.des).setPositiveButton("ঠিক আছে", null).show()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (loginViewModel.firebaseAuth.currentUser != null) {
            loginViewModel.updateOnlineStatus(true)
        }
    }

    override fun onStop() {
        super.onStop()
        if (loginViewModel.firebaseAuth.currentUser != null) {
            loginViewModel.updateLastAppExitTimeAndOnlineStatus(System.currentTimeMillis(), false)
        }
    }
}
