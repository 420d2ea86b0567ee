// Stand-in for ExoPlayer's effect module: a program that processes video frames on the GPU.
package com.google.android.exoplayer2.effect;

import com.google.android.exoplayer2.util.VideoFrameProcessingException;

public interface GlShaderProgram {
    void release() throws VideoFrameProcessingException;
}
