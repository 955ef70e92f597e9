/*
 * Shows one settings section in a recycler list: bind pushes the section into the data-binding
 * layout, opens or closes the container from its expanded flag and rebuilds the container's rows.
 * Clicks on the root toggle expansion of expandable sections, updating the model and animating the
 * container. The copy button copies the section's textToCopy. Both click handlers look the section
 * up in the shared items list by adapter position rather than using the last bound item.
 */
package com.zallelix.yodayo.ui.viewHolders

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemGeneratedImageSettingsBinding
import com.zallelix.yodayo.databinding.ItemGeneratedImageSettingsContainerBinding
import com.zallelix.yodayo.databinding.ItemIntoTitleSubtitleBinding
import com.zallelix.yodayo.ui.model.UITitleSubtitle
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingSection
import com.zallelix.yodayo.yoUtils.copyToClipboard
import com.zallelix.yodayo.yoUtils.px
import com.zallelix.yodayo.yoUtils.hideWithAnimation
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition
import com.zallelix.yodayo.yoUtils.showWithAnimation
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder

class SettingsSectionViewHolder(
    val binding: ItemGeneratedImageSettingsContainerBinding,
    val items: ArrayList<Any>,
) : BaseViewHolder<UISettingSection>(binding.root) {

    val layoutInflater: LayoutInflater = LayoutInflater.from(binding.root.context)
    /**
     * One params object with an 8.px bottom margin, reused for every settings row that
     * buildSettingsView adds.
     */
    val layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )

    /**
     * Used only for the header row, which gets a 16.px bottom margin instead.
     */
    val headerLayoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )

    init {
        layoutParams.setMargins(0, 0, 0, 8.px)
        headerLayoutParams.setMargins(0, 0, 0, 16.px)
    }

    init {
        binding.root.setOnClickListenerWithValidPosition(this) { position ->
            val section = items[position] as UISettingSection

            // Non-expandable sections ignore root clicks; the model flag is changed before
            // animating so a later rebind shows the same state.
            if (section.expandable) {
                if (section.expanded) {
                    section.expand(false)
                    binding.container.hideWithAnimation()
                } else {
                    section.expand(true)
                    binding.container.showWithAnimation()
                }
            }
        }

        binding.copyBtn.setOnClickListenerWithValidPosition(this) { position ->
            val section = items[position] as UISettingSection

            // A null textToCopy makes the button do nothing.
            section.textToCopy?.let {
                it.copyToClipboard(" ", binding.root.context)
            }
        }
    }

    override fun bind(item: UISettingSection) {
        binding.state = item
        binding.executePendingBindings()

        // Set without animation because a recycled holder must show the new item's state at once;
        // animations run only on clicks.
        if (item.expanded) {
            binding.container.visibility = View.VISIBLE
        } else binding.container.visibility = View.GONE

        binding.container.buildSettingsView(
            header = item.header,
            settingsPairs = item.settingsPairs,
        )
    }

    private fun LinearLayout.buildSettingsView(
        header: UITitleSubtitle?,
        settingsPairs: ArrayList<Pair<UITitleSubtitle, UITitleSubtitle?>>,
    ) {
        // Holders are reused, so rows from the previously bound section must be cleared or they
        // would pile up under the new ones.
        this.removeAllViews()
        
        // Title and subtitle are hidden separately when null, so a header with neither still adds
        // an empty row with its 16.px margin.
        if (header != null) {
            val headerBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_into_title_subtitle,
                null,
                false
            ) as ItemIntoTitleSubtitleBinding

            val title = header.title

            if (title != null) {
                headerBinding.title.visibility = View.VISIBLE
                headerBinding.title.setText(title)
            } else {
                headerBinding.title.visibility = View.GONE
            }

            val description = header.subtitle

            if (description != null) {
                headerBinding.description.visibility = View.VISIBLE
                headerBinding.description.setText(description)
            } else {
                headerBinding.description.visibility = View.GONE
            }

            this.addView(headerBinding.root, headerLayoutParams)
        }

        if (settingsPairs.isEmpty()) {
            return
        }

        settingsPairs.forEach { pair ->
            val left = pair.first
            val right = pair.second

            // Each pair gets a freshly inflated row, so no view state carries over from earlier
            // binds.
            val itemSettingsBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_generated_image_settings,
                null,
                false
            ) as ItemGeneratedImageSettingsBinding

            // A null left title leaves the layout's own text in place.
            left.title?.let { title ->
                itemSettingsBinding.left.title.setText(title)
            }

            itemSettingsBinding.left.description.setText(left.subtitle)

            if (right != null) {
                right.title?.let { title ->
                    itemSettingsBinding.right.title.setText(title)
                }

                itemSettingsBinding.right.description.setText(right.subtitle)
            } else {
                // Without a right item the row shows only its left half, e.g. a pair (A, null)
                // hides rightContainer.
                itemSettingsBinding.rightContainer.visibility = View.GONE
            }

            this.addView(itemSettingsBinding.root, layoutParams)
        }
    }
}
