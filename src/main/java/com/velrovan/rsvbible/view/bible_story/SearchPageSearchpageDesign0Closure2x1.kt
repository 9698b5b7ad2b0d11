/*
 * Holds the search page's state holders and, when invoked inside the bar, lays out five buttons
 * that pass those holders on to per-button closures. sampleindex picks the story shown, and
 * markasreadIcon and favoriteicons are int holders for the two icons. markEnable, favEnable and
 * checkIsQidAvailable go to both arrow handlers along with the activity. Mark-as-read and
 * favourite get mCheckedState, the context and the notice holders startAnimation and toastmessage
 * through their content closures.
 */
package com.velrovan.rsvbible.view.bible_story

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.viewModel.biblestory_viewmodel.dbviewmodel_question_page

// Bottom bar of a story opened from the search results: previous, mark as read, favourite, share, next.
internal class SearchPageSearchpageDesign0Closure2x1(
    private val markEnable: MutableState<Boolean>,
    private val mCheckedState: MutableState<Boolean>,
    private val sampleindex: MutableState<Int>,
    private val markasreadIcon: MutableIntState,
    private val localdbQuestion: dbviewmodel_question_page,
    private val favoriteicons: MutableIntState,
    private val favEnable: MutableState<Boolean>,
    private val checkIsQidAvailable: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val context: Context,
    private val startAnimation: MutableState<Boolean>,
    private val toastmessage: MutableState<String>
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
            // Previous and next receive the same holders in the same order, so both directions
            // refresh the icons and flags alike.
            Button(onClick = SearchPageSearchpageDesign0Closure2x1x1x1x1(sampleindex, markasreadIcon, localdbQuestion, favoriteicons,
                markEnable, favEnable, checkIsQidAvailable, mainActivity)) { SearchPageSearchpageDesign0Closure2x1x1x1x2(sampleindex)(this) }
            // The click object takes nothing; the content closure gets the state and is called at
            // once inside the button.
            IconButton(onClick = SearchPageSearchpageDesign0Closure2x1x1x2x1) {
                SearchPageSearchpageDesign0Closure2x1x1x2x2(checkIsQidAvailable, localdbQuestion, sampleindex, markasreadIcon,
                    mCheckedState, context, startAnimation, toastmessage)()
            }
            IconButton(onClick = SearchPageSearchpageDesign0Closure2x1x1x3x1) {
                SearchPageSearchpageDesign0Closure2x1x1x3x2(checkIsQidAvailable, localdbQuestion, sampleindex, favoriteicons,
                    mCheckedState, context, startAnimation, toastmessage)()
            }
            // Share gets the sampleindex holder, so it reads the story shown when tapped.
            IconButton(onClick = SearchPageSearchpageDesign0Closure2x1x1x4x1x1(sampleindex)) {
                Icon(painterResource(R.drawable.share), contentDescription = "share")
            }
            // The arrow labels get sampleindex too, so they can change with the position.
            Button(onClick = SearchPageSearchpageDesign0Closure2x1x1x5x1(sampleindex, markasreadIcon, localdbQuestion, favoriteicons,
                markEnable, favEnable, checkIsQidAvailable, mainActivity)) { SearchPageSearchpageDesign0Closure2x1x1x5x2(sampleindex)(this) }
        }
    }
}
