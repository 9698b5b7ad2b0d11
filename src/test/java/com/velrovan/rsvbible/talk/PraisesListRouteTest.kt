/*
 * Prepares the Bible database, then fetches a praises category and its first praise from the
 * server. It reads that praise's verse through verse_viewModel, so the test knows what the list
 * must show. It sets the shared CategoryDetails as a category tap would, opens the list route and
 * checks the texts. Then it runs the praise row's click action and reads the newest dialog's
 * texts.
 */
package com.velrovan.rsvbible.talk

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velrovan.rsvbible.Database.BibleDatabase
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.community.startApp
import com.velrovan.rsvbible.community.waitFor
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.praises.CategoryDetails
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.parises_viewmodel
import com.velrovan.rsvbible.viewModel.verse_viewModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * Through its route: a praises category lists its praises with their verses read from the Bible tables, and a
 * tapped praise opens in the share dialog with its read / save / share buttons.
 */
@RunWith(RobolectricTestRunner::class)
class PraisesListRouteTest {

    @Test
    fun listShowsThePraisesWithTheirVersesAndATapOpensTheShareDialog() {
        ShadowChoreographer.setPaused(true) // frames only as the clock moves
        val activity = startApp()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the first frame composes the app
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af") // the splash's default theme
        // Reset first, so the wait below sees this BibleInstance call finish its update and not an
        // earlier one.
        BibleDatabase.isdatabaseUpdated = false
        BibleDatabase.BibleInstance(activity)
        waitFor { BibleDatabase.isdatabaseUpdated }
        val nav = utils.navControllerrs!!
        // The app id is stored as an Int and sent as its decimal string.
        val appId = utils.sharedHelper.getInt(activity, utils.THOUSANR_PARISES_APP_ID).toString()
        // Only the first category is used, and below only its first praise; an empty list from the
        // server throws here.
        val category = parises_viewmodel().getCategoryListbyAppId(appId, "").execute().body()!!.data.first()
        val praise = parises_viewmodel().getparisesByCategoryid(category.category_id).execute().body()!!.data!!.first()
        val verse = ViewModelProvider(activity)[verse_viewModel::class.java]
            .getverse(praise.book_number.toInt(), praise.chapter_number.toInt(), praise.verse_number.toInt())

        CategoryDetails = Pair(category.category_id, category.category_name) // as the praises home's category tap does
        nav.navigate(Screen.ParisesList.route)
        waitFor { texts(activity.window.decorView).contains(praise.praises_name) }

        assertEquals(Screen.ParisesList.route, nav.currentDestination?.route)
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), shown.contains(category.category_name))
        assertTrue(shown.toString(), shown.contains(praise.praises_name))
        // The verse must be non-empty, because the dialog check below uses startsWith, and an
        // empty verse would match every text.
        assertTrue(shown.toString(), verse.isNotEmpty() && shown.contains(verse))

        // The row is the clickable node whose own texts include the praise's name. Its OnClick
        // action is invoked directly rather than through a touch.
        nodes(activity.window.decorView).first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == praise.praises_name }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        val read = activity.getString(R.string.label_read)
        // Waits until the latest dialog's window shows the read label. A null at any step, before
        // any dialog opens, counts as not yet.
        waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it).contains(read) } == true }
        val dialog = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(dialog.toString(), dialog.containsAll(listOf(read, activity.getString(R.string.save), activity.getString(R.string.daily_verse_share))))
        assertTrue(dialog.toString(), dialog.any { it.startsWith(verse) })
    }
}
