/*
 * Keeps report-reason lists in shared mutable singleton state, with one slot for each
 * server-backed subject. saveReportReasons stores a response in the slot for its subject.
 * getItemsForSelect, getReportTitle and hasDataForSubject read that same slot back. The
 * image_output and character_output subjects are saved into the general slot, but all reads for
 * them come from fixed local lists. Saving to the general slot also checks three known reason ids
 * and clears each one the response lacks.
 */
package com.zallelix.yodayo.storages.reports

import com.zallelix.yodayo.rest.api.report.ReportReasonSubject
import com.zallelix.yodayo.rest.api.report.model.YoReportReason
import com.zallelix.yodayo.rest.api.report.model.YoReportReasonsResponse
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem

object ReportsLocalManager {

    /**
     * These are the ids of three known reasons. saveOtherReportReasons sets each one to null when
     * a saved list lacks it, and nothing in this object sets it back.
     */
    var SPAM_UUID: String? = "c224c6b0-9814-491e-9ec2-bcf166c9be72"
    var JUST_DONT_LIKE_UUID: String? = "33d7a02c-e4dd-41a8-b472-20a4e867a5d1"
    var NUDITY_UUID: String? = "d9540c75-5423-41d5-b427-b4798b364b7a"

    /**
     * These fixed reasons are served for image_output whatever the server returned, in this list
     * order.
     */
    var outputImageReportData: YoReportReasonsResponse =
        YoReportReasonsResponse(title = "Report result",
            reasons= arrayListOf(
            YoReportReason(uuid = "fff0", title = "Bad Quality", additional_info_required = false, sort_order = 0),
            YoReportReason(uuid = "fff1", title = "Broken/Deformed output", additional_info_required = false, sort_order = 1),
            YoReportReason(uuid = "fff2", title = "Offensive content", additional_info_required = false, sort_order = 2),
            YoReportReason(uuid = "fff5", title = "Inappropriate content", additional_info_required = false, sort_order = 3),
            YoReportReason(uuid = "fff3", title = "Prompt adherence", additional_info_required = false, sort_order = 4),
            YoReportReason(uuid = "fff4", title = "Don't like it", additional_info_required = false, sort_order = 5),
            YoReportReason(uuid = "fff4", title = "Other", additional_info_required = true, sort_order = 6),
            ))

    /**
     * The same kind of fixed list, used for character_output, with its own ids and no prompt
     * adherence entry.
     */
    var outputCharacterMessageReportData: YoReportReasonsResponse =
        YoReportReasonsResponse(
            title = "Report message",
            reasons = arrayListOf(
                YoReportReason(uuid = "ffa0", title = "Bad Quality", additional_info_required = false, sort_order = 0),
                YoReportReason(uuid = "ffa1", title = "Broken/Deformed output", additional_info_required = false, sort_order = 1),
                YoReportReason(uuid = "ffa2", title = "Offensive content", additional_info_required = false, sort_order = 2),
                YoReportReason(uuid = "ffa5", title = "Inappropriate content", additional_info_required = false, sort_order = 3),
                YoReportReason(uuid = "ffa4", title = "Don't like it", additional_info_required = false, sort_order = 4),
                YoReportReason(uuid = "ffa4", title = "Other", additional_info_required = true, sort_order = 5),
            ))

    /**
     * A null slot means nothing has been saved for that subject. In that case hasDataForSubject
     * returns false and getItemsForSelect returns an empty list.
     */
    var lastReportsData: YoReportReasonsResponse? = null
    var lastReportsCharactersData: YoReportReasonsResponse? = null
    var lastReportsCommentData: YoReportReasonsResponse? = null
    var lastReportsUserData: YoReportReasonsResponse? = null

    /**
     * Routes a response to its subject's slot, and a null raw empties that slot. character_output
     * and image_output go to the general slot, so saving them can also clear known ids.
     */
    fun saveReportReasons(raw: YoReportReasonsResponse?, subject: ReportReasonSubject = ReportReasonSubject.other){
        when(subject){
            ReportReasonSubject.character -> saveCharacterReportReason(raw)
            ReportReasonSubject.comment -> saveCommentReportReason(raw)
            ReportReasonSubject.user -> saveUserReportReason(raw)
            ReportReasonSubject.character_output -> saveOtherReportReasons(raw)
            ReportReasonSubject.image_output -> saveOtherReportReasons(raw)
            ReportReasonSubject.other -> saveOtherReportReasons(raw)
        }
    }

    private fun saveUserReportReason(raw: YoReportReasonsResponse?){
        lastReportsUserData = raw
    }

    private fun saveCommentReportReason(raw: YoReportReasonsResponse?){
        lastReportsCommentData = raw
    }

    private fun saveCharacterReportReason(raw: YoReportReasonsResponse?){
        lastReportsCharactersData = raw
    }

    private fun saveOtherReportReasons(raw: YoReportReasonsResponse?){
        lastReportsData = raw
        // Known reason ids that the server no longer offers are cleared
        raw?.let {
            // Example: if the saved reasons contain SPAM_UUID but not NUDITY_UUID, only
            // NUDITY_UUID becomes null.
            val spamUUIDData = it.reasons.find { it.uuid == SPAM_UUID }
            if(spamUUIDData == null) SPAM_UUID = null
            val justDontLikeData = it.reasons.find { it.uuid == JUST_DONT_LIKE_UUID }
            if(justDontLikeData == null) JUST_DONT_LIKE_UUID = null
            val nudityUUIDData = it.reasons.find { it.uuid == NUDITY_UUID }
            if(nudityUUIDData == null) NUDITY_UUID = null
        }
    }

    /**
     * Builds a new list on each call, so adding to it or removing from it does not change the
     * stored lists. A subject with no saved data gives an empty list.
     */
    fun getItemsForSelect(subject: ReportReasonSubject = ReportReasonSubject.other): ArrayList<ISelectableItem>{
        val result = ArrayList<ISelectableItem>()
        when(subject){
            ReportReasonSubject.character -> lastReportsCharactersData?.reasons?.let{result.addAll(it)}
            ReportReasonSubject.comment -> lastReportsCommentData?.reasons?.let{result.addAll(it)}
            ReportReasonSubject.user -> lastReportsUserData?.reasons?.let{result.addAll(it)}
            ReportReasonSubject.character_output -> result.addAll(outputCharacterMessageReportData.reasons)
            ReportReasonSubject.image_output -> result.addAll(outputImageReportData.reasons)
            ReportReasonSubject.other -> lastReportsData?.reasons?.let{result.addAll(it)}
        }
        return result
    }

    /**
     * The output subjects return fixed titles that match their fixed lists. Every other subject
     * returns null until its slot has been saved.
     */
    fun getReportTitle(subject: ReportReasonSubject): String? =
        when(subject){
            ReportReasonSubject.character -> lastReportsCharactersData?.title
            ReportReasonSubject.comment -> lastReportsCommentData?.title
            ReportReasonSubject.user -> lastReportsUserData?.title
            ReportReasonSubject.character_output -> "Report message"
            ReportReasonSubject.image_output -> "Report result"
            ReportReasonSubject.other -> lastReportsData?.title
        }

    /**
     * The output subjects are always true because their reasons are kept locally.
     */
    fun hasDataForSubject(subject: ReportReasonSubject) = when(subject){
        ReportReasonSubject.character -> lastReportsCharactersData != null
        ReportReasonSubject.comment -> lastReportsCommentData != null
        ReportReasonSubject.user -> lastReportsUserData != null
        ReportReasonSubject.character_output -> true
        ReportReasonSubject.image_output -> true
        ReportReasonSubject.other -> lastReportsData != null
    }

}
