/*
 * Starts MainActivity with no sign-in done in this test and runs the main looper. Through the
 * NavHostFragment's controller it checks that loginFragment is shown along with the action bar,
 * then prints the texts of the first screen.
 */
package com.quavivel.shromikseba

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun signedOutStartShowsLoginWithActionBar() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)
                as androidx.navigation.fragment.NavHostFragment).navController
        assertEquals(R.id.loginFragment, nav.currentDestination?.id)
        assertTrue(activity.supportActionBar!!.isShowing)
        println("First screen: " + texts(activity.findViewById(R.id.fragmentContainerView)))
    }

    /**
     * Walks the view tree depth first, giving each TextView's text followed by its hint in
     * brackets when a hint is set.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf("${view.text}${view.hint?.let { " [$it]" } ?: ""}")
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
