/*
 * Holds five composable lambdas that each run in a RowScope and emit a single Text, built from a
 * string resource, a fixed color, a size from utils passed through nonScaledSp, and the regular
 * font. Because each lambda is an object-level val, one instance is created and can be handed by
 * reference to any RowScope content slot. The first three use size15 with distinct colors, and the
 * last two use size14 in black.
 */
package com.velrovan.rsvbible.view.Popularverse

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

// Shared label contents for the popular verse buttons and share menu items
internal object `ComposableSingletons$PopularverseKt` {
	/**
	 * Colors are ARGB values, and the leading FF makes each label fully opaque.
	 */
	val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.label_read),
            color = Color(0xFF2196F5),
            fontSize = utils.size15.nonScaledSp,
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }

	val `lambda-2`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.save),
            color = Color(0xFF419B41),
            fontSize = utils.size15.nonScaledSp,
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }

	val `lambda-3`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.label_share),
            color = Color(0xFFEA7041),
            fontSize = utils.size15.nonScaledSp,
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }

	/**
	 * This label and the next differ from the first three only in their text, their smaller size14
	 * and their black color.
	 */
	val `lambda-4`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.share_as_text),
            color = Color.Black,
            fontSize = utils.size14.nonScaledSp,
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }

	/**
	 * This has the same styling as lambda-4, and only the string resource differs.
	 */
	val `lambda-5`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.share_as_image),
            color = Color.Black,
            fontSize = utils.size14.nonScaledSp,
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }
}
