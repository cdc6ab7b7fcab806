/*
 * Plays sound effects on 32 channels through one SoundPool, and one music track through a
 * MediaPlayer. Each channel keeps its stream id, state, volume, pan and rate between plays;
 * channel and music states use 0 for stopped, 1 for playing and 2 for paused. Suspend and Resume
 * pause and restart whatever is playing, and OnDestroy stops all streams and releases the pool.
 */
package com.valnomex.tower.premium;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

class gxtkAudio {
    BBAndroidGame game;
    SoundPool pool;

    /**
     * Channel numbers passed below are used as indices without checks, so they must be 0 to 31.
     */
    gxtkChannel[] channels=new gxtkChannel[32];

    MediaPlayer music;
    int musicState=0;
    float musicVolume=1;

    gxtkAudio(){
        game=BBAndroidGame.AndroidGame();
        pool=new SoundPool( 32,AudioManager.STREAM_MUSIC,0 );

        for( int i=0;i<32;++i ) channels[i]=new gxtkChannel();
    }

    // ***** GXTK API *****

    void OnDestroy(){
        for( int i=0;i<32;++i ){
            if( channels[i].state!=0 ) pool.stop( channels[i].stream );
        }

        pool.release();
        pool=null;
    }

    int Suspend(){
        if( musicState==1 ) music.pause();

        // Only state-1 items are paused, so channels the game paused itself stay paused after
        // Resume.
        for( int i=0;i<32;++i ){
            if( channels[i].state==1 ) pool.pause( channels[i].stream );
        }
        return 0;
    }

    int Resume(){
        if( musicState==1 ) music.start();

        for( int i=0;i<32;++i ){
            if( channels[i].state==1 ) pool.resume( channels[i].stream );
        }
        return 0;
    }

    boolean LoadSample__UNSAFE__( gxtkSample sample,String path ){

        gxtkSample.FlushDiscarded( pool );

        int sound=game.LoadSound( path,pool );
        // A sound id of 0 from game.LoadSound counts as a failed load.
        if( sound==0 ) return false;

        sample.SetSound( sound );
        return true;
    }

    gxtkSample LoadSample( String path ){

        gxtkSample sample=new gxtkSample();
        if( !LoadSample__UNSAFE__( sample,path ) ) return null;

        return sample;
    }

    int PlaySample( gxtkSample sample,int channel,int flags ){
        gxtkChannel chan=channels[channel];
        // A channel plays one sound at a time, so any current stream is stopped first.
        if( chan.state!=0 ) pool.stop( chan.stream );

        // With pan -1 to 1, pan 0.5 and volume 1 give rval 0.75, left 0.25 and right 0.75.
        float rval=chan.pan*.5f+.5f,lvol=chan.volume*(1-rval),rvol=chan.volume*rval;
        // Flag bit 1 passes -1, which SoundPool treats as endless looping.
        int loop=(flags & 1)!=0 ? -1 : 0;

        // SoundPool returns stream id 0 when playing fails.
        chan.stream=pool.play( sample.sound,lvol,rvol,0,loop,chan.rate );
        if( chan.stream!=0 ){
            chan.state=1;
            return 0;
        }

        System.out.println( "PlaySample failed" );
        return -1;
    }

    int StopChannel( int channel ){
        gxtkChannel chan=channels[channel];
        if( chan.state!=0 ){
            pool.stop( chan.stream );
            chan.state=0;
        }
        return 0;
    }

    int PauseChannel( int channel ){
        gxtkChannel chan=channels[channel];
        if( chan.state==1 ){
            pool.pause( chan.stream );
            chan.state=2;
        }
        return 0;
    }

    int ResumeChannel( int channel ){
        gxtkChannel chan=channels[channel];
        if( chan.state==2 ){
            pool.resume( chan.stream );
            chan.state=1;
        }
        return 0;
    }

    int ChannelState( int channel ){
        return -1;
    }

    int SetVolume( int channel,float volume ){
        gxtkChannel chan=channels[channel];
        chan.volume=volume;
        // Stream id 0 means nothing has played yet; otherwise the new level goes to the live
        // stream with the same pan split as PlaySample.
        if( chan.stream!=0 ){
            float rval=chan.pan*.5f+.5f,lvol=chan.volume*(1-rval),rvol=chan.volume*rval;
            pool.setVolume( chan.stream,lvol,rvol );
        }
        return 0;
    }

    int SetPan( int channel,float pan ){
        gxtkChannel chan=channels[channel];
        chan.pan=pan;
        if( chan.stream!=0 ){
            float rval=chan.pan*.5f+.5f,lvol=chan.volume*(1-rval),rvol=chan.volume*rval;
            pool.setVolume( chan.stream,lvol,rvol );
        }
        return 0;
    }

    int SetRate( int channel,float rate ){
        gxtkChannel chan=channels[channel];
        chan.rate=rate;
        if( chan.stream!=0 ) pool.setRate( chan.stream,chan.rate );
        return 0;
    }

    int PlayMusic( String path,int flags ){
        StopMusic();

        music=game.OpenMedia( path );
        // StopMusic already ran, so on failure no track is left and the state is 0.
        if( music==null ) return -1;

        music.setLooping( (flags&1)!=0 );
        // The stored music volume carries over to each new track.
        music.setVolume( musicVolume,musicVolume );
        music.start();

        musicState=1;
        return 0;
    }

    int StopMusic(){
        // A track that ended by itself has state 0 but is still released here.
        if( music!=null ){

            music.stop();
            music.release();
            musicState=0;
            music=null;

        }
        return 0;
    }

    int PauseMusic(){
        // isPlaying is checked because the track may have ended while the state still reads 1.
        if( musicState==1 && music.isPlaying() ){
            music.pause();
            musicState=2;
        }
        return 0;
    }

    int ResumeMusic(){
        if( musicState==2 ){
            music.start();
            musicState=1;
        }
        return 0;
    }

    int MusicState(){
        // A track that finished on its own is reported as stopped from here on.
        if( musicState==1 && !music.isPlaying() ) musicState=0;
        return musicState;
    }

    int SetMusicVolume( float volume ){
        // With no track playing only the stored value changes, and the next PlayMusic applies it.
        if( musicState!=0 ) music.setVolume( volume,volume );
        musicVolume=volume;
        return 0;
    }

    // ***** INTERNAL *****

    static class gxtkChannel{
        int stream;
        int state;
        float volume=1;
        float pan;
        float rate=1;
    }
}
