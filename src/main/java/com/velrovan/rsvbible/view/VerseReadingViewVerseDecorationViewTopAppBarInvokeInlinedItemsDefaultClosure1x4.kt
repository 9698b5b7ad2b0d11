/*
 * Draws one colour swatch for each entry of items in a lazy list, where each entry is a colour
 * string. The list calls invoke with an index, and that entry becomes a clickable circular card
 * filled with its colour. A click passes the colour, verse position and captured view models,
 * scope, activity, snackbar callback and login object to a separate click closure.
 */
package com.velrovan.rsvbible.view

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.home.homeViewmodel
import com.velrovan.rsvbible.view.home.ticksetter
import com.velrovan.rsvbible.view.loginscreen.LoginApis
import com.velrovan.rsvbible.viewModel.verseColorSaver_viewModel

import kotlinx.coroutines.CoroutineScope

import kotlin.jvm.internal.Lambda

class VerseReadingViewVerseDecorationViewTopAppBarInvokeInlinedItemsDefaultClosure1x4(
    private val items: List<String>, private val homeViewmodelObj: homeViewmodel,
    private val scope: CoroutineScope, private val vercolorChanger1: verseColorSaver_viewModel,
    private val booknum: Int, private val chapernum: Int, private val verseIndex: Int, private val mainActivity: MainActivity,
    private val showSnacBarShow:()->Unit,private val loginApisObj: LoginApis
) : Lambda<Unit>(4),
    @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        // The index comes from the lazy list and must lie within items.
        val item = items[index]

        // Colour swatches are only shown while a verse is selected
        if (ticksetter.value.isNotEmpty()) {
            // clickable comes before size and padding, so the whole 65dp square takes clicks while
            // the circle is drawn in the inner 45dp (65 minus 10 on each side). Each composition
            // builds a new click closure that carries this entry's colour string with booknum,
            // chapernum and verseIndex. parseColor throws IllegalArgumentException for strings it
            // cannot read.
            androidx.compose.material.Card(modifier = Modifier
                .clickable(
                    onClick = VerseReadingViewVerseDecorationViewTopAppBarClosure1x1x1(
                        homeViewmodelObj,
                        scope,
                        vercolorChanger1,
                        booknum,
                        chapernum,
                        verseIndex, item, mainActivity,showSnacBarShow,loginApisObj
                    )
                )
                .size(65.dp)
                .padding(10.dp),
                shape = CircleShape,
                backgroundColor = Color(AndroidColor.parseColor(item)),
                content = { VerseReadingViewVerseDecorationViewTopAppBarClosure1x1x2(item)() })
        }

    }


}
