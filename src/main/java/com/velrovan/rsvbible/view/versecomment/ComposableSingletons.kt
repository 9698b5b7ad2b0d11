/*
 * Holds six fixed pieces of row content for Edit and Delete menu entries, each drawing a black
 * icon followed by a black text label inside a RowScope. Odd-numbered entries pair the editpen
 * drawable with "Edit", and even-numbered ones pair alarm_deleteicon with "Delete", so each of the
 * two rows exists three times. Each private item value is exposed unchanged through an internal
 * lambda_N alias, which callers pass wherever a RowScope content slot is expected. Nothing here
 * holds mutable state and no call order is needed, since each lambda reads only resources and
 * utils sizes when composed.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

/**
 * Acts as a namespace object, so each lambda below is created once when the object initializes
 * rather than by every caller.
 */
internal object ComposableSingletons {
    /**
     * All members are immutable vals, so every read of a given lambda_N returns the same function
     * instance.
     */
    object CommentviewKt {

        // 1: Edit dropdown menu item
        private val item1: @Composable RowScope.() -> Unit = {
            Icon(
                painter = painterResource(R.drawable.editpen),
                contentDescription = "",
                modifier = Modifier.size(utils.size18.dp),
                tint = Color.Black
            )
            val fontFamilyBold = FontFamily(Font(R.font.regular))
            Text(
                text = "Edit",
                modifier = Modifier.padding(start = 5.dp),
                fontSize = utils.size14.nonScaledSp,
                color = Color.Black,
                fontFamily = fontFamilyBold
            )
        }

        /**
         * First Edit row: an icon sized by utils.size18 in dp, then a label padded 5 dp from it,
         * sized by utils.size14 through nonScaledSp and set in a family built from R.font.regular.
         */
        internal val lambda_1: @Composable RowScope.() -> Unit = item1

        // 2: Delete dropdown menu item
        private val item2: @Composable RowScope.() -> Unit = {
            Icon(
                painter = painterResource(R.drawable.alarm_deleteicon),
                contentDescription = "",
                modifier = Modifier.size(utils.size18.dp),
                tint = Color.Black
            )
            val fontFamilyBold = FontFamily(Font(R.font.regular))
            Text(
                text = "Delete",
                modifier = Modifier.padding(start = 5.dp),
                fontSize = utils.size14.nonScaledSp,
                color = Color.Black,
                fontFamily = fontFamilyBold
            )
        }

        /**
         * First Delete row, laid out like lambda_1 and differing only in the alarm_deleteicon
         * drawable and the "Delete" text.
         */
        internal val lambda_2: @Composable RowScope.() -> Unit = item2

        // 3: Edit dropdown menu item
        private val item3: @Composable RowScope.() -> Unit = {
            Icon(
                painter = painterResource(R.drawable.editpen),
                contentDescription = "",
                modifier = Modifier.size(utils.size18.dp),
                tint = Color.Black
            )
            val fontFamilyBold = FontFamily(Font(R.font.regular))
            Text(
                text = "Edit",
                modifier = Modifier.padding(start = 5.dp),
                fontSize = utils.size14.nonScaledSp,
                color = Color.Black,
                fontFamily = fontFamilyBold
            )
        }

        /**
         * Same content as lambda_1, but item3 is its own lambda literal, so an identity comparison
         * with lambda_1 is false.
         */
        internal val lambda_3: @Composable RowScope.() -> Unit = item3

        // 4: Delete dropdown menu item
        private val item4: @Composable RowScope.() -> Unit = {
            Icon(
                painter = painterResource(R.drawable.alarm_deleteicon),
                contentDescription = "",
                modifier = Modifier.size(utils.size18.dp),
                tint = Color.Black
            )
            val fontFamilyBold = FontFamily(Font(R.font.regular))
            Text(
                text = "Delete",
                modifier = Modifier.padding(start = 5.dp),
                fontSize = utils.size14.nonScaledSp,
                color = Color.Black,
                fontFamily = fontFamilyBold
            )
        }

        /**
         * Same content as lambda_2 but a distinct function object, because item4 is a separate
         * literal.
         */
        internal val lambda_4: @Composable RowScope.() -> Unit = item4

        // 5: Edit dropdown menu item
        private val item5: @Composable RowScope.() -> Unit = {
            Icon(
                painter = painterResource(R.drawable.editpen),
                contentDescription = "",
                modifier = Modifier.size(utils.size18.dp),
                tint = Color.Black
            )
            val fontFamilyBold = FontFamily(Font(R.font.regular))
            Text(
                text = "Edit",
                modifier = Modifier.padding(start = 5.dp),
                fontSize = utils.size14.nonScaledSp,
                color = Color.Black,
                fontFamily = fontFamilyBold
            )
        }

        /**
         * Third Edit row, matching lambda_1 and lambda_3 in drawable, text, sizes and colour.
         */
        internal val lambda_5: @Composable RowScope.() -> Unit = item5

        // 6: Delete dropdown menu item
        private val item6: @Composable RowScope.() -> Unit = {
            Icon(
                painter = painterResource(R.drawable.alarm_deleteicon),
                contentDescription = "",
                modifier = Modifier.size(utils.size18.dp),
                tint = Color.Black
            )
            val fontFamilyBold = FontFamily(Font(R.font.regular))
            Text(
                text = "Delete",
                modifier = Modifier.padding(start = 5.dp),
                fontSize = utils.size14.nonScaledSp,
                color = Color.Black,
                fontFamily = fontFamilyBold
            )
        }

        /**
         * Third Delete row, so changing the Delete look means editing item2, item4 and item6
         * together.
         */
        internal val lambda_6: @Composable RowScope.() -> Unit = item6

    }
}
