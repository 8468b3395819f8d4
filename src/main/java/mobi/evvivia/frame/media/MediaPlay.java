package mobi.evvivia.frame.media;

import android.content.Context;
import android.media.MediaPlayer;

import mobi.evvivia.frame.R;

/**
 * Both players are static and created on first play, so they outlive any one activity. isPlaySound
 * only gates starting; the stop methods run regardless.
 */
public class MediaPlay{
	public static MediaPlayer laughSound;
	public static MediaPlayer hitSound;
	public static MediaPlayer notHitSound;
	public static boolean isPlaySound;
	
	/**
	 * play the laugh sound if sound is enabled
	 * @param context
	 */
	public static void playlaughSound(Context context){
		if(isPlaySound){
			if(laughSound == null){
				laughSound = MediaPlayer.create(context, R.raw.app5);
			}
			laughSound.start();//start to play sound
			
		}
	}

	
/**
 * The player is released and set to null, so the next playlaughSound call creates a new one
 * instead of restarting a released player.
 */
public static void stopSound(){
	if (laughSound != null) {
		laughSound.stop();//stop
		laughSound.release();//release
		laughSound = null;
	}
}

	/**
	 * The game's music: the laugh player, looping. Calling it while it plays keeps it playing.
	 */
	public static void playSound(Context context){
		playlaughSound(context);
		if(laughSound != null){
			laughSound.setLooping(true);
		}
	}

	public static void playHitSound(Context context){
		if(isPlaySound){
			if(hitSound == null){
				hitSound = MediaPlayer.create(context, R.raw.bottle);
			}
			hitSound.start();//start to play sound
		}
	}
	
	public static void stopNotHiSound(){
		if (notHitSound != null) {
			notHitSound.stop();//stop
			notHitSound.release();//release
			notHitSound = null;
		}
	}

	public static void stopHitSound(){
		if (hitSound != null) {
			hitSound.stop();//stop
			hitSound.release();//release
			hitSound = null;
		}
	}
	
}
