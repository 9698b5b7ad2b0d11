/*
 * Draws the post icon for the comment editor and sends its tap to CommentCommentClosure4x3x2x3x1,
 * along with the shared loader, selection, id and delete holders, the edit text and the clicked
 * indices. The class is itself a composable lambda, so each recomposition reads commentforedit
 * again and recolors the icon from the current text length.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.home.noRippleClickable

import java.util.concurrent.atomic.AtomicReference

/**
 * Values wrapped in AtomicReference are read through get() at the time they are used, so a value
 * stored after construction is still seen. Of those, only themeColor is read here; the rest go to
 * the click handler.
 */
internal class CommentCommentClosure4x3x2x3(
    private val themeColor: AtomicReference<Color?>,
    private val isDark: Boolean,
    private val commentforedit: MutableState<String>,
    private val mainActivity: MainActivity,
    private val loader: AtomicReference<MutableState<Boolean>?>,
    private val clickedcommentid: AtomicReference<MutableState<String>?>,
    private val clickedreplyid: AtomicReference<MutableState<String>?>,
    private val appId: AtomicReference<String?>,
    private val userId: AtomicReference<String?>,
    private val delete: AtomicReference<MutableTransitionState<Boolean>?>,
    private val clickedforupdate: MutableState<Boolean>,
    private val clickedindex: MutableState<Int>,
    private val clickedchildindex: MutableState<Int>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            painter = painterResource(R.drawable.postbutton),
            contentDescription = "post icon",
            modifier = Modifier
                .noRippleClickable(
                    onClick = CommentCommentClosure4x3x2x3x1(
                        mainActivity,
                        loader,
                        clickedcommentid,
                        clickedreplyid,
                        appId,
                        userId,
                        delete,
                        commentforedit,
                        clickedforupdate,
                        clickedindex,
                        clickedchildindex
                    )
                ),
            tint = if (commentforedit.value.length > 1) {
                // Text of two or more characters, such as "ok", takes the theme color, and get()!!
                // throws if no color has been stored. Empty or one-character text, such as "a",
                // ends up Black.
                themeColor.get()!!
            } else
                if (isDark && commentforedit.value.length > 1) {
                    Color.White
                } else {
                    Color.Black
                }
        )
    }
}
