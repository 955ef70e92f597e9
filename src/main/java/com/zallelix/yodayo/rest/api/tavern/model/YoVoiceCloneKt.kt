/*
 * Maps a clone's raw state onto the status enum by exact, case-sensitive name, so a null state or
 * one like "Succeeded" yields unknown.
 */
@file:JvmName("YoVoiceCloneKt")

package com.zallelix.yodayo.rest.api.tavern.model

val YoVoiceClone.cloningStatus: YoVoiceCloneStatus
    get() {
        val status = try {
            YoVoiceCloneStatus.valueOf(state ?: "unknown")
        } catch (e: Exception) {
            e.printStackTrace()
            YoVoiceCloneStatus.unknown
        }
        return status
    }
