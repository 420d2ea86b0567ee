package shader

import android.util.Size
import app.effect.VideoEffect

/** A video effect drawn by a pair of GLSL shaders read from the app's assets. */
interface ShaderEffect : VideoEffect {
    fun vertexShaderPath(): String

    fun fragmentShaderPath(): String

    /** The size of the frames the effect outputs for input frames of the given size. */
    fun outputSize(inputWidth: Int, inputHeight: Int): Size = Size(inputWidth, inputHeight)
}
