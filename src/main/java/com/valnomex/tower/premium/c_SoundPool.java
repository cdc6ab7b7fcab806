/*
 * Maps integer sound ids to c_SoundConfig entries. p_put loads the sound file when it is
 * registered, not when it is played, and stores it with its default channel and volume.
 */
package com.valnomex.tower.premium;

class c_SoundPool extends c_IntMap2 {
    public final c_SoundPool m_SoundPool_new() {
        super.m_IntMap_new();
        return this;
    }

    public final void p_put(int id, String src, int channel, float volume) {
        c_Sound sound = bb_audio.g_LoadSound(src);
        this.p_Set5(id, new c_SoundConfig().m_SoundConfig_new(sound, channel, volume));
    }
}
