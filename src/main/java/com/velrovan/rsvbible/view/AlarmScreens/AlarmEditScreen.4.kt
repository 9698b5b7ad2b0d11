package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.rounded.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils
import java.io.File


@Composable
fun SongPlayingScreen(
    mainActivity: MainActivity,
    theme:Color,
    onCancelClick:() -> Unit,
    onSetAlarmButttonClick:() -> Unit,
    directory: File,
    isDark: Boolean,
    openStoragePermission: Boolean,
    percentage: Int,
    allowButtoClick: ()-> Unit,
    onClickplayPauseIcon:()-> Unit,
    playpause:Boolean){


    // The permission prompt replaces the player entirely while openStoragePermission is true, so
    // no playback or download controls are reachable until it clears.
    if (!openStoragePermission) {

        Column(modifier = Modifier
            .background(
                if (isDark)
                    Color(android.graphics.Color.parseColor("#454545"))
                else
                    Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(Modifier.padding(3.dp))



            // Long names are cut to one ellipsized line so the row below keeps a fixed position.
            Text( text = tempSongNameForAlarmTone,
                modifier = Modifier.padding(start = 6.dp, end = 6.dp),
                color = if (isDark) Color.White else Color.Black,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1)


            Text( text = "",
                modifier = Modifier.padding(start = 6.dp, end = 6.dp),
                color = if (isDark) Color.White else Color.Black,
                fontSize = 15.sp
            )

            Spacer(Modifier.padding(5.dp))

            // Receives the same playpause flag as the icon button, so the slider and the button
            // reflect one playing state.
            TonePlaySlider(playpause, mainActivity, theme, isDark)

            Spacer(Modifier.padding(5.dp))


            Row(modifier = Modifier, horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically){
                Box(modifier = Modifier
                    .clip(shape = CircleShape)
                    .size(55.dp)
                    .background(theme.copy(alpha = 0.1f))
                ) {
                    IconButton(modifier = Modifier.align(Alignment.Center),
                        onClick = onClickplayPauseIcon) {

                        // playpause holds the playing state: false shows the play icon and true
                        // shows the pause icon. Taps are only forwarded, so the caller must flip
                        // playpause for the icon to change.
                        if (!playpause){
                            Icon(imageVector = Icons.Default.PlayArrow, contentDescription = null,
                                tint = if (isDark) Color.White else Color.Black)
                        }else {
                            Icon(painter = painterResource(R.drawable.pause), contentDescription = null,
                                tint = if (isDark) Color.White else Color.Black)
                        }
                    }

                }

                // Recomputed on every recomposition because it isn't wrapped in remember; the
                // value stays correct, since percentage is a plain parameter that drives
                // recomposition anyway.
                val isErrorVisible by derivedStateOf {
                    // The ring shows only while a download is running: 0 means not started and 100
                    // means finished, so either bound falls back to the set-alarm button. For
                    // example, 42 draws a 0.42 ring labelled "42%".
                    percentage in 1..99
                }

                     if (isErrorVisible) {

                          Box(modifier = Modifier
                              .wrapContentSize()) {

                              // percentage / 100f keeps the float division, mapping 1..99 onto the
                              // indicator's 0.01..0.99 progress range.
                              CircularProgressIndicator(progress = percentage / 100f,
                                  modifier = Modifier
                                      .align(Alignment.Center)
                                      .size(if (utils.isTabDevice(mainActivity)) 40.dp else 30.dp),
                                  color = Color(
                                      android.graphics.Color.parseColor(
                                          utils.sharedHelper.getString(mainActivity, utils.theme))))

                              val contentColor = if (isDark) Color.White else Color.Black

                              Text(text = "$percentage%",
                                  color = contentColor,
                                  fontSize = 7.nonScaledSp,
                                  modifier = Modifier
                                      .align(Alignment.Center),
                                  fontFamily = FontFamily(Font(R.font.regular)),
                              )

                          }

                    }else{
                           // The tone is looked up by id in directory, so id "abc" maps to
                           // "<directory>/abc.mp3". While the id is still empty, the path is
                           // "/.mp3" under directory.
                           val songFile1 = File(directory.path + "/" + tempSongIdForAlarmTone + ".mp3")

                         val buttonColor = ButtonDefaults.buttonColors(
                             backgroundColor = theme
                         )

                         Button(onClick = onSetAlarmButttonClick,
                             shape = CircleShape,
                             colors = buttonColor
                         ){

                             Text(text = mainActivity.resources.getString(R.string.setalarmtone),
                                 color = Color.White
                             )

                         }

                        // The check mark appears only once the file is on disk, so it reflects a
                        // completed download rather than the percentage value.
                        if (songFile1.exists()) {

                            Icon(
                                imageVector = Icons.Rounded.Check,
                                contentDescription = "",
                                modifier = Modifier.size(if (utils.isTabDevice(
                                        mainActivity
                                    )
                                ) 40.dp else 30.dp),
                                tint = Color(
                                    android.graphics.Color.parseColor(
                                        utils.sharedHelper.getString(
                                            mainActivity, utils.theme
                                        )
                                    )
                                )
                            )

                        }
                    }

                // Cancel stays visible in every download state, so the dialog can be left
                // mid-download.
                TextButton(onClick = onCancelClick) {

                    Text(text = mainActivity.resources.getString(R.string.label_cancel),
                        color = if (isDark) Color.White else theme,
                    )
                }
            }
        }
    }else{
        // The card is fixed at 300x150dp, and the text paddings inside it are chosen to fit those
        // bounds. They overlap because Card stacks children like a Box, not a column.
        Box(modifier = Modifier
            .width(300.dp)
            .height(150.dp)){
            Card(modifier = Modifier
                .width(300.dp)
                .align(Alignment.Center)
                .height(150.dp), elevation = 0.dp) {
                Text(text = stringResource(R.string.label_info),
                    modifier = Modifier.padding(start = 20.dp, top = 10.dp),
                    fontSize = utils.default_fontSize.nonScaledSp,
                    fontWeight = FontWeight.Black,
                    fontFamily = FontFamily(Font(R.font.regular))
                )

                Spacer(Modifier.padding(10.dp))

                Text(text = stringResource(R.string.label_info_dec),
                    modifier = Modifier.padding(start = 20.dp, top = 40.dp, end = 10.dp),
                    fontSize = utils.default_fontSize.nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.regular))
                )

                Spacer(Modifier.padding(20.dp))

                Column(verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.End) {
                    // Only the label text is clickable, and tapping it forwards to allowButtoClick
                    // without changing openStoragePermission here.
                    Text(text = stringResource(R.string.label_allow),
                        modifier = Modifier.padding(end = 15.dp,  bottom = 10.dp)
                            .clickable(onClick = allowButtoClick),
                        color = Color.Green,
                        fontSize = utils.default_fontSize.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.End
                    )
                }
            }
        }
    }

}
