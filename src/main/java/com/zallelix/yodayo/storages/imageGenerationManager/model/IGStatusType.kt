/*
 * Three status values for a generation: first start, in progress, finished.
 */
package com.zallelix.yodayo.storages.imageGenerationManager.model

enum class IGStatusType {
    FIRST_START,
    IN_PROGRESS,
    FINISHED
}
