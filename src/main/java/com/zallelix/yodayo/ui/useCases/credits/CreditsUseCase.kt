/*
 * Builds the data behind the credits summary, the daily claim and the balance screen by chaining
 * repository calls that return UIResultWrapper values. The two summary methods first fetch
 * remaining credits and then claim info, stop at the first Error, turn missing fields into 0 or
 * false, and save the summary through UserLocalManager before returning it. The claim methods post
 * a claim and then reload the summary. The balance method builds a mixed item list plus the first
 * purchase-history page, and both history methods share one offset pagination state that
 * refreshPaymentsHistory resets before loading.
 */
package com.zallelix.yodayo.ui.useCases.credits

import com.zallelix.yodayo.rest.api.payments.YoPaymentsRepository
import com.zallelix.yodayo.rest.api.payments.model.YoClaimBeansInfoResponse
import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.purchases.UICreditBalance
import com.zallelix.yodayo.ui.model.purchases.UICreditClaimInfo
import com.zallelix.yodayo.ui.model.purchases.UIPurchaseHistory
import com.zallelix.yodayo.ui.model.purchases.UIPurchaseHistoryHeader
import com.zallelix.yodayo.ui.screens.purchases.balance.UIUserBalanceInfoResult
import com.zallelix.yodayo.ui.screens.purchases.placeHolder.UICreditsSummaryInfo
import com.zallelix.yodayo.ui.useCases.user.UserSubscriptionUseCase
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationState
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreditsUseCase {

    val repository = YoPaymentsRepository()
    val remainingUseCase = RequestRemainingCreditsUseCase()
    val subscriptionInfoUseCase = UserSubscriptionUseCase(YoUserRepository())
    /**
     * Shared by refreshPaymentsHistory and getPaymentHistory, so each history load moves on from
     * wherever the previous call left this state.
     */
    val purchaseHistoryPaginationState = YoPaginationState(YoPaginationType.OFFSET)

    /**
     * The two requests run one after the other on the IO dispatcher, and the first Error is
     * returned unchanged, so a failed credits request never reaches the claim-info request.
     */
    suspend fun getCurrentState(): UIResultWrapper<UICreditsSummaryInfo> = withContext(Dispatchers.IO) {
        val request = remainingUseCase.get()
        if (request is UIResultWrapper.Error) return@withContext request
        val canClaimUIWrapper :UIResultWrapper<YoClaimBeansInfoResponse>
        canClaimUIWrapper = canClimeBeans()
        if (canClaimUIWrapper is UIResultWrapper.Error) return@withContext canClaimUIWrapper
        // The when in getBalanceInfo lists only Error and Success, so once both Error cases have
        // returned above, these casts match the remaining Success case.
        val value = (request as UIResultWrapper.Success).value
        val canClaim = (canClaimUIWrapper as UIResultWrapper.Success).value
        // Each null field falls back to a default, so a response with remaining_credits null still
        // gives summaryCount 0 rather than failing.
        val result = UICreditsSummaryInfo(
            summaryCount = value.remaining_credits ?: 0,
            freeCount = value.free_credits ?: 0,
            claimCount = canClaim.daily_free_credits ?: 0,
            canClaim = canClaim.can_claim ?: false,
            unlimitedImageGen = value.has_unlimited_image_gen ?: false,
            unlimitedChatting = value.has_unlimited_chatting ?: false,
            earned_credits_per_month = canClaim.earned_credits_per_month ?: 0
        )
        // Saved only on success, so after an Error the previously saved credit info stays as it
        // was.
        UserLocalManager.saveUserCreditInfo(result)
        UIResultWrapper.Success(result)
    }

    /**
     * Matches getCurrentState except that the credit figures come from remainingUseCase.getRaw();
     * the result is still saved locally.
     */
    suspend fun getRawClaimInfo(): UIResultWrapper<UICreditsSummaryInfo> = withContext(Dispatchers.IO) {
        val request = remainingUseCase.getRaw()
        if (request is UIResultWrapper.Error) return@withContext request
        val canClaimUIWrapper :UIResultWrapper<YoClaimBeansInfoResponse>
        canClaimUIWrapper = canClimeBeans()
        if (canClaimUIWrapper is UIResultWrapper.Error) return@withContext canClaimUIWrapper
        val value = (request as UIResultWrapper.Success).value
        val canClaim = (canClaimUIWrapper as UIResultWrapper.Success).value
        val result = UICreditsSummaryInfo(
            summaryCount = value.remaining_credits ?: 0,
            freeCount = value.free_credits ?: 0,
            claimCount = canClaim.daily_free_credits ?: 0,
            canClaim = canClaim.can_claim ?: false,
            unlimitedImageGen = value.has_unlimited_image_gen ?: false,
            unlimitedChatting = value.has_unlimited_chatting ?: false,
            earned_credits_per_month = canClaim.earned_credits_per_month ?: 0
        )
        UserLocalManager.saveUserCreditInfo(result)
        UIResultWrapper.Success(result)
    }

    /**
     * Returns the claim-info result from the repository unchanged, whether it is Success or Error.
     */
    suspend fun canClimeBeans() : UIResultWrapper<YoClaimBeansInfoResponse> {
         repository.getClimeInfo().let {
            return it
        }
    }

    /**
     * A failed claim is returned without refetching, while a successful claim's payload is dropped
     * and the whole summary is requested again, so the returned counts come from the server after
     * the claim.
     */
    suspend fun claim() : UIResultWrapper<UICreditsSummaryInfo> {
        when (val result = repository.claimBeans()) {
            is UIResultWrapper.Error -> {
                return result
            }

            is UIResultWrapper.Success -> {}
        }

        return getCurrentState()

    }

    /**
     * Same flow as claim, but the summary is reloaded through getRawClaimInfo.
     */
    suspend fun claimRaw() : UIResultWrapper<UICreditsSummaryInfo> {
        when (val result = repository.claimBeans()) {
            is UIResultWrapper.Error -> {
                return result
            }

            is UIResultWrapper.Success -> {}
        }

        return getRawClaimInfo()

    }


    /**
     * Only a summary failure fails the whole result, while failed subscription or history requests
     * just leave their entries out. For example, a subscription Error together with an empty
     * history gives the items balance and claimInfo only.
     */
    suspend fun getBalanceInfo() : UIResultWrapper<UIUserBalanceInfoResult> {
        val stateResult = getCurrentState()
        val state = when (stateResult) {
            is UIResultWrapper.Error -> return stateResult
            is UIResultWrapper.Success -> stateResult.value
        }
        val balance = UICreditBalance(state)
        val claimInfo = UICreditClaimInfo(state)
        // Going through refreshPaymentsHistory resets the pagination, so the balance screen always
        // starts at the first history page.
        val paymentHistory = refreshPaymentsHistory()
        val history = when (paymentHistory) {
            is UIResultWrapper.Error -> null
            is UIResultWrapper.Success -> paymentHistory.value
        }
        val items = arrayListOf<Any>()
        items.add(balance)
        val subscription = subscriptionInfoUseCase.getUserSubscriptionStatus()
        if(subscription is UIResultWrapper.Success) {
            items.add(subscription.value)
        }
        items.add(claimInfo)
        // The header is added only when at least one purchase was loaded, so an empty history
        // shows no section title.
        if(history != null && history.items.isNotEmpty()) {
            items.add(UIPurchaseHistoryHeader())
        }


        // With no history, the fallback is an empty page marked as the first page with no further
        // pages and progress 0.
        return UIResultWrapper.Success(
            UIUserBalanceInfoResult(
                items,
                history ?: UIPaginatedPage(
                    arrayListOf(),
                    true,
                    false,
                    0
                )
            )
        )
    }

    suspend fun refreshPaymentsHistory(): UIResultWrapper<UIPaginatedPage<UIPurchaseHistory>>{
        purchaseHistoryPaginationState.refresh()
        return getPaymentHistory()
    }

    /**
     * Each call asks for 50 entries at the offset from next(), and a null payment_credits becomes
     * an empty list. firstPage() is read before setResult(history.size) records the count, while
     * canLoadMore and currentProgress are read after it.
     */
    suspend fun getPaymentHistory(): UIResultWrapper<UIPaginatedPage<UIPurchaseHistory>> = withContext(Dispatchers.IO){
        when (val result = repository.getPaymentHistory(
            purchaseHistoryPaginationState.next(),
            50
        )) {
            is UIResultWrapper.Error -> {
                return@withContext result
            }

            is UIResultWrapper.Success -> {
                val history = result.value.payment_credits?.map { UIPurchaseHistory(it) }?.toList() ?: arrayListOf()
                val firstPage = purchaseHistoryPaginationState.firstPage()
                purchaseHistoryPaginationState.setResult(history.size)
                return@withContext UIResultWrapper.Success(
                    UIPaginatedPage(
                        history,
                        firstPage,
                        purchaseHistoryPaginationState.canLoadMore,
                        purchaseHistoryPaginationState.currentProgress
                    )
                )
            }
        }
    }

}
