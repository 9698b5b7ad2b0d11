package com.velrovan.rsvbible.view

import android.util.Log
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

// downloadFromUrl2 of view/audiobible.kt, which is not in the build yet, for the alarm tone download
// (view/AlarmScreens/AlarmToneDownloadAction.kt). When audiobible.kt compiles, this file goes.

/**
 * Streams url into directoryFile/<name>.mp3 on a background task. Progress is a percentage,
 * reported only when the server sends a positive content length.
 */
fun downloadFromUrl2(
    url: String, name: String, directoryFile: File,
    onDownloadProgress: (progress: Int) -> Unit,
    onCompletedownload: (() -> Unit)?=null
) {
    try{
        object : utils.Companion.AsyncTaskCoroutine<Int?, Boolean?>() {
            override fun doInBackground(vararg params: Int?): Boolean? {
                try {
                    val url = URL(url)
                    var urlConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                    urlConnection.connect()
                    var totalTaskSize = urlConnection.contentLength
                    var downloadedTaskSize: Long = 0
                    var input: InputStream = urlConnection.inputStream
                    val buffer= BufferedInputStream(input)
                    if (!directoryFile.exists()){
                        directoryFile.mkdir()
                    }
                    val lp = "${directoryFile}/$name.mp3"
                    val output = FileOutputStream(lp)
                    val data = ByteArray(1024)
                    var count=0
                    while (buffer.read(data).also { count = it } != -1) {
                        downloadedTaskSize += count.toLong()
                        if(totalTaskSize>0){
                            val currentProgress = (downloadedTaskSize * 100 / totalTaskSize).toInt()
                            onDownloadProgress.invoke(currentProgress)
                        }

                        output.write(data,0,count)
                    }
                    output.flush()
                    output.close()
                    buffer.close()
                }catch ( e:Exception){
                    Log.d("error", "$e")
                }
                return null
            }

            override fun onPreExecute() {

            }

            override fun onPostExecute(result: Boolean?) {
                onCompletedownload?.invoke()
            }


        }.execute()
    }catch (e:Exception){
        e.printStackTrace()
    }

}
