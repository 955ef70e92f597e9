package com.zallelix.yodayo.ui.screens.tavern.chatSettings.rootSettings

/**
 * Declares an empty class with no constructor parameters, members or supertype.
 */
class ChatRootSettingsAdapter
