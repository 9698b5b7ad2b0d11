/*
 * Robolectric test of one downloaded background-music track, stored both as a file under the app's
 * external music folder and as a Room row through BM_download_viewmodel. The network is cut before
 * the music screen opens, so the row under test is the only track to find. It finds the row in the
 * unmerged Compose semantics tree and taps the choice circle with fingerTap. The choice is proven
 * by the "bm_music" preference holding the file name. It then walks up from the track's name to
 * the nearest ancestor with a Button child, taps that delete, and expects the Room row, the drawn
 * title and the file all gone.
 */
package com.velrovan.rsvbible.settings

import android.net.ConnectivityManager
import android.os.Environment
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.Entity.roomEntity.BM_download_details
import com.velrovan.rsvbible.fingerTap
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.plans.Ui
import com.velrovan.rsvbible.talk.nodes
import com.velrovan.rsvbible.talk.views
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.BM_download_viewmodel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File

/**
 * The music screen lists the kept downloads under its downloads header; a row's choice circle is drawn and, tapped,
 * chooses its track; the row's delete button, on screen, removes the file and its row.
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundMusicDownloadsRowTest {

    @Test
    fun aDownloadIsListedAndItsDeleteRemovesIt() {
        // Marking external storage mounted comes before the activity starts, so
        // getExternalFilesDir below has a directory to write the track into.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val activity = Ui.start()
        val network = activity.getSystemService(ConnectivityManager::class.java)!! // offline: no served tracks
        // ShadowNetworkCapabilities.newInstance() carries no transport type, so the active network
        // counts as having no connection.
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val vm = ViewModelProvider(activity)[BM_download_viewmodel::class.java]
        // Ten zero bytes are enough, because the only check on the file's content is file.exists()
        // at the end.
        val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "2_Evening Calm.mp3").apply { writeBytes(ByteArray(10)) }
        vm.BM_download_insert(BM_download_details(0, "2", "1", "00:03", "Evening Calm", "", "", file.name, "Stub Studio"))
        Ui.open(Screen.Background_music.route)
        // The title is drawn only once the inserted Room row has reached the screen, so later
        // lookups never run against an empty list.
        Ui.waitFor { Ui.shows(activity, "Evening Calm") }

        // the choice circle (the card inside one of the row's clickable boxes) has width, and a finger on it chooses the track
        val unmerged = views(activity.window.decorView).filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }
        // In the unmerged tree the name's Text node stays a separate child, so the row is the
        // first node with a direct child whose text list is exactly ["Evening Calm"].
        val row = unmerged.first { n -> n.children.any { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("Evening Calm") } }
        // The circle is looked for only among the children of the row's clickable children, and
        // single throws if no traversal group or more than one is found there.
        val circle = row.children.filter { it.config.contains(SemanticsActions.OnClick) }.flatMap { it.children }
            .single { it.config.getOrNull(SemanticsProperties.IsTraversalGroup) == true }
        // A zero-width or zero-height node could not be hit by a finger tap, so a size of 0 fails
        // here with the size in the message.
        assertTrue("${circle.size}", circle.size.width > 0 && circle.size.height > 0)
        fingerTap(circle, activity.window.decorView)
        Ui.waitFor { utils.sharedHelper.getString(activity, "bm_music") == file.name }

        // the delete button in the row of the track, wholly on screen, tapped by finger
        fun isButton(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Role) == Role.Button
        // The name node is looked up afresh through nodes(...) after the choice, rather than
        // reusing the earlier unmerged list.
        val name = nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("Evening Calm") }
        // generateSequence climbs parent by parent from the name node, and firstNotNullOf returns
        // the first Button child of the nearest ancestor that has one; it throws if no ancestor
        // has one.
        val delete = generateSequence(name) { it.parent }.firstNotNullOf { row -> row.children.firstOrNull(::isButton) }
        // The button's right edge, x plus width, must not pass the decor view's width, so a button
        // pushed partly off screen fails here rather than in the tap.
        assertTrue("${delete.positionInWindow} ${delete.size}", delete.positionInWindow.x + delete.size.width <= activity.window.decorView.width)
        fingerTap(delete, activity.window.decorView)

        // Both conditions must hold at once: the view model's list is empty and the screen no
        // longer shows the title.
        Ui.waitFor { vm.BM_download_getdetailss().isEmpty() && !Ui.shows(activity, "Evening Calm") }
        assertFalse(file.exists())
    }
}
