/*
 * Lists fixed canvas presets, and each pairs a string resource title with a width and height in
 * pixels, with a separate SDXL group of presets. IGCanvasSize exposes an entry's name as its
 * identifier and its title as display text.
 */
package com.zallelix.yodayo.storages.imageGenerationManager.model

import com.zallelix.yodayo.R

enum class IGCanvasSizeType(val title: Int, val width: Int, val height: Int) {
    NORMAL_PORTRAIT(R.string.canvas_normal_portrait, 512,768),
    NORMAL_LANDSCAPE(R.string.canvas_normal_landscape, 768,512),
    NORMAL_SQUARE(R.string.canvas_normal_square, 640,640),
    SMALL_SQUARE(R.string.canvas_small_square, 512,512),
    LARGE_PORTRAIT(R.string.canvas_large_portrait, 512,1024),
    LARGE_LANDSCAPE(R.string.canvas_large_landscape, 1024,512),

    SDXL_SQUARE(R.string.canvas_sdxl_square, 1024,1024),
    SDXL_PORTRAIT(R.string.canvas_sdxl_portrait, 896,1152),
    SDXL_LANDSCAPE(R.string.canvas_sdxl_landscape, 1152,896),
    SDXL_PANORAMA(R.string.canvas_sdxl_panorama, 1216,832),
    SDXL_VERTICAL_PANORAMA(R.string.canvas_sdxl_vertical_panorama, 832,1216),
    SDXL_ULTRA_PANORAMA(R.string.canvas_sdxl_ultra_panorama, 1344,768),
    SDXL_ULTRA_PORTRAIT(R.string.canvas_sdxl_ultra_portrait, 768,1344),
    SDXL_CINEMATIC_WIDE(R.string.canvas_sdxl_cinematic_wide, 1536,640),
    SDXL_EXTENDED_PORTRAIT(R.string.canvas_sdxl_extended_portrait, 640,1536),
    /**
     * CUSTOM has a width and height of 0, so it describes no real canvas size.
     */
    CUSTOM(R.string.Custom, 0, 0)
}
