/*
 * Checks that tapping the New Testament tile on the menu home layout lists that testament's books.
 * The local shown helper searches every Compose root under the activity's decor view for a node
 * whose text equals a given string. The test fills the Bible tables, clears readName and opens the
 * menu route. It then taps the tile and waits until the title at readName[39] appears.
 */
package com.velrovan.rsvbible.layouts

import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.velrovan.rsvbible.Database.BibleDatabase
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.fingerTap
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.plans.Ui
import com.velrovan.rsvbible.view.home.readName
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** On the menu home layout, the New Testament tile opens the book sheet on the New Testament's books. */
@RunWith(RobolectricTestRunner::class)
class MenuTestamentTileTest {

    /**
     * Walks the view tree depth first, keeping each view that is a Compose ViewRootForTest, so
     * roots nested in the decor view are searched as well. It returns the first node with a Text
     * entry equal to text, or null if there is none.
     */
    private fun shown(activity: MainActivity, text: String): SemanticsNode? {
        fun compose(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
            (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { compose(g.getChildAt(it)) } }.orEmpty()
        // false asks for the unmerged tree, so text inside a merged clickable still appears as its
        // own node.
        return compose(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }
            .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
    }

    @Test
    fun theNewTestamentTileOpensTheNewTestamentBooks() {
        val activity = Ui.start()
        BibleDatabase.isdatabaseUpdated = false // the Bible tables are filled as onboarding fills them
        BibleDatabase.BibleInstance(activity)
        Ui.waitFor { BibleDatabase.isdatabaseUpdated }
        readName.clear() // the menu reads the book list afresh
        Ui.open(Screen.menu.route)
        val tile = activity.getString(R.string.newtestament)
        // readName.size > 39 makes sure index 39 exists for the final check. That index follows
        // the 39 Old Testament books.
        Ui.waitFor { shown(activity, tile) != null && readName.size > 39 }
        fingerTap(shown(activity, tile)!!, activity.window.decorView)
        Ui.idle(10)
        Ui.waitFor { shown(activity, readName[39].title) != null } // Matthew, the New Testament's first book
    }
}
