// Stand-in for ExoPlayer's effect module: a shader program that draws one output frame per input
// frame; subclasses size the output and draw.
package com.google.android.exoplayer2.effect;

import com.google.android.exoplayer2.util.Size;
import com.google.android.exoplayer2.util.VideoFrameProcessingException;

public abstract class SingleFrameGlShaderProgram implements GlShaderProgram {
    protected final boolean useHdr;

    public SingleFrameGlShaderProgram(boolean useHdr) {
        this.useHdr = useHdr;
    }

    public abstract Size configure(int inputWidth, int inputHeight) throws VideoFrameProcessingException;

    public abstract void drawFrame(int inputTexId, long presentationTimeUs) throws VideoFrameProcessingException;

    @Override
    public void release() throws VideoFrameProcessingException {
    }
}
