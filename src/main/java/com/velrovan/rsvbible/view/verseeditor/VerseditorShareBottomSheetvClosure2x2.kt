/*
 * Click handler that starts sharing the current entry's image. It checks connectivity, that
 * verseeditorvalue is not empty and that index - 1 is a valid position. It then resets
 * utils.position, raises the circleAlert flag and hands the entry's image, the navigation data,
 * the scope, the sheet and the flag to walldownbitmapshare1. Any failed check shows a toast with
 * the no_internet_desc string instead.
 */
package com.velrovan.rsvbible.view.verseeditor

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

internal class VerseditorShareBottomSheetvClosure2x2(
    private val mainActivity: MainActivity,
    private val index: MutableState<Int>,
    private val circleAlert: AtomicReference<MutableState<Boolean>?>,
    private val navController: NavHostController,
    private val indexText: String?,
    private val bookNum: String?,
    private val chapterNum: String?,
    private val coroutineScope: CoroutineScope,
    private val shareBottomSheet: ModalBottomSheetState
) : Function0<Unit> {
    override fun invoke() {
        if (checkForInternet(mainActivity)) {
            if (verseeditorvalue.isNullOrEmpty().not()) {
                // Index 2 passes when the list holds at least 2 entries and selects entry 1; index
                // 0 fails the inner check and ends in its toast branch.
                if (verseeditorvalue.size > (index.value - 1)) {
                    if (index.value - 1 >= 0) {
                        utils.position = 0
                        // circleAlert.get() must hold a state here, or the !! throws before
                        // walldownbitmapshare1 runs; the flag is set first and the same state
                        // object is then passed on.
                        circleAlert.get()!!.value = true

                        walldownbitmapshare1(
                            verseeditorvalue[index.value - 1].image,
                            navController,
                            index,
                            indexText,
                            bookNum,
                            chapterNum,
                            coroutineScope,
                            shareBottomSheet,
                            circleAlert.get()!!
                        )

                    } else {

                        // Shows the same message as the connectivity failure, and the other
                        // branches reuse it for an empty list or an index past the end.
                        val errorText: String =
                            mainActivity.resources.getString(R.string.no_internet_desc)
                        utils.ToastMessage(
                            mainActivity, errorText
                        )
                    }
                } else {
                    val errorText: String =
                        mainActivity.resources.getString(R.string.no_internet_desc)
                    utils.ToastMessage(
                        mainActivity, errorText
                    )
                }
            } else {
                val errorText: String =
                    mainActivity.resources.getString(R.string.no_internet_desc)
                utils.ToastMessage(
                    mainActivity, errorText
                )
            }
        } else {
            val errorText: String = mainActivity.resources.getString(R.string.no_internet_desc)
            utils.ToastMessage(
                mainActivity, errorText
            )
        }
    }
}
