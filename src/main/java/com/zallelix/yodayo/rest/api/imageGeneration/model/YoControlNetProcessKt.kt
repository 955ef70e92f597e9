/*
 * Derives job status flags from processor_state: succeeded, failed and canceled count as finished,
 * and received and queued count as in progress.
 */
@file:JvmName("YoControlNetProcessKt")

package com.zallelix.yodayo.rest.api.imageGeneration.model

val YoControlNetProcess.finished: Boolean
    get() = (processor_state == "succeeded" || processor_state == "failed" || processor_state == "canceled")

val YoControlNetProcess.success: Boolean
    get() = processor_state == "succeeded"

/**
 * Any other state, null included, is neither finished nor in progress.
 */
val YoControlNetProcess.inProgress: Boolean
    get() = (processor_state == "received" || processor_state == "queued")
