package com.zallelix.yodayo.yoUtils.mediaPlayer

import android.net.Uri
import androidx.media3.datasource.BaseDataSource
import androidx.media3.datasource.DataSpec
import java.io.ByteArrayInputStream
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * A media3 source fed from a queue of decoded chunks. Reads block until a chunk arrives. Input
 * ends once the provider reports the final chunk and the queue is empty.
 */
class Base64StreamDataSource(
    private val audioQueue: LinkedBlockingQueue<ByteArray>,
    private val isFinalChunkReceivedProvider: () -> Boolean,
) : BaseDataSource(false) {

    private var inputStream: ByteArrayInputStream? = null
    private var opened = false
    private var isInputEnded = false

    override fun open(dataSpec: DataSpec): Long {
        opened = true
        // The first chunk is fetched by read, which also notices an end that brings no chunk.
        // -1 means the length is unknown, since the stream keeps growing.
        return -1L
    }

    override fun read(buffer: ByteArray, offset: Int, readLength: Int): Int {
        if (!opened) return -1

        var totalRead = 0

        // Fills the buffer across chunk boundaries. For example, readLength 4096 with a 1000-byte
        // chunk followed by a 5000-byte chunk returns 4096.
        while (totalRead < readLength) {
            try {
                if (inputStream == null || inputStream!!.available() == 0) {
                    val fed = feedNextChunkOrEnd()
                    if (!fed) break // Exit loop if no more data is available
                }
                val read = inputStream?.read(buffer, offset + totalRead, readLength - totalRead) ?: -1
                if (read != -1) {
                    totalRead += read
                } else {
                    break
                }
            } catch (e: DataSourceInputEndedException) {
                // Handle end of input gracefully
                return -1 // No more data to read
            }
        }

        // -1 tells the player the input has ended.
        return if (totalRead == 0) -1 else totalRead
    }

    private fun feedNextChunkOrEnd(): Boolean {
        while (true) {
            if (isFinalChunkReceivedProvider() && audioQueue.isEmpty()) {
                Timber.tag("Base64StreamSource").i("All chunks read. Throwing end of stream exception.")
                throw DataSourceInputEndedException() // Custom exception to signal end
            }
            // Waits here, rechecking the end flag, until another chunk arrives.
            val chunk = audioQueue.poll(100, TimeUnit.MILLISECONDS) ?: continue
            inputStream = ByteArrayInputStream(chunk)
            return true
        }
    }

    override fun close() {
        opened = false
        inputStream?.close()
        inputStream = null
    }

    /**
     * A fixed URI, since the data never comes from the network.
     */
    override fun getUri(): Uri? = Uri.parse("http://localhost/stream")
}
