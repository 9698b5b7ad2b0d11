/*
 * Builds the header item of the alarm home list: a top app bar, an optional bell image, and a row
 * that shows the next active alarm's time, a select-all toggle with "Selected All", or a
 * theme-specific top view. It is written as a composable function object over LazyItemScope, and
 * its constructor holds the activity, theme flags, alarm list, list state and nav controller.
 * Which parts are drawn depends on utils.APPTHEME, on the shared mutiSelectAndDeleteAlarm
 * selection and on the size of getListofAlarm. When the list has at least animatingItemCount
 * entries, the bell and the time text are shifted sideways by offsets derived from listState.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmclockentity
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

import java.util.Calendar

/**
 * Constructor values are captured once per instance and read each time invoke composes. Because
 * the class itself has the type of a composable lambda taking LazyItemScope, an instance can be
 * passed wherever item content of that type is expected.
 */
class AlarmHomescreenAlarmHomeScreenClosure3x1x1x1x1(
      private val mainActivity: MainActivity,
      private val isDark: Boolean,
    private val themeColor: String?,
   private val getListofAlarm: List<alarmclockentity>,
   private val animatingItemCount: Int,
   private val listState: LazyListState,
    private val  navController: NavHostController,
    private val isLanscape :Boolean
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        with(lazyItemScope) {
            // animateContentSize with tween(300) animates the column's size over 300 ms when the
            // bell, spacers or text appear or disappear.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .animateContentSize(animationSpec = tween(300)),  // animation
                horizontalAlignment = Alignment.CenterHorizontally,

                ) {
                // Holds isLanscape unchanged; further down, the theme 8 top view is shown only
                // when this value is false.
                val isScreenInPortrait = isLanscape
                // themeColor!! throws NullPointerException if themeColor is null, so callers must
                // pass a non-null value. The bar offers select-all only while
                // mutiSelectAndDeleteAlarm holds at least one alarm. The closure objects are the
                // bar's callbacks: one is bound to navController and one to the current alarm
                // list.
                AlarmScreentopAppBar(
                    AlarmHomescreenAlarmHomeScreenClosure3x1x1x1x1x1x1(navController),
                    topBarName = mainActivity.resources.getString(R.string.alarmscreenheading_homescreen),
                    isDark = isDark,
                    themeColor = themeColor!!,
                    showselectAllOption = !mutiSelectAndDeleteAlarm.isEmpty(),
                    AlarmHomescreenAlarmHomeScreenClosure3x1x1x1x1x1x2,
                    AlarmHomescreenAlarmHomeScreenClosure3x1x1x1x1x1x3(getListofAlarm),

                    )

                // Theme 8 skips the bell and both spacers entirely.
                if (utils.APPTHEME!=8) {
                    // A Spacer with 10.dp padding on every side takes 20.dp of height.
                    Spacer(
                        Modifier.padding(
                            10.dp
                        )
                    )
                    val getListofAllAlarm = getListofAlarm
                    // With no alarms the bell is not drawn, but both spacers still are.
                    if (getListofAllAlarm.isNotEmpty()) {
                        val bellpainter =
                            painterResource(R.drawable.alarmscreenbell_icon)

                        // Bell moves sideways with the list's scroll offset once the list holds at least animatingItemCount alarms
                        val bellModifier = if(getListofAllAlarm.size<animatingItemCount){
                            Modifier
                        }else{
                            // The closure instance is remembered per listState, so the same
                            // calculation is reused across recompositions, and derivedStateOf
                            // exposes its result as state read through the by delegate. For
                            // example, with animatingItemCount 5, a list of 5 alarms takes this
                            // branch and a list of 4 takes the plain Modifier.
                            val offsetX by derivedStateOf(
                                remember(listState) {
                                    AlarmHomescreenAlarmHomeScreenClosure3x1x1x1x1x1x4x1(listState)
                                }
                            )
                            // graphicsLayer translates only the drawing, so the bell moves
                            // horizontally without changing the column's measured layout.
                            Modifier.graphicsLayer(
                                translationX = offsetX
                            )
                        }
                        Image(
                            bellpainter, null,
                            bellModifier,
                        )
                    }
                    Spacer(
                        Modifier.padding(
                            10.dp
                        )
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .then(
                            Modifier.padding(start = 5.dp)
                        ),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                         // Select-all toggle, shown outside theme 8 while alarms are selected

                    if (utils.APPTHEME!=8){
                        // The toggle appears only while a selection exists.
                        if (mutiSelectAndDeleteAlarm.isNotEmpty()) {
                            // For example, with 3 alarms and all 3 selected the button shows as
                            // selected; with 2 of 3 selected it shows as unselected.
                            val isSelected =
                                mutiSelectAndDeleteAlarm.size == getListofAlarm.size
                            RadioButton(
                                selected = isSelected,
                                onClick = AlarmHomescreenAlarmHomeScreenClosure3x1x1x1x1x1x5x1(getListofAlarm),
                                colors = RadioButtonDefaults.colors(
                                    selectedColor = if(isDark) Color.White else Color.Black,
                                    unselectedColor =  if(isDark) Color.White else Color.Black,
                                    disabledColor = if(isDark) Color.White else Color.Black

                                )
                            )
                        }
                    }

                    val alarmList = getListofAlarm
                    val calendar: Calendar = Calendar.getInstance()
                    if (alarmList.filter { it.isAlarmActive }.isNotEmpty()) {
                        calendar.timeInMillis =
                            upcommingAlarmTime(alarmList.filter { it.isAlarmActive })
                        calendar.set(
                            Calendar.MINUTE,
                            calendar.get(Calendar.MINUTE) + 1
                        )
                    }

                    // Theme 8 shows the next alarm time in the top view when not in landscape
                    if (utils.APPTHEME == 8) {
                        if (!isScreenInPortrait) {
                            // In theme 8 nothing is shown in this row while any alarm is selected.
                            // The top view receives triggerTime rather than a value computed here.
                            if (mutiSelectAndDeleteAlarm.isEmpty()) {
                                val alarmtime: String =
                                     triggerTime

                                AlarmHomeScreenTopView(
                                    alarmtime,
                                    mainActivity
                                )

                            }

                        }

                    } else {

                        // Other themes show the next alarm time here, or "Selected All" while selecting
                        if (mutiSelectAndDeleteAlarm.isNotEmpty()) {
                            // This branch runs only with a non-empty selection, so the bottom
                            // padding expression always evaluates to 0.dp.
                            Text(
                                text = "Selected All",
                                fontSize = utils.fontsizefortoppar.nonScaledSp,
                                modifier = Modifier.padding(
                                    bottom = if (mutiSelectAndDeleteAlarm.isEmpty()) 10.dp else 0.dp
                                ),
                                color = if (isDark) Color.White else Color.Black
                            )
                        } else {
                            val activeAlarms = alarmList.filter { it.isAlarmActive }
                            // This branch runs only with an empty selection, so the result is
                            // triggerTime when at least one alarm has isAlarmActive true, and an
                            // empty string otherwise. For example, two inactive alarms give an
                            // empty Text that still keeps its 10.dp bottom padding.
                            val getNameOfDay = if (mutiSelectAndDeleteAlarm.isEmpty()) (if (activeAlarms
                                    .isNotEmpty()) triggerTime else "") else "Selected All"
                            val fontsize = utils.fontsizefortoppar.nonScaledSp
                            // With fewer than animatingItemCount alarms the text stays in place;
                            // at or above that count it is shifted with the list's scroll.
                            val textModifier = if (alarmList.size < animatingItemCount) {

                                Modifier.padding(
                                    bottom = if (mutiSelectAndDeleteAlarm.isEmpty()) 10.dp else 0.dp
                                )
                            }
                            else {
                                val offsetX by derivedStateOf(
                                    remember(listState) {
                                        AlarmHomescreenAlarmHomeScreenClosure3x1x1x1x1x1x5x2x1(listState)
                                    }
                                )

                                // The offset from this closure is negated before translating. The
                                // bottom padding comes after graphicsLayer, so it adds layout
                                // space while the translation only moves what is drawn.
                                Modifier.graphicsLayer(
                                    translationX = -offsetX
                                ).padding(
                                    bottom = if (mutiSelectAndDeleteAlarm.isEmpty()) 10.dp else 0.dp
                                )
                            }
                            Text(
                                text = getNameOfDay,
                                modifier = textModifier,
                                color = if (isDark) Color.White else Color.Black,
                                fontSize = fontsize
                            )
                        }
                    }
                }

            }
        }
    }

}
