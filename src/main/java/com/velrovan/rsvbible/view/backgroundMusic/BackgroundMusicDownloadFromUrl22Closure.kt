package com.velrovan.rsvbible.view.backgroundMusic

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.velrovan.rsvbible.view.utils
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.util.concurrent.atomic.AtomicReference

/**
 * Downloads one file into directoryFile as name.mp3, reports percent progress, and deletes the
 * partial file when canceled.
 */
class BackgroundMusicDownloadFromUrl22Closure(
    private val canceled: AtomicReference<Boolean?>,
    private val onCompleteDownload: (() -> Unit)?,
    private val url: String,
    private val directoryFile: File,
    private val name: String,
    private val onDownloadProgress: (Int) -> Unit
) : utils.Companion.AsyncTaskCoroutine<Int?, Boolean?>() {
    override fun onPostExecute(result: Boolean?) {
        // A canceled download skips the completion callback; a failed one has removed its partial
        // file, so callers that check the file see it missing.
        if (canceled.get() != true) {
            onCompleteDownload?.invoke()
        }
    }

    override fun doInBackground(vararg params: Int?): Boolean? {
        var count: Int
        try {
            val url = URL(this.url)
            val connection: URLConnection =
                FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
            (connection as HttpURLConnection).connect()
            // this will be useful so that you can show a typical 0-100% progress bar
            val fileLength: Int = connection.getContentLength()

            // download the file

            val input: InputStream = BufferedInputStream(connection.getInputStream())

            // Creating director

            if (!directoryFile.exists()) {
                directoryFile.mkdirs()
            }
            val output: OutputStream = FileOutputStream(
                "$directoryFile/${name}.mp3"
            )
            val data = ByteArray(1024)
            var total: Long = 0
            // Cancellation is checked once per 1024-byte chunk, so a stop takes effect at the next
            // read.
            while (input.read(data).also { count = it } != -1) {
                if (canceled.get() == true) {
                    output.close()
                    input.close()
                    // The partial file is removed so a canceled download never leaves a truncated
                    // mp3 behind.
                    File("$directoryFile/${name}.mp3").delete()
                    return false
                }
                total += count.toLong()
                // publishing the progress....
                if (fileLength > 0) { // only if total length is known
                    // Total is a Long so total * 100 cannot overflow on large files; 512000 of
                    // 1024000 bytes gives 50.
                    val progress = (total * 100 / fileLength).toInt()
                    onDownloadProgress(progress)
                }
                output.write(data, 0, count)
            }
            output.flush()
            //Close streams
            output.close()
            input.close()
        } catch (e: Exception) {
            // Any network or file error is logged, the partial file removed and false returned;
            // streams opened before the error are not closed here.
            e.printStackTrace()
            File("$directoryFile/${name}.mp3").delete()
            return false
        }
        // A completed download returns true, so the result tells it apart from a failed one.
        return true
    }

}
