/*
 * Adds read-only views of a post preview's state and assembles the ordered rows of its detail
 * screen from the wrapped raw post.
 */
@file:JvmName("UIPostPreviewKt")

package com.zallelix.yodayo.ui.model.posts

import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.imageGeneration.model.generatedSettingsForUI
import com.zallelix.yodayo.rest.api.posts.model.authorUUID
import com.zallelix.yodayo.rest.api.posts.model.settings
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIButton
import com.zallelix.yodayo.ui.model.UIButtonType
import com.zallelix.yodayo.ui.model.UITitleSubtitle
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingSection

/**
 * A null value on the raw post reads as false.
 */
val UIPostPreview.liked: Boolean
    get() = raw.liked ?: false

val UIPostPreview.collected: Boolean
    get() = raw.collected ?: false

/**
 * Compares against the stored user's uuid rather than using injectedIsMyPost, which is the flag
 * that asListForUI passes to the author row.
 */
val UIPostPreview.isMy: Boolean
    get() = UserLocalManager.uuid == raw.authorUUID

/**
 * Builds a new list with new row objects on each access. The order is author, media, action bar,
 * this preview, then the optional settings block.
 */
val UIPostPreview.asListForUI: ArrayList<Any>
    get() {
        val list = arrayListOf<Any>()

        list.add(UIPostAuthor(raw, raw.injectedIsMyPost))

        list.add(UIPostMedia(raw))
        list.add(UIPostDetailsActions(this))
        list.add(this)

        // Without settings, the list ends after the four fixed rows. With settings, the prompt
        // section appears only when a prompt exists, while the settings section and the
        // use-settings button are always added.
        raw.settings?.let { settings ->
            settings.prompt?.let { prompt ->
                list.add(
                    UISettingSection(
                        R.drawable.ic_prompt_24dp,
                        R.string.Prompt,
                        UITitleSubtitle(null, prompt),
                        arrayListOf(),
                        true,
                        false,
                        0
                    )
                )
            }

            list.add(
                UISettingSection(
                    R.drawable.ic_settings_24dp,
                    R.string.Settings,
                    UITitleSubtitle(R.string.Negative_Prompt, settings.negative_prompt),
                    settings.generatedSettingsForUI,
                    true
                )
            )
            list.add(UIButton(UIButtonType.USE_SETTINGS_FOR_GENERATION))
        }

        return list
    }
