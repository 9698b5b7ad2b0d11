/*
 * Builds the body of a wallpaper dialog as one column: a title, then three clickable rows for home
 * screen, lock screen, and both, then a cancel row. Each of the three choice rows passes its click
 * to its own closure object. Each of these is built from the activity, the favourite wallpaper
 * list, the pager state and the two MutableState flags that the caller owns. The cancel row's
 * closure gets only openDialog. The class reads neither flag itself; it only passes them on, so
 * any change to the dialog or the progress state happens inside those closures.
 */
package com.velrovan.rsvbible.view.wallpaper

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.Entity.roomEntity.wallpaper_favourite
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

// Content of the "set wallpaper" dialog: home, lock, both, or cancel.
internal class WallpaperSetAlertContent(
    private val mainActivity: MainActivity,
    private val openDialog: MutableState<Boolean>,
    private val getallWall: List<wallpaper_favourite>,
    private val pager: PagerState,
    private val circlealert: MutableState<Boolean>
) {
    /**
     * Declared as operator invoke so a caller can construct the class and call the instance like a
     * composable, as in WallpaperSetAlertContent(...)(). Every constructor value is held only to
     * be handed to the click closures or to read string resources.
     */
    @Composable
    operator fun invoke() {

                        // SpaceEvenly spreads children only when the column gets more height than
                        // they need. With a wrap-content parent the rows sit packed, and the
                        // Spacers below set the real gaps. Start alignment keeps the title and
                        // rows flush with their 20.dp start padding.
                        Column(verticalArrangement = Arrangement.SpaceEvenly,
                            horizontalAlignment = Alignment.Start) {

                            //set wallpaper text
                            Text(
                                text = mainActivity.resources.getString(R.string.set_wallpaper),
                                modifier = Modifier.padding(start = 20.dp, top = 12.dp),
                                fontSize = utils.default_fontSize.nonScaledSp,
                                fontFamily = FontFamily(Font(R.font.regular)),
                                fontWeight = FontWeight.Black
                            )

                            // A Spacer has no content, so padding(12.dp) on all sides gives it a
                            // 24.dp by 24.dp size. In this column that means a 24.dp vertical gap.
                            Spacer(modifier = Modifier.padding(12.dp))

                            //home screen click
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 20.dp, top = 0.dp)
                                    .clickable(
                                        onClick = WallfavWallpapersetalert1Closure2x1x1x1(
                                            mainActivity,
                                            getallWall,
                                            pager,
                                            circlealert,
                                            openDialog
                                        )
                                    ),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // Each choice row is an icon followed by a label. The padding on
                                // the label, not on the icon, sets the 20.dp gap between them.
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_baseline_home_24),
                                    contentDescription = ""
                                )
                                // The label size comes from utils.default_fontSize through
                                // nonScaledSp. Every label and the title use the same value, so
                                // changing it resizes the whole dialog.
                                Text(
                                    text = mainActivity.resources.getString(R.string.home_screen),
                                    modifier = Modifier.padding(
                                        start = 20.dp,
                                        top = 0.dp,
                                        end = 10.dp
                                    ),
                                    fontSize = utils.default_fontSize.nonScaledSp,
                                    fontFamily = FontFamily(Font(R.font.regular))
                                )
                            }

                            // This is the same 24.dp gap as the one above the home row.
                            Spacer(modifier = Modifier.padding(12.dp))

                            //lock screen click
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 20.dp, top = 0.dp)
                                    .clickable(
                                        onClick = WallfavWallpapersetalert1Closure2x1x1x3(
                                            mainActivity,
                                            getallWall,
                                            pager,
                                            circlealert,
                                            openDialog
                                        )
                                    ),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // The lock row mirrors the home row. Only the drawable, the label
                                // and the click closure differ.
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_baseline_lock_24),
                                    contentDescription = ""
                                )
                                // The lock row's click goes to
                                // WallfavWallpapersetalert1Closure2x1x1x3. It takes its arguments
                                // in the same order as the home row's closure.
                                Text(
                                    text = mainActivity.resources.getString(R.string.lockscreen),
                                    modifier = Modifier.padding(
                                        start = 20.dp,
                                        top = 0.dp,
                                        end = 10.dp
                                    ),
                                    fontSize = utils.default_fontSize.nonScaledSp,
                                    fontFamily = FontFamily(Font(R.font.regular))
                                )
                            }

                            // This 24.dp gap separates the lock row from the home-and-lock row.
                            Spacer(modifier = Modifier.padding(12.dp))

                            //homeandlockscreen click
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 20.dp, top = 0.dp)
                                    .clickable(
                                        onClick = WallfavWallpapersetalert1Closure2x1x1x5(
                                            mainActivity,
                                            circlealert,
                                            getallWall,
                                            pager,
                                            openDialog
                                        )
                                    ),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // The closure for this row,
                                // WallfavWallpapersetalert1Closure2x1x1x5, takes circlealert
                                // second, ahead of getallWall and pager. This order differs from
                                // the other two choice closures, so check the order when editing
                                // any of these calls.
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_baseline_smartphone_24),
                                    contentDescription = ""
                                )
                                // The label styling matches the other rows, with no FontWeight
                                // set, so only the title is drawn with FontWeight.Black.
                                Text(
                                    text = mainActivity.resources.getString(R.string.homeandlock),
                                    modifier = Modifier.padding(
                                        start = 20.dp,
                                        top = 0.dp,
                                        end = 10.dp
                                    ),
                                    fontSize = utils.default_fontSize.nonScaledSp,
                                    fontFamily = FontFamily(Font(R.font.regular))
                                )
                            }

                            // This 24.dp gap comes before the cancel row.
                            Spacer(modifier = Modifier.padding(12.dp))

                            //Cancel click
                            Row(
                                modifier = Modifier
                                    .padding(start = 20.dp, top = 0.dp)
                                    .clickable(
                                        onClick = remember(openDialog) {
                                            // Only this closure sits inside remember keyed on
                                            // openDialog. It is kept across recompositions and
                                            // rebuilt only when a different openDialog instance is
                                            // passed in. The three choice closures above are
                                            // created anew on every recomposition. The cancel row
                                            // also has no fillMaxWidth, so only its icon and text
                                            // area take clicks, while the other rows respond
                                            // across the full width.
                                            WallfavWallpapersetalert1Closure2x1x1x7x1(
                                                openDialog
                                            )
                                        }
                                    ),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // The close drawable is drawn turned 45 degrees by the rotate
                                // modifier.
                                Icon(
                                    painter = painterResource(id = R.drawable.close),
                                    contentDescription = "",
                                    modifier = Modifier.rotate(45F)
                                )
                                // The label reuses the choose_audio_texttospeech_cancel string
                                // resource, so editing that string also changes this dialog. The
                                // padding is written on one line but matches the other rows.
                                Text(
                                    text = mainActivity.resources.getString(R.string.choose_audio_texttospeech_cancel),
                                    modifier = Modifier.padding(start = 20.dp, top = 0.dp, end = 10.dp),
                                    fontSize = utils.default_fontSize.nonScaledSp,
                                    fontFamily = FontFamily(Font(R.font.regular))
                                )
                            }

                            // The bottom spacer uses 13.dp, giving a 26.dp gap under the cancel
                            // row, 2.dp more than the gaps between rows.
                            Spacer(modifier = Modifier.padding(13.dp))


                        }



    }
}
