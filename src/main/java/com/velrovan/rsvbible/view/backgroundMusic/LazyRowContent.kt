/*
 * Lays out one downloaded track as two entries in a lazy list: the track's own item, then a delete
 * button. LazyRowContent is itself a function of LazyListScope, so it can be passed wherever list
 * content is expected. It keeps no state of its own: the screen's shared states, Ref holders, view
 * model and context are handed unchanged to DownloadedMusicItemContent and
 * DownloadedMusicRemoveAction. Because those objects are shared, changes the callees make are seen
 * by the rest of the screen.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import android.content.Context
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.IconButton
import androidx.compose.material.Icon
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.Entity.roomEntity.BM_download_details
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.BM_download_viewmodel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

// Row content for one downloaded track: the track item followed by its delete button.
internal class LazyRowContent( val downloadDetails: BM_download_details,
                              val isDark: Boolean,val size45to60: Ref.IntRef,
                              val clickedIndex: MutableIntState,
                              val currentClickedUrl:MutableState<String>,val screenWidth: Float,
                              val mainActivity:MainActivity,val playerpop:MutableTransitionState<Boolean>,
                              val currentPlayingUrl:MutableState<String>,
                              val musicCheck:MutableState<Boolean>,val bmDownloadDetailsVm:BM_download_viewmodel,
                              val context: Context,val index:Int,
                              val localMusicOrNotDelegate:MutableState<Boolean>,
                              val timerJob:Ref.ObjectRef<Job?> ,
                              val undopop:MutableTransitionState<Boolean>,
                              val selectedBMDetailsDelegate: MutableState<String>,
                              private val scope:Ref.ObjectRef<CoroutineScope> ,
                              private val lazyRowState: LazyListState
):  (LazyListScope) -> Unit {
    /**
     * Each call appends exactly two items in fixed order, track first and button second, so the
     * button always follows its own track.
     */
    override fun invoke(  lazyListScope: LazyListScope) {

        // Makes the item calls below add to the scope passed in rather than to any outer one.
        with(lazyListScope) {

            item {
                // Every constructor value except scope and lazyRowState goes to the track item, in
                // the order its parameters expect.
                DownloadedMusicItemContent(downloadDetails,isDark,size45to60,clickedIndex,currentClickedUrl,
                    screenWidth,mainActivity,playerpop,currentPlayingUrl,musicCheck,bmDownloadDetailsVm,context,
                    index,localMusicOrNotDelegate,timerJob,undopop, selectedBMDetailsDelegate
                )
            }
            item {
                // Each click builds a fresh DownloadedMusicRemoveAction and runs it at once with
                // the trailing call; nothing keeps the action after the click.
                IconButton(
                    onClick = {
                        DownloadedMusicRemoveAction(scope,lazyRowState,playerpop,
                            currentPlayingUrl,currentClickedUrl,downloadDetails,musicCheck,
                            context,bmDownloadDetailsVm,clickedIndex)()



                    },
                    modifier = Modifier

                ) {

                    // White in dark theme, red otherwise, so the delete icon stays visible on
                    // either background.
                    Icon(
                        painterResource(id = R.drawable.ic_baseline_delete_24),
                        "",
                        modifier = Modifier.size(utils.size20.dp),
                        tint =if (isDark) Color.White else Color.Red
                    )
                }
            }
        }
    }

}
