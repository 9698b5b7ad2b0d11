/*
 * Draws a back-arrow button whose click depends on whether the Bible list is open. If the list is
 * open, the click sets cencelbutton and closes it. Otherwise the click pops the navigation back
 * stack.
 */
package com.velrovan.rsvbible.view.versecompare

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import java.util.concurrent.atomic.AtomicReference

internal class VersecompareVersecompareClosure1x1x1(
    private val openBibleList: AtomicReference<MutableState<Boolean>?>,
    private val navController: NavHostController
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The atomic reference is read on each click, not at composition, so a state stored after
        // composition is still seen. It must be non-null by then, or the !! throws.
        IconButton(
            onClick = {
                // Closes the open Bible list first; otherwise navigates back
                if (openBibleList.get()!!.value) {
                    cencelbutton.value = true
                    openBibleList.get()!!.value = false
                } else {
                    navController.popBackStack()
                }
            },
            content = {
                Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "")
            }
        )
    }
}
