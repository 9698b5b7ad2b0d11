/*
 * A Robolectric test through the story view models. After start-up the stored BibleStoryAppId must
 * be set. That id fetches categories, and the first category fetches its stories.
 */
package com.velrovan.rsvbible.community

import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.bibelstory.viewmodel_new
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.bibelstory.viewmodel_questiobycatid
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Through its view models (the bible story home screen is not in the build yet): the start stores the
 * server's BibleStoryAppId, which gives categories, and a category gives its stories.
 */
@RunWith(RobolectricTestRunner::class)
class BibleStoriesTest {

    @Test
    fun categoriesOfTheAppAndTheirStories() {
        val activity = startApp()
        val appId = utils.sharedHelper.getString(activity, utils.BibleStoryAppId)
        // An empty id and "0" are both treated as not stored.
        assertTrue(!appId.isNullOrEmpty() && appId != "0")

        // execute() runs the call on the test thread, so the body is ready on the next line.
        val categories = viewmodel_new(activity.application).fetchCategory(appId!!)!!.execute().body()!!.data
        assertTrue(categories.isNotEmpty())
        val stories = viewmodel_questiobycatid(activity.application).fectchquestionbycatid(categories.first().category_id)!!.execute().body()!!
        assertTrue(stories.data.isNotEmpty())
    }
}
