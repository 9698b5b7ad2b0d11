/*
 * Drives the story search flow through the navigation controller rather than by tapping. Opening
 * the search route must make the screen fetch the trending words, then a direct call to
 * commonSearchApiCall does what the search button does. The first hit is added to store before
 * navigating to search_page, because that page receives only the question id and an index in its
 * path. Both answers arrive through shared top-level values, so each step waits for its value to
 * become non-null.
 */
package com.velrovan.rsvbible.community

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.bible_story.commonSearchApiCall
import com.velrovan.rsvbible.view.bible_story.responce_search
import com.velrovan.rsvbible.view.bible_story.responce_trending
import com.velrovan.rsvbible.view.bible_story.store
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Through its routes: the story search screen loads the trending words; a found story opens on the search page. */
@RunWith(RobolectricTestRunner::class)
class BibleStorySearchRouteTest {

    @Test
    fun searchScreenAndAFoundStory() {
        val activity = startApp()
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af") // the splash's default theme
        val nav = utils.navControllerrs!!

        nav.navigate(Screen.bibleStorySearchScreen.route)
        waitFor { responce_trending != null }
        assertEquals(Screen.bibleStorySearchScreen.route, nav.currentDestination?.route)
        assertTrue(responce_trending!!.data.isNotEmpty())

        // the search the screen's button sends, then what a result's click does
        commonSearchApiCall(activity, mutableStateOf(TextFieldValue("garden")), mutableStateOf(true), mutableStateOf(false))
        waitFor { responce_search != null }
        val found = responce_search!!.data.first()
        store.addAll(responce_search!!.data)
        nav.navigate(Screen.search_page.route + "/" + found.question_id + "/0")
        // utils.responce_answer is filled by the search page's request; its question_id is a
        // string, hence toString() on the found id.
        waitFor { utils.responce_answer != null }

        assertEquals(Screen.search_page.route + "/{qid}/{index}", nav.currentDestination?.route)
        assertEquals(found.question_id.toString(), utils.responce_answer!!.data.question_id)
    }
}
