/*
 * Draws a search header in which two animated parts can appear. While the text-field opacity is
 * above zero, it shows either a theme-tinted field for theme 8 or a Material TextField beside a
 * square search button. While the topic value is above zero, it shows a gradient banner with the
 * selected topic name and a close button. Every state it reads comes in through the constructor.
 * Every callback is a separate closure object built from the same scope, view model, activity and
 * `sea` state.
 */
package com.velrovan.rsvbible.view

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.mainviewmodel
import com.velrovan.rsvbible.nonScaledSp

import kotlinx.coroutines.CoroutineScope

internal class ThemeFiveSearchThemeFiveSearchClosure1x1x1x3x1x1x1(
    private val mainActivity: MainActivity,
    private val keyboardController: SoftwareKeyboardController?,
    private val isDark: Boolean,
    private val viewModel: mainviewmodel,
    private val opacityAnimationForTextField: State<Float>,
    private val scope: CoroutineScope,
    private val sea: MutableState<Boolean>,
    private val expanded: MutableState<Boolean>,
    private val fonterFamily: FontFamily,
    private val statuebarColor: Int,
    private val searchByCategoryTopicEnable: State<Float>
    ) : @Composable () -> Unit {
    /**
     * Reading each `State.value` here subscribes this scope, so every frame of either animation
     * recomposes it with the new alpha.
     */
    @Composable
    override fun invoke() {
        // Box stacks its children, so when both animation values are above zero, the field and the
        // topic banner are drawn over each other.
        Box(
            modifier = Modifier.Companion
        ) {
            // At an opacity of exactly 0 the field is left out of composition, not drawn
            // invisibly, so it takes no layout space and no touches.
            if (opacityAnimationForTextField.value > 0.0f
            ) {
                // Theme 8 uses its own text field tinted with the stored theme colour
                if (utils.APPTHEME == 8) {
                    // `Color.parseColor` accepts forms such as `#RRGGBB` or `#AARRGGBB` and throws
                    // `IllegalArgumentException` on anything else, so the stored theme string must
                    // be one of those. It is read and parsed again on every recomposition.
                    val themeColor = ComposeColor(
                        Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))
                    )
                    // The arguments are positional: the tint, the fading modifier, then four
                    // closure objects, the dark flag and the current text in `viewModel.word`.
                    // Only the closure wrapped in `remember(keyboardController)` keeps the same
                    // instance across recompositions until the controller changes. The others are
                    // rebuilt each time.
                    themeSixnewTextField(
                        themeColor,
                        Modifier.Companion.alpha(
                            alpha = opacityAnimationForTextField.value
                        ),
                        ThemeFiveSearchThemeFiveSearchClosure1x1x1x3x1x1x1x1x1(
                            scope,
                            viewModel,
                            mainActivity,
                            sea
                        ),
                        remember(keyboardController) {
                            ThemeFiveSearchThemeFiveSearchClosure1x1x1x3x1x1x1x1x2x1(
                                keyboardController,
                                expanded
                            )
                        },
                        ThemeFiveSearchThemeFiveSearchClosure1x1x1x3x1x1x1x1x3(
                            scope,
                            keyboardController,
                            viewModel,
                            mainActivity,
                            sea
                        ),
                        isDark,
                        ThemeFiveSearchThemeFiveSearchClosure1x1x1x3x1x1x1x1x4(viewModel),
                        viewModel.word
                    )

                } else {

                    // The alpha sits on the Row, so the field and the search button fade together
                    // as one unit.
                    Row(
                        modifier = Modifier.Companion
                            .alpha(
                                alpha = opacityAnimationForTextField.value
                            ),
                        verticalAlignment = Alignment.Companion.Top
                    ) {
                        // This is a controlled field: it always shows `viewModel.word`, so typed
                        // text appears only if the `onValueChange` closure writes it back to the
                        // view model. With `maxLines = 1` and `ImeAction.Search`, the keyboard
                        // offers a search key that runs the `onSearch` closure. `weight(1f)` gives
                        // the field all the width left after the 45 dp button. The placeholder and
                        // trailing icon wrap closure objects in lambdas that call them
                        // immediately.
                        TextField(
                            value = viewModel.word,
                            onValueChange = ThemeFiveSearchThemeFiveSearchClosure1x1x1x3x1x1x1x1x5x1(viewModel),
                            textStyle = TextStyle(
                                fontSize = 20.nonScaledSp,
                                fontFamily = fonterFamily
                            ),
                            placeholder = { ThemeFiveSearchThemeFiveSearchClosure1x1x1x3x1x1x1x1x5x3(
                                mainActivity,
                                fonterFamily
                            )() },
                            trailingIcon = { ThemeFiveSearchThemeFiveSearchClosure1x1x1x3x1x1x1x1x5x4(
                                sea,
                                viewModel
                            )() },
                            maxLines = 1,
                            keyboardOptions = KeyboardOptions(
                                imeAction = ImeAction.Search
                            ),
                            keyboardActions = KeyboardActions(
                                onSearch = ThemeFiveSearchThemeFiveSearchClosure1x1x1x3x1x1x1x1x5x2(
                                    scope,
                                    keyboardController,
                                    viewModel,
                                    mainActivity,
                                    sea
                                )
                            ),
                            modifier = Modifier.Companion
                                .weight(1f)
                                .height(55.dp),
                            interactionSource = source,
                            colors = TextFieldDefaults.textFieldColors(
                                textColor = ComposeColor.Gray,
                                disabledTextColor = ComposeColor.Transparent,
                                backgroundColor = ComposeColor.White,
                                focusedIndicatorColor = ComposeColor.Transparent,
                                unfocusedIndicatorColor = ComposeColor.Transparent,
                                disabledIndicatorColor = ComposeColor.Transparent
                            )
                        )
                        // The button is 45 dp wide and matches the field's 55 dp height. Its click
                        // closure gets the scope, view model, activity and `sea`, but not the
                        // keyboard controller that the keyboard's search action receives.
                        Box(
                            modifier = Modifier.Companion
                                .width(45.dp)
                                .height(55.dp)
                                .clickable(
                                    onClick = ThemeFiveSearchThemeFiveSearchClosure1x1x1x3x1x1x1x1x5x5(
                                        scope,
                                        viewModel,
                                        mainActivity,
                                        sea
                                    )
                                )
                                .background(ComposeColor(statuebarColor))
                        ) {
                            // The 6 dp padding inside the 45 × 55 box leaves the white icon
                            // centred with a margin on the status-bar coloured background.
                            Icon(
                                imageVector = Icons.Default.Search,
                                contentDescription = "",
                                modifier = Modifier.Companion
                                    .padding(6.dp)
                                    .align(Alignment.Companion.Center),
                                tint = ComposeColor.White
                            )
                        }
                    }
                }
            }
            // This is independent of the field check above, so the banner fades in or out on its
            // own `searchByCategoryTopicEnable` value.
            if (searchByCategoryTopicEnable.value > 0.0f
            ) {
                // The banner is 70 dp tall on tablets and 60 dp otherwise. The gradient runs from
                // the topic colour to the same colour at 0.9 alpha. When `selectedTopciDetails` is
                // null, both ends fall back to `#000000`. A non-null colour string must also
                // parse, or `parseColor` throws.
                Box(
                    modifier = Modifier.Companion
                        .alpha(
                            alpha = searchByCategoryTopicEnable.value
                        )
                        .fillMaxWidth()
                        .height(if (utils.isTabDevice(mainActivity)) 70.dp else 60.dp)
                        .clip(RoundedCornerShape(9.dp))
                        .background(
                            Brush.horizontalGradient(
                                listOf(
                                    ComposeColor(
                                        Color.parseColor(selectedTopciDetails?.color ?: "#000000")
                                    ),
                                    ComposeColor(
                                        Color.parseColor(selectedTopciDetails?.color ?: "#000000")
                                    ).copy(alpha = .9f)
                                )
                            )
                        )
                        .padding(10.dp)
                ) {
                    // This shows an empty string when no topic is selected. `FontWeight` accepts
                    // weights from 1 to 1000, so 1000 is the heaviest value it allows.
                    Text(
                        text = selectedTopciDetails?.TopicName ?: "",
                        modifier = Modifier.Companion
                            .align(Alignment.Companion.CenterStart)
                            .padding(start = 5.dp),
                        color = ComposeColor.White,
                        fontWeight = FontWeight(weight = 1000),
                        fontFamily = FontFamily(
                            Font(R.font.regular)
                        )
                    )
                    // The click handler is a closure object taking no constructor arguments, so it
                    // receives none of this class's state, such as the scope, view model or `sea`.
                    IconButton(
                        onClick = ThemeFiveSearchThemeFiveSearchClosure1x1x1x3x1x1x1x1x6x1,
                        modifier = Modifier.Companion.align(Alignment.Companion.CenterEnd)
                    ) {
                        // The close icon is tinted white to match the topic text on the coloured
                        // banner.
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = "",
                            tint = ComposeColor.White
                        )
                    }
                }
            }
        }
    }
}
