/*
 * Shows two full-screen bottom sheets for choosing a language model: a list where one model can be
 * marked and applied, and a detail sheet for a single model. show wraps the selector's values as
 * UI models and hands them to LLMModelsAdapter. On apply it writes the adapter's chosen model back
 * to the selector before calling onSelected. Each row's info button opens showMoreInfoDialog for
 * that row's model.
 */
package com.zallelix.yodayo.ui.screens.tavern.chatSettings.llmModels

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.DialogLlmModelInfoBinding
import com.zallelix.yodayo.databinding.DialogLlmModelsSelectionBinding
import com.zallelix.yodayo.rest.api.llm.model.LLMModel
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.model.tavern.UILLMModel
import com.zallelix.yodayo.yoUtils.ISomeItemClickListener
import com.zallelix.yodayo.yoUtils.fullScreen

object LLMModelDialog {
    fun show(context: Context, selector: UISettingsSelector, onSelected: (UILLMModel)-> Unit) {
        val dialogBinding = DataBindingUtil.inflate<DialogLlmModelsSelectionBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_llm_models_selection,
            null, false
        )

        val dialog = BottomSheetDialog(context).apply {
            setContentView(dialogBinding.root)
            fullScreen(context, dialogBinding.root )
        }
        dialog.show()


        // Every selectable value is cast to LLMModel, so a selector holding any other type throws
        // ClassCastException here.
        val nodes = selector.selectableValues.map{ o -> o as LLMModel }
            .map { o -> UILLMModel(o) }
        // With no models the apply button stays disabled, which keeps the apply handler from
        // reaching getSelectedLLMModel's fallback to first() on an empty list.
        dialogBinding.applyBtn.isEnabled = nodes.isNotEmpty()

        val adapterList = ArrayList(nodes)

        // Preselects the entry whose identifierAsString equals that of the selector's current
        // item. If nothing matches, no row starts selected and apply falls back to the first
        // model.
        val selectedNode = adapterList.firstOrNull { it.raw.identifierAsString == selector.selectedItem?.identifierAsString }
        selectedNode?.select(true)

        // The same list instance is handed to the adapter, so the selection flags changed by row
        // clicks are the ones read on apply.
        val adapter = LLMModelsAdapter(adapterList, object : ISomeItemClickListener<UILLMModel> {
            override fun onClick(item: UILLMModel) {
                showMoreInfoDialog(context, item)
            }

        })
        dialogBinding.modelsRV.adapter = adapter
        dialogBinding.modelsRV.layoutManager = LinearLayoutManager(context)

        // Dismisses first, then stores the raw model in the selector and passes the UI wrapper to
        // the caller.
        dialogBinding.applyBtn.setOnClickListener {
            dialog.dismiss()


            val selected = adapter.getSelectedLLMModel()
            selector.selectItem(selected.raw)
            onSelected(selected)
        }

        dialogBinding.close.setOnClickListener { dialog.dismiss() }
    }

    fun showMoreInfoDialog(context: Context, llm: UILLMModel) {
        val dialogBinding = DataBindingUtil.inflate<DialogLlmModelInfoBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_llm_model_info,
            null, false
        )
        dialogBinding.state = llm

        val dialog = BottomSheetDialog(context).apply {
            setContentView(dialogBinding.root)
            fullScreen(context, dialogBinding.root )
        }
        dialog.show()

        // Only the first version's benchmark is drawn; with no versions or no benchmark the graph
        // is left untouched.
        llm.raw.llm_versions?.firstOrNull()?.llm_benchmark?.let {
            dialogBinding.graph.setBenchMark(it)
        }

        dialogBinding.close.setOnClickListener { dialog.dismiss() }
    }
}
