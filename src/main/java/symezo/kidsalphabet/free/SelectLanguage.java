/*
 * Shows a language picker that plays a startup sound each time the screen starts. Tapping a
 * language view zooms it up and, when the zoom ends, opens KidsAlphabet with a "language" extra of
 * "uk" or "dk".
 */
package symezo.kidsalphabet.free;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class SelectLanguage extends Activity {
	/**
	 * Holds at most two streams; created in onCreate and released in onDestroy.
	 */
	private SoundPool sounds;
	int startSound;
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sounds = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        // The first onStart comes before the sound has loaded, so it is played once loading ends.
        sounds.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
        	public void onLoadComplete(SoundPool pool, int sampleId, int status) {
        		pool.play(sampleId, 0.5f, 0.5f, 0, 0, 1.0f);
        	}
        });
        startSound = sounds.load(this, R.raw.startup, 1);
        setContentView(R.layout.select_language);
    }
    
    @Override
    public void onResume() {
    	super.onResume();
    	// Needed because setFillAfter keeps a tapped view at 3.5x after returning from
    	// KidsAlphabet.
    	findViewById(R.id.lang_uk).clearAnimation();
    	findViewById(R.id.lang_dk).clearAnimation();
    }
    
    @Override
    public void onStart() {
    	super.onStart();
    	sounds.play(startSound, 0.5f, 0.5f, 0, 0, 1.0f);
    }
    
    @Override
    public void onDestroy() {
    	super.onDestroy();
    	sounds.release();
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
    
    public void selectLanguage(View v) {
    	final Intent intent = new Intent(v.getContext(), KidsAlphabet.class);
    	// Matches the tapped view by identity; any other view starts KidsAlphabet with no language
    	// extra.
    	if (v == findViewById(R.id.lang_uk)) {
    		intent.putExtra("language", "uk");
    	} else if (v == findViewById(R.id.lang_dk)) {
    		intent.putExtra("language", "dk");
    	}
    	
    	// Scales from 1x to 3.5x around the view's centre (half its own width and height).
    	ScaleAnimation scaleAnim = new ScaleAnimation(1.0f, 3.5f, 1.0f, 3.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    	scaleAnim.setDuration(900);
    	scaleAnim.setFillAfter(true);
    	scaleAnim.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationEnd(Animation animation) {
				// Starting only here lets the 900 ms zoom finish on screen first.
				startActivity(intent);
			}
			public void onAnimationRepeat(Animation animation) {}
			public void onAnimationStart(Animation animation) {}
    	});
    	// Keeps the enlarged view drawn above its sibling.
    	v.bringToFront();
    	v.startAnimation(scaleAnim);
    }
}
