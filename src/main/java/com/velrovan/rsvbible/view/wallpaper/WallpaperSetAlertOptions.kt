/*
 * Builds the Compose body of a wallpaper-setting dialog from values the caller owns. The
 * constructor keeps the activity, two MutableState<Boolean> flags, the urlwithad list and
 * getindex, and invoke() lays them out as a titled column of four clickable rows. The three option
 * rows each pass the same five values to their own handler class, so which row was tapped is told
 * apart only by which class runs, never by an argument. The cancel row's handler gets only
 * openDialog. Because the flags are shared MutableState objects, any write a handler makes to them
 * is seen by every composable that reads them.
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

import com.velrovan.rsvbible.Entity.gentral_model.nativead_model
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

// Content of the "set wallpaper" dialog: home screen, lock screen, both, or cancel.
internal class WallpaperSetAlertOptions(
    private val mainActivity: MainActivity,
    private val openDialog: MutableState<Boolean>,
    private val urlwithad: ArrayList<nativead_model>,
    private val getindex: Int,
    private val circlealert: MutableState<Boolean>,
) {
    /**
     * Declared as operator invoke so a caller can render the content by calling an instance
     * directly, as in WallpaperSetAlertOptions(...)(), and it must be called from inside a
     * composable scope.
     */
    @Composable
    operator fun invoke() {
                    // The column does not fix its own height, so it wraps its children and the
                    // gaps between rows come from the Spacers; SpaceEvenly only spreads extra
                    // height if the parent makes the column taller than its content.
                    Column(
                        verticalArrangement = Arrangement.SpaceEvenly,
                        horizontalAlignment = Alignment.Start
                    ) {

                        // The title's 20.dp start padding matches the 20.dp start padding of every
                        // row below, so icons line up under the title's first letter.
                        Text(
                            text = mainActivity.resources.getString(R.string.set_wallpaper),
                            modifier = Modifier.padding(start = 20.dp, top = 13.dp),
                            fontSize = utils.default_fontSize.nonScaledSp,
                            fontWeight = FontWeight.Black,
                            fontFamily = FontFamily(Font(R.font.regular)),
                        )
                        // A Spacer with no size and 12.dp padding on every side measures 12 + 12 =
                        // 24.dp, so each gap between rows is 24.dp tall.
                        Spacer(Modifier.padding(12.dp))
                        // A new handler object is built here on every recomposition, unlike the
                        // cancel row, which caches its handler with remember.
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 20.dp, top = 0.dp)
                                .clickable(
                                    onClick = WallpaperSetAlertLambda1(
                                        mainActivity,
                                        urlwithad,
                                        getindex,
                                        circlealert,
                                        openDialog
                                    )
                                ),
                        ) {

                            Icon(
                                painter = painterResource(id = R.drawable.ic_baseline_home_24),
                                contentDescription = "",
                            )

                            // Each label reads its text through mainActivity.resources at
                            // composition time, and all five texts share utils.default_fontSize,
                            // so changing that one value resizes the whole dialog.
                            Text(
                                text = mainActivity.resources.getString(R.string.home_screen),
                                modifier = Modifier.padding(
                                    start = 20.dp,
                                    top = 0.dp,
                                    end = 10.dp
                                ),
                                fontSize = utils.default_fontSize.nonScaledSp,
                                fontFamily = FontFamily(Font(R.font.regular)),
                            )

                        }
                        Spacer(Modifier.padding(12.dp))

                        // Same layout and arguments as the home-screen row; only the handler
                        // class, icon and label differ.
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 20.dp, top = 0.dp)
                                .clickable(
                                    onClick = WallpaperSetAlertLambda3(
                                        mainActivity,
                                        urlwithad,
                                        getindex,
                                        circlealert,
                                        openDialog
                                    )
                                ),
                        ) {

                            Icon(
                                painter = painterResource(id = R.drawable.ic_baseline_lock_24),
                                contentDescription = "",
                            )

                            Text(
                                text = mainActivity.resources.getString(R.string.lockscreen),
                                modifier = Modifier.padding(
                                    start = 20.dp,
                                    top = 0.dp,
                                    end = 10.dp
                                ),
                                fontSize = utils.default_fontSize.nonScaledSp,
                                fontFamily = FontFamily(Font(R.font.regular)),
                            )

                        }
                        Spacer(Modifier.padding(12.dp))

                        // Third option row, built like the two above with its own handler class.
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 20.dp, top = 0.dp)
                                .clickable(
                                    onClick = WallpaperSetAlertLambda5(
                                        mainActivity,
                                        urlwithad,
                                        getindex,
                                        circlealert,
                                        openDialog
                                    )
                                ),
                        ) {

                            Icon(
                                painter = painterResource(id = R.drawable.ic_baseline_smartphone_24),
                                contentDescription = "",
                            )

                            Text(
                                text = mainActivity.resources.getString(R.string.homeandlock),
                                modifier = Modifier.padding(
                                    start = 20.dp,
                                    top = 0.dp,
                                    end = 10.dp
                                ),
                                fontSize = utils.default_fontSize.nonScaledSp,
                                fontFamily = FontFamily(Font(R.font.regular)),
                            )

                        }
                        Spacer(Modifier.padding(12.dp))

                        // This row has no fillMaxWidth, so its tap target covers only the icon and
                        // label width, while the three option rows are tappable across the full
                        // dialog width.
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                            modifier = Modifier
                                .padding(start = 20.dp, top = 0.dp)
                                .clickable(
                                    onClick = remember(openDialog) {
                                        // Kept by remember keyed on openDialog, so the same
                                        // handler instance is reused across recompositions and
                                        // rebuilt only when a different MutableState object is
                                        // passed in.
                                        WallpaperSetAlertDismissLambda(
                                            openDialog
                                        )
                                    }
                                ),
                        ) {

                            // The close drawable is turned 45 degrees by rotate, which changes
                            // only how it is drawn, not its measured size.
                            Icon(
                                painter = painterResource(id = R.drawable.close),
                                contentDescription = "",
                                modifier = Modifier.rotate(45f)
                            )

                            Text(
                                text = mainActivity.resources.getString(R.string.choose_audio_texttospeech_cancel),
                                modifier = Modifier.padding(
                                    start = 20.dp,
                                    top = 0.dp,
                                    end = 10.dp
                                ),
                                fontSize = utils.default_fontSize.nonScaledSp,
                                fontFamily = FontFamily(Font(R.font.regular)),
                            )

                        }
                        // 13.dp of padding on each side gives a 26.dp bottom margin, slightly more
                        // than the 24.dp gaps between rows.
                        Spacer(Modifier.padding(13.dp))

                    }
    }
}
