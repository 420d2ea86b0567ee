// Stand-in for ExoPlayer's effect module (com.google.android.exoplayer:exoplayer-effect, not
// served here): a video effect that turns into a GL shader program.
package com.google.android.exoplayer2.effect;

import android.content.Context;
import com.google.android.exoplayer2.util.VideoFrameProcessingException;

public interface GlEffect {
    GlShaderProgram toGlShaderProgram(Context context, boolean useHdr) throws VideoFrameProcessingException;

    default boolean isNoOp(int inputWidth, int inputHeight) {
        return false;
    }
}
