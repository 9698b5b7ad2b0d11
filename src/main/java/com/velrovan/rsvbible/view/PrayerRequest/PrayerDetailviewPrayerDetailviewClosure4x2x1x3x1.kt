/*
 * Sends an edited prayer-request post. When online and the description is over three characters,
 * it passes the text, comma-joined tag ids, post id and user ids to createprayreqApiCall, then
 * closes the update panel, turns the loader on and clears the tags. When offline, it shows a
 * no-internet toast.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PrayerDetailviewPrayerDetailviewClosure4x2x1x3x1(
    private val mainActivity: MainActivity,
    private val description: AtomicReference<MutableState<String>?>,
    private val updateLoader: AtomicReference<MutableState<Boolean>?>,
    private val appId: AtomicReference<String?>,
    private val userId: String,
    private val postId: String,
    private val updatePostText: AtomicReference<MutableState<String>?>,
    private val tag: AtomicReference<MutableState<List<String>>?>,
    private val scope: CoroutineScope,
    private val taglist: MutableState<List<Int>>,
    private val update: AtomicReference<MutableTransitionState<Boolean>?>
) : () -> Unit {

    override fun invoke() {
        if (com.velrovan.rsvbible.view.checkForInternet(mainActivity)) {
            // Each get()!! throws if its reference holds null; a description of three characters
            // or fewer, like "Hi", does nothing and shows no message.
            if (description.get()!!.value.length > 3) {
                refresh_for_prayerrequest_view = true
                refresh_for_myprayer = true
                // Tag ids [2, 5] become "2,5"; no selection gives an empty string.
                val selectedTagsString = taglist.value.joinToString(",")
                createprayreqApiCall(
                    mainActivity, updateLoader.get()!!,
                    appId.get()!!, userId, description.get()!!.value,
                    selectedTagsString, postId, updatePostText.get()!!, tag.get()!!
                )
                scope.launch {
                    update.get()!!.targetState = false
                    updateLoader.get()!!.value = true
                }
                // Cleared only after the string is built, so the request keeps the chosen tags and
                // the next edit starts empty.
                taglist.value = emptyList()
            }
        } else {
            utils.ToastMessage(mainActivity, mainActivity.resources.getString(R.string.no_internet_desc) )
        }
    }
}
