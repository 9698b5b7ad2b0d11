/*
 * Calls the single image screen's like and unlike closures directly, outside any composition, and
 * checks their effect on the liked state and on Favouriteviewmodel. Both closures share the same
 * images list, model, liked state and page index, so the second call sees what the first stored.
 * The page index is 1, so it selects the second image.
 */
package com.velrovan.rsvbible.images

import android.os.Looper
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.Entity.gentral_model.nativead_model
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.image.ImagedownloadSingleimageUIClosure4x1x5x1x1x1
import com.velrovan.rsvbible.view.image.ImagedownloadSingleimageUIClosure4x1x5x1x1x2
import com.velrovan.rsvbible.viewModel.Favouriteviewmodel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Favourite an image quote: the single image screen's like button stores the shown image in Favourite; tapped again it removes it. */
@RunWith(RobolectricTestRunner::class)
class SingleImageFavouriteTest {

    @Test
    fun likeStoresAndRemovesTheShownImage() {
        // With frames paused, 100 ms of looper time gets MainActivity through setup so the view
        // model can be created from it.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val model = ViewModelProvider(activity)[Favouriteviewmodel::class.java]
        // The two images sit at indexes 0 and 1. With the page set to 1, only 102 should be
        // stored, and the check on 101 confirms that.
        val images = arrayListOf(nativead_model("101", "http://127.0.0.1/a.jpg", "Sunrise 1", 0), nativead_model("102", "http://127.0.0.1/b.jpg", "Sunrise 2", 1))
        val liked = mutableStateOf(false)
        val page = mutableIntStateOf(1)

        // The closure is built and invoked at once with the trailing (). checkfavimage is read
        // right after with no idling, so the test expects the store to be done within the call.
        ImagedownloadSingleimageUIClosure4x1x5x1x1x2(activity, mutableStateOf(false), images, model, liked, page)()
        assertTrue(liked.value)
        assertTrue(model.checkfavimage("102"))
        assertFalse(model.checkfavimage("101"))

        // Given the same page, this closure is expected to undo both effects: liked goes back to
        // false and 102 leaves the store.
        ImagedownloadSingleimageUIClosure4x1x5x1x1x1(images, model, liked, activity, page)()
        assertFalse(liked.value)
        assertFalse(model.checkfavimage("102"))
    }
}
