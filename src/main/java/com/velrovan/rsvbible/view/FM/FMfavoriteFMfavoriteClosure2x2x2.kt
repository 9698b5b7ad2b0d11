/*
 * Builds the content of one lazy-list item: a single-line search field whose text is held in
 * searchtext and whose colours and height come from isDark and isTab. Each AtomicReference is read
 * with get() on every composition, and a null value counts as false, giving the light colours and
 * the 45 dp height. Those reads are not Compose state, so a new value shows only when something
 * else, such as a change to searchtext, recomposes the item. The keyboard search action, value
 * changes and both icon taps use handlers from sibling factory functions, each given the same
 * fmfavVm reference and searchtext state.
 */
package com.velrovan.rsvbible.view.FM

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.FMFav_viewmodel

import java.util.concurrent.atomic.AtomicReference

/**
 * List item holding the station search field of the favourite FM screen.
 */
internal fun FMfavoriteFMfavoriteClosure2x2x2(
    isDark: AtomicReference<Boolean?>,
    isTab: AtomicReference<Boolean?>,
    searchtext: MutableState<String>,
    fmfavVm: AtomicReference<FMFav_viewmodel?>,
): @Composable LazyItemScope.() -> Unit = {
    val searchValue = searchtext.value
    val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search)
    val keyboardActions = KeyboardActions(onSearch = FMfavoriteFMfavoriteClosure2x2x2x1(fmfavVm, searchtext))
    val fonts = FontFamily(Font(R.font.regular))
    val fontSize = utils.size14.nonScaledSp

    val textColor = if (isDark.get() == true) Color.White else Color.Black

    val textStyle = TextStyle(
        color = textColor,
        fontSize = fontSize,
        fontFamily = fonts
    )
    BasicTextField(
        value = searchValue,
        onValueChange = FMfavoriteFMfavoriteClosure2x2x2x2(fmfavVm, searchtext),
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = utils.size15.dp)
            .height(if (isTab.get() == true) 50.dp else 45.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(if (isDark.get() == true) Color.Black else Color(0xFFEFEFEF))
            .padding(horizontal = 15.dp),
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // weight(1f) gives this box all the row's width left over after the icons. The
                // placeholder and the editable text therefore share one area, and the icons stay
                // pinned to the end of the row.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = utils.size5.dp, end = utils.size10.dp)
                ) {
                    // Placeholder while nothing has been typed
                    if (searchtext.value.isEmpty()) {
                        // This is drawn before innerTextField, so the field's own text sits on
                        // top. It uses the same colour, size and font as typed text. It disappears
                        // as soon as searchtext holds at least one character.
                        Text(
                            text = stringResource(R.string.search_by_stations),
                            color = if (isDark.get() == true) Color.White else Color.Black,
                            fontSize = utils.size14.nonScaledSp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    }
                    // BasicTextField's decorationBox must call innerTextField exactly once.
                    // Without this call, no typed text or cursor would be shown.
                    innerTextField()
                }
                // This condition is the reverse of the placeholder's. For "" only the placeholder
                // shows, and for "a" only this icon shows, so the two never appear together.
                if (searchtext.value.isNotEmpty()) {
                    // The tap uses noRippleClickable rather than clickable, so it gives no press
                    // ripple. Its handler comes from a factory given the view model reference and
                    // the text state.
                    Icon(
                        painter = painterResource(R.drawable.cancel),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(end = utils.size10.dp)
                            .size(utils.size15.dp)
                            .noRippleClickable(onClick = FMfavoriteFMfavoriteClosure2x2x2x3x1x2(fmfavVm, searchtext)),
                        tint = if (isDark.get() == true) Color.White else Color.Black
                    )
                }
                // This icon shows whatever the text holds. Its tap handler is built by a different
                // factory from the keyboard's onSearch one, though both factories receive the same
                // two arguments.
                Icon(
                    painter = painterResource(R.drawable.search),
                    contentDescription = "",
                    modifier = Modifier
                        .size(utils.size15.dp)
                        .noRippleClickable(onClick = FMfavoriteFMfavoriteClosure2x2x2x3x1x3(fmfavVm, searchtext)),
                    tint = if (isDark.get() == true) Color.White else Color.Black
                )
            }
        },
    )
}
