package com.velrovan.rsvbible.reading

import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.home.sharebottomimages
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 31.3: the verse menu's share opens the share sheet on the reading screen. */
@RunWith(RobolectricTestRunner::class)
class VerseShareSheetTest {

    @Test
    fun theVerseMenusShareOpensTheShareSheet() {
        val activity = freshStart("verse-share-device")
        touch(activity, "Genesis 1:3")
        waitFor { shown(menuTitle(R.drawable.share)) != null }
        touch(activity, menuTitle(R.drawable.share))
        val sheet = listOf(activity.getString(R.string.image_set), activity.getString(R.string.share_to))
        waitFor { sheet.any { shown(it) != null } }
        assertTrue(sharebottomimages.value)
        assertTrue(sheet.any { shown(it) != null })
    }
}
