/*
 * Scales a model's benchmark scores to fractions of its highest score, in a fixed category order,
 * so they can be plotted as points.
 */
package com.zallelix.yodayo.rest.api.llm.model

import com.zallelix.yodayo.ui.customViews.roundGraphView.YoPoint

data class LLMModelBenchmark(
    val uuid: String?,
    val writing: Float?,
    val roleplay: Float?,
    val reasoning: Float?,
    val math: Float?,
    val coding: Float?,
    val extraction: Float?,
    val stem: Float?,
    val humanities: Float?
)
{
    fun normalizeBenchmarkValues(): List<YoPoint> {
        val benchmarkDisplayOrder = listOf(
            "Writing",
            "Roleplay",
            "Reasoning",
            "Math",
            "Coding",
            "Extraction",
            "STEM",
            "Humanities"
        )
        val rawValuesMap = listOf(
            "Writing" to writing,
            "Roleplay" to roleplay,
            "Reasoning" to reasoning,
            "Math" to math,
            "Coding" to coding,
            "Extraction" to extraction,
            "STEM" to stem,
            "Humanities" to humanities
        )
            .filter { it.second != null }
            .associate { it.first to it.second!! }
        if(rawValuesMap.isEmpty()) return listOf()
        // The map is known to be non-empty from the check above, which matters because reduce
        // throws on an empty collection.
        val maxValue = rawValuesMap.values.reduce { acc, value -> maxOf(acc, value) }
        // prevent div by 0
        if(maxValue == 0f)
            // Every present score is zero here, so each present category gets 0 instead of the NaN
            // that 0/0 would give.
            return benchmarkDisplayOrder.mapNotNull {
                if(rawValuesMap[it] != null) YoPoint(it, 0f) else null }
        return benchmarkDisplayOrder.mapNotNull {
            // For example, writing 8, math 4 and all others null gives Writing 1.0 and Math 0.5,
            // and null categories are left out.
            if(rawValuesMap[it] != null) YoPoint(it,  rawValuesMap[it]!! / maxValue) else null }
    }
}
