/*
 * Loads the next page for the models container when the list asks for more. The container is found
 * through the adapter's modelsContainerIndex. The saved search query picks the source:
 * searchModels when a query is present, loadMoreModels when it is empty.
 */
package com.zallelix.yodayo.ui.screens.generation

import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModelsContainer
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener

class ModelsContainerPagination(private val adapter: ImageGenerationAdapter) :
    YoPaginationListener {
    override fun loadMore() {
        // A negative index means no container is in the list, so nothing is loaded.
        adapter.modelsContainerIndex.takeIf { it >= 0 }?.let { position ->
            adapter.items[position].let { item ->
                item as UIImageGeneratorModelsContainer
                if (item.lastSearchQuery.isEmpty()) {
                    adapter.listener.loadMoreModels()
                } else {
                    adapter.listener.searchModels(item.lastSearchQuery)
                }
            }
        }
    }
}
