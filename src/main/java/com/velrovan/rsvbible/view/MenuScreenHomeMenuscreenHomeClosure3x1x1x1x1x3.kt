/*
 * Handles a tap on one home-screen banner as a no-argument function object, dispatching on the
 * banner's type. It writes shared top-level values and Compose state that other code reads. The
 * videoplay state carries a mode string, and the festival popup flag is raised only after its
 * fields are filled.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.model.homebannerData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MenuScreenHomeMenuscreenHomeClosure3x1x1x1x1x3(
    private val banners: ArrayList<homebannerData>,
    private val index: Int,
    private val mainActivity: MainActivity,
    private val videoplay: MutableState<String>,
    private val scope: CoroutineScope,
    private val popupfestival: MutableState<Boolean>
) : () -> Unit { override operator fun invoke() = onBannerClick()

    // Banner types: "1" opens a promotion web page, "2" shows the festival popup, "5" plays a video
    private fun onBannerClick()
{
    // index is one-based: index 1 reads banners[0], while index 0 or one past the list size throws
    // IndexOutOfBoundsException.
    val clicked = banners[index - 1]
    when (clicked.banner_type)
    {

        "1" ->
        {
            // The connectivity check runs first, so when offline no state changes and only a toast
            // appears.
            if (checkForInternet(mainActivity))
            {
                // baseUrl is written before videoplay, so anything reacting to "weburl" finds the
                // new URL already in place.
                baseUrl = clicked.promotion_web_url
                videoplay.value = "weburl"
                scope.launch(block = MenuScreenHomeMenuscreenHomeClosure3x1x1x1x1x3x1())
            }
            else
            {
                val content = mainActivity.resources.getString(R.string.no_internet_desc)
                utils.ToastMessage(mainActivity, content)
            }
        }

        "2" ->
        {
            // Clears any earlier web or video mode, then fills the festival fields before
            // popupfestival becomes true.
            videoplay.value = ""
            bannerimageurl = clicked.banner_image_url
            bannerfestivalName = clicked.festivel_name
            bannerfefivaldate = clicked.festivel_date
            popupfestival.value = true
        }

        "5" ->
        {
            if (checkForInternet(mainActivity))
            {
                // demourl is set and videoplayer runs before the mode flips to "videoclick".
                demourl = clicked.video_url
                videoplayer(mainActivity)
                videoplay.value = "videoclick"
            }
            else
            {
                val content = mainActivity.resources.getString(R.string.no_internet_desc)
                utils.ToastMessage(mainActivity, content)
            }
        }

        else -> videoplay.value = ""

    }
}

}
