/*
 * Bottom sheet whose subscribe button opens the purchase screen from its parent fragment, tagged
 * as a chat internal ad, then closes the sheet. It keeps no binding and finds the button by id on
 * the inflated view.
 */
package com.zallelix.yodayo.ui.screens.purchases.promo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentSubscriptionPurchasePromoBinding
import com.zallelix.yodayo.googleServices.analytics.purchase.PurchaseSourceViewType
import com.zallelix.yodayo.yoUtils.showPurchaseScreen

/**
 * The subscription nag the chat shows for an internal ad; its button opens the purchase screen.
 */
class SubscriptionPurchasePromo : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSubscriptionPurchasePromoBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.subscribeBtn).setOnClickListener {
            // requireParentFragment throws unless the sheet was shown through a fragment's child
            // fragment manager.
            requireParentFragment().showPurchaseScreen(PurchaseSourceViewType.CHAT_INTERNAL_AD)
            // Dismisses only after the purchase screen has been requested from the parent.
            dismiss()
        }
    }
}
