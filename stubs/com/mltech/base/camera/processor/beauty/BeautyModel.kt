// Stand-in for the in-house camera module's beauty parameters (com.mltech.base.camera), not
// served by any registry.
package com.mltech.base.camera.processor.beauty

data class BeautyModel(
    var whiten: Float = 0f,
    var smooth: Float = 0f,
    var faceLift: Float = 0f,
    var bigEye: Float = 0f,
    var filterName: String? = null,
    var filterLevel: Float = 0f,
)
