/*
 * Callbacks for applying a persona and opening its option menu at a view.
 */
package com.zallelix.yodayo.ui.screens.tavern.userPersona

import android.view.View
import com.zallelix.yodayo.ui.model.chat.UIUserPersona

interface IUserPersonaListener {
    fun setupUserPersona(persona: UIUserPersona)

    fun showPersonaOptionDialog(anchorView: View, item: UIUserPersona)
}
