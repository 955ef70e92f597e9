package com.zallelix.yodayo.jobs

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.Hosting.registerAccount
import com.zallelix.yodayo.Hosting.signIn
import com.zallelix.yodayo.Hosting.waitFor
import com.zallelix.yodayo.Hosting.waitForText
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.rest.api.chat.model.YoChatCreationRequest
import com.zallelix.yodayo.rest.api.tavern.YoTavernRepository
import com.zallelix.yodayo.ui.AppActivity
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.CharacterCreationData
import com.zallelix.yodayo.ui.screens.tavern.chat.CharacterChatFragment
import com.zallelix.yodayo.ui.screens.tavern.chats.UserChatsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {

    /** A signed-in user with one character of their own and a chat with it, made through the app's repositories. */
    private fun userWithChat(name: String): AppActivity {
        val email = "chat-${UUID.randomUUID()}@example.com"
        registerAccount(email)
        val app = signIn(email).get()
        runBlocking {
            val character = UUID.randomUUID().toString()
            YoTavernRepository().createCharacter(character, CharacterCreationData(name = name, char_persona = "A keeper of old maps."))
            YoChatRepository().createChat(UUID.randomUUID().toString(), YoChatCreationRequest(null, listOf(character)))
        }
        return app
    }

    private fun screen(app: AppActivity): Fragment? =
        app.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_app)?.childFragmentManager?.primaryNavigationFragment

    private fun tapFirst(list: RecyclerView) {
        waitFor { list.adapter?.itemCount ?: 0 > 0 && list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    @Test
    fun myChatsListsTheChatAndOpensIt() {
        val app = userWithChat("Orla")
        waitFor { app.findViewById<View>(R.id.viewAll)?.isShown == true }
        app.findViewById<View>(R.id.viewAll).performClick()
        waitFor { screen(app) is UserChatsFragment }
        assertTrue(waitForText(app, "Orla"))
        tapFirst(screen(app)!!.requireView().findViewById(R.id.chatsRV))
        assertTrue(waitFor { screen(app) is CharacterChatFragment })
        assertTrue(waitForText(app, "Orla"))
    }
}
