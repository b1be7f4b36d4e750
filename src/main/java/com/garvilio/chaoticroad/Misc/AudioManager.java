/*
 * Loads named libGDX sounds and music tracks into maps and keeps the name of the one current track
 * in song. PlayMusic stops the previous track before starting the new one. The volumes and the
 * canPlay switch apply to later playback. Load must run before any play call, and dispose releases
 * every asset and resets song.
 */
package com.garvilio.chaoticroad.Misc;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.ArrayMap;

public class AudioManager {
	private Music musica = null;
	private float mVolume;
	private float fxVolume;
	private boolean canPlay;
	
	private ArrayMap<String,Sound> sounds;
	private ArrayMap<String,Music> musics;
	
	/**
	 * Name of the current music track; "" means no track has been chosen yet.
	 */
	private String song;
	
	public AudioManager(float musVol,float fxVol,boolean play){
		mVolume=musVol;
		fxVolume=fxVol;
		canPlay=play;
		
		sounds = new ArrayMap<String, Sound>(false,10);
		musics = new ArrayMap<String, Music>(false,10);
		
		song="";
	}
	
	/**
	 * These keys are the names that PlayMusic and PlaySound expect.
	 */
	public void Load(){
		sounds.put("Explosion", Gdx.audio.newSound(Gdx.files.internal("data/sound/fx/Explosion.wav")));
		sounds.put("Laser", Gdx.audio.newSound(Gdx.files.internal("data/sound/fx/Laser.wav")));
		sounds.put("Lata", Gdx.audio.newSound(Gdx.files.internal("data/sound/fx/Lata.wav")));
		sounds.put("Ambulance", Gdx.audio.newSound(Gdx.files.internal("data/sound/fx/Ambulance.wav")));
		
		musics.put("Main", Gdx.audio.newMusic(Gdx.files.internal("data/sound/music/Main.ogg")));
		musics.put("Overpower", Gdx.audio.newMusic(Gdx.files.internal("data/sound/music/Overpower.ogg")));
		musics.put("EndRoad", Gdx.audio.newMusic(Gdx.files.internal("data/sound/music/EndRoad.ogg")));
		musics.put("GameOver", Gdx.audio.newMusic(Gdx.files.internal("data/sound/music/GameOver.ogg")));
		musics.put("SandRoad", Gdx.audio.newMusic(Gdx.files.internal("data/sound/music/SandRoad.ogg")));
		musics.put("BuildingWork", Gdx.audio.newMusic(Gdx.files.internal("data/sound/music/BuildingWork.ogg")));
		musics.put("Night", Gdx.audio.newMusic(Gdx.files.internal("data/sound/music/Night.ogg")));
		musics.put("City",Gdx.audio.newMusic(Gdx.files.internal("data/sound/music/City.ogg")));
	}
	
	/**
	 * Frees every asset and clears both maps. Resetting song makes the next PlayMusic behave as
	 * the first one.
	 */
	public void dispose(){
		for(int i=0;i<musics.size;i++) musics.getValueAt(i).dispose();
		for(int i=0;i<sounds.size;i++) sounds.getValueAt(i).dispose();
		musics.clear(); sounds.clear();
		song="";
	}
	
	/**
	 * Asking for the current track again does nothing and does not restart it. With canPlay false
	 * the track is still set up and recorded, so a later turnON(true) can start it.
	 */
	public void PlayMusic(String name){
		if(song.equals("")){
			musics.get(name).setLooping(true);
			musics.get(name).setVolume(mVolume);
			if(canPlay) musics.get(name).play();
			song=name;
		}
		else if(!song.equals(name)){
			musics.get(song).stop();
			musics.get(name).setVolume(mVolume);
			musics.get(name).setLooping(true);
			if(canPlay) musics.get(name).play();
			song=name;
		}
	}
	
	/**
	 * Sound effects play at fxVolume whether canPlay is set or not.
	 */
	public void PlaySound(String name){
		sounds.get(name).play(fxVolume);
	}
	
	/**
	 * The music volume applies to the current track at once; the effects volume applies to later
	 * PlaySound calls. Expects a current track to be set.
	 */
	public void setVolume(float musVol,float fxVol){
		mVolume=musVol;
		fxVolume=fxVol;
		musics.get(song).setVolume(mVolume);
		
	}
	
	/**
	 * Stops or resumes the current track only when its playing state differs from val, so repeated
	 * calls are harmless. Expects a current track to be set.
	 */
	public void turnON(boolean val){
		canPlay=val;
		if(!val && musics.get(song).isPlaying()){
			musics.get(song).stop();
		}
		if(val && !musics.get(song).isPlaying()){
			musics.get(song).play();
		}
	}
	
	public boolean canSound(){
		return canPlay;
	}
	
	/**
	 * Same as PlayMusic(name), but looping follows loop instead of always being on.
	 */
	public void PlayMusic(String name,boolean loop){
		if(song.equals("")){
			musics.get(name).setLooping(loop);
			musics.get(name).setVolume(mVolume);
			if(canPlay) musics.get(name).play();
			song=name;
		}
		else if(!song.equals(name)){
			musics.get(song).stop();
			musics.get(name).setLooping(loop);
			musics.get(name).setVolume(mVolume);
			if(canPlay) musics.get(name).play();
			song=name;
		}
	}
	
	/**
	 * Stops every instance of every loaded sound effect; music is left playing.
	 */
	public void stopAllSounds(){
		for(int i=0;i<this.sounds.size;i++){
			sounds.getValueAt(i).stop();
		}
	}
}
