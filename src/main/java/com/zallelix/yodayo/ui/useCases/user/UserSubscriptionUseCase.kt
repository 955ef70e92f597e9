/*
 * Looks up the signed-in user's subscriptions, keeps the first one marked active, stores that
 * summary in UserLocalManager and returns it. Repository errors are returned unchanged and nothing
 * is saved for them.
 */
package com.zallelix.yodayo.ui.useCases.user

import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.subscription.UIUserSubscriptionSummary

class UserSubscriptionUseCase(val userRepository: YoUserRepository) {
    suspend fun getUserSubscriptionStatus(): UIResultWrapper<UIUserSubscriptionSummary> {
        val uuid = UserLocalManager.uuid

        return when (val response = userRepository.getUserSubscription(uuid = uuid)) {
            is UIResultWrapper.Error -> {
                return response
            }

            is UIResultWrapper.Success -> {
                // If no entry has active == true, or the list is null, activeSub is null. The
                // summary is still saved and returned as Success.
                val activeSub = response.value.subscriptions?.find { it.active == true }
                val wrapped = UIUserSubscriptionSummary(raw = activeSub)
                UserLocalManager.saveSubscriptionInfo(subscriptionSummary = wrapped)

                return UIResultWrapper.Success(value = wrapped)
            }
        }

    }
}
