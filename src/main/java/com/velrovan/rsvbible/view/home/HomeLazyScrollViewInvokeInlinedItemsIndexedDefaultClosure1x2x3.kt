/*
 * Supplies the content lambda for each row of an indexed lazy list of verses. It is built once
 * with the screen's view models, display settings, shared Compose states and a video-navigation
 * callback, then invoked with a LazyItemScope and an index. Each call looks up the verse at that
 * index and renders it with NewDesignReadingScreenView when utils.APPTHEME equals 8, or with
 * OtherVerseReadingScreen otherwise. Both paths get the same typography values and a fresh
 * navigation closure built from the callback, home view model, theme and activity. The
 * LazyItemScope receiver is not used.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.velrovan.rsvbible.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data
import androidx.compose.ui.text.font.FontFamily

import com.velrovan.rsvbible.Entity.roomEntity.verse
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.NewDesignReadingScreenView
import com.velrovan.rsvbible.view.OtherVerseReadingScreen
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Bookmark_viewModel
import com.velrovan.rsvbible.viewModel.Note_viewModel
import com.velrovan.rsvbible.viewModel.mark_viewModel
import com.velrovan.rsvbible.viewModel.verseColorSaver_viewModel
import com.velrovan.rsvbible.viewModel.verse_viewModel

class HomeLazyScrollViewInvokeInlinedItemsIndexedDefaultClosure1x2x3 :
    @Composable (LazyItemScope, Int) -> Unit {

    /* ViewModels / outer data */
    private val items: List<verse>
    private val bookmarkObj: Bookmark_viewModel
    private val mainActivity: MainActivity
    private val noter: Note_viewModel
    /**
     * Passed only to NewDesignReadingScreenView; the other path takes its titles from
     * versevalue.chapterTitleName instead.
     */
    private val chapterTitleList: List<Any?>
    private val theme: String
    private val vercolorChanger: verseColorSaver_viewModel

    private val darkmode: Boolean

    /**
     * Unlike fonterFamily, these are captured as plain Float values, so new slider, spacing or
     * line-height settings reach the screens only through a newly constructed instance.
     */
    private val sliderPosition: Float
    private val fontSpacing: Float
    private val lineheight: Float

    /**
     * Kept as state and unwrapped with .value inside invoke, so the read happens during
     * composition and font changes can trigger recomposition.
     */
    private val fonterFamily: MutableState<FontFamily>
    private val versesecondvalue: List<Any?>
    private val versesvalue: List<Any?>
    private val listofverses: List<Any?>

    private val homeViewmodelObj: homeViewmodel
    /**
     * marker, versevalue, colorfortopbar, textBlinker and verModel are used only by the
     * OtherVerseReadingScreen path.
     */
    private val marker: mark_viewModel
    private val versevalue: VerseScreenUiUpdate

    /**
     * Passed on as the MutableState itself, not its value, so the receiving screen can both read
     * and write the shared top-bar color.
     */
    private val colorfortopbar: MutableState<Color>

    private val textBlinker: MutableState<Color>
    private val verModel: verse_viewModel

    /**
     * Never called here directly; it is wrapped in a HomeLazyScrollViewClosure object that is
     * handed to whichever screen renders the row.
     */
    private val onNavigateChapterVideoDetails: (Data) -> Unit

    constructor(
        items: List<verse>,
        bookmarkObj: Bookmark_viewModel,
        mainActivity: MainActivity,
        noter: Note_viewModel,
        chapterTitleList: List<Any?>,
        theme: String,
        vercolorChanger: verseColorSaver_viewModel,

        darkmode: Boolean,

        sliderPosition: Float,
        fontSpacing: Float,
        lineheight: Float,

        fonterFamily: MutableState<FontFamily>,
        versesecondvalue: List<Any?>,
        versesvalue: List<Any?>,
        listofverses: List<Any?>,

        homeViewmodelObj: homeViewmodel,
        marker: mark_viewModel,
        versevalue: VerseScreenUiUpdate,

        colorfortopbar: MutableState<Color>,

        textBlinker: MutableState<Color>,
        verModel: verse_viewModel,

        onNavigateChapterVideoDetails: (Data) -> Unit
    ) {
        this.items = items
        this.bookmarkObj = bookmarkObj
        this.mainActivity = mainActivity
        this.noter = noter
        this.chapterTitleList = chapterTitleList
        this.theme = theme
        this.vercolorChanger = vercolorChanger

        this.darkmode = darkmode

        this.sliderPosition = sliderPosition
        this.fontSpacing = fontSpacing
        this.lineheight = lineheight

        this.fonterFamily = fonterFamily
        this.versesecondvalue = versesecondvalue
        this.versesvalue = versesvalue
        this.listofverses = listofverses

        this.homeViewmodelObj = homeViewmodelObj
        this.marker = marker
        this.versevalue = versevalue

        this.colorfortopbar = colorfortopbar

        this.textBlinker = textBlinker
        this.verModel = verModel

        this.onNavigateChapterVideoDetails = onNavigateChapterVideoDetails
    }

    @Composable
    override fun invoke(
        receiver: LazyItemScope,
        index: Int
    ) {
        // index comes from the lazy list and must lie within items' bounds, or this throws
        // IndexOutOfBoundsException; both screens receive the item and the raw index.
        val item =
            items[index]

        // Read on every invocation, so after utils.APPTHEME changes, the other layout is used the
        // next time a row composes.
        if (
            utils
                .APPTHEME == 8
        ) {

            NewDesignReadingScreenView(
                bookmarkObj,
                mainActivity,
                item,
                noter,
                index,
                chapterTitleList,
                theme,
                vercolorChanger,

                darkmode,

                sliderPosition,
                fontSpacing,
                lineheight,

                fonterFamily.value,
                versesecondvalue,
                versesvalue,
                listofverses,

                HomeLazyScrollViewClosure1x2x1x1(
                    onNavigateChapterVideoDetails,
                    homeViewmodelObj,
                    theme,
                    mainActivity
                ),

                homeViewmodelObj
            )

        } else {

            // The argument order differs from the branch above, with darkmode first, and the
            // positions must match this screen's parameter list.
            OtherVerseReadingScreen(

                darkmode,

                versesvalue,
                index,
                mainActivity,
                marker,
                listofverses,

                versevalue.chapterTitleName,
                versevalue.verseList,
                theme,
                colorfortopbar,

                bookmarkObj,
                noter,
                vercolorChanger,
                textBlinker,

                sliderPosition,
                fontSpacing,
                lineheight,

                versesecondvalue,
                fonterFamily.value,

                verModel,
                item,

                HomeLazyScrollViewClosure1x2x1x2(
                    onNavigateChapterVideoDetails,
                    homeViewmodelObj,
                    theme,
                    mainActivity
                ),

                homeViewmodelObj
            )
        }
    }
}
