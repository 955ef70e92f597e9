/*
 * Writes remote media into the device's MediaStore. Images are delegated to
 * YoUtils.saveImageToGallery. Videos are streamed by this class on the IO dispatcher into a new
 * MediaStore row, and that row is deleted again if writing fails.
 */
package com.zallelix.yodayo.yoUtils

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.FileNotFoundException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves images and videos from their URLs into the device's gallery.
 */
class ImageSavingManager(val context: Context) {

    /**
     * False for a null URL or a failed save.
     */
    suspend fun saveImageToGallery(url: String?): Boolean {
        if (url == null) return false
        return YoUtils.saveImageToGallery(context, url)
    }

    /**
     * Returns the saved video's uri, or null when the download or the save fails.
     */
    suspend fun downloadAndSaveVideoToGallery(context: Context, videoUrl: String): Uri? {
        // The context parameter, not the class's own property, supplies the content resolver.
        return withContext(Dispatchers.IO) {
            try {
                // The name carries the time only to the second, so two saves within one second get
                // the same display name.
                val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, "app_$timeStamp.mp4")
                    put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
                }
                val resolver = context.contentResolver
                // VOLUME_EXTERNAL_PRIMARY needs API 29 or newer; a null insert means no row was
                // created, and null is returned.
                val uri = resolver.insert(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), contentValues)
                    ?: return@withContext null
                try {
                    // use closes both streams even when the copy throws. A missing output stream
                    // becomes an exception so the row is cleaned up.
                    resolver.openOutputStream(uri)?.use { output ->
                        URL(videoUrl).openStream().use { it.copyTo(output) }
                    } ?: throw FileNotFoundException("No output stream for $uri")
                } catch (e: Exception) {
                    // Removes the half-written row so no broken video stays in the gallery, then
                    // rethrows to the outer catch, which returns null.
                    resolver.delete(uri, null, null)
                    throw e
                }
                uri
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
