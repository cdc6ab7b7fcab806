/*
 * Holds one loaded sound with the default channel and volume level it plays at; c_SoundPool keeps
 * these by sound id and c_SoundManager.p_playSound reads them.
 */
package com.valnomex.tower.premium;

class c_SoundConfig {
    c_Sound m_sound = null;
    int m_channel = 0;
    float m_volumeLevel = 0.0f;

    public final c_SoundConfig m_SoundConfig_new(c_Sound sound, int channel, float volume) {
        this.m_sound = sound;
        this.m_channel = channel;
        this.m_volumeLevel = volume;
        return this;
    }

    public final c_SoundConfig m_SoundConfig_new2() {
        return this;
    }
}
