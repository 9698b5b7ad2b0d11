package com.velrovan.rsvbible.view

import com.google.android.exoplayer2.ExoPlayer
import com.velrovan.rsvbible.Entity.roomEntity.biblequiz_entitys.quizidby_catid_table
import com.velrovan.rsvbible.MainActivity
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class utils {


    companion object {

        var tab: Int = 0
        var search_text: String = ""
        var pinned_search_text: String = ""
        var filter_topic_value:Int=0

        var cat_info: String = ""
        var subcat_info: String = ""
        var tickIcon: String = ""

        var starttime_timestamp: String = ""
        var endtime_timestamp: String = ""

        var quiz_pinned_filter: MutableList<quizidby_catid_table>? = null

        var noti_time_split: Long=0
        var start_timeinmillis:Long=0
        var end_timeinmillis:Long=0

        var end_noti_timeinmillis: String = ""
        var noti_cat_name: String = ""
        var noti_subcat_name: String = ""

        var timer_check: Boolean = false

        var FMexoPlayer: ExoPlayer? = null

        var BM_exoPlayer: ExoPlayer? = null
        var BM_temp_exoPlayer: ExoPlayer? = null

        var snoti_calender: Calendar? = null
        var enoti_calender: Calendar? = null

        /**
         * Always empty: listOf with no items gives a read-only list.
         */
        val theme_color= listOf<color_dc>()


        fun screenOrientationReq(mainActivity: MainActivity, isStatus: Boolean) {
            // Tablets may rotate freely when isStatus is true (-1) and are locked to portrait (1)
            // otherwise.
            if (isTabDevice(mainActivity)) {
                when (isStatus) {
                    true -> -1//SCREEN_ORIENTATION_UNSPECIFIED
                    false -> 1//SCREEN_ORIENTATION_PORTRAIT
                }.let {
                    mainActivity.requestedOrientation = it
                }
            }else{
                mainActivity.requestedOrientation = 1 //setting to portrait, because it is phone
            }

        }





        object Coroutines {

            /**
             * Each call makes a new scope that nothing holds or cancels, so the work keeps running
             * until it finishes.
             */
            fun io(work: suspend () -> Unit) =
                CoroutineScope(Dispatchers.IO).launch {
                    work()
                }

        }




        abstract class AsyncTaskCoroutine<I, O>  {

            /**
             * Shared across calls on the same instance, so running execute twice at once lets one
             * call overwrite the other's result.
             */
            var result: O? = null

            /**
             * Type parameter T is not used; onPreExecute runs on the main thread before any
             * background work starts.
             */
            fun <T> execute(vararg input: I) {
                GlobalScope.launch(Dispatchers.Main) {
                    onPreExecute()
                    callAsync(*input)
                }
            }

            /**
             * The IO work is awaited before the main-thread launch, so onPreExecute,
             * doInBackground and onPostExecute always run in that order.
             */
            private suspend fun callAsync(vararg input: I) {
                GlobalScope.async(Dispatchers.IO) {
                    result = doInBackground(*input)
                }.await()
                // Runs only after the IO job has finished and written result, so onPostExecute
                // sees the value from this call; result!! throws if doInBackground returned null.
                GlobalScope.launch(Dispatchers.Main) {
                    onPostExecute(result!!)
                }
            }

            abstract fun doInBackground(vararg params: I): O
            open fun onPostExecute(result: O) {}
            open fun onPreExecute() {}
        }


        data class color_dc(var color1: String, var color2: String)

        data class verse(
            val author: String,
            val category_id: String,
            val quotes_id: String,
            val quotes_name: String,
            var indeximage:Int
        )



    }
}
