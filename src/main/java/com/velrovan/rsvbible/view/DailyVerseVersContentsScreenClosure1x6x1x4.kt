/*
 * Draws the body of one daily verse card as a column: a header row, then the verse content. The
 * header puts a small white bordered date card, built from the entry's created_at, at the left. A
 * bold heading from dailyverseHeading is centred across the full width. The verse itself is
 * rendered by Dailyversecontent, which receives the index plus the toast, load-issue, navigation,
 * coroutine scope and dark-mode values this object was built with.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.R

import kotlinx.coroutines.CoroutineScope

/**
 * The fields are set once at construction. The two MutableState flags are not read here; they are
 * only passed on to Dailyversecontent.
 */
internal class DailyVerseVersContentsScreenClosure1x6x1x4(
    private val index: Int,
    private val mainActivity: MainActivity,
    private val toast: MutableState<Boolean>,
    private val loadIssueHandler: MutableState<Boolean>,
    private val navController: NavHostController,
    private val scope: CoroutineScope,
    private val isDark: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // With unbounded set to false, the column takes its content's height within the incoming
        // limits. It is centred vertically when the minimum height it is given is larger than its
        // content.
        Column(
            Modifier.wrapContentHeight(Alignment.CenterVertically, false),
            Arrangement.Top,
            Alignment.CenterHorizontally
        ) {
            // The same creation time feeds both the date card and the heading, so both always
            // describe the same entry.
            val createdDateTime =
                dailyversedatas[index].created_at
            // Header row: date card on the left, verse heading centred
            Box(
                Modifier.fillMaxWidth(),
                Alignment.TopStart
            ) {

                // The 60 dp size includes the 10 dp start and top padding. Because the border
                // comes after the padding in the chain, the bordered area is about 50 by 50 dp.
                Card(
                    Modifier
                        .size(60.dp)
                        .padding(start = 10.dp, top = 10.dp)
                        .border(
                            width = 5.dp,
                            color = Color.Black
                        )
                        .align(Alignment.CenterStart),
                    shape = RoundedCornerShape(10.dp),
                    backgroundColor = Color.White,
                    content = DailyVerseVersContentsScreenClosure1x6x1x4x1x1x1(createdDateTime)
                )

                val heading = dailyverseHeading(index,createdDateTime)

                // The size comes from nonScaledSp on utils.textcontent. The 20 dp padding keeps
                // the centred heading clear of the date card on the left.
                Text(
                    text = heading,
                    modifier = Modifier
                        .padding(20.dp)
                        .align(Alignment.Center),
                    color = Color.Black,
                    fontSize = utils.textcontent.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(
                        Font(R.font.regular)
                    )
                )
            }
            Dailyversecontent(
                index,
                mainActivity,
                toast,
                loadIssueHandler,
                navController,
                scope,
                isDark,
            )
        }
    }
}
