/*
 * Collects extension helpers used across the app's Android screens: sizing and animating views,
 * collecting flows and watching connectivity only while a lifecycle is started, guarded navigation
 * and dialogs, haptics gated on the user's setting, relative date text, and reading, measuring and
 * recompressing images from a Uri. Most helpers stand alone. The ones that share work are the
 * image path, where readBytesFromUriAsync may pass its bytes to resizeImageToSpecificSize, and
 * openSocialApp, which falls back to asUri and openInBrowser. Helpers that register listeners tie
 * each removal to a lifecycle or window event. The fragment ones that read view or
 * viewLifecycleOwner must be called after the view exists, for example from onViewCreated.
 */
package com.zallelix.yodayo.yoUtils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.DisplayMetrics
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.geometry.Size
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputEditText
import com.zallelix.yodayo.AppConstants
import com.zallelix.yodayo.R
import com.zallelix.yodayo.googleServices.analytics.purchase.PurchaseSourceViewType
import com.zallelix.yodayo.rest.api.ResultWrapper
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.ads.AbotifyAdsWebViewFragment
import com.zallelix.yodayo.ui.customViews.TagItem
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.menu.UIMenu
import com.zallelix.yodayo.ui.model.posts.UIComment
import com.zallelix.yodayo.ui.model.user.SocialNetworkType
import com.zallelix.yodayo.ui.screens.purchases.apk.ApkPurchaseFragment
import com.zallelix.yodayo.ui.screens.purchases.googleOneTime.GooglePurchaseFragment

import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.math.ceil
import kotlin.math.log2
import kotlin.math.max
import kotlin.math.pow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

val MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT
val WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT

/**
 * Changes the existing params and then reassigns them, because the reassignment is what makes the
 * view request a new layout. layoutParams must already be set.
 */
inline fun View.setHeight(height: Int) {
    val params = layoutParams
    params.height = height
    layoutParams = params
}

/**
 * Runs collect each time the view lifecycle reaches STARTED and cancels it on stop. The outer
 * coroutine lives in the fragment's own scope while the repeat follows the view lifecycle, so
 * viewLifecycleOwner must exist when this is called.
 */
inline fun Fragment.launchOnStart(crossinline collect: suspend () -> Unit) {
    lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { collect() }
    }
}

/**
 * Each move to STARTED starts a fresh collect, and falling below STARTED cancels it. Items emitted
 * while the activity is stopped are not delivered here unless the flow replays them.
 */
inline fun <T> AppCompatActivity.collectSharedFlow(
    flow: Flow<T>,
    noinline collect: suspend (T) -> Unit
) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { item ->
                collect(item)
            }
        }
    }
}

/**
 * Launches in the view lifecycle scope, so the whole loop ends when the view is destroyed. The
 * repeatOnLifecycle inside resolves to the fragment itself as owner, so start and stop follow the
 * fragment's lifecycle, not the view's.
 */
inline fun <T> Fragment.collectSharedFlow(
    flow: Flow<T>,
    noinline collect: suspend (T) -> Unit
) {
    viewLifecycleOwner.lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { item ->
                collect(item)
            }
        }
    }
}

/**
 * Same shape as the fragment collectSharedFlow. For a StateFlow, each restart on STARTED delivers
 * the current value again, so collect must tolerate repeats.
 */
inline fun <T> Fragment.collectStateFlow(
    flow: Flow<T>,
    noinline collect: suspend (T) -> Unit
) {
    viewLifecycleOwner.lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { item ->
                collect(item)
            }
        }
    }
}

/**
 * Runs operation with the fragment's context only while the fragment is added. Otherwise it does
 * nothing, so callbacks that arrive after detach are dropped.
 */
inline fun Fragment.runIfSafe(operation: Context.() -> Unit) {
    if (isAdded && context != null) {
        operation(requireContext())
    }
}

/**
 * Null or empty URLs are ignored. The dialog is shown through the child fragment manager and
 * tagged with its class name.
 */
inline fun Fragment.showWebView(url: String?) {
    if (url.isNullOrEmpty()) return
    AbotifyAdsWebViewFragment.newInstance(url)
        .show(childFragmentManager, AbotifyAdsWebViewFragment::class.simpleName)
}

/**
 * Navigates only when the controller's current destination is from. A repeated call after the
 * first navigation has run does nothing, and so does a call from a fragment that is no longer the
 * current destination.
 */
inline fun Fragment.navigateTo(
    from: Int,
    to: Int,
    bundle: Bundle? = null,
    navOptions: NavOptions? = null
) {
    val navController1 = view?.findNavController()
    if (navController1?.currentDestination?.id == from) {
        view?.findNavController()?.navigate(to, bundle, navOptions)
    }
}

inline fun Fragment.showApkPurchaseScreen() {
    ApkPurchaseFragment().show(childFragmentManager, ApkPurchaseFragment::class.simpleName)
}

inline fun LinearLayout.setWidth(newWidth: Int) {
    // Only MarginLayoutParams are updated. The width is written into the existing params object,
    // and reassigning it requests a layout.
    layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        width = newWidth
    }
}

/**
 * Returns early when the fragment is not added, because the child fragment manager is usable only
 * while the fragment is attached.
 */
inline fun Fragment.showPurchaseScreen(viewSource: PurchaseSourceViewType) {
    if (!isAdded) return
    GooglePurchaseFragment.newInstance(viewSource)
        .show(childFragmentManager, GooglePurchaseFragment::class.simpleName)
}

/**
 * Registers the callback at every onStart of the fragment lifecycle and unregisters it at onStop,
 * so the two lambdas fire only while the fragment is started. Callbacks arrive per network: with
 * two networks up, losing one calls onDisconnected even though the other still works.
 */
inline fun Fragment.observeNetworkConnectivity(
    noinline onConnected: () -> Unit,
    noinline onDisconnected: () -> Unit
) {
    val connectivityManager =
        requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            onConnected()
        }

        override fun onLost(network: Network) {
            onDisconnected()
        }
    }

    // A network matches when it declares the internet capability. Validation is not requested.
    val networkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .build()

    // The observer is attached to the fragment lifecycle, not the view lifecycle, and it stays
    // attached for as long as the fragment lives.
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
        }

        override fun onStop(owner: LifecycleOwner) {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        }
    })
}

inline fun EditText.setTextAndMoveCursorToEnd(text: String) {
    setText(text)
    // Setting the selection to the new text's length puts the cursor after the last character.
    setSelection(getText().length)
}

/**
 * Picks the unit by range: below 1000 the plain number, below one million thousands, otherwise
 * millions, each with one decimal rounded by String.format in the default locale. For example,
 * 1500 gives "1.5 k" and 2345678 gives "2.3 M". In a locale that uses a comma, 1500 gives "1,5 k".
 */
inline fun Int.formatAsStatsString(): String {
    return when {
        this < 1000 -> this.toString()
        this < 1000000 -> String.format("%.1f", this / 1000.0) + " k"
        else -> String.format("%.1f", this / 1000000.0) + " M"
    }
}

inline fun Fragment.navigateBack() {
    // Pops one entry. Does nothing when the fragment has no view.
    view?.findNavController()?.popBackStack()
}

inline fun Activity.navigateBack(view: View?) {
    // Looks up the controller from the given view. A null view does nothing.
    view?.findNavController()?.popBackStack()
}

inline fun Fragment.navigateBackTo(destination: Int) {
    // Pops back to destination and keeps it on the stack, because inclusive is false.
    view?.findNavController()?.popBackStack(destination, false)
}

/**
 * Wraps the plain-text send intent in a chooser titled with the Share string, so a chooser appears
 * instead of a default app.
 */
inline fun Fragment.shareContent(text: String) {
    Intent().apply {
        action = Intent.ACTION_SEND
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }.let {
        startActivity(Intent.createChooser(it, requireContext().getString(R.string.Share)))
    }
}

/**
 * Scrolls the list back to position 0 whenever a layout pass finds the keyboard open. Keyboard
 * visibility is inferred by comparing the bottom of the visible window frame with the root height
 * captured when the listener was built; a gap above 15% counts as the keyboard. For a 2000 px root
 * the threshold is 300, so a frame bottom at 1200 (gap 800) scrolls and 1900 (gap 100) does not.
 */
inline fun RecyclerView.adjustForKeyboard() {
    val rootView = rootView ?: return
    val viewTreeObserver = rootView.viewTreeObserver

    // A dead observer cannot accept listeners, so nothing is installed in that case.
    if (viewTreeObserver.isAlive) {
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            // Captured once. If the root has not been laid out yet this is 0, and the gap never
            // exceeds the threshold.
            val screenHeight = rootView.height
            val threshold = screenHeight * 0.15

            override fun onGlobalLayout() {
                val rect = Rect()
                rootView.getWindowVisibleDisplayFrame(rect)
                val heightDiff = screenHeight - rect.bottom
                val isKeyboardVisible = heightDiff > threshold

                if (isKeyboardVisible) {
                    // Runs on every layout pass while the keyboard stays open, not only when it
                    // opens.
                    smoothScrollToPosition(0)
                }
            }
        }
        viewTreeObserver.addOnGlobalLayoutListener(listener)
        // Removed when the recycler leaves the window, e.g. when its screen closes.
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = Unit
            override fun onViewDetachedFromWindow(v: View) = rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        })
    }
}

/**
 * Reports keyboard state to the callback on every global layout pass, repeating the same values
 * when nothing changed. The threshold is 15% of the display height, for example 360 for a 2400 px
 * display. The height is measured against this fragment's root view, so keyboardHeight also counts
 * any part of the window below that view. With no view it returns without registering.
 */
inline fun Fragment.observeKeyboardVisibility(
    crossinline onKeyboardVisibilityChanged: (isVisible: Boolean, keyboardHeight: Int) -> Unit
) {
    val rootView = view ?: return
    val screenHeight = rootView.resources.displayMetrics.heightPixels
    val threshold = screenHeight * 0.15

    // Fires on every global layout until the fragment's view is destroyed.
    val listener = ViewTreeObserver.OnGlobalLayoutListener {
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        val keyboardHeight = rootView.height - rect.bottom
        val isKeyboardVisible = keyboardHeight > threshold
        onKeyboardVisibilityChanged(isKeyboardVisible, keyboardHeight)
    }
    rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    // Removing the listener when the view is destroyed keeps it from outliving the view it reads.
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    })
}

/**
 * Takes the window token from the activity's currently focused view. Nothing happens when no view
 * has focus or the fragment has no context.
 */
inline fun Fragment.hideKeyboard() {
    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    val view = activity?.currentFocus
    if (view != null && imm != null) {
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}

/**
 * Hides the keyboard using the given view's window token and no flags. Requires the fragment to be
 * attached to an activity.
 */
inline fun Fragment.hideKeyboardFromView(view: View) {
    val imm =
        activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Takes the window token from the activity's content root, so it works even when no view holds
 * focus. Returns early when the fragment has no activity.
 */
inline fun Fragment.hideKeyboardV2() {
    val view = activity?.findViewById<View>(android.R.id.content) ?: return
    val inputMethodManager =
        activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

/**
 * Haptics run only when the stored user settings exist and enable haptic feedback. Null settings
 * count as off, and the same gate applies to the three helpers below.
 */
inline fun View.hapticTick() {
    val settings = UserLocalManager.userSettings
    if (settings?.hapticFeedback == true) {
        performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
    }
}

inline fun View.hapticLongPress() {
    val settings = UserLocalManager.userSettings
    if (settings?.hapticFeedback == true) {
        performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
    }
}

inline fun View.hapticError() {
    val settings = UserLocalManager.userSettings
    if (settings?.hapticFeedback == true) {
        // REJECT needs API 30 (R). Older versions fall back to the long-press pattern.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            performHapticFeedback(HapticFeedbackConstants.REJECT)
        } else {
            performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        }
    }
}

inline fun View.hapticConfirm() {
    val settings = UserLocalManager.userSettings
    if (settings?.hapticFeedback == true) {
        // CONFIRM needs API 30. Older versions use the context-click pattern.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            performHapticFeedback(HapticFeedbackConstants.CONFIRM)
        } else {
            performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
        }
    }
}

/**
 * percentage is on a 0–100 scale of the window height: 40 on a 2000 px window gives 800 px.
 * layoutParams must already exist.
 */
inline fun View.setHeightPercent(percentage: Float) {
    val params = layoutParams
    params.height = (context.getWindowHeight() * (percentage / 100)).toInt()
    layoutParams = params
}

/**
 * Reads the pixel height of the default display through the deprecated
 * WindowManager.defaultDisplay metrics.
 */
fun Context.getWindowHeight(): Int {
    val displayMetrics = DisplayMetrics()
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.heightPixels
}

/**
 * Divides a pixel count by the system display density and truncates: at density 2.75, 275.dp is
 * 100 and 10.dp is 3. It uses system resources, not a context, so per-context density is not
 * applied.
 */
val Int.dp: Int
    get() {
        val density: Float = Resources.getSystem().displayMetrics.density
        return (this / density).toInt()
    }

/**
 * Multiplies by the system density and truncates: at 2.75, 100.px is 275 and 10.px is 27.
 */
val Int.px: Int
    get() {
        val density: Float = Resources.getSystem().displayMetrics.density
        return (this * density).toInt()
    }

/**
 * Sets the height back to wrap content, so the field again grows with its text after a fixed
 * height.
 */
fun EditText.adjustSize() {
    val params = layoutParams
    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
    layoutParams = params
}

/**
 * Expands a bottom-sheet dialog by stretching the sheet container to match its parent and setting
 * the behavior on view's parent to expanded. A null dialog returns at once. view.parent must carry
 * a BottomSheetBehavior, because BottomSheetBehavior.from throws otherwise.
 */
fun Dialog?.fullScreen(context: Context, view: View, proportion: Float = 1F) {
    val dlg = this ?: return
    val bottomSheet =
        dlg.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
    var paddingBottom = 0
    ViewCompat.getRootWindowInsets(view).let {
        if (it != null) {
            it.getInsets(WindowInsetsCompat.Type.systemBars()).let {
                paddingBottom = it.bottom
            }
        }
    }

    // Nothing changes here when the dialog has no design_bottom_sheet view or that view has no
    // layout params.
    bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT


    val bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)
    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
}

/**
 * Shrinks the view vertically to nothing over 300 ms, then hides it. scaleY is reset to 1 after
 * hiding so a later show is not left flattened, and the height is written back to the value
 * measured before the animation. The scale pivots on the view's pivot, by default its centre, so
 * the view collapses toward the middle.
 */
inline fun View.collapseWithAnimation() {
    val initialHeight = measuredHeight
    val collapseAnimator = ObjectAnimator.ofFloat(this, View.SCALE_Y, 1f, 0f)
    collapseAnimator.duration = 300

    collapseAnimator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            visibility = View.GONE
            scaleY = 1f
            layoutParams.height = initialHeight
        }
    })

    collapseAnimator.start()
}

/**
 * Measures the view without constraints to learn its natural height, then grows its height from 0
 * to that value over 300 ms, requesting a layout on every frame. When the animation ends, the
 * height returns to WRAP_CONTENT so later content changes can resize the view. For a natural
 * height of 240 px, the height steps through 0 to 240.
 */
inline fun View.expandWithAnimation() {
    measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    val targetHeight = measuredHeight

    layoutParams.height = 0
    visibility = View.VISIBLE

    // layoutParams.height was set to 0 just above, so the animation starts at 0.
    val animator = ValueAnimator.ofInt(layoutParams.height, targetHeight)
    animator.duration = 300

    animator.addUpdateListener { valueAnimator ->
        val `val` = valueAnimator.animatedValue as Int
        layoutParams.height = `val`
        requestLayout()
    }

    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    })

    animator.start()
}

/**
 * Fades from opaque to transparent, then sets GONE and restores alpha to 1, so setting VISIBLE
 * later shows the view fully.
 */
inline fun View.hideWithAnimation() {
    val fadeOutAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f)
    fadeOutAnimator.duration = 300
    fadeOutAnimator.interpolator = FastOutSlowInInterpolator()

    fadeOutAnimator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            visibility = View.GONE
            alpha = 1f
        }
    })

    fadeOutAnimator.start()
}

/**
 * Starts from alpha 0 and VISIBLE so the fade-in can be seen. ofFloat with a single value animates
 * from the current alpha, which is 0 here, up to 1.
 */
inline fun View.showWithAnimation() {
    alpha = 0f
    visibility = View.VISIBLE
    val fadeInAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, 1f)
    fadeInAnimator.duration = 300
    fadeInAnimator.interpolator = FastOutSlowInInterpolator()

    fadeInAnimator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            alpha = 1f
        }
    })

    fadeInAnimator.start()
}

/**
 * Adds or subtracts 180° from the current rotation, so repeated calls build up: a view at 90°
 * turns to 270° clockwise or to -90° otherwise. A cancelled animation also reaches onAnimationEnd,
 * so the view snaps to the target.
 */
inline fun View.rotateAndKeepRotation(clockwise: Boolean) {
    val currentRotation = rotation
    val targetRotation = if (clockwise) currentRotation + 180f else currentRotation - 180f

    val rotateAnimation = ObjectAnimator.ofFloat(this, View.ROTATION, currentRotation, targetRotation)
    rotateAnimation.duration = 300
    rotateAnimation.interpolator = FastOutSlowInInterpolator()

    rotateAnimation.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            rotation = targetRotation
        }
    })

    rotateAnimation.start()
}

/**
 * Resolves the color resource through the given context and applies it as the default SRC_ATOP
 * color filter.
 */
inline fun ImageView.setTint(context: Context, @ColorRes color: Int) {
    setColorFilter(ContextCompat.getColor(context, color))
}

inline fun Fragment.showRestError(error: UIError) {
    DialogBuilder.showRestErrorDialog(requireContext(), error)
}

inline fun Context.showSimpleDialog(@StringRes title: Any, @StringRes description: Any) {
    DialogBuilder.showSimpleMessageDialog(this, title, description)
}

inline fun Context.showFLUXModelWarning() {
    showSimpleDialog(R.string.Warning, R.string.Not_supported_for_FLUX_model)
}

inline fun Context.showFreeModeWarning() {
    showSimpleDialog(
        R.string.Warning,
        R.string.This_model_is_available_only_in_High_Priority_mode
    )
}

inline fun Fragment.showSimpleDialog(@StringRes title: Any, @StringRes description: Any) {
    DialogBuilder.showSimpleMessageDialog(requireContext(), title, description)
}

/**
 * Shows the auth error dialog only when both error and listener are present. Otherwise nothing is
 * shown.
 */
inline fun Activity.showRestError(error: UIError?, listener: IDialogListener? = null) {
    if (error != null && listener != null) {
        DialogBuilder.showAuthErrorDialog(this, error, listener)
    }
}

/**
 * Ignores the wrapper's contents and always yields the same JSON-format error with null as its
 * second value.
 */
val ResultWrapper<*>.baseError: UIError
    get() = UIError(R.string.error_json_format, null)

/**
 * Formats with at most one fractional digit, using separator as the decimal mark and no grouping:
 * with ',' as separator, 1.5f gives "1,5", 2.0f gives "2" and 1234.5f gives "1234,5". Rounding
 * follows DecimalFormat's default half-even mode.
 */
inline fun Float.formatWithSeparator(separator: Char): String {
    val symbols = DecimalFormatSymbols(Locale.getDefault()).apply {
        decimalSeparator = separator
    }
    val formatter = DecimalFormat("#.#", symbols)
    return formatter.format(this)
}

/**
 * Parses an ISO 8601 string and reports the absolute distance to now in the largest whole unit,
 * truncating at each step. A time 90 minutes away gives 90/60 = 1 and "1h ago"; 400 days away
 * gives 400/365 = 1 and "1y ago". Because the difference is absolute, future times also read as
 * ago. Input that cannot be parsed is logged and gives null.
 */
inline fun String.calculateTimeDifference(): String? {
    return try {
        val dateTime = DateTime.parse(this, ISODateTimeFormat.dateTimeParser())
        val now = DateTime.now()
        val diffInSeconds = Math.abs(now.millis - dateTime.millis) / 1000
        val diffInMinutes = diffInSeconds / 60
        val diffInHours = diffInMinutes / 60
        val diffInDays = diffInHours / 24
        val diffInYears = diffInDays / 365

        when {
            diffInMinutes < 60 -> "${diffInMinutes}m ago"
            diffInHours < 24 -> "${diffInHours}h ago"
            diffInDays < 365 -> "${diffInDays}d ago"
            else -> "${diffInYears}y ago"
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Same computation as calculateTimeDifference but without the trailing word. Days use the unit
 * "days", so 3 days gives "3days".
 */
inline fun String.calculateTimeDifferenceForExpire(): String? {
    return try {
        val dateTime = DateTime.parse(this, ISODateTimeFormat.dateTimeParser())
        val now = DateTime.now()
        val diffInSeconds = Math.abs(now.millis - dateTime.millis) / 1000
        val diffInMinutes = diffInSeconds / 60
        val diffInHours = diffInMinutes / 60
        val diffInDays = diffInHours / 24
        val diffInYears = diffInDays / 365

        when {
            diffInMinutes < 60 -> "${diffInMinutes}m"
            diffInHours < 24 -> "${diffInHours}h"
            diffInDays < 365 -> "${diffInDays}days"
            else -> "${diffInYears}y"
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Reformats an ISO 8601 string as abbreviated month, day and year. Month names follow the default
 * locale, and the date is shown in the device's default time zone. Parse failures give null.
 */
inline fun String.parseDateTo_MMMdd_yyyy(): String? {
    return try {
        val dateTime = DateTime.parse(this, ISODateTimeFormat.dateTimeParser())
        SimpleDateFormat("MMM dd yyyy", Locale.getDefault()).format(dateTime.toDate())
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Returns the absolute distance to now in whole 365-day years, truncated: 729 days gives 1. Parse
 * failures give null.
 */
inline fun String.calculateTimeDifferenceInEars(): Long? {
    return try {
        val dateTime = DateTime.parse(this, ISODateTimeFormat.dateTimeParser())
        val now = DateTime.now()
        val diffInSeconds = Math.abs(now.millis - dateTime.millis) / 1000
        val diffInMinutes = diffInSeconds / 60
        val diffInHours = diffInMinutes / 60
        val diffInDays = diffInHours / 24
        val diffInYears = diffInDays / 365
        diffInYears
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Groups items two at a time in order, and an odd last item is paired with null. [a, b, c] gives
 * [(a, b), (c, null)], and an empty list gives an empty list.
 */
inline fun <T> ArrayList<T>.toPairs(): ArrayList<Pair<T, T?>> {
    val result = mutableListOf<Pair<T, T?>>()
    for (i in this.indices step 2) {
        if (i + 1 < this.size) {
            result.add(Pair(this[i], this[i + 1]))
        } else {
            result.add(Pair(this[i], null))
        }
    }
    return ArrayList(result)
}

/**
 * The resource-id overload shows a short toast, while the String overload below shows a long one.
 */
fun Fragment.showToast(@StringRes text: Int) {
    Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
}

fun Fragment.showToast(text: String) {
    Toast.makeText(requireContext(), text, Toast.LENGTH_LONG).show()
}

/**
 * Scales sp by the system scaledDensity and truncates, so the user's font scale is included: 12 sp
 * at scaled density 3.0 gives 36 px.
 */
fun Context.spToPix(sp: Int): Int {
    return (sp * Resources.getSystem().displayMetrics.scaledDensity).toInt()
}

/**
 * Builds a toast whose whole text is sized to fontSize sp, but does not show it; the caller must
 * call show().
 */
fun Context.fontSizeToast(
    fontSize: Int = 12,
    mess: String,
    displayTime: Int = Toast.LENGTH_LONG
): Toast {
    val message = SpannableString(mess)
    message.setSpan(AbsoluteSizeSpan(spToPix(fontSize)), 0, message.length, 0)
    return Toast.makeText(this, message, displayTime)
}

/**
 * Assigns backgrounds by position: a single item gets the single background; otherwise index 0
 * gets the first, the last index gets the last, and every item between gets the default. Two items
 * get first and last, and an empty list changes nothing.
 */
fun List<UIComment>.setBackgroundsForComments() {
    if (size == 1) {
        first().setSingleBackground()
    } else {
        forEachIndexed { index, comment ->
            when (index) {
                0 -> comment.setFirstBackground()
                size - 1 -> comment.setLastBackground()
                else -> comment.setDefaultBackground()
            }
        }
    }
}

/**
 * Same position rule as setBackgroundsForComments, applied to menu items.
 */
fun List<UIMenu>.setBackgroundsForMenu() {
    if (size == 1) {
        first().setSingleBackground()
    } else {
        forEachIndexed { index, menu ->
            when (index) {
                0 -> menu.setFirstBackground()
                size - 1 -> menu.setLastBackground()
                else -> menu.setDefaultBackground()
            }
        }
    }
}

/**
 * Requests focus, then shows the soft keyboard at once if the window has focus, or else when the
 * window first gains focus, after which that one-shot listener removes itself. Exceptions are
 * logged and swallowed.
 */
fun View.focusAndShowKeyboard() {
    // The keyboard can only be shown once the view is focused and its window has focus
    fun View.showTheKeyboardNow() {
        if (isFocused) {
            // Posting runs the request on a later pass of the UI thread's message queue instead of
            // inside the current call.
            post {
                val imm =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    try {
        requestFocus()
        if (hasWindowFocus()) {
            showTheKeyboardNow()
        } else {
            viewTreeObserver.addOnWindowFocusChangeListener(object :
                ViewTreeObserver.OnWindowFocusChangeListener {
                override fun onWindowFocusChanged(hasFocus: Boolean) {
                    if (hasFocus) {
                        this@focusAndShowKeyboard.showTheKeyboardNow()
                        viewTreeObserver.removeOnWindowFocusChangeListener(this)
                    }
                }
            })
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

// Find the last visible item in a RecyclerView
fun RecyclerView.position(): Int {
    // Linear managers, including grid managers, which extend LinearLayoutManager, report a single
    // position. Staggered grids report one per span, and the largest is taken. Any other manager,
    // or none, gives 0, and a linear list with nothing visible gives RecyclerView.NO_POSITION.
    return when (this.layoutManager) {
        is LinearLayoutManager -> (this.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        is StaggeredGridLayoutManager -> {
            val lastVisibleItems =
                (this.layoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(
                    null
                )
            lastVisibleItems.maxOrNull() ?: 0
        }
        else -> 0
    }
}

/**
 * Prefixes # without checking for an existing one, so "#a" becomes "##a".
 */
inline fun String.asHashTag() = "#$this"

/**
 * Replaces any existing filters with one that rejects a whole insertion if it contains whitespace:
 * a typed space is dropped, and pasting "ab c" inserts nothing. Returning null accepts the
 * insertion unchanged.
 */
inline fun EditText.disableSpaces() {
    filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
        for (i in start until end) {
            if (Character.isWhitespace(source[i])) {
                return@InputFilter ""
            }
        }
        null
    })
}

/**
 * Whole values print without decimals. Others are rounded to two places, then trailing zeros and a
 * trailing point are stripped: 2.5f gives "2.5", and 1.999f rounds to "2.00" and trims to "2".
 */
inline fun Float.toFormattedString(): String {
    return if (this % 1.0 == 0.0) {
        this.toInt().toString()
    } else {
        String.format("%.2f", this).trimEnd('0').trimEnd('.')
    }
}

/**
 * Any exception from parsing yields null instead of propagating.
 */
inline fun String?.asUri(): Uri? {
    return try {
        Uri.parse(this)
    } catch (t: Exception) {
        null
    }
}

// Single click fires after a short delay unless a second click arrives first
inline fun View.setSingleAndDoubleClickListener(
    noinline singleClick: (() -> Unit)? = null,
    noinline doubleClick: (() -> Unit)? = null
) {
    // Clicks less than 250 ms apart count as a double click. A click at 0 ms schedules singleClick
    // for 250 ms; a second click at 100 ms cancels it and runs doubleClick; a third at 200 ms is
    // also within 250 ms of the second, so doubleClick runs again. lastClickTime and clickJob are
    // captured by this view's listener.
    val doubleClickDelay = 250L
    var lastClickTime = 0L
    var clickJob: Job? = null

    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime < doubleClickDelay) {
            clickJob?.cancel()
            doubleClick?.invoke()
        } else {
            clickJob?.cancel()

            // Each single click launches in a new scope on the Main dispatcher, so the delayed
            // call runs on the main thread.
            clickJob = CoroutineScope(Dispatchers.Main).launch {
                delay(doubleClickDelay)
                singleClick?.invoke()
            }
        }
        lastClickTime = currentTime
    }
}

/**
 * Hidden when rating is null or empty. Shown for the user's own content or when the rating is
 * listed in RATING_FOR_ALERT. Hidden otherwise.
 */
inline fun String?.getRatingVisibility(myContent: Boolean, rating: String?): Int {
    return when {
        rating.isNullOrEmpty() -> View.GONE
        myContent -> View.VISIBLE
        AppConstants.RATING_FOR_ALERT.contains(rating) -> View.VISIBLE
        else -> View.GONE
    }
}

/**
 * Returns a color resource id: red for ratings in RATING_FOR_ALERT, the details text color
 * otherwise.
 */
inline fun String?.getRatingColor(rating: String?): Int {
    return if (AppConstants.RATING_FOR_ALERT.contains(rating)) R.color.red else R.color.text_details
}

/**
 * Decides by image format, not by pixels. PNG, GIF and WebP count as having alpha whether or not
 * any pixel is transparent, while other types, a null Uri and a stream whose bounds cannot be
 * decoded give false.
 */
inline fun Uri?.hasAlpha(context: Context): Boolean {
    if (this == null) return false
    val options = BitmapFactory.Options().apply {
        inJustDecodeBounds = true
    }
    // Read the image metadata from the Uri without decoding the whole image
    context.contentResolver.openInputStream(this)?.use { inputStream ->
        BitmapFactory.decodeStream(inputStream, null, options)
    }
    return when (options.outMimeType) {
        "image/png", "image/gif", "image/webp" -> true
        else -> false
    }
}

/**
 * Opens the Uri with whichever activity handles ACTION_VIEW. If none can, the exception is logged
 * and nothing opens. A null Uri is ignored.
 */
inline fun Uri?.openInBrowser(context: Context) {
    if (this == null) return
    try {
        var openUrlIntent = Intent(Intent.ACTION_VIEW, this)
        ContextCompat.startActivity(context, openUrlIntent, null)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@Throws(FileNotFoundException::class)
fun Uri.hasAlphaChannel(context: Context): Boolean {
    val bitmap = context.contentResolver.openInputStream(this)?.use { BitmapFactory.decodeStream(it) }
    return bitmap?.hasAlpha() ?: false
}

/**
 * Runs only for tags whose extra is a SocialNetworkType and whose identifier is set. For three
 * networks a URI is built from title and sent to that network's own app package; for the other
 * two, identifier is the URI and goes through openInBrowser. If launching the app fails, for
 * example because it is not installed, the catch opens identifier in the browser instead.
 */
fun TagItem.openSocialApp(context: Context) {
    if (extra != null && extra is SocialNetworkType && identifier != null) {
        try {
            val network = extra
            val name = title
            val uri = when (network as SocialNetworkType) {
                SocialNetworkType.INSTAGRAM -> Uri.parse("http://instagram.com/_u/$name")
                SocialNetworkType.TWITCH -> Uri.parse("twitch://streamer/$name")
                SocialNetworkType.TWITTER -> Uri.parse("twitter://user?screen_name=$name")
                SocialNetworkType.DISCORD -> Uri.parse(identifier)
                SocialNetworkType.PIXIV -> Uri.parse(identifier)
            }
            val appPackage = when (network as SocialNetworkType) {
                SocialNetworkType.INSTAGRAM -> "com.instagram.android"
                SocialNetworkType.TWITCH -> "tv.twitch.android.app"
                SocialNetworkType.TWITTER -> "com.twitter.android"
                SocialNetworkType.DISCORD -> null
                SocialNetworkType.PIXIV -> null
            }
            if (appPackage == null) {
                uri.openInBrowser(context)
            } else {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.setPackage(appPackage)
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            identifier.asUri().openInBrowser(context)
        }
    }
}

/**
 * Replaces the primary clip with this text under label.
 */
fun String.copyToClipboard(label: String, context: Context) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(label, this))
}

fun String.showAsToast(context: Context, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(context, this, duration).show()
}

/**
 * Reads only the image bounds, so no pixels are decoded. I/O errors, including a missing file, are
 * logged, and the returned size then holds the Options defaults. It is a suspend function but does
 * not switch dispatcher, so it runs on the caller's.
 */
suspend fun Uri.getImageSize(context: Context): Size {
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = true
    try {
        context.contentResolver.openInputStream(this).use { input ->
            BitmapFactory.decodeStream(input, null, options)
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return Size(options.outWidth.toFloat(), options.outHeight.toFloat())
}

/**
 * Copies the stream into memory in 1 KB chunks on the IO dispatcher, then optionally passes the
 * bytes to resizeImageToSpecificSize with its 2 MB default. I/O failures are logged and give null.
 * The stream is closed in finally whether or not the copy succeeded.
 */
suspend fun Uri.readBytesFromUriAsync(
    context: Context,
    resize: Boolean = false
): ByteArray? = withContext(Dispatchers.IO) {
    var  inputStream: InputStream? = null
    try {
        inputStream = context.contentResolver.openInputStream(this@readBytesFromUriAsync)
        val outputStream = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        var bytesRead: Int
        while (inputStream?.read(buffer).also { bytesRead = it!! } != -1) {
            outputStream.write(buffer, 0, bytesRead)
        }
        if (resize) outputStream.toByteArray().resizeImageToSpecificSize() else outputStream.toByteArray()
    } catch (e: IOException) {
        e.printStackTrace()
        null
    } finally {
        try {
            inputStream?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}

/**
 * Returns the resolver's MIME type, or null when it reports none.
 */
inline fun Uri.mimeType(context: Context): String? {
    return context.contentResolver.getType(this)
}

/**
 * Returns the input when both sides fit maxSize and the bytes fit maxFileSize. Otherwise it
 * decodes at a power-of-two sample size and recompresses as JPEG, even for PNG input. For
 * 4000×3000 with maxSize 1024: the scale is 3.91, log2 gives 1.97, ceil gives 2, and inSampleSize
 * is 4, so the decode is about 1000×750. Any exception gives null.
 */
suspend fun ByteArray.resizeImage(
    maxSize: Int = 1024,
    maxFileSize: Long = 1024 * 1024
): ByteArray? {
    try {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeByteArray(this, 0, size, options)
        val width = options.outWidth
        val height = options.outHeight
        if (width <= maxSize && height <= maxSize && size <= maxFileSize) {
            // Image is already within desired size and file size limits
            return this
        } else {
            // Resize image and compress to fit within desired file size
            val scaleFactor = max(width, height) / maxSize.toDouble()
            // When the image already fits maxSize but is over the byte limit, the factor is at
            // most 1 and the power rounds to 1 or below. BitmapFactory treats any inSampleSize of
            // 1 or less as 1, so only the quality drops.
            val sampleSize = 2.0.pow(ceil(log2(scaleFactor))).toInt()
            options.inSampleSize = sampleSize
            options.inJustDecodeBounds = false
            val bitmap = BitmapFactory.decodeByteArray(this, 0, size, options)
            val outputStream = ByteArrayOutputStream()
            var quality = 90 // Start with a high quality
            bitmap?.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
            // The first loop pass repeats quality 90, and each pass then lowers it by 10, so the
            // tries run 90, 80 and so on down to 10. The loop then stops even if the output still
            // exceeds maxFileSize.
            while (outputStream.toByteArray().size > maxFileSize && quality > 0) {
                // Reduce quality until the file size is less than or equal to the desired size
                outputStream.reset()
                bitmap?.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
                quality -= 10
            }
            return outputStream.toByteArray()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
}

/**
 * Returns the input when it already fits maxFileSize (2 MB by default, 2,097,152 bytes). Otherwise
 * it decodes at full resolution and lowers JPEG quality in the same 90-to-10 sequence as
 * resizeImage, without shrinking the dimensions, so a very large image can still end above the
 * limit. Exceptions give null.
 */
suspend fun ByteArray.resizeImageToSpecificSize(
    maxFileSize: Long = 2 * 1024 * 1024
): ByteArray? {
    try {
        if (this.size <= maxFileSize) {
            return this
        }
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = false
        val bitmap = BitmapFactory.decodeByteArray(this, 0, size, options)
        val outputStream = ByteArrayOutputStream()
        var quality = 90
        bitmap?.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        while (outputStream.toByteArray().size > maxFileSize && quality > 0) {

            outputStream.reset()
            bitmap?.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
            quality -= 10
        }
        bitmap.recycle()
        return outputStream.toByteArray()
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
}

/**
 * Caps the visible lines and drops newlines once the existing text already has maxLines lines;
 * other characters in the same insertion are kept. With maxLines 3, Enter is dropped when the text
 * is "a\nb\nc" and accepted when it is "a\nb". The filter is appended, so existing filters stay in
 * place.
 */
inline fun TextInputEditText.setMaxLinesWithNoEnter(maxLines: Int) {
    // Set the maximum number of lines for the EditText
    this.maxLines = maxLines

    // Create an InputFilter to disable the Enter key
    val enterFilter = InputFilter { source, start, end, dest, dstart, dend ->
        val builder = StringBuilder(end - start)
        // keepOriginal stays true when nothing was dropped, and returning null then accepts the
        // source untouched, spans included.
        var keepOriginal = true
        for (i in start until end) {
            if (source[i] == '\n' && dest.lines().size >= maxLines) {
                keepOriginal = false
                continue
            }
            builder.append(source[i])
        }
        if (keepOriginal) null else builder
    }

    // Apply the InputFilter to the EditText
    filters += enterFilter
}

/**
 * Drops any length limit, so a recycled row's limit never cuts the next row's text.
 */
fun EditText.removeLengthFilters() {
    // Keeps every other filter, such as the newline filter from setMaxLinesWithNoEnter.
    filters = filters.filterNot { it is InputFilter.LengthFilter }.toTypedArray()
}


inline fun TextInputEditText.setImeAndInputType(imeOptions: Int, inputType: Int) {
    this.imeOptions = imeOptions
    this.inputType = inputType
}

/**
 * Reads bindingAdapterPosition at call time and skips action when the holder has no position, for
 * example after its item was removed.
 */
inline fun RecyclerView.ViewHolder.withValidPosition(action: (Int) -> Unit) {
    val position = bindingAdapterPosition
    if (position != RecyclerView.NO_POSITION) {
        action(position)
    }
}

/**
 * Reads the position when the click happens, not when the listener is set, so a moved or rebound
 * holder reports its current item.
 */
inline fun View.setOnClickListenerWithValidPosition(
    viewHolder: RecyclerView.ViewHolder,
    crossinline action: (Int) -> Unit
) {
    setOnClickListener {
        val position = viewHolder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            action(position)
        }
    }
}

/**
 * Always returns true, so the long press is consumed even when the position is invalid and action
 * is skipped.
 */
inline fun View.setOnLongClickListenerWithValidPosition(
    viewHolder: RecyclerView.ViewHolder,
    crossinline action: (Int) -> Unit
) {
    setOnLongClickListener {
        val position = viewHolder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            action(position)
        }
        true
    }
}

fun Activity.launchInAppReview(onComplete: (() -> Unit)? = null) {
}

/**
 * Creates fresh WRAP_CONTENT params when the view has none. Before the first layout the height is
 * 0, so the view wraps and only the posted check can clamp it: a view measuring 900 with maxHeight
 * 600 is set to 600 there.
 */
inline fun View.setMaxHeight(maxHeight: Int) {
    val layoutParams = this.layoutParams ?: ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    // Clamps a taller laid-out view, else wraps. The posted block re-checks once measured.
    layoutParams.height = if (this.height > maxHeight) maxHeight else ViewGroup.LayoutParams.WRAP_CONTENT
    this.layoutParams = layoutParams
    // The posted block writes into the same params object captured above.
    post {
        val actualHeight = measuredHeight
        if (actualHeight > maxHeight) {
            layoutParams.height = maxHeight
            this.layoutParams = layoutParams
        }
    }
}

/**
 * Undoes setMaxHeight by wrapping again. Reassigning the params requests a layout.
 */
fun View.clearMaxHeight() {
    layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
    this.layoutParams = layoutParams
}
