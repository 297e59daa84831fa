/*
 * Maps each axis title alignment to its lowercase string value.
 */
package com.github.aachartmodel.aainfographics.aaoptionsmodel

enum class AAChartAxisTitleAlignValueType(val value: String) {
    High("high"),
    Low("low"),
    Middle("middle")
}
