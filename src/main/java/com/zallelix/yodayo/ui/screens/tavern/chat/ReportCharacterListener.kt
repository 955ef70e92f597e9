package com.zallelix.yodayo.ui.screens.tavern.chat

import com.zallelix.yodayo.R
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.ISelectableDialogListener
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.yoUtils.showAsToast

/**
 * Implementation of [ISelectableDialogListener] for handling character reporting.
 *
 * This class is responsible for handling the reporting of a character. It captures
 * the user's selection of a reason for the report and then sends the report through
 * the ViewModel.
 *
 * @param fragment The [CharacterChatFragment] where the report is triggered.
 */
class ReportCharacterListener(private val fragment: CharacterChatFragment) :
    ISelectableDialogListener {

    /**
     * Both report paths show the toast before the ViewModel call. requireContext throws if the
     * fragment is detached, so this must run while it is attached.
     */
    override fun selectWithInfo(item: ISelectableItem, additionalInfo: String) {
        super.selectWithInfo(item, additionalInfo)
        fragment.requireContext().getString(R.string.Report_has_been_sent).showAsToast(fragment.requireContext())
        fragment.viewModel.reportCharacter(
            fragment.viewModel.mainCharacterUUID,
            item.identifierAsString,
            additionalInfo
        )
    }

    /**
     * This path sends no additional info; the report uses only the reason identifier and the main
     * character UUID.
     */
    override fun select(item: ISelectableItem) {
        fragment.requireContext().getString(R.string.Report_has_been_sent).showAsToast(fragment.requireContext())
        fragment.viewModel.reportCharacter(
            fragment.viewModel.mainCharacterUUID,
            item.identifierAsString
        )
    }
}
