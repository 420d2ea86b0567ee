// Stand-in for ExoPlayer's common module: a GL program built from two shader files in the app's
// assets. No GL context is available here: the shader sources are read and the attribute and
// uniform values are kept, but nothing is compiled or drawn.
package com.google.android.exoplayer2.util;

import android.content.Context;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public final class GlProgram {
    public final String vertexShader;
    public final String fragmentShader;
    private final Map<String, float[]> attributes = new HashMap<>();
    private final Map<String, float[]> uniforms = new HashMap<>();
    private final Map<String, int[]> samplers = new HashMap<>();

    public GlProgram(Context context, String vertexShaderFilePath, String fragmentShaderFilePath)
            throws IOException, GlUtil.GlException {
        vertexShader = read(context, vertexShaderFilePath);
        fragmentShader = read(context, fragmentShaderFilePath);
        if (vertexShader.isEmpty() || fragmentShader.isEmpty()) throw new GlUtil.GlException("empty shader");
    }

    private static String read(Context context, String path) throws IOException {
        try (InputStream in = context.getAssets().open(path)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        }
    }

    public void setBufferAttribute(String name, float[] values, int size) {
        attributes.put(name, values);
    }

    public void setFloatsUniform(String name, float[] value) {
        uniforms.put(name, value);
    }

    public void setSamplerTexIdUniform(String name, int texId, int texUnitIndex) {
        samplers.put(name, new int[] {texId, texUnitIndex});
    }

    public void use() throws GlUtil.GlException {
    }

    public void bindAttributesAndUniforms() throws GlUtil.GlException {
    }
}
