package com.velrovan.rsvbible.community

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.Lifecycle
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.fingerTap
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.talk.nodes
import com.velrovan.rsvbible.view.Popularverse.refresh_for_popular_verse
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The popular verse topics screen, once its topics have shown: the top bar's back arrow leaves it for the screen before. */
@RunWith(RobolectricTestRunner::class)
class PopularVerseCategoryBackTest {

    @Test
    fun backArrowLeavesForTheScreenBefore() {
        ShadowChoreographer.setPaused(true) // frames only as the clock moves
        val activity = startApp()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the first frame composes the app
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af") // the splash's default theme
        val nav = utils.navControllerrs!!
        val before = nav.currentDestination?.route

        nav.navigate(Screen.popularverse_category.route)
        val title = activity.getString(R.string.Popular_Verses_title)
        fun titleNode() = nodes(activity.window.decorView).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } }
        // the topics have shown once and the screen before has stopped
        waitFor { !refresh_for_popular_verse && titleNode() != null && nav.previousBackStackEntry?.lifecycle?.currentState == Lifecycle.State.CREATED }
        val bar = titleNode()!!.boundsInWindow
        val back = nodes(activity.window.decorView).first { it.config.contains(SemanticsActions.OnClick) &&
            it.boundsInWindow.right <= bar.left && Math.abs(it.boundsInWindow.center.y - bar.center.y) < 20 }
        fingerTap(back, activity.window.decorView)
        waitFor { nav.currentDestination?.route != Screen.popularverse_category.route }

        assertEquals(before, nav.currentDestination?.route)
    }
}
