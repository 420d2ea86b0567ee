// Stand-in for the RTC vendor SDK's sound-effect manager (io.agora.rtc2.IAudioEffectManager):
// keeps each effect's volume and reports a finished effect back through the engine's handler.
package io.agora.rtc2;

public interface IAudioEffectManager {
    int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish);
    int setVolumeOfEffect(int soundId, double volume);
    int stopEffect(int soundId);
}
