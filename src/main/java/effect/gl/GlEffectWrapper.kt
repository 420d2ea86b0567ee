/*
 * Adapts a ShaderEffect to the GlEffect interface; it always reports itself active and builds a
 * new GlEffectShaderProgram on every request.
 */
package effect.gl

import android.content.Context

import com.google.android.exoplayer2.effect.GlEffect
import com.google.android.exoplayer2.effect.GlShaderProgram

import shader.ShaderEffect

internal class GlEffectWrapper(private val glEffect: ShaderEffect) : GlEffect {

    override fun isNoOp(inputWidth: Int, inputHeight: Int) = false

    override fun toGlShaderProgram(context: Context, useHdr: Boolean): GlShaderProgram {
        return GlEffectShaderProgram(context, glEffect)
    }
}
