/*
 * Runs a ShaderEffect's vertex and fragment shaders as a single-frame video effect stage. Property
 * initializers run top to bottom before init, so LOG_TAG exists when shader loading fails and
 * glProgram exists when init sets up buffers. Any IOException or GlException from loading or
 * drawing is logged and rethrown as VideoFrameProcessingException. configure takes the output size
 * from the ShaderEffect, and drawFrame binds each input texture and draws a full-frame quad.
 */
package effect.gl

import android.content.Context
import android.opengl.GLES20

import com.google.android.exoplayer2.effect.SingleFrameGlShaderProgram
import com.google.android.exoplayer2.util.GlProgram
import com.google.android.exoplayer2.util.GlUtil
import com.google.android.exoplayer2.util.Size
import com.google.android.exoplayer2.util.VideoFrameProcessingException

import java.io.IOException

import logs.LoggerFactory

import shader.ShaderEffect

internal class GlEffectShaderProgram(
    context: Context,
    private val glEffect: ShaderEffect
) : SingleFrameGlShaderProgram(false) {

    private val LOG_TAG: String = GlEffectShaderProgram::class.java.simpleName
    /**
     * Compiles and links the shaders from the effect's asset paths. A failure here fails
     * construction, so no instance exists without a usable program.
     */
    private val glProgram: GlProgram = try {
        GlProgram(context, glEffect.vertexShaderPath(), glEffect.fragmentShaderPath())
    } catch (e: IOException) {
        LoggerFactory.logger().exception(LOG_TAG, e, "init :: exp")
        throw VideoFrameProcessingException(e)
    } catch (e: GlUtil.GlException) {
        LoggerFactory.logger().exception(LOG_TAG, e, "init :: exp")
        throw VideoFrameProcessingException(e)
    }

    init {
        // Feeds the normalized coordinate bounds as four-component vertex positions, the four
        // corners drawn by drawFrame.
        glProgram.setBufferAttribute(
            "aFramePosition", GlUtil.getNormalizedCoordinateBounds(),
            GlUtil.HOMOGENEOUS_COORDINATE_VECTOR_SIZE
        );
        LoggerFactory.logger().d(LOG_TAG, "init :: buffer set")

        val identityMatrix = GlUtil.create4x4IdentityMatrix()

        // Identity matrices leave both vertex positions and texture coordinates unchanged, so only
        // the fragment shader alters the image.
        glProgram.setFloatsUniform("uTransformationMatrix", identityMatrix);
        glProgram.setFloatsUniform("uTexTransformationMatrix", identityMatrix);
    }

    override fun configure(inputWidth: Int, inputHeight: Int): Size {
        val outputSize = glEffect.outputSize(inputWidth, inputHeight)
        return Size(outputSize.width, outputSize.height)
    }

    override fun drawFrame(inputTexId: Int, presentationTimeUs: Long) {
        try {
            glProgram.use()
            // Binds the input texture to texture unit 0 before attributes are bound, so the
            // sampler reads the current frame.
            glProgram.setSamplerTexIdUniform("uTexSampler", inputTexId, 0);
            glProgram.bindAttributesAndUniforms();

            // The four-vertex triangle strip forms a quad.
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, /* first= */ 0, /* count= */ 4);
        } catch (e: GlUtil.GlException) {
            LoggerFactory.logger().exception(LOG_TAG, e, "drawFrame ::")
            // Attaches the frame timestamp so the failure can be tied to the frame that caused it.
            throw VideoFrameProcessingException(e, presentationTimeUs)
        }
    }
}
