/*
 * Keeps the audio settings and plays sounds: on/off flags for sound and music saved to shared
 * preferences, master volumes, a cached music state and a pool of sound configs keyed by id.
 * Sounds must be registered with p_loadSound before p_playSound can play them; an unknown id plays
 * nothing. The music state is cached: p_pauseMusic acts only on state 1 and sets 2, p_resumeMusic
 * acts only on 2 and sets 1, and p_stopMusic sets 0.
 */
package com.valnomex.tower.premium;

class c_SoundManager {
    boolean m__soundEnabled = true;
    boolean m__musicEnabled = true;
    int m__musicState = 0;
    float m__masterSoundVolume = 1.0f;
    float m__masterMusicVolume = 1.0f;
    c_SoundPool m__soundPool = new c_SoundPool().m_SoundPool_new();
    int m__lastUsedChannel = 0;

    public final c_SoundManager m_SoundManager_new() {
        return this;
    }

    /**
     * Returns early when the value is unchanged, so preferences are written and committed only on
     * a real change.
     */
    public final void p_soundEnabled(boolean enabled) {
        if (this.m__soundEnabled == enabled) return;
        this.m__soundEnabled = enabled;
        bb_director.g_sharedPreferences.p_AddPrim("sound_enabled", enabled);
        bb_director.g_sharedPreferences.p_commit();
    }

    public final boolean p_soundEnabled2() {
        return this.m__soundEnabled;
    }

    public final void p_stopMusic() {
        bb_audio.g_StopMusic();
        this.m__musicState = 0;
    }

    /**
     * Disabling also stops the music, while enabling does not restart it; the caller must start
     * playback again.
     */
    public final void p_musicEnabled(boolean enabled) {
        if (this.m__musicEnabled == enabled) return;
        this.m__musicEnabled = enabled;
        bb_director.g_sharedPreferences.p_AddPrim("music_enabled", enabled);
        bb_director.g_sharedPreferences.p_commit();
        if (!enabled) {
            this.p_stopMusic();
        }
    }

    public final boolean p_musicEnabled2() {
        return this.m__musicEnabled;
    }

    /**
     * Values below 0.01 are clamped to 0, so a nearly-zero slider mutes; no upper bound is
     * applied. The new level affects only later p_playSound calls.
     */
    public final void p_masterSoundVolume(float t_vol) {
        if (t_vol < 0.01f) {
            this.m__masterSoundVolume = 0.0f;
        } else {
            this.m__masterSoundVolume = t_vol;
        }
    }

    public final float p_masterSoundVolume2() {
        return this.m__masterSoundVolume;
    }

    /**
     * Unlike the sound volume, this is pushed to the audio layer at once, after the same clamp
     * below 0.01.
     */
    public final void p_masterMusicVolume(float t_vol) {
        if (t_vol < 0.01f) {
            t_vol = 0.0f;
        }
        bb_audio.g_SetMusicVolume(t_vol);
        this.m__masterMusicVolume = t_vol;
    }

    public final float p_masterMusicVolume2() {
        return this.m__masterMusicVolume;
    }

    /**
     * Copies the audio layer's state only when it is 0, 1 or 2; any other value leaves the cached
     * state as it was.
     */
    public final void p_syncMusicState() {
        int state = bb_audio.g_MusicState();
        if (state == 0) {
            this.m__musicState = 0;
        } else if (state == 1) {
            this.m__musicState = 1;
        } else if (state == 2) {
            this.m__musicState = 2;
        }
    }

    public final void p_pauseMusic() {
        if (this.m__musicState == 1) {
            bb_audio.g_PauseMusic();
            this.m__musicState = 2;
        }
    }

    /**
     * Does nothing while music is disabled, so a paused track stays paused.
     */
    public final void p_resumeMusic() {
        if (!(this.p_musicEnabled2())) {
            return;
        }
        if (this.m__musicState == 2) {
            bb_audio.g_ResumeMusic();
            this.m__musicState = 1;
        }
    }

    public final void p_loadSound(int id, String src, int channel, float volumeLevel) {
        this.m__soundPool.p_put(id, src, channel, volumeLevel);
    }

    // channel -1 uses the sound's configured channel, -2 the next channel after the last used one
    public final void p_playSound(int id, int channel, float rate) {
        if (!(p_soundEnabled2())) {
            return;
        }
        c_SoundConfig config = this.m__soundPool.p_Get2(id);
        if (config != null) {
            if (channel == -1) {
                channel = config.m_channel;
            }
            if (channel == -2) {
                // Checked after the -1 case, so a sound whose configured channel is -2 also
                // rotates. The next channel comes from g_wrapNumber with bounds 0 and 31; an
                // explicit channel is used as given.
                channel = bb_utilities.g_wrapNumber(this.m__lastUsedChannel + 1, 0, 31);
            }
            bb_audio.g_SetChannelRate(channel, rate);
            // The effective volume is the sound's level times the master level; 0.8 with master
            // 0.5 plays at 0.4.
            bb_audio.g_SetChannelVolume(channel, config.m_volumeLevel * this.m__masterSoundVolume);
            bb_audio.g_PlaySound(config.m_sound, channel, 0);
            // Recorded for every play, including explicit channels, so the -2 rotation continues
            // from whichever channel was used last.
            this.m__lastUsedChannel = channel;
        }
    }
}
