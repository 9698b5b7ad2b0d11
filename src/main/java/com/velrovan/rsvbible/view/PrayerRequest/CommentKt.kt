/*
 * Holds six fixed row bodies, each drawing a black icon followed by a black text label, for a
 * caller to place inside a Row; lambda_1, lambda_3 and lambda_5 show the editpen icon with "Edit",
 * and lambda_2, lambda_4 and lambda_6 show the delete icon with "Delete". Each body is wrapped
 * once with composableLambdaInstance and kept in a val of a singleton object, so every read
 * returns the same instance. The three Edit bodies match line for line, as do the three Delete
 * bodies, so a change to one look must be repeated in all three.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

// Shared "Edit" / "Delete" dropdown menu item contents used by the comment screens.
@Suppress("ktlint:standard:function-naming")
internal object `ComposableSingletons$CommentKt` {
    /**
     * composableLambdaInstance takes a group key, a tracked flag and the body; each of the six
     * vals passes its own distinct key, and all pass false for tracked. The cast makes the value a
     * RowScope receiver lambda, so it can only be invoked where a RowScope is available.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit =
        composableLambdaInstance(
            -1862406441,
            false,
            {

                // Size comes from utils.size18 in dp, and every body uses the same size and black
                // tint, so the Edit and Delete rows line up.
                Icon(
                    painter = painterResource(R.drawable.editpen),
                    contentDescription = "",
                    modifier = Modifier.size(utils.size18.dp),
                    tint = Color.Black,
                )
                // A FontFamily is built from R.font.regular each time the body runs.
                val font = FontFamily(Font(R.font.regular))

                // The 5.dp start padding is the only gap between icon and label, because the body
                // adds no Spacer and leaves horizontal placement to the caller's Row. Font size is
                // utils.size14 passed through nonScaledSp.
                Text(
                    text = "Edit",
                    color = Color.Black,
                    fontSize = utils.size14.nonScaledSp,
                    fontFamily = font,
                    modifier = Modifier.padding(start = 5.dp),
                )
            } as @Composable RowScope.() -> Unit,
        ) as @Composable RowScope.() -> Unit

    /**
     * Same layout as lambda_1 but with R.drawable.alarm_deleteicon and "Delete"; changing the
     * drawable here affects only this one of the three Delete bodies.
     */
    internal val lambda_2: @Composable RowScope.() -> Unit =
        composableLambdaInstance(
            -1619478400,
            false,
            {

                Icon(
                    painter = painterResource(R.drawable.alarm_deleteicon),
                    contentDescription = "",
                    modifier = Modifier.size(utils.size18.dp),
                    tint = Color.Black,
                )
                val font = FontFamily(Font(R.font.regular))

                Text(
                    text = "Delete",
                    color = Color.Black,
                    fontSize = utils.size14.nonScaledSp,
                    fontFamily = font,
                    modifier = Modifier.padding(start = 5.dp),
                )
            } as @Composable RowScope.() -> Unit,
        ) as @Composable RowScope.() -> Unit

    /**
     * lambda_3 and lambda_4 form a second Edit and Delete pair with the same content as lambda_1
     * and lambda_2, differing only in their keys.
     */
    internal val lambda_3: @Composable RowScope.() -> Unit =
        composableLambdaInstance(
            1988925244,
            false,
            {
                Icon(
                    painter = painterResource(R.drawable.editpen),
                    contentDescription = "",
                    modifier = Modifier.size(utils.size18.dp),
                    tint = Color.Black,
                )
                val font = FontFamily(Font(R.font.regular))

                Text(
                    text = "Edit",
                    color = Color.Black,
                    fontSize = utils.size14.nonScaledSp,
                    fontFamily = font,
                    modifier = Modifier.padding(start = 5.dp),
                )
            } as @Composable RowScope.() -> Unit,
        ) as @Composable RowScope.() -> Unit

    internal val lambda_4: @Composable RowScope.() -> Unit =
        composableLambdaInstance(
            1630021413,
            false,
            {
                Icon(
                    painter = painterResource(R.drawable.alarm_deleteicon),
                    contentDescription = "",
                    modifier = Modifier.size(utils.size18.dp),
                    tint = Color.Black,
                )
                val font = FontFamily(Font(R.font.regular))

                Text(
                    text = "Delete",
                    color = Color.Black,
                    fontSize = utils.size14.nonScaledSp,
                    fontFamily = font,
                    modifier = Modifier.padding(start = 5.dp),
                )
            } as @Composable RowScope.() -> Unit,
        ) as @Composable RowScope.() -> Unit

    /**
     * lambda_5 and lambda_6 are the third pair; the font line sits right before the Text here,
     * which changes nothing that is drawn.
     */
    internal val lambda_5: @Composable RowScope.() -> Unit =
        composableLambdaInstance(
            -904143867,
            false,
            {
                Icon(
                    painter = painterResource(R.drawable.editpen),
                    contentDescription = "",
                    modifier = Modifier.size(utils.size18.dp),
                    tint = Color.Black,
                )

                val font = FontFamily(Font(R.font.regular))
                Text(
                    text = "Edit",
                    color = Color.Black,
                    fontSize = utils.size14.nonScaledSp,
                    fontFamily = font,
                    modifier = Modifier.padding(start = 5.dp),
                )
            } as @Composable RowScope.() -> Unit,
        ) as @Composable RowScope.() -> Unit

    /**
     * Same icon, size, tint, text and padding as lambda_2 and lambda_4, so all three Delete rows
     * render alike.
     */
    internal val lambda_6: @Composable RowScope.() -> Unit =
        composableLambdaInstance(
            1825176366,
            false,
            {
                Icon(
                    painter = painterResource(R.drawable.alarm_deleteicon),
                    contentDescription = "",
                    modifier = Modifier.size(utils.size18.dp),
                    tint = Color.Black,
                )

                val font = FontFamily(Font(R.font.regular))
                Text(
                    text = "Delete",
                    color = Color.Black,
                    fontSize = utils.size14.nonScaledSp,
                    fontFamily = font,
                    modifier = Modifier.padding(start = 5.dp),
                )
            } as @Composable RowScope.() -> Unit,
        ) as @Composable RowScope.() -> Unit
}
