/*
 * Builds bottom-sheet action menus for chats, characters, character creation, image history,
 * posts, comments and authors. Each method inflates the same dialog layout and collects UIMenu
 * entries, some fixed and some chosen by flags, ownership or block state. It then hands them to a
 * UserProfileMenuAdapter and shows the sheet. A tap on a row maps the row's type to one callback
 * on the caller's listener, then dismisses the sheet. The adapter's switch and logout callbacks
 * are left empty, and each call builds a fresh dialog with no shared state.
 */
package com.zallelix.yodayo.ui.dialogs.actions

import android.content.Context
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zallelix.yodayo.databinding.DialogActionsPostDetailsBinding
import com.zallelix.yodayo.rest.api.user.model.YoUserProfileSummary
import com.zallelix.yodayo.rest.api.user.model.link
import com.zallelix.yodayo.rest.api.user.model.uuid
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.menu.UIMenu
import com.zallelix.yodayo.ui.model.menu.UIMenuType
import com.zallelix.yodayo.ui.model.posts.UIComment
import com.zallelix.yodayo.ui.model.posts.UIPostPreview
import com.zallelix.yodayo.ui.screens.userProfile.profileMenu.IUserProfileMenuClickListener
import com.zallelix.yodayo.ui.screens.userProfile.profileMenu.UserProfileMenuAdapter
import com.zallelix.yodayo.yoUtils.setBackgroundsForMenu

/**
 * Holds no fields, so each method builds its dialog from its arguments alone and calls can be made
 * independently in any order.
 */
object ActionsDialogBuilder {

    /**
     * With chat true the sheet offers only restart and new chat. Otherwise it lists character
     * actions, where myCharacter adds edit and delete and drops hide; for example chat=false and
     * myCharacter=true gives edit, delete, share, report in that order.
     */
    fun showCharacterActionDialog(
        context: Context,
        chat: Boolean,
        listener: IActiveChatActionDialogListener,
        myCharacter: Boolean = false
    ) {
        val dialogBinding = DialogActionsPostDetailsBinding.inflate(LayoutInflater.from(context), null, false)
        val bottomSheetDialog = BottomSheetDialog(context)
        bottomSheetDialog.setContentView(dialogBinding.root)
        val menu = mutableListOf<UIMenu>()
        if (chat) {
            menu.add(UIMenu(UIMenuType.CHAT_RESTART))
            menu.add(UIMenu(UIMenuType.CHAT_NEW))
        } else if (!chat) {
            if (myCharacter) {
                menu.add(UIMenu(UIMenuType.CHARACTER_EDIT))
                menu.add(UIMenu(UIMenuType.CHARACTER_DELETE))
            }
            menu.add(UIMenu(UIMenuType.CHARACTER_SHARE))
            if (!myCharacter) {
                menu.add(UIMenu(UIMenuType.CHARACTER_HIDE))
            }
            menu.add(UIMenu(UIMenuType.CHARACTER_REPORT))
        }
        // Called once every entry is added, so it works on the final list rather than a partial
        // one.
        menu.setBackgroundsForMenu()
        // The adapter takes a list of Any, so the typed menu is copied into a new ArrayList of
        // that type.
        val adapter = UserProfileMenuAdapter(
            ArrayList<Any>(menu),
            object : IUserProfileMenuClickListener {
                override fun onMenuClick(menuItem: UIMenu) {
                    // Types not added above fall to the empty else branch, which calls nothing on
                    // the listener.
                    when (menuItem.type) {
                        UIMenuType.CHAT_RESTART -> listener.restart()
                        UIMenuType.CHAT_NEW -> listener.newChat()
                        UIMenuType.CHARACTER_DELETE -> listener.delete()
                        UIMenuType.CHARACTER_EDIT -> listener.edit()
                        UIMenuType.CHARACTER_REPORT -> listener.report()
                        UIMenuType.CHARACTER_SHARE -> listener.share()
                        UIMenuType.CHARACTER_HIDE -> listener.hide()
                        else -> {}
                    }
                    // Runs after whichever branch matched, so any tap closes the sheet, including
                    // one on an unhandled type.
                    bottomSheetDialog.dismiss()
                }

                override fun onMenuSwitchChange(active: Boolean, menuItem: UIMenu) {

                }

                override fun logout() {
                }

            })
        dialogBinding.menuRV.adapter = adapter
        // LinearLayoutManager defaults to vertical orientation, so rows stack top to bottom in the
        // order they were added.
        dialogBinding.menuRV.layoutManager = LinearLayoutManager(context)
        bottomSheetDialog.show()
    }

    /**
     * Always shows the same two entries, save-and-exit then discard-and-exit, with no conditions.
     */
    fun showCharacterCreationActionDialog(
        context: Context,
        listener: ICharacterCreationActionDialogListener
    ) {
        val dialogBinding = DialogActionsPostDetailsBinding.inflate(LayoutInflater.from(context), null, false)
        val bottomSheetDialog = BottomSheetDialog(context)
        bottomSheetDialog.setContentView(dialogBinding.root)
        val menu = mutableListOf<UIMenu>()
        menu.add(UIMenu(UIMenuType.CHARACTER_SAVE_AND_OUT))
        menu.add(UIMenu(UIMenuType.CHARACTER_DISCARD_AND_OUT))
        menu.setBackgroundsForMenu()
        val adapter = UserProfileMenuAdapter(
            ArrayList<Any>(menu),
            object : IUserProfileMenuClickListener {
                override fun onMenuClick(menuItem: UIMenu) {
                    when (menuItem.type) {
                        UIMenuType.CHARACTER_SAVE_AND_OUT -> listener.saveAndOut()
                        UIMenuType.CHARACTER_DISCARD_AND_OUT -> listener.discardAndOut()
                        else -> {}
                    }
                    bottomSheetDialog.dismiss()
                }

                override fun onMenuSwitchChange(active: Boolean, menuItem: UIMenu) {

                }

                override fun logout() {
                }

            })
        dialogBinding.menuRV.adapter = adapter
        dialogBinding.menuRV.layoutManager = LinearLayoutManager(context)
        bottomSheetDialog.show()
    }

    /**
     * Fixed menu for an image history item: save first, then delete, which is routed to
     * listener.remove().
     */
    fun showImageHistoryActionsDialog(context: Context, listener: IImageHistoryActionDialogListener) {
        val dialogBinding = DialogActionsPostDetailsBinding.inflate(LayoutInflater.from(context), null, false)
        val bottomSheetDialog = BottomSheetDialog(context)
        bottomSheetDialog.setContentView(dialogBinding.root)
        val menu = mutableListOf<UIMenu>()
        menu.add(UIMenu(UIMenuType.POST_SAVE))
        menu.add(UIMenu(UIMenuType.POST_DELETE))
        menu.setBackgroundsForMenu()
        val adapter = UserProfileMenuAdapter(
            ArrayList<Any>(menu),
            object : IUserProfileMenuClickListener {
                override fun onMenuClick(menuItem: UIMenu) {
                    when (menuItem.type) {
                        UIMenuType.POST_SAVE -> listener.save()
                        UIMenuType.POST_DELETE -> listener.remove()
                        else -> {}
                    }
                    bottomSheetDialog.dismiss()
                }

                override fun onMenuSwitchChange(active: Boolean, menuItem: UIMenu) {

                }

                override fun logout() {
                }

            })
        dialogBinding.menuRV.adapter = adapter
        dialogBinding.menuRV.layoutManager = LinearLayoutManager(context)
        bottomSheetDialog.show()
    }

    /**
     * Unlike the other builders, the entries come from post.uiMenu as given, so the post model
     * decides which actions appear and their order, and setBackgroundsForMenu is not applied here.
     */
    fun showPostDetailsActionsDialog(
        context: Context,
        post: UIPostPreview,
        listener: IPostDetailsActionsDialogListener
    ) {
        val dialogBinding = DialogActionsPostDetailsBinding.inflate(LayoutInflater.from(context), null, false)
        val bottomSheetDialog = BottomSheetDialog(context)
        bottomSheetDialog.setContentView(dialogBinding.root)
        // addAll copies the post's entries, so the adapter's list is separate from post.uiMenu
        // itself.
        val adapter = UserProfileMenuAdapter(
            ArrayList<Any>().apply { addAll(post.uiMenu) },
            object : IUserProfileMenuClickListener {
                override fun onMenuClick(menuItem: UIMenu) {
                    when (menuItem.type) {
                        UIMenuType.POST_SHARE -> listener.share()
                        UIMenuType.POST_SAVE -> listener.saveToGallery()
                        UIMenuType.POST_USE_SETTINGS -> listener.useSettingForGeneration()
                        UIMenuType.POST_REPORT -> listener.report()
                        UIMenuType.POST_DELETE -> listener.remove()
                        UIMenuType.POST_HIDE -> listener.hidePost()
                        // Any type present in post.uiMenu but missing from these branches only
                        // closes the sheet.
                        UIMenuType.AUTHOR_BLOCK_V2 -> listener.blockAuthor()
                        else -> {}
                    }
                    bottomSheetDialog.dismiss()
                }

                override fun onMenuSwitchChange(active: Boolean, menuItem: UIMenu) {

                }

                override fun logout() {

                }

            })
        dialogBinding.menuRV.adapter = adapter
        dialogBinding.menuRV.layoutManager = LinearLayoutManager(context)
        bottomSheetDialog.show()
    }

    /**
     * Report and block are always listed first. Delete is appended last only when both conditions
     * hold; for example, canRemove=false hides delete even on the signed-in user's own comment.
     */
    fun showCommentsActionsDialog(
        context: Context,
        listener: ICommentActionsDialogListener,
        comment: UIComment,
        canRemove: Boolean = true
    ) {
        val dialogBinding = DialogActionsPostDetailsBinding.inflate(LayoutInflater.from(context), null, false)
        val bottomSheetDialog = BottomSheetDialog(context)
        bottomSheetDialog.setContentView(dialogBinding.root)
        // Built directly as an ArrayList of Any because the adapter takes that type; no background
        // setup is applied to this menu.
        val menu = arrayListOf<Any>(
            UIMenu(UIMenuType.COMMENT_REPORT),
            UIMenu(UIMenuType.AUTHOR_BLOCK_V2)
        )
        // Only the comment's own author may delete it
        if (canRemove && comment.authorUUID == UserLocalManager.uuid) {
            menu.add(UIMenu(UIMenuType.COMMENT_DELETE))
        }
        val adapter = UserProfileMenuAdapter(
            menu,
            object : IUserProfileMenuClickListener {
                override fun onMenuClick(menuItem: UIMenu) {
                    when (menuItem.type) {
                        UIMenuType.COMMENT_REPORT -> listener.report()
                        UIMenuType.AUTHOR_BLOCK_V2 -> listener.blockAuthor()
                        UIMenuType.COMMENT_DELETE -> listener.deleteComment()
                        else -> {}
                    }
                    bottomSheetDialog.dismiss()
                }

                override fun onMenuSwitchChange(active: Boolean, menuItem: UIMenu) {

                }

                override fun logout() {

                }

            })
        dialogBinding.menuRV.adapter = adapter
        dialogBinding.menuRV.layoutManager = LinearLayoutManager(context)
        bottomSheetDialog.show()
    }

    /**
     * Share, copy link and report are always listed, followed by exactly one of block or unblock
     * chosen from the user's blocked flag.
     */
    fun showAuthorActionsDialog(
        context: Context,
        user: YoUserProfileSummary,
        listener: IAuthorActionsDialogListener
    ) {
        val dialogBinding = DialogActionsPostDetailsBinding.inflate(LayoutInflater.from(context), null, false)
        val bottomSheetDialog = BottomSheetDialog(context)
        bottomSheetDialog.setContentView(dialogBinding.root)
        val menu = mutableListOf<UIMenu>()
        menu.add(UIMenu(UIMenuType.AUTHOR_SHARE))
        menu.add(UIMenu(UIMenuType.AUTHOR_COPY_LINK))
        menu.add(UIMenu(UIMenuType.AUTHOR_REPORT))
        // Only an explicit true shows unblock, so blocked being false or null both show block.
        if (user.blocked == true) {
            menu.add(UIMenu(UIMenuType.AUTHOR_UNBLOCK))
        } else {
            menu.add(UIMenu(UIMenuType.AUTHOR_BLOCK))
        }
        menu.setBackgroundsForMenu()
        val adapter = UserProfileMenuAdapter(
            ArrayList<Any>(menu),
            object : IUserProfileMenuClickListener {
                override fun onMenuClick(menuItem: UIMenu) {
                    when (menuItem.type) {
                        UIMenuType.AUTHOR_SHARE -> {
                            // Share and copy link need the user's link; when it is null the
                            // callback is skipped and the tap only closes the sheet.
                            user.link?.let { listener.share(it) }
                        }

                        UIMenuType.AUTHOR_COPY_LINK -> {
                            user.link?.let { listener.copyLink(it) }
                        }

                        UIMenuType.AUTHOR_BLOCK -> {
                            // Block and unblock pass the user's uuid, so a null uuid skips the
                            // listener call.
                            user.uuid?.let { listener.block(it) }
                        }

                        UIMenuType.AUTHOR_UNBLOCK -> {
                            user.uuid?.let { listener.unblock(it) }
                        }

                        UIMenuType.AUTHOR_REPORT -> listener.report()
                        else -> {}
                    }
                    bottomSheetDialog.dismiss()
                }

                override fun onMenuSwitchChange(active: Boolean, menuItem: UIMenu) {

                }

                override fun logout() {
                }

            })
        dialogBinding.menuRV.adapter = adapter
        dialogBinding.menuRV.layoutManager = LinearLayoutManager(context)
        bottomSheetDialog.show()
    }
}
