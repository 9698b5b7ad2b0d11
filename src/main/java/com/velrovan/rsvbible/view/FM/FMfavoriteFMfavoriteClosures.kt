/*
 * Supplies the favourites screen's callbacks as named function classes and lambda factories, each
 * holding only the state it needs: the nav controller, an AtomicReference to the favourites view
 * model, the search text state and the dark-mode flag. Typing, the keyboard search action and the
 * clear and search icons all end in onQueryChanged on that view model. A row's heart passes the
 * station id to setUnfavouriteAlert along with the search state. The dialog's Delete reads the id
 * back through unfavouriteAlertValue, deletes that station and resets the value to empty; Cancel
 * resets it without deleting.
 */
package com.velrovan.rsvbible.view.FM

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import coil.compose.AsyncImage
import com.velrovan.rsvbible.Entity.roomEntity.Fm_fav_table
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.FMFav_viewmodel
import java.util.concurrent.atomic.AtomicReference

// Closures of FMfavorite and FMFavStationcard, written from their callers.

/** Back arrow of the favourites top bar. */
internal class FMfavoriteFMfavoriteClosure2x1x1x1(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        // Pops one entry, going back to the screen below the favourites on the back stack.
        navController.popBackStack()
    }
}

/** Shown when no station is stored as a favourite. */
internal fun FMfavoriteFMfavoriteClosure2x2x1(isDark: AtomicReference<Boolean?>): @Composable LazyItemScope.() -> Unit = {
    Text(
        stringResource(R.string.No_Favourite_station),
        modifier = Modifier.fillMaxWidth().padding(vertical = 30.dp),
        color = if (isDark.get() == true) Color.White else Color.Black,
        fontSize = utils.size16.nonScaledSp,
        fontFamily = FontFamily(Font(R.font.regular))
    )
}

/** Shown when favourites exist but none matches the search text. */
internal fun FMfavoriteFMfavoriteClosure2x2x3(isDark: AtomicReference<Boolean?>): @Composable LazyItemScope.() -> Unit =
    FMfavoriteFMfavoriteClosure2x2x1(isDark)

/** Content type of a favourite row. */
internal object FMfavoriteFMfavoriteInvokeInlinedItemsDefaultClosure2x2x1 : (Fm_fav_table) -> Any? {
    // Null for every station, so all favourite rows share one content type.
    override fun invoke(item: Fm_fav_table): Any? = null
}

/**
 * Adapts an item-based content-type function to the index-based form that the lazy list's items
 * call takes, looking the station up in the captured list; the index must lie within items.
 */
internal class FMfavoriteFMfavoriteInvokeInlinedItemsDefaultClosure2x2x3(
    private val contentType: (Fm_fav_table) -> Any?,
    private val items: List<Fm_fav_table>
) : (Int) -> Any? {
    /**
     * Looks the station up by position at call time, so the captured list must be the one the lazy
     * list is counting.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}

/** One favourite row: the station card, and a heart that asks before removing the station. */
internal fun FMfavoriteFMfavoriteInvokeInlinedItemsDefaultClosure2x2x4(
    items: List<Fm_fav_table>,
    mainActivity: MainActivity,
    navController: NavController,
    isDark: AtomicReference<Boolean?>,
    textFilter: AtomicReference<Int?>,
    searchState: MutableState<String>
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    Row(verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the card whatever width the heart icon leaves.
        Row(modifier = Modifier.weight(1f)) {
            FMFavStationcard(mainActivity, navController, isDark.get() == true, item)
        }
        // The heart is half of textFilter's value in dp, using integer division: 48 gives 24 dp
        // and 45 gives 22 dp. textFilter must be set by the time the row is composed.
        Icon(
            Icons.Default.Favorite, "",
            modifier = Modifier
                .padding(start = utils.size10.dp)
                .size((textFilter.get()!! / 2).dp)
                .noRippleClickable { setUnfavouriteAlert(searchState, item.id) },
            tint = Color.Red
        )
    }
}

/** Delete in the unfavourite dialog: removes the station the dialog was opened for, then closes it. */
internal class FMfavoriteFMfavoriteClosure4x1x1(
    private val viewModel: AtomicReference<FMFav_viewmodel?>,
    private val searchState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // The stored id is read and deleted before it is reset on the next line; swapping the two
        // calls would lose the id the dialog was opened for.
        viewModel.get()!!.deleteFavFM(unfavouriteAlertValue(searchState))
        setUnfavouriteAlert(searchState, "")
    }
}

/** Cancel in the unfavourite dialog. */
internal class FMfavoriteFMfavoriteClosure4x1x2x1(private val searchState: MutableState<String>) : () -> Unit {
    /**
     * Resets the stored id only; nothing is deleted.
     */
    override fun invoke() {
        setUnfavouriteAlert(searchState, "")
    }
}

/** The keyboard's search action runs the query as typed. */
internal fun FMfavoriteFMfavoriteClosure2x2x2x1(
    fmfavVm: AtomicReference<FMFav_viewmodel?>,
    searchtext: MutableState<String>
): KeyboardActionScope.() -> Unit = {
    fmfavVm.get()!!.onQueryChanged(searchTextValue(searchtext))
}

/** Typing updates the field and the query. */
internal class FMfavoriteFMfavoriteClosure2x2x2x2(
    private val fmfavVm: AtomicReference<FMFav_viewmodel?>,
    private val searchtext: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        // The field and the query get the same value, so the list filters on every keystroke as
        // well as on the search action.
        setSearchText(searchtext, value)
        fmfavVm.get()!!.onQueryChanged(value)
    }
}

/** The clear icon empties the field and lists every favourite again. */
internal class FMfavoriteFMfavoriteClosure2x2x2x3x1x2(
    private val fmfavVm: AtomicReference<FMFav_viewmodel?>,
    private val searchtext: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        setSearchText(searchtext, "")
        fmfavVm.get()!!.onQueryChanged("")
    }
}

/** The search icon runs the query as typed. */
internal class FMfavoriteFMfavoriteClosure2x2x2x3x1x3(
    private val fmfavVm: AtomicReference<FMFav_viewmodel?>,
    private val searchtext: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        fmfavVm.get()!!.onQueryChanged(searchTextValue(searchtext))
    }
}

/** A repeated tap does not stack a second FM screen. */
internal val FMfavoriteFMFavStationcardClosure1x1: NavOptionsBuilder.() -> Unit = {
    launchSingleTop = true
}

/** The station artwork of a favourite card. */
internal fun FMfavoriteFMFavStationcardClosure2x1x1(fmDetails: Fm_fav_table): @Composable () -> Unit = {
    AsyncImage(
        fmDetails.fm_image,
        contentDescription = "",
        modifier = Modifier,
        placeholder = painterResource(id = R.drawable.popup_backupimage),
        error = painterResource(id = R.drawable.popup_backupimage)
    )
}
