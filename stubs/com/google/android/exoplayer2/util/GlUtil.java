// Stand-in for ExoPlayer's common module: GL helpers (quad bounds, identity matrix).
package com.google.android.exoplayer2.util;

import android.opengl.Matrix;

public final class GlUtil {
    public static final int HOMOGENEOUS_COORDINATE_VECTOR_SIZE = 4;

    public static final class GlException extends Exception {
        public GlException(String message) {
            super(message);
        }
    }

    private GlUtil() {
    }

    /** The corners of a quad spanning the whole frame, as a triangle strip. */
    public static float[] getNormalizedCoordinateBounds() {
        return new float[] {
            -1, -1, 0, 1,
            1, -1, 0, 1,
            -1, 1, 0, 1,
            1, 1, 0, 1
        };
    }

    public static float[] create4x4IdentityMatrix() {
        float[] matrix = new float[16];
        Matrix.setIdentityM(matrix, 0);
        return matrix;
    }
}
