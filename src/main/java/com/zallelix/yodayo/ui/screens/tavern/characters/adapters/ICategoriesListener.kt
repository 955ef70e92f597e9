/*
 * Callbacks for category picks: one takes the full list of selected category strings, and one
 * takes a single category and does nothing unless it is overridden.
 */
package com.zallelix.yodayo.ui.screens.tavern.characters.adapters

import com.zallelix.yodayo.ui.model.tavern.UICharactersCategory

interface ICategoriesListener {
    fun onCategoryClick(selectedCategories: List<String>)
    fun onSingleCategorySelected(category: UICharactersCategory) {}
}
