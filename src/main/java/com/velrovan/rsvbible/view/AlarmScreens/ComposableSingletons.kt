/*
 * Holds composable lambdas for the alarm trigger, home and edit screens as properties of nested
 * objects, so callers can pass one shared lambda instance instead of building a new one on each
 * call. A lambda only emits UI when a caller invokes it inside a composition, and resources and
 * icons are resolved at that point. Because every property is a var, reassigning one changes what
 * every later caller draws.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils

// Shared composable lambdas of the alarm screens, one nested object per screen file.
internal object ComposableSingletons {

    internal object AlarmTriggerScreenKt {
        /**
         * FillBounds stretches the drawable to the full size given by fillMaxSize without keeping
         * its aspect ratio.
         */
        var lambda_1: @Composable () -> Unit =
            {
                Image(
                    painter = painterResource(id = R.drawable.alarmbackgroundimage),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(), // Apply modifier to the Image
                    contentScale = ContentScale.FillBounds // Specify the desired content scale
                )
            }
    }

    internal object AlarmHomescreenKt {
        /**
         * This image has no size modifier, so its bounds come from the drawable's own size or from
         * parent constraints, and FillBounds stretches it to those bounds.
         */
        var lambda_1: @Composable () -> Unit =
            {
                Image(
                    painter = painterResource(id = R.drawable.alarmthemeeight),
                    contentDescription = null,
                    contentScale = ContentScale.FillBounds
                )
            }

        /**
         * The LazyItemScope receiver means it is meant to be passed as lazy list item content,
         * where it reserves a fixed 130 by 130 dp gap.
         */
        var lambda_2: @Composable LazyItemScope.() -> Unit = {
            Spacer(modifier = Modifier.size(130.dp))
        }


        /**
         * No size modifier is given, so the icon keeps the default Material icon size.
         */
        var lambda_3: @Composable () -> Unit = {
            Icon(
                imageVector = Icons.Default.Add,
                contentDescription = "",
                tint = Color.White,
            )
        }
    }

    internal object AlarmEditScreenKt {

        var lambda_1: @Composable () -> Unit =
            {
            }

        var lambda_2: @Composable ColumnScope.() -> Unit = {
        }

        @OptIn(ExperimentalMaterialApi::class)
        var lambda_3: @Composable ExposedDropdownMenuBoxScope.() -> Unit =
            {
            }

        var lambda_4: @Composable () -> Unit =
            {
            }

        var lambda_5: @Composable LazyItemScope.() -> Unit =
            {
            }

        var lambda_6: @Composable () -> Unit =
            {
            }

        /**
         * The size comes from utils.iconfortopbar each time this composes and is treated as a dp
         * value.
         */
        var lambda_7: @Composable () -> Unit =
            {
                Icon(
                    imageVector = Icons.Default.KeyboardArrowDown,
                    contentDescription = null,
                    modifier = Modifier.size(utils.iconfortopbar.dp),
                    tint = Color.White,
                )
            }

        /**
         * No tint is passed, so Icon falls back to its default tint from the surrounding content
         * color.
         */
        var lambda_8: @Composable () -> Unit =
            {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null,
                    modifier = Modifier
                )
            }
    }
}
