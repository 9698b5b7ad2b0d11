/*
 * Click callback that copies the id, title and URL of the video at a fixed index in a shared list
 * into three mutable states, then stores the view model's checkvideo result for that id in a
 * fourth. Every AtomicReference must hold a non-null state when it is invoked, or the !! calls
 * throw.
 */
package com.velrovan.rsvbible.view.video

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.velrovan.rsvbible.Entity.roomEntity.VideoEntity
import com.velrovan.rsvbible.viewModel.Videoviewable
import java.util.concurrent.atomic.AtomicReference

internal class VideofavouriteScreenFavvideoClosure1x3x4x1x1(
    private val vid: AtomicReference<MutableState<String>?>,
    private val tempArray1: AtomicReference<SnapshotStateList<VideoEntity>?>,
    private val index: Int,
    private val videoname: AtomicReference<MutableState<String>?>,
    private val url1: AtomicReference<MutableState<String>?>,
    private val valuev: AtomicReference<MutableState<Boolean>?>,
    private val viewmodelv: Videoviewable
) : () -> Unit {
    override fun invoke() {
        // The list is read again on each line, so an index past its end throws
        // IndexOutOfBoundsException.
        vid.get()!!.value = tempArray1.get()!![index].video_id
        videoname.get()!!.value = tempArray1.get()!![index].video_title
        url1.get()!!.value = tempArray1.get()!![index].video_url
        valuev.get()!!.value = viewmodelv.checkvideo(tempArray1.get()!![index].video_id)
    }
}
