/*
 * Holds the composable lambdas for the login and sign-up screens as fields of one object, so each
 * lambda is built once, when the object is first used. The first four fields are copied from other
 * objects' lambda-1 fields. The rest are built here: spacer fallbacks, a white close icon, and the
 * cancel and continue labels.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.view.subscription.SharedTextComponent

internal object ComposableSingletonsLoginandSignUpNewDesignKt {
    val `lambda-1`: @Composable ColumnScope.() -> Unit =
        ComposableSingletonsLoginandSignUpNewDesignKtClosure.`lambda-1`

    val `lambda-2`: @Composable () -> Unit =
        ComposableSingletonsLoginandSignUpNewDesignKtClosure2.`lambda-1`

    val `lambda-3`: @Composable RowScope.() -> Unit =
        ComposableSingletonsLoginandSignUpNewDesignKtClosure3.`lambda-1`

    /**
     * Takes an optional composable slot, the same shape as lambda-5 and lambda-6 below.
     */
    val `lambda-4`: @Composable ((@Composable () -> Unit)?) -> Unit =
        ComposableSingletonsLoginandSignUpNewDesignKtClosure4.`lambda-1`

    // Uses the given spacer, or a default 20dp one when none is passed
    val `lambda-5`: @Composable ((@Composable () -> Unit)?) -> Unit = { spacer ->
        spacer?.invoke() ?: Spacer(Modifier.height(20.dp))
    }

    // Uses the given spacer, or a default 45dp one when none is passed
    val `lambda-6`: @Composable ((@Composable () -> Unit)?) -> Unit = { spacer ->
        spacer?.invoke() ?: Spacer(Modifier.height(45.dp))
    }

    /**
     * A null content description marks this close icon as decorative, so accessibility services
     * skip it.
     */
    val `lambda-7`: @Composable () -> Unit = {
        Icon(Icons.Rounded.Close, contentDescription = null,tint = Color.White)
    }

    val `lambda-8`: @Composable RowScope.() -> Unit = { SharedTextComponent("cancel") }

    /**
     * Only this label gets an explicit color; lambda-8 passes none, so it keeps
     * SharedTextComponent's default.
     */
    val `lambda-9`: @Composable RowScope.() -> Unit = {
        SharedTextComponent("continue", color = Color.White)
    }

}
