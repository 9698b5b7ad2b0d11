/*
 * Holds composable lambdas as singleton fields. Each is built once by composableLambdaInstance and
 * reused, so callers pass a stable instance instead of allocating a new lambda on every
 * composition. Each wraps one call to a screen, list item, top bar or button-label composable. The
 * unchecked casts expose each lambda in the Composer-and-Int shape that Compose invokes, and
 * lambda_7 and lambda_8 also take a leading RowScope argument.
 */
package com.velrovan.rsvbible.view.TextQuotes

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.velrovan.rsvbible.R

object `ComposableSingletons$TextquoteseditorKt` {

    /**
     * The first argument is the key for this lambda's composition group, and each instance here
     * uses a different one. Passing false leaves the lambda untracked, which fits because its
     * block captures no values that could change between compositions.
     */
    @Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1192025252,
            false,
            @Composable {
                // TextQuotes is called with no arguments, so this one instance renders the same
                // way for every caller.
                TextQuotes()
            },
        ) as Function2<Composer, Int, Unit>

    @Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            959093805,
            false,
            @Composable {
                AddQuotes()
            },
        ) as Function2<Composer, Int, Unit>

    @Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
    internal val lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1070443895,
            false,
            @Composable {
                QuoteEditorMainContent()
            },
        ) as Function2<Composer, Int, Unit>

    @Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
    internal val lambda_4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -656019584,
            false,
            @Composable {
                // Passes fixed sample author and quote strings and three empty callbacks, so the
                // item shows placeholder text and its actions do nothing.
                ListItemAuthorAndQuote(
                    "Text Author",
                    "Text Quote",
                    {},
                    {},
                    {},
                )
            },
        ) as Function2<Composer, Int, Unit>

    @Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
    internal val lambda_5: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1058083915,
            false,
            @Composable {
                // The only callback is an empty lambda, so the bar's action has no effect through
                // this instance.
                QuoteSetListingTopAppBar({})
            },
        ) as Function2<Composer, Int, Unit>

    @Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
    internal val lambda_6: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            97450228,
            false,
            @Composable {
                // As with lambda_5, the callback passed here does nothing when invoked.
                Quotessettoptappbar({})
            },
        ) as Function2<Composer, Int, Unit>

    // Content of a TextButton, invoked with the button's RowScope
    @Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
    internal val lambda_7: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(
            1865696641,
            false,
            @Composable { rowScope: RowScope ->
                TextQuote(stringResource(R.string.edit))
            },
        ) as Function3<RowScope, Composer, Int, Unit>

    // Content of a TextButton, invoked with the button's RowScope
    @Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
    internal val lambda_8: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(
            1317322410,
            false,
            @Composable { rowScope: RowScope ->
                TextQuote(stringResource(R.string.delete))
            },
        ) as Function3<RowScope, Composer, Int, Unit>
}
