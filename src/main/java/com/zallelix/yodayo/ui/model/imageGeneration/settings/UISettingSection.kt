/*
 * Models a collapsible group of settings rows for data binding, exposing icon, title, arrow icon
 * and button visibilities as observables. The constructor copies its arguments into these fields,
 * pairs the rows through toPairs, and calls expand last so the arrow icon matches the initial
 * state.
 */
package com.zallelix.yodayo.ui.model.imageGeneration.settings

import android.view.View
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.R
import com.zallelix.yodayo.ui.model.UITitleSubtitle
import com.zallelix.yodayo.yoUtils.toPairs

class UISettingSection(icon: Int, title: Int, val header: UITitleSubtitle? = null, settings: ArrayList<UITitleSubtitle>, expandable: Boolean = false, expandedByDefault: Boolean = false, copyButtonVisibility: Int = View.GONE) {
    val icon = ObservableInt(R.drawable.ic_settings_24dp)
    val settingsPairs: ArrayList<Pair<UITitleSubtitle, UITitleSubtitle?>>
    val title = ObservableInt(R.string.Settings)
    /**
     * Overwritten in init by expandedByDefault, so a section starts collapsed unless asked
     * otherwise.
     */
    var expanded = true
    val expandableButtonVisibility = ObservableInt(View.VISIBLE)
    val expandableStateIcon = ObservableInt(R.drawable.ic_down_24dp)
    val copyButtonVisibility = ObservableInt(View.GONE)
    var expandable = false
    var textToCopy: String? = null

    init {
        this.icon.set(icon)
        this.title.set(title)
        this.expandable = expandable
        this.expanded = expandedByDefault
        // A missing header or subtitle hides the copy button whatever visibility was passed;
        // otherwise the subtitle becomes the copied text.
        if(header?.subtitle==null) {
            this.copyButtonVisibility.set(View.GONE)
        }else{
            this.copyButtonVisibility.set(copyButtonVisibility)
            this.textToCopy = header.subtitle
        }
        settingsPairs = settings.toPairs()
        // expandable only decides whether the toggle button shows; expand still works on a
        // non-expandable section.
        if(expandable)this.expandableButtonVisibility.set(View.VISIBLE) else if(!expandable)this.expandableButtonVisibility.set(View.GONE)
        expand(expanded)
    }

    fun expand(expand: Boolean){
        expanded = expand
        // Down arrow marks an open section, right arrow a collapsed one.
        if(expand) expandableStateIcon.set(R.drawable.ic_down_24dp) else if(!expand)expandableStateIcon.set(R.drawable.ic_right_24dp)
    }
}
