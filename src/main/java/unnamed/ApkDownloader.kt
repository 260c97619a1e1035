/*
 * Streams a response body into a fixed file in the app cache directory, emitting an integer
 * percent Progress as each chunk is written, then Completed with the file path, or Failed carrying
 * the exception. Because download extends the flow collector it runs on, every emit happens in the
 * collecting coroutine.
 */
package unnamed

import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Objects
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class ApkDownloader(
    private val body: ResponseBody,
    private val callback: DownloadCallback
) {
    // Downloads the response body to the cache directory and reports progress, completion or failure.
    suspend fun FlowCollector<Any>.download( ) {
        emit(Progress(0))
        val context = AccountHolder.getInstance().initializer.holder.application!!
        val file = File(context.cacheDir.path + "/temp.apk")
        if( !file.exists( ) ){
            file.createNewFile()
        }
        var mReadCount = 0
        var emitWay: Int? = 0
        val buffer = ByteArray(2048)
        // Opening without append truncates the file, so each download overwrites the previous one.
        val fos = FileOutputStream(file)
        val `is`: InputStream = body.byteStream()
        val total: Long = body.contentLength()
        var mProgressCount = 0L
        try {
            fos.use {
                while (`is`.read(buffer).also { mReadCount = it } != -1) {
                    fos.write(buffer, 0, mReadCount)
                    mProgressCount += mReadCount
                    // Multiplying before dividing keeps integer division from rounding to zero,
                    // e.g. 1024 of 4096 bytes gives 25.
                    if (total > 0) {
                        emitWay = (mProgressCount * 100 / total).toInt()
                        emit(Progress(emitWay!!))
                    }
                }
                fos.flush()
                emit(Completed(Objects.requireNonNull(file.path)))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emit(Failed(e))
        } finally {
            // Both streams are closed whether the copy succeeded or failed; close errors are only
            // logged.
            try {
                `is`.close()
                fos.close()
            } catch (e: IOException) {
                Log.e("TestDownload", "saveFile: ", e)
                e.printStackTrace()
            }
        }
    }
}
