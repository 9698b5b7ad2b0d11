/*
 * Turns a praise list response into display rows. When data is non-empty, a coroutine on the IO
 * dispatcher looks up the verse text and book name for each item, keeps only the items where both
 * were found, and then publishes the result on the Main dispatcher. Empty or null data clears the
 * list at once. Each of these paths resets apiLoaderDelegate to false.
 */
package com.velrovan.rsvbible.view.praises

import android.text.TextUtils

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.Entity.ApiEntity.parises.pariseslistbycategory.pariseslist
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.parises_viewmodel
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.verse_viewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ParisesListParisesListUIClosure2x2x1(private val scope: CoroutineScope, private val parisesViewmodelObj: parises_viewmodel,
                                private val verseviewmodels: verse_viewModel, private val bookViewModel: BibleViewModel,
                                private var apiLoaderDelegate: MutableState<Boolean>): (pariseslist) -> Unit {

    override fun invoke(response: pariseslist){
        try {
            if(response.data.isNullOrEmpty().not()){
                val array = response.data
                scope.launch(Dispatchers.IO){
                    val List = ArrayList<ParisesDetailsClass>()

                    for (item in array!!) {

                        // isDigitsOnly("") returns true, so the isNullOrEmpty checks below are
                        // what reject blank numbers.
                        val bookNumberIssDigit = TextUtils.isDigitsOnly(item.book_number)
                        val chapterNumberIsDigit = TextUtils.isDigitsOnly(item.chapter_number)
                        val verseNumberIsDigit = TextUtils.isDigitsOnly(item.verse_number)

                        val verse = (!item.book_number.isNullOrEmpty() && !item.chapter_number.isNullOrEmpty() &&
                                !item.verse_number.isNullOrEmpty() && bookNumberIssDigit && chapterNumberIsDigit
                                && verseNumberIsDigit).let {
                            if(it){
                                // A digit-only value can still overflow Int. For example,
                                // "99999999999" makes toInt throw, and the catch turns that into
                                // an empty verse.
                                try{ verseviewmodels.getverse(item.book_number.toInt(),
                                    item.chapter_number.toInt(), item.verse_number.toInt()) ?: ""}
                                catch (e: Exception){
                                    ""
                                }
                            } else ""
                        }

                        // Book name lookup needs only a digit-only book number. It falls back to
                        // "" on null lookups or parse failures.
                        val book_name = try{ if(!item.book_number.isNullOrEmpty() && (TextUtils.isDigitsOnly(item.book_number))){
                            bookViewModel.getBookname(item.book_number.toInt()) ?: ""
                        }else ""} catch (e: Exception){ "" }


                        List.add(ParisesDetailsClass(item.book_number, item.chapter_number, item.id,
                            item.praise_image, item.praises_name, item.verse_number,  verse = verse,
                            bookName = book_name, item.praise_image))
                    }

                    // Example: book "1" with chapter "abc" gives an empty verse, so the item is
                    // dropped even when its book name was found.
                    val filteredList = List.filter {
                        it.verse.isNullOrEmpty().not() && it.bookName.isNullOrEmpty().not()
                    }

                    val pariseslist = filteredList

                    // State writes happen on the main thread, after the whole list is built.
                    withContext(Dispatchers.Main){
                        parisesViewmodelObj.pariseslist.value = pariseslist
                        apiLoaderDelegate.value = false
                    }
                }

            }
            else{
                // Runs on the caller's thread, and no coroutine is started.
                parisesViewmodelObj.pariseslist.value = emptyList()
                apiLoaderDelegate.value = false
            }
        }catch (e:Exception){
            // Only failures raised before the launch reach this catch, because the coroutine body
            // runs later on IO.
            e.printStackTrace()
            apiLoaderDelegate.value = false
        }
    }

}
