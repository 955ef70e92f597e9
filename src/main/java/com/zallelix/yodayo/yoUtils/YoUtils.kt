/*
 * Stateless helpers: building a share link, reading width and height from an image URL's query
 * text, reading a content URI into bytes, screen height minus the status bar, a UTC timestamp,
 * showing the soft keyboard, and saving a downloaded image to the device gallery. Only
 * saveImageToGallery suspends; it does its network and storage work on the IO dispatcher and
 * reports success as a Boolean rather than throwing.
 */
package com.zallelix.yodayo.yoUtils

import android.content.ContentValues
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.URL
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object YoUtils {

    fun buildCharacterShareUrl(uuid: String): String {
        // The uuid is appended as given, with no encoding.
        return "https://share.example/tavern/characters/" + uuid
    }

    fun extractImageSizeFromGoogleUrl(url: String?): Pair<Int, Int>? {
        if (url.isNullOrEmpty()) return null

        // Decoding first lets encoded forms such as width%3D512 match the patterns. Malformed
        // percent escapes return null.
        val decodedUrl = try {
            URLDecoder.decode(url, "UTF-8")
        } catch (e: IllegalArgumentException) {
            return null
        }

        val widthPattern = Regex("width=(\\d+)")
        val heightPattern = Regex("height=(\\d+)")

        // The first match anywhere in the decoded string is used. A digit run too large for Int
        // makes toIntOrNull return null.
        val width = widthPattern.find(decodedUrl)?.groupValues?.get(1)?.toIntOrNull()
        val height = heightPattern.find(decodedUrl)?.groupValues?.get(1)?.toIntOrNull()

        // Both values are needed. For example, "…?width=512&height=768" gives (512, 768), while a
        // URL with only width gives null.
        return if (width != null && height != null) Pair(width, height) else null
    }

    @Throws(IOException::class)
    fun readFileFromUri(context: Context, uri: Uri?): ByteArray {
        // A null uri, or a null stream from the resolver below, throws NullPointerException rather
        // than returning empty bytes.
        val inputStream = context.contentResolver.openInputStream(uri!!)
        val byteArrayOutputStream = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        var bytesRead: Int
        // use closes the stream even when a read throws. Reads come in 1024-byte chunks until read
        // returns -1 at end of stream.
        inputStream!!.use { stream ->
            while (stream.read(buffer).also { bytesRead = it } != -1) {
                byteArrayOutputStream.write(buffer, 0, bytesRead)
            }
        }
        return byteArrayOutputStream.toByteArray()
    }

    fun getScreenHeight(context: Context): Int {
        var statusBarHeight = 0
        // The status bar height is looked up by its platform dimension name. An id of 0 means it
        // wasn't found, and nothing is subtracted.
        val statusBarHeightId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (statusBarHeightId > 0) {
            statusBarHeight = context.resources.getDimensionPixelSize(statusBarHeightId)
        }
        // Height comes from the system display metrics, not the given context. For example, 2400
        // px minus a 96 px bar gives 2304.
        return Resources.getSystem().displayMetrics.heightPixels - statusBarHeight
    }

    fun getCurrentUtcDateTimeString(): String {
        // The 'Z' is a literal and the zone is set to UTC below. Locale.US keeps ASCII digits
        // whatever the device locale.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(Date())
    }

    fun showKeyboard(context: Context?, view: View?) {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    suspend fun saveImageToGallery(context: Context, imageUrl: String): Boolean {
        return withContext(Dispatchers.IO) {
            var outputStream: OutputStream? = null
            var bitmap: Bitmap? = null
            try {
                val url = URL(imageUrl)
                val connection = url.openStream()
                // A stream that doesn't decode to a bitmap gives false before any gallery entry is
                // created.
                bitmap = connection.use { BitmapFactory.decodeStream(it) } ?: return@withContext false

                val contentResolver = context.contentResolver
                val timeStamp =
                    SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
                val imageFileName = "app_$timeStamp.jpg"

                val imageCollection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, imageFileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    // DATE_ADDED is in seconds and DATE_TAKEN in milliseconds, following
                    // MediaStore's column conventions.
                    put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
                    put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
                }

                val uri = contentResolver.insert(imageCollection, contentValues)
                    ?: return@withContext false
                outputStream = contentResolver.openOutputStream(uri)
                    ?: run { contentResolver.delete(uri, null, null); return@withContext false }
                outputStream?.let {
                    // Quality 100 is the highest JPEG quality setting.
                    bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, it)
                }

                MediaScannerConnection.scanFile(context, arrayOf(uri?.path), arrayOf("image/jpeg"), null)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            } finally {
                // Runs on every path, including early returns: the output stream is closed and the
                // bitmap's memory is freed.
                outputStream?.close()
                bitmap?.recycle()
            }
        }
    }
}
