package com.velrovan.rsvbible.view

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.home.testmentpopuppagervalue
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.mark_viewModel
import java.util.concurrent.atomic.AtomicReference


@OptIn(ExperimentalPagerApi::class)
@Composable
fun bookshowpopsheet(
    mainActivity: MainActivity,
    navController: NavController,
    counter: MutableState<Boolean>,
    isDark: Boolean,
    ) {

    AnimatedVisibility(
        visible = bookshowingSheet.value,
        enter = slideInVertically(
            initialOffsetY = ThemesixhomeScreenBookshowpopsheetClosure,
            animationSpec = tween(durationMillis = 800)
        ),
        exit = slideOutVertically(
            targetOffsetY = ThemesixhomeScreenBookshowpopsheetClosure2,
            animationSpec = tween(durationMillis = 800)
        )
    ){
        // Dark mode wins over any saved theme colour. Without a saved theme, the default depends
        // on APPTYPE and APPTHEME; for example, APPTYPE 1 with APPTHEME 5 gives "#043153".
        val bgcolor = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
            Color.parseColor("#000000")
        }else{
            if (utils.sharedHelper.getString(mainActivity, utils.theme).isNullOrEmpty()){
                Color.parseColor(if (utils.APPTYPE == 1)
                    if (utils.APPTHEME==5) "#043153" else "#3e54af"
                else "#009000")
            }else{
                // The stored string goes straight to Color.parseColor, which throws
                // IllegalArgumentException unless it is a colour string that parser accepts.
                Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))
            }
        }

        val markViewModel = ViewModelProvider(mainActivity)[mark_viewModel::class.java]
        val bibleViewModel = ViewModelProvider(mainActivity)[BibleViewModel::class.java]
        // This runs on every recomposition of the visible sheet, not only once when it opens.
        val bookslist = bibleViewModel.readAllbylist()

        val coroutineScope = rememberCoroutineScope()
        // The initial page is read only when the pager state is first remembered; later changes to
        // testmentpopuppagervalue do not move an already shown pager.
        val pagerState = rememberPagerState(initialPage = testmentpopuppagervalue.value)

        Card(
            modifier = Modifier
                .fillMaxHeight(),
            shape = RoundedCornerShape(0.dp),
            backgroundColor = ComposeColor(bgcolor),
            content = ThemesixhomeScreenBookshowpopsheetClosure3x1(
                mainActivity,
                coroutineScope,
                bgcolor,
                pagerState,
                isDark,
                bookslist,
                bibleViewModel,
                counter,
                navController,
                markViewModel
            )
        )
    }
}

@Composable
fun bookshowpopsheetlocal(
    mainActivity: MainActivity,
    navController: NavController,
){
}

@Composable
fun countervalue(mainActivity: MainActivity, navController: NavController, counter: MutableState<Boolean>) {
    if (counter.value) {
        // AtomicReference lets the dialog content hold the view model through a reference that can
        // change; it is built again on each recomposition while counter is true.
        val marker = AtomicReference<mark_viewModel?>(ViewModelProvider(mainActivity)[mark_viewModel::class.java])

        AlertDialog(
            onDismissRequest = ThemesixhomeScreenCountervalueClosure,
            buttons = {
                Box(
                    modifier = Modifier
                        .height(470.dp)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    Card(
                        modifier = Modifier
                            .fillMaxSize(),
                        backgroundColor = ComposeColor(Color.parseColor("#FFFFFF")),
                        content = ThemesixhomeScreenCountervalueClosure2x1x1(counter, marker, mainActivity, navController)
                    )
                }
            },
            shape = RoundedCornerShape(20.dp)
        )
    }
}


@SuppressLint("ReturnFromAwaitPointerEventScope")
@Composable
fun closeappalert(
    mainActivity: MainActivity,
    isOpen: Boolean,
    closePopup: () -> Unit
) {
    // Nothing is composed, and no colour is parsed, while isOpen is false.
    if(isOpen){

        // Same colour rule as the book sheet: black in dark mode, otherwise the saved theme or the
        // app-type default.
        val bgcolor = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
            Color.parseColor("#000000")
        }else{
            if (utils.sharedHelper.getString(mainActivity, utils.theme).isNullOrEmpty()){
                Color.parseColor(if (utils.APPTYPE == 1)
                    if (utils.APPTHEME==5) "#043153" else "#3e54af"
                else "#009000")
            }else{
                Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))
            }
        }

        CloseAppPopup(mainActivity, bgcolor, closePopup)
    }
}
