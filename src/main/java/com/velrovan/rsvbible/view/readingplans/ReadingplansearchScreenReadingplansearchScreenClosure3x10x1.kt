/*
 * Renders one card in a lazy list of recently viewed reading plan entries. LazyListScope.items
 * passes the item index. The card body comes from
 * ReadingplansearchScreenReadingplansearchScreenClosure3x10x1x1, which gets that index along with
 * the shared AtomicReferences for the recent-view list and the view model, the navigation
 * controller and the activity.
 */
package com.velrovan.rsvbible.view.readingplans

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplan_recent_view
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingBiblerecentlySearch_viewmodel

import java.util.concurrent.atomic.AtomicReference

/**
 * The class stores the AtomicReferences themselves, not their contents, so the inner closure reads
 * whatever list and view model they hold when it runs.
 */
internal class ReadingplansearchScreenReadingplansearchScreenClosure3x10x1(mainActivity: MainActivity,
                                        getAllRecentSearchviewdatas: AtomicReference<List<readingplan_recent_view>?>,
                                        readingPlanrecentlySearchViewModelObj: AtomicReference<readingBiblerecentlySearch_viewmodel?>,
                                        navController: NavHostController) : @Composable (LazyItemScope, Int) -> Unit {

    private val mainActivity = mainActivity
    private val getAllRecentSearchviewdatas = getAllRecentSearchviewdatas
    private val readingPlanrecentlySearchViewModelObj = readingPlanrecentlySearchViewModelObj
    private val navController = navController

    /**
     * Card for one recently viewed entry.
     * [p1] is the receiver scope which is used by [androidx.compose.foundation.lazy.LazyListScope.items].
     */
    @Composable
    override fun invoke(
        p1: LazyItemScope,
        index: Int
    ) {
        // The background follows the dark flag stored in utils.sharedHelper: the parsed hex color
        // when the flag is true, white otherwise. The flag is read again on every composition.
        val backgroundDarkTheme =
            if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color(
                AndroidColor.parseColor("#363535")
            ) else Color.White

        // This one value sets both the corner radius and the shadow elevation, so changing it
        // changes both.
        val cardElevation = 10.dp

        // Padding is 5.dp on tablet devices and 3.dp otherwise. The content lambda builds a new
        // inner closure and calls it at once inside the card.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(if (utils.isTabDevice(mainActivity)) 5.dp else 3.dp),
            shape = RoundedCornerShape(cardElevation),
            backgroundColor = backgroundDarkTheme,
            elevation = cardElevation,
            content = { ReadingplansearchScreenReadingplansearchScreenClosure3x10x1x1(
                getAllRecentSearchviewdatas,
                index,
                readingPlanrecentlySearchViewModelObj,
                navController,
                mainActivity
            )() }
        )
    }
}
