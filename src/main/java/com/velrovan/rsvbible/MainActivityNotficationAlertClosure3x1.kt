/*
 * Renders the body of a notification dialog: a close icon, the title, an optional remote image,
 * then either a Bible verse with its reference or a plain description, and for some notification
 * types an action button. The class is itself a composable function value, so an instance can be
 * passed wherever content of type @Composable () -> Unit is expected. The view models, the open
 * state and the button label arrive wrapped in AtomicReference and are read with get() while
 * composing, so the references this layout uses must hold values before it first composes. Clicks
 * on the close icon and the action button are handled by separate handler objects, and both
 * receive the shared open state.
 */
package com.velrovan.rsvbible

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import coil.compose.rememberAsyncImagePainter
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.verse_viewModel
import java.util.concurrent.atomic.AtomicReference

/**
 * Book, chapter and verse are 1-based numbers kept as strings. The notificationType value picks
 * the layout: "2" shows a verse, "2" or "4" adds the action button, and any other value shows
 * notificationDesc followed by a spacer.
 */
class MainActivityNotficationAlertClosure3x1(
    private val notificationTitle: String,
    private val notificationImage: String?,
    private val notificationType: String,
    private val verseViewModels: AtomicReference<verse_viewModel?>,
    private val bookNum: String,
    private val chapterNum: String,
    private val verseNum: String,
    private val bibleViewModels: AtomicReference<BibleViewModel?>,
    private val notificationDesc: String,
    private val openState: AtomicReference<MutableState<Boolean>?>,
    private val mainActivity: MainActivity,
    private val statuebarColor: Int,
    private val navController: NavHostController,
    private val notificationDeepLink: String,
    private val textButton: AtomicReference<String?>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {

        Column(
            modifier = Modifier.wrapContentSize(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The full-width Box lets the icon sit in the top-end corner while the surrounding
            // column centers everything else, and the 15dp end padding keeps the icon away from
            // the edge.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 0.dp, top = 10.dp, end = 15.dp, bottom = 0.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The click handler gets the shared open state and the activity, so what a close
                // does is decided in that handler.
                Icon(
                    painter = painterResource(id = R.drawable.cancel),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .clickable(onClick = MainActivityNotficationAlertClosure3x1x1x1x1(openState, mainActivity))
                )
            }

            Text(
                text = notificationTitle,
                modifier = Modifier.padding(top = 9.dp),
                color = Color.Black,
                fontSize = utils.textcontent.nonScaledSp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

            // isNullOrEmpty skips the image for both null and "", and any other string is handed
            // to Coil as the image source.
            if (!notificationImage.isNullOrEmpty()) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Coil loads the image asynchronously, and the remembered painter is kept
                    // across recompositions.
                    val painter = rememberAsyncImagePainter(notificationImage)
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier
                            .height(300.dp)
                            .width(270.dp)
                            .align(Alignment.Center)
                    )
                }
            }

            if (notificationType == "2") {
                // getverse takes 0-based indices, so each 1-based string is parsed and
                // decremented. For example, book "1", chapter "3" and verse "16" become
                // getverse(0, 2, 15). The strings must be numeric, because toInt throws otherwise,
                // and the verse view model reference must already be set.
                val verse = verseViewModels.get()!!.getverse(
                    bookNum.toInt() - 1,
                    chapterNum.toInt() - 1,
                    verseNum.toInt() - 1
                )

                // Verse text
                Text(
                    text = verse,
                    modifier = Modifier
                        .padding(9.dp),
                    color = Color.Black,
                    fontSize = utils.default_fontSize.nonScaledSp,
                    textAlign = TextAlign.Center
                )

                // To Display Reference Below the Verse
                var refernece =
                    "-" + bibleViewModels.get()!!.getBookname(
                        bookNum.toInt() - 1
                    ) + " " + chapterNum.toInt() + ":" + verseNum.toInt()
                // The reference shows chapter and verse as parsed numbers, so the example above
                // prints as "-" plus the name of book index 0, then " 3:16", and a chapter given
                // as "03" prints as 3. Filling the width with end alignment places it under the
                // right side of the verse.
                Text(
                    text = refernece,
                    modifier = Modifier
                        .fillMaxWidth().padding(end = 12.dp),
                    color = Color.Black,
                    fontSize = utils.default_fontSize.nonScaledSp,
                    textAlign = TextAlign.End
                )
            } else {
                // Every type other than "2" shows the plain description centered in place of a
                // verse.
                Text(
                    text = notificationDesc,
                    modifier = Modifier.padding(9.dp),
                    color = Color.Black,
                    fontSize = utils.default_fontSize.nonScaledSp,
                    textAlign = TextAlign.Center
                )
            }

            // Action button for notification types 2 and 4
            if (notificationType == "2" || notificationType == "4") {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The handler receives the type, position, navigation controller, deep link
                    // and open state, so it decides what the button does. Color(Int) reads
                    // statuebarColor as a packed ARGB value. The button label comes from the
                    // textButton reference and is composed inside the button's row scope.
                    Button(
                        onClick = MainActivityNotficationAlertClosure3x1x1x3x1(
                            mainActivity,
                            notificationType,
                            chapterNum,
                            bookNum,
                            navController,
                            bibleViewModels,
                            verseNum,
                            notificationDeepLink,
                            openState
                        ),
                        modifier = Modifier
                            .align(alignment = Alignment.Center)
                            .padding(top = 8.dp, bottom = 10.dp),
                        shape = RoundedCornerShape(10.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color(
                                statuebarColor
                            )
                        ),
                        content = { MainActivityNotficationAlertClosure3x1x1x3x2(textButton)(this) }
                    )

                }
            } else {
                // When no button is shown, this spacer keeps 10dp of space at the bottom of the
                // dialog.
                Spacer(modifier = Modifier.padding(top = 10.dp))
            }
        }
    }
}
