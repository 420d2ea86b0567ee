// Stand-in for the Agora music content center (mccex) SDK, an outside host: one raw pitch sample.
package io.agora.mccex.model;

public class RawScoreData {
    public float speakerPitch;
    public long progressInMs;
}
