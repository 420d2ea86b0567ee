// Stand-in for ExoPlayer's common module: a failure while processing a video frame, with the
// frame's timestamp when known.
package com.google.android.exoplayer2.util;

public final class VideoFrameProcessingException extends Exception {
    public final long presentationTimeUs;

    public VideoFrameProcessingException(Throwable cause) {
        this(cause, -1L);
    }

    public VideoFrameProcessingException(Throwable cause, long presentationTimeUs) {
        super(cause);
        this.presentationTimeUs = presentationTimeUs;
    }
}
