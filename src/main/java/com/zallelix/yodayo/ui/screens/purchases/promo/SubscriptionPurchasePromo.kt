package com.zallelix.yodayo.ui.screens.purchases.promo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.databinding.FragmentSubscriptionPurchasePromoBinding

/**
 * The subscription nag the chat shows for an internal ad.
 */
class SubscriptionPurchasePromo : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSubscriptionPurchasePromoBinding.inflate(inflater, container, false).root
}
