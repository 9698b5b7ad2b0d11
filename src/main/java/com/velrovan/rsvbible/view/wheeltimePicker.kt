/*
 * Builds a scroll-wheel time picker in Compose: hour and minute columns that appear to loop
 * without end, a two-row AM/PM column, and a shaded band over the centre row. Every column goes
 * through VerticalWheelPicker, a LazyColumn five rows tall whose top and bottom padding lets the
 * first visible item sit in the middle row; the snapped index reaches the caller through
 * onScrollFinish. The looping pickers imitate an endless list by giving the LazyColumn a billion
 * rows and mapping a row index to an entry by index modulo the item count, starting near the
 * middle so the user can scroll either way. ThemeEightTimePicker seeds its hour, minute and AM/PM
 * state from AlarmScreens values and lays the three pickers side by side.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velrovan.rsvbible.view.AlarmScreens.hours_Time
import com.velrovan.rsvbible.view.AlarmScreens.minites_Time
import com.velrovan.rsvbible.view.AlarmScreens.selectAm_Pm

import kotlinx.coroutines.launch

/**
 * Holds the wheel constants and composables as members, so callers need an instance to use them;
 * wheelPickerItems is a member extension and can only be called inside this class.
 */
class wheeltimePicker {
 /**
  * Row count given to the looping LazyColumns; one billion still fits in an Int, and starting near
  * the middle leaves about half a billion rows in each direction.
  */
 val loopingRealCount = 1_000_000_000
 /**
  * 500_000_000, the point around which getLoopingStartIndex places the first visible row.
  */
 val halfLoopingRealCount = loopingRealCount / 2

 // 반복 리스트의 중간 근처에서 startIndex 위치에 해당하는 인덱스
 // The wheel's rows: each index gets a box of one item height, centred, holding the caller's content.
 fun LazyListScope.wheelPickerItems(count: Int, itemHeight: Dp, content: @Composable BoxScope.(index: Int) -> Unit) {
     // Every row is exactly itemHeight tall, which the height and padding arithmetic in
     // VerticalWheelPicker depends on.
     items(count) { index ->
         Box(modifier = Modifier.height(itemHeight), contentAlignment = Alignment.Center) { content(index) }
     }
 }

 /**
  * Rounds the middle down to a multiple of count and adds startIndex, so the result modulo count
  * equals startIndex for any startIndex in 0 until count. For count 12, 500_000_000 % 12 is 8,
  * giving 499_999_992 + startIndex, and index 0 lands on 499_999_992, whose remainder is 0. For
  * count 60 the base is 499_999_980. A count of zero throws ArithmeticException from the modulo.
  */
 fun getLoopingStartIndex(startIndex: Int, count: Int): Int {
     return halfLoopingRealCount - halfLoopingRealCount % count + startIndex
 }

 @Composable
 fun VerticalWheelPicker(
     modifier: Modifier = Modifier,
     count: Int,
     state: LazyListState = rememberLazyListState(),
     itemHeight: Dp,
     visibleItemCount: Int,
     onScrollFinish: (snappedIndex: Int) -> Unit,
     content: @Composable BoxScope.(index: Int) -> Unit
 ) {
     // 아이템 높이의 절반(px)
     val halfItemHeightPx = with(LocalDensity.current) {
         // Converted with the current density so the value is in pixels, the unit passed on as
         // itemHalfHeightToPx.
         itemHeight.toPx() / 2
     }
     // Wraps the callback in State so the long-lived collector below calls the newest
     // onScrollFinish without being restarted when the caller passes a new lambda.
     val onScrollFinishState = rememberUpdatedState(onScrollFinish)

     // isScrollInProgress : 스크롤 중인지 아닌지 구분
     val isScrolling = state.isScrollInProgress
     // Keyed on isScrolling, this effect is cancelled and relaunched each time scrolling starts or
     // stops, so its work runs once per change of scroll state.
     LaunchedEffect(isScrolling) {
         // 스크롤 상태가 바뀔 때 centerWheelOnScroll 실행
         WheeltimePickerVerticalWheelPickerClosure1x1(
             state = state,
             itemHalfHeightToPx = halfItemHeightPx
         )(this)
     }
     // Keyed on state only, so this collector lives as long as the list state.
     LaunchedEffect(state) {
         // 스크롤이 멈추면 가운데 아이템의 인덱스를 onScrollFinish로 전달
         // Only a stop that rests on a row boundary is reported. With the vertical content padding
         // of visibleItemCount / 2 items, the first visible index is the item drawn in the centre
         // row, so it is reported as the snapped value.
         WheeltimePickerVerticalWheelPickerInvokeSuspendInlinedFilterClosure2x1x1(snapshotFlow(WheeltimePickerVerticalWheelPickerClosure2x1x1(state)), state)
             .collect(WheeltimePickerVerticalWheelPickerClosure2x1x3(state, onScrollFinishState))
     }

     // Height is itemHeight times visibleItemCount, 220.dp for 44.dp and 5. Vertical padding of
     // visibleItemCount / 2 rows (2 for 5, by integer division) lets the first and last items
     // scroll into the middle row.
     LazyColumn(
         modifier = modifier.height(itemHeight * visibleItemCount),
         state = state,
         contentPadding = PaddingValues(vertical = itemHeight * (visibleItemCount / 2))
     ) {
         wheelPickerItems(
             count = count,
             itemHeight = itemHeight,
             content = content
         )
     }

 }
 /**
  * Timer DayTime을 결정하는 부분
  *
  * @param modifier
  * @param itemHeight
  * @param currentDayTime
  * @param onDayTimeChange
  * @param SelectedNumberColor
  */
 @Composable
 internal fun DayTimePicker(
     modifier: Modifier = Modifier,
     itemHeight: Dp,
     currentDayTime: DayTime,
     onDayTimeChange: (changeDayTime: DayTime) -> Unit,
     SelectedNumberColor: Color = Color.Black
 ) {
     // The current value becomes the first visible item; with the two-row top padding it is drawn
     // in the centre row, AM at ordinal 0 or PM at ordinal 1.
     val state = rememberLazyListState(
         initialFirstVisibleItemIndex = currentDayTime.ordinal
     )
     val coroutineScope = rememberCoroutineScope()
     // With count 2 the snapped index is 0 or 1, which DayTime.entries maps straight back to AM or
     // PM. Highlighting compares against currentDayTime from the caller, so the larger coloured
     // text moves only after the caller stores the new value.
     VerticalWheelPicker(
         modifier = modifier,
         count = 2,
         state = state,
         itemHeight = itemHeight,
         visibleItemCount = 5,
         onScrollFinish = { snappedIndex ->
             onDayTimeChange.invoke(DayTime.entries[snappedIndex])
         },
         content = {
             Text(
                 modifier = Modifier.clickable {
                     // Scrolling the tapped item to the first visible position places it in the
                     // centre row, because of the top padding.
                     coroutineScope.launch { state.animateScrollToItem(it) }
                 },
                 text = DayTime.entries[it].name,
                 style = TextStyle(
                     color = if (DayTime.entries[it] == currentDayTime)
                         SelectedNumberColor else Color.Gray,
                     fontSize = if (DayTime.entries[it] == currentDayTime)
                         18.sp else 14.sp,
                     fontWeight = FontWeight(500)
                 ),
                 textAlign = TextAlign.Center,
             )
         },
     )
 }
 @Composable
 internal fun LoopingNumberPicker(
     modifier: Modifier = Modifier,
     range: IntRange,
     currentNumber: Int,
     itemHeight: Dp,
     onCurrentNumberChange: (changeNumber: Int) -> Unit,
     SelectedNumberColor: Color = Color.Black
 ) {
     try {
         require(currentNumber in range)
     } catch (e: IllegalArgumentException) {
         e.printStackTrace()
     } catch (e: IllegalStateException) {
        e.printStackTrace()
     } catch (e: Exception) {
         e.printStackTrace()
     }

     // For 1..12 the list is [1, 2, ..., 12]; the wheel scrolls through positions in this list,
     // not through the numbers themselves.
     val items = range.toList() // range를 리스트로 변환
     // Computed once while this composable stays in the tree, so a later currentNumber does not
     // move the wheel.
     val currentNumberIndex = remember { items.indexOf(currentNumber) } // 현재 숫자의 인덱스 가져오기
     val itemCount = items.count()

     val loopingStartIndex = getLoopingStartIndex(
         currentNumberIndex, // 리스트 안에서 현재 숫자가 몇번째 idx인가?
         itemCount
     ) // 루프 돌면서 시작해야 되는 숫자(인덱스)를 LazyListState에 Param으로 넖어줌
     // rememberLazyListState uses this index only when first created; the recomputed
     // loopingStartIndex is ignored on recomposition.
     val state = rememberLazyListState(loopingStartIndex) // LazyListState는 첫항목, 스크롤위치 등 LazyColumn 내부 상태를 관리한다.
     val coroutineScope = rememberCoroutineScope() // Co루틴을 실행할 때 사용한다. LazyListState의 Co루틴을 이용할 때 사용한다.
     // Holds a looping row index, starting at loopingStartIndex, shared with both closures
     // together with items and itemCount.
     val loopingIndex = remember {
         mutableStateOf(loopingStartIndex)
     }
     // The LazyColumn composes only the rows on screen, so a billion rows costs no more than a
     // short list.
     VerticalWheelPicker(
         modifier = modifier,
         count = loopingRealCount,
         state = state,
         itemHeight = itemHeight,
         visibleItemCount = 5,
         onScrollFinish = WheeltimePickerLoopingNumberPickerClosure(onCurrentNumberChange, items, itemCount, loopingIndex)
     ) { index ->
         WheeltimePickerLoopingNumberPickerClosure2(items, itemCount, SelectedNumberColor, loopingIndex, coroutineScope, state).invoke(this, index)
     }
 }

 @Composable
 internal fun yearORDatePickerLoopingNumberPicker(
     modifier: Modifier = Modifier,
     range: IntRange,
     currentNumber: Int,
     itemHeight: Dp,
     onCurrentNumberChange: (changeNumber: Int) -> Unit,
 ) {
     // Throws IllegalArgumentException when currentNumber is outside range, before any state is
     // remembered.
     require(currentNumber in range)
     val items = range.toList()
     val currentNumberIndex = remember { items.indexOf(currentNumber) }
     val itemCount = items.count()
     val loopingStartIndex = getLoopingStartIndex(
         currentNumberIndex,
         itemCount
     )
     val state = rememberLazyListState(loopingStartIndex)
     val coroutineScope = rememberCoroutineScope()
     val loopingIndex = remember {
         mutableStateOf(loopingStartIndex)
     }
     // Maps the looping row back to a value: for range 1..12 and snapped row 499_999_995,
     // 499_999_995 % 12 is 3, giving items[3] = 4. The row itself is stored in loopingIndex for
     // the row content.
     VerticalWheelPicker(
         modifier = modifier,
         count = loopingRealCount,
         state = state,
         itemHeight = itemHeight,
         visibleItemCount = 5,
         onScrollFinish = { snappedIndex ->
             val snappedNumber = items[snappedIndex % itemCount]
             onCurrentNumberChange.invoke(snappedNumber)
             loopingIndex.value = snappedIndex
         }
     ) { index ->
         WheeltimePickerYearORDatePickerLoopingNumberPickerClosure2(items, itemCount, loopingIndex, coroutineScope, state).invoke(this, index)
     }
 }

 @Composable
 internal fun LoopingNumberPickerMonthPicker(
     modifier: Modifier = Modifier,
     range: List<String>,
     currentNumber: String,
     itemHeight: Dp,
     onCurrentNumberChange: (changeNumber: String) -> Unit,
 ) {
     val items = range.toList()
     val currentNumberIndex = remember { items.indexOf(currentNumber) }
     val itemCount = items.count()
     val loopingStartIndex = getLoopingStartIndex(
         currentNumberIndex,
         itemCount
     )
     val state = rememberLazyListState(loopingStartIndex)
     val coroutineScope = rememberCoroutineScope()
     val loopingIndex = remember {
         mutableStateOf(loopingStartIndex)
     }
     // The start row is placed the same way as in the numeric pickers, here over a list of
     // strings.
     VerticalWheelPicker(
         modifier = modifier,
         count = loopingRealCount,
         state = state,
         itemHeight = itemHeight,
         visibleItemCount = 5,
         onScrollFinish = WheeltimePickerLoopingNumberPickerMonthPickerClosure(onCurrentNumberChange, items, itemCount, loopingIndex)
     ) { index ->
         WheeltimePickerLoopingNumberPickerMonthPickerClosure2(items, itemCount, loopingIndex, coroutineScope, state).invoke(this, index)
     }
 }

 @Composable
 internal fun ThemeEightTimePicker(isDark:Boolean) {
     // Seeded once from the AlarmScreens values; each pick is written back to them.
     val currentHourState = remember {
       mutableStateOf(hours_Time)
     }
     val currentHour by currentHourState
     val currentMinuteState = remember {
         mutableStateOf(minites_Time)
     }
     val currentMinute by currentMinuteState
     val currentDayTimeState = remember {
         // A true selectAm_Pm value selects AM, false selects PM.
         mutableStateOf(if(selectAm_Pm.value)DayTime.AM else DayTime.PM)
     }
     val currentDayTime by currentDayTimeState
     // One row height shared by all three wheels and the highlight band, so the band lines up with
     // each wheel's centre row.
     val itemHeight = 44.dp

     // Box stacks its children in order, the Row of wheels first and HoursBackground over it; both
     // are centred, so the 44.dp band covers the middle row of the 220.dp wheels.
     Box(
         modifier = Modifier
             .fillMaxWidth(0.8f),
         contentAlignment = Alignment.Center
     ) {
         Row(
             modifier = Modifier
                 .fillMaxWidth(),
             horizontalArrangement = Arrangement.Start,
             verticalAlignment = Alignment.CenterVertically
         ) {
             // Hours use 1..12, so list position 0 holds 1 and position 11 holds 12.
             LoopingNumberPicker(
                 modifier = Modifier.weight(1f),
                 range = 1..12,
                 currentNumber = currentHour,
                 itemHeight = itemHeight,
                 onCurrentNumberChange = WheeltimePickerThemeEightTimePickerClosure1x1x1x1(currentHourState),
                 SelectedNumberColor = if (isDark) Color.White else Color.Black
             )
             Text( text = ":", style = TextStyle(color = Color.Black, fontSize = 18.sp, fontWeight = FontWeight(500)))
             LoopingNumberPicker(
                 modifier = Modifier.weight(1f),
                 range = 0..59,
                 currentNumber = currentMinute,
                 itemHeight = itemHeight,
                 onCurrentNumberChange = WheeltimePickerThemeEightTimePickerClosure1x1x2x1(currentMinuteState),
                 SelectedNumberColor = if (isDark) Color.White else Color.Black
             )
             // Equal weights give the hour, minute and AM/PM columns the same width, while the
             // colon takes only its text width.
             DayTimePicker(
                 modifier = Modifier.weight(1f),
                 itemHeight = itemHeight,
                 currentDayTime = currentDayTime,
                 onDayTimeChange = WheeltimePickerThemeEightTimePickerClosure1x1x3x1(currentDayTimeState),
                 SelectedNumberColor = if (isDark) Color.White else Color.Black
             )
         }
         HoursBackground(
             modifier = Modifier
                 .fillMaxWidth()
                 .height(itemHeight)
         )
     }
 }
 @Composable
 internal fun HoursBackground(
     modifier: Modifier = Modifier,
 ) {
     // Clipping before the background makes the 10% black fill take the 12.dp rounded corners.
     Box(
         modifier = modifier
             .fillMaxWidth()
             .clip(RoundedCornerShape(12.dp))
             .background(Color(0f, 0f, 0f, 0.1f))
     )
 }
 /**
  * Declaration order sets the ordinals that DayTimePicker uses as list indices: AM is 0, PM is 1.
  */
 internal enum class DayTime {
     AM, PM
 }
}
