/*
 * Shows a grid of letter images and speaks each letter when it is tapped. The alphabet has 29 or
 * 26 letters, depending on whether the "language" extra equals "dk" or "uk". onCreate picks the
 * layout and fills two parallel arrays, letterSounds and ids, where index i names the same letter
 * in both. rotateIn then spins and fades every letter into view. A tap goes through imageClick to
 * touchLetter, which fades out the other letters, flies the tapped one to the screen centre at 3.5
 * times its size, plays its clip, and after a timed pause sends it back and re-enables taps
 * through setLettersClickable. The SoundPool is shared by all of this and released in onDestroy.
 */
package symezo.kidsalphabet.free;

import android.app.Activity;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TableLayout;

import com.google.ads.AdRequest;

import java.util.Random;

public class KidsAlphabet extends Activity {
	/**
	 * Holds the loaded clips; SoundPool.load returns the sample IDs kept in gameSounds and
	 * letterSounds, which play needs later.
	 */
	private SoundPool sounds;
	/**
	 * Sample IDs by letter index. This array must match ids in length and order, because
	 * touchLetter plays letterSounds[pos] for the view found at ids[pos].
	 */
	private int []letterSounds;
	/**
	 * View IDs of the letter images in the loaded layout, in the same order as letterSounds.
	 */
	private int []ids;
	TableLayout tt;
	int []gameSounds=new int[2];
	String language="uk";
	String DK="dk";
	String UK="uk";
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Replaces the "uk" default with the extra; only "dk" and "uk" select a layout and fill
        // the arrays below.
        language = getIntent().getStringExtra("language");
		
		//Requesting test mode
		AdRequest adRequest=new AdRequest();
	    adRequest.addTestDevice(AdRequest.TEST_EMULATOR); //Emulator
	    adRequest.addTestDevice("TEST_DEVICE_ID"); //Android test device

        // At most two streams play at once; the third argument is the sample-rate converter
        // quality.
        sounds=new SoundPool(2,AudioManager.STREAM_MUSIC,0);
        gameSounds[0]=sounds.load(this, R.raw.thestartup,1);
        gameSounds[1]=sounds.load(this,R.raw.letter01, 1);

        // The dk branch adds three letters after z at indexes 26 to 28, so both arrays hold 29
        // entries here and 26 in the uk branch.
        if (language.equals(DK))
        {

            setContentView(R.layout.activity_kids_alphabet_dk);

            letterSounds=new int[29];
            letterSounds[0]=sounds.load(this, R.raw.a,1);
            letterSounds[1]=sounds.load(this, R.raw.b,1);
            letterSounds[2]=sounds.load(this, R.raw.c,1);
            letterSounds[3]=sounds.load(this, R.raw.d,1);
            letterSounds[4]=sounds.load(this, R.raw.e,1);
            letterSounds[5]=sounds.load(this, R.raw.f,1);
            letterSounds[6]=sounds.load(this, R.raw.g,1);
            letterSounds[7]=sounds.load(this, R.raw.h,1);
            letterSounds[8]=sounds.load(this, R.raw.i,1);
            letterSounds[9]=sounds.load(this, R.raw.j,1);

            letterSounds[10]=sounds.load(this, R.raw.k,1);
            letterSounds[11]=sounds.load(this, R.raw.l,1);
            letterSounds[12]=sounds.load(this, R.raw.m,1);
            letterSounds[13]=sounds.load(this, R.raw.n,1);
            letterSounds[14]=sounds.load(this, R.raw.o,1);
            letterSounds[15]=sounds.load(this, R.raw.p,1);
            letterSounds[16]=sounds.load(this, R.raw.q,1);
            letterSounds[17]=sounds.load(this, R.raw.r,1);
            letterSounds[18]=sounds.load(this, R.raw.s,1);
            letterSounds[19]=sounds.load(this, R.raw.t,1);

            letterSounds[20]=sounds.load(this, R.raw.u,1);
            letterSounds[21]=sounds.load(this, R.raw.v,1);
            letterSounds[22]=sounds.load(this, R.raw.w,1);
            letterSounds[23]=sounds.load(this, R.raw.x,1);
            letterSounds[24]=sounds.load(this, R.raw.y,1);
            letterSounds[25]=sounds.load(this, R.raw.z,1);

            letterSounds[26]=sounds.load(this, R.raw.ae,1);
            letterSounds[27]=sounds.load(this, R.raw.oe,1);
            letterSounds[28]=sounds.load(this, R.raw.aa,1);

            ids=new int[29];
            ids[0]=R.id.letter_a;
            ids[1]=R.id.letter_b;
            ids[2]=R.id.letter_c;
            ids[3]=R.id.letter_d;
            ids[4]=R.id.letter_e;
            ids[5]=R.id.letter_f;
            ids[6]=R.id.letter_g;
            ids[7]=R.id.letter_h;
            ids[8]=R.id.letter_i;
            ids[9]=R.id.letter_j;

            ids[10]=R.id.letter_k;
            ids[11]=R.id.letter_l;
            ids[12]=R.id.letter_m;
            ids[13]=R.id.letter_n;
            ids[14]=R.id.letter_o;
            ids[15]=R.id.letter_p;
            ids[16]=R.id.letter_q;
            ids[17]=R.id.letter_r;
            ids[18]=R.id.letter_s;
            ids[19]=R.id.letter_t;

            ids[20]=R.id.letter_u;
            ids[21]=R.id.letter_v;
            ids[22]=R.id.letter_w;
            ids[23]=R.id.letter_x;
            ids[24]=R.id.letter_y;
            ids[25]=R.id.letter_z;

            ids[26]=R.id.letter_ae;
            ids[27]=R.id.letter_oe;
            ids[28]=R.id.letter_aa;
        }
        else if (language.equals(UK))
        {
            // Uses the same letter view IDs as the dk layout up to z, but every sound comes from
            // the matching _uk clip.
            setContentView(R.layout.activity_kids_alphabet_uk);

            letterSounds=new int[26];
            letterSounds[0]=sounds.load(this, R.raw.a_uk,1);
            letterSounds[1]=sounds.load(this, R.raw.b_uk,1);
            letterSounds[2]=sounds.load(this, R.raw.c_uk,1);
            letterSounds[3]=sounds.load(this, R.raw.d_uk,1);
            letterSounds[4]=sounds.load(this, R.raw.e_uk,1);
            letterSounds[5]=sounds.load(this, R.raw.f_uk,1);
            letterSounds[6]=sounds.load(this, R.raw.g_uk,1);
            letterSounds[7]=sounds.load(this, R.raw.h_uk,1);
            letterSounds[8]=sounds.load(this, R.raw.i_uk,1);
            letterSounds[9]=sounds.load(this, R.raw.j_uk,1);

            letterSounds[10]=sounds.load(this, R.raw.k_uk,1);
            letterSounds[11]=sounds.load(this, R.raw.l_uk,1);
            letterSounds[12]=sounds.load(this, R.raw.m_uk,1);
            letterSounds[13]=sounds.load(this, R.raw.n_uk,1);
            letterSounds[14]=sounds.load(this, R.raw.o_uk,1);
            letterSounds[15]=sounds.load(this, R.raw.p_uk,1);
            letterSounds[16]=sounds.load(this, R.raw.q_uk,1);
            letterSounds[17]=sounds.load(this, R.raw.r_uk,1);
            letterSounds[18]=sounds.load(this, R.raw.s_uk,1);
            letterSounds[19]=sounds.load(this, R.raw.t_uk,1);

            letterSounds[20]=sounds.load(this, R.raw.u_uk,1);
            letterSounds[21]=sounds.load(this, R.raw.v_uk,1);
            letterSounds[22]=sounds.load(this, R.raw.w_uk,1);
            letterSounds[23]=sounds.load(this, R.raw.x_uk,1);
            letterSounds[24]=sounds.load(this, R.raw.y_uk,1);
            letterSounds[25]=sounds.load(this, R.raw.z_uk,1);

            ids=new int[26];
            ids[0]=R.id.letter_a;
            ids[1]=R.id.letter_b;
            ids[2]=R.id.letter_c;
            ids[3]=R.id.letter_d;
            ids[4]=R.id.letter_e;
            ids[5]=R.id.letter_f;
            ids[6]=R.id.letter_g;
            ids[7]=R.id.letter_h;
            ids[8]=R.id.letter_i;
            ids[9]=R.id.letter_j;

            ids[10]=R.id.letter_k;
            ids[11]=R.id.letter_l;
            ids[12]=R.id.letter_m;
            ids[13]=R.id.letter_n;
            ids[14]=R.id.letter_o;
            ids[15]=R.id.letter_p;
            ids[16]=R.id.letter_q;
            ids[17]=R.id.letter_r;
            ids[18]=R.id.letter_s;
            ids[19]=R.id.letter_t;

            ids[20]=R.id.letter_u;
            ids[21]=R.id.letter_v;
            ids[22]=R.id.letter_w;
            ids[23]=R.id.letter_x;
            ids[24]=R.id.letter_y;
            ids[25]=R.id.letter_z;
        }
        // Runs after setContentView so that findViewById inside rotateIn finds the letters of the
        // chosen layout.
        rotateIn();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true lets the menu show, though nothing is added to it.
		return true;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Frees every loaded sample; after this the IDs in letterSounds and gameSounds no longer
		// refer to anything playable.
		sounds.release();
	}

    /**
     * Gives each letter its own entrance, with one random start offset and one random duration
     * shared by all its parts; for example, offset 40 and duration 500 make the letter appear
     * between 40 and 540 ms.
     */
    public void rotateIn() {
        Random r = new Random();

        for (int loop = 0; loop < ids.length; loop++) {

            // false lets each child keep its own default interpolator instead of one shared by the
            // group.
            AnimationSet animateSet = new AnimationSet(false);
            // The pivot sits at 90% of the width and half the height, so the letter swings around
            // a point near its right edge; rotateScale2 turns the same way in reverse.
            RotateAnimation rotateScale = new RotateAnimation(0, +360, Animation.RELATIVE_TO_SELF, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f);
            RotateAnimation rotateScale2 = new RotateAnimation(360, 0, Animation.RELATIVE_TO_SELF, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f);
            AlphaAnimation alphaAnim = new AlphaAnimation(0, 1);
            // No pivot is given, so the letter grows out of its top-left corner.
            ScaleAnimation scale = new ScaleAnimation(0,1, 0, 1);

            rotateScale.reset();
            rotateScale2.reset();
            alphaAnim.reset();
            scale.reset();
            ImageView letter = findViewById(ids[loop]);
            letter.clearAnimation();

            int offset = r.nextInt(100);
            // nextInt(600) yields 0 to 599, so the duration falls between 200 and 799 ms; the
            // offset above is 0 to 99 ms.
            int duration=r.nextInt(600)+200;

            rotateScale.setStartOffset(offset);
            rotateScale.setDuration(duration);
            rotateScale.setFillAfter(false);

            rotateScale2.setStartOffset(offset);
            rotateScale2.setDuration(duration);
            rotateScale2.setFillAfter(false);

            scale.setStartOffset(offset);
            scale.setDuration(duration);
            scale.setFillAfter(true);

            alphaAnim.setStartOffset(offset);
            alphaAnim.setDuration(duration);
            alphaAnim.setFillAfter(true);

            animateSet.addAnimation(alphaAnim);
            animateSet.addAnimation(scale);
            // pick a random rotation direction
            if (r.nextInt(100) % 2 == 0)
                animateSet.addAnimation(rotateScale);
            else
                animateSet.addAnimation(rotateScale2);

            letter.startAnimation(animateSet);
        }
    }

	/**
	 * Public with a single View parameter, the shape an android:onClick attribute needs; it only
	 * forwards the tapped view.
	 */
	public void imageClick(View v)
	{
		touchLetter(v);
	}
	

	/**
	 * Handles one tap. The tapped view v flies and grows from 0 to 500 ms, its sound plays when
	 * growth ends, it rests until 2600 ms, then shrinks back over 500 ms. Every other letter is
	 * transparent from 500 ms and fades back between 2700 and 3300 ms.
	 */
	public void touchLetter(View v)
	{
		final DisplayMetrics dm=new DisplayMetrics();         
	    getWindowManager().getDefaultDisplay().getMetrics(dm);  
	    
	    int []originalPos=new int[2];
	    v.getLocationOnScreen(originalPos);
	    // The destination is the top-left position that centres v on the display; for a 480 px
	    // wide screen and a 100 px wide letter, xDest = 240 - 50 = 190.
	    int xDest=dm.widthPixels/2;
	    xDest-=v.getMeasuredWidth()/2;
	    // Same centring for the vertical axis, from the display height and the view's measured
	    // height.
	    int yDest=dm.heightPixels/2-v.getMeasuredHeight()/2; 
	    
		for (int loop=0;loop<ids.length;loop++)
		{
			
			final ImageView iv=findViewById(ids[loop]);
			// Every letter stays unclickable until toMiddle ends, so a second tap cannot come while
			// this letter flies in or waits in the middle.
			iv.setClickable(false);
			
			// Reference comparison picks out the tapped view among all the letters.
			if (v!=iv)
			{

				// Fades to transparent over 500 ms; its listener then starts anim2.
				AlphaAnimation anim=new AlphaAnimation(1,0);
				anim.setInterpolator(new DecelerateInterpolator());
				anim.setDuration(500);
				
				AlphaAnimation anim2=new AlphaAnimation(0, 1);
				anim2.setInterpolator(new AccelerateInterpolator());
				// anim2 waits 2200 ms after the fade-out ends, then fades in over 600 ms, so the
				// letter is visible again about 500 + 2200 + 600 = 3300 ms after the tap.
				anim2.setStartOffset(2200);
				anim2.setDuration(600);
				
				AnimationSet aset=new AnimationSet(false);
				aset.addAnimation(anim2);
				aset.addAnimation(anim);
				
				iv.startAnimation(anim);
				// Chaining through the listener starts anim2 only once anim has finished.
				anim.setAnimationListener(new Animation.AnimationListener()
				{

					@Override
					public void onAnimationEnd(Animation animation) {
						iv.startAnimation(anim2);
					}

					@Override
					public void onAnimationRepeat(Animation animation) {
					}

					@Override
					public void onAnimationStart(Animation animation) {
					}
					
				});
				
			}
			else
			{
				v.setClickable(false);

				// Copied into a final local so the listeners can tell which letter's clip to play.
				final int pos=loop;
				// Moves by the gap between the current screen position and the centred
				// destination, arriving at 500 ms and holding there.
				TranslateAnimation anim=new TranslateAnimation(0,(xDest-originalPos[0]),0, (yDest-originalPos[1]));
				anim.setDuration(500);
				anim.setFillAfter(true);
				// Grows from 1 to 3.5 times around the view's centre between 20 and 500 ms, so it
				// ends together with the move.
				ScaleAnimation scale=new ScaleAnimation(1,3.5f,1,3.5f,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
				scale.setStartOffset(20);
				scale.setDuration(480);
				scale.setFillAfter(true);
				
				
				// Alpha stays at 1, so nothing visible changes; this part only ends at 500 + 2100
				// = 2600 ms, and its listener starts the return.
				AlphaAnimation toMiddle=new AlphaAnimation(1, 1);
				toMiddle.setFillAfter(false);
				toMiddle.setStartOffset(500);
				toMiddle.setDuration(2100);
				
				// When the growth ends at about 500 ms, the letter's clip plays once, with loop 0
				// and rate 1.
				scale.setAnimationListener(new Animation.AnimationListener()
				{

					@Override
					public void onAnimationEnd(Animation animation) {
						sounds.play(letterSounds[pos], 2f, 2f, 0, 0, 1f);
					}

					@Override
					public void onAnimationRepeat(Animation animation) {
						
					}

					@Override
					public void onAnimationStart(Animation animation) {
						
					}
					
				});
				
				// true makes all three parts share the linear interpolator; the set lasts until
				// its last part, toMiddle, ends.
				AnimationSet aset=new AnimationSet(true);
				aset.setInterpolator(new LinearInterpolator());
				aset.addAnimation(scale);
				aset.addAnimation(anim);
				aset.addAnimation(toMiddle);
				

				// Mirrors scale and anim: it shrinks from 3.5 back to 1 while translating from the
				// centre offset back to zero, returning the letter to its cell in 500 ms.
				ScaleAnimation scale2=new ScaleAnimation(3.5f,1,3.5f,1,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
				scale2.setStartOffset(20);
				scale2.setDuration(480);
				scale2.setFillAfter(true);
				TranslateAnimation anim2=new TranslateAnimation((xDest-originalPos[0]),0,(yDest-originalPos[1]), 0);
				anim2.setDuration(500);
				anim2.setFillAfter(true);
				AnimationSet aset2=new AnimationSet(true);
				aset2.setInterpolator(new LinearInterpolator());
				aset2.addAnimation(scale2);
				aset2.addAnimation(anim2);
				
				toMiddle.setAnimationListener(new Animation.AnimationListener()
				{

					@Override
					public void onAnimationEnd(Animation animation) {
						// Starts the return and re-enables the letters at the same moment, about
						// 2600 ms after the tap.
						iv.startAnimation(aset2);
						setLettersClickable();
					}

					@Override
					public void onAnimationRepeat(Animation animation) {
						
					}

					@Override
					public void onAnimationStart(Animation animation) {
						
					}
					
				});
				
				scale.setAnimationListener(new Animation.AnimationListener()
				{

					@Override
					public void onAnimationEnd(Animation animation) {
						sounds.play(letterSounds[pos], 2f, 2f, 0, 0, 1f);
					}

					@Override
					public void onAnimationRepeat(Animation animation) {
						
					}

					@Override
					public void onAnimationStart(Animation animation) {
						
					}
					
				});
				// Started only after every listener is attached, so the sound and the return stay
				// chained to this run.
				v.startAnimation(aset);
			}
		}
	}
	
	/**
	 * Undoes the setClickable(false) calls made in touchLetter for every view in ids, so the next
	 * tap can start a new sequence.
	 */
	private void setLettersClickable()
	{
		for (int loop=0;loop<ids.length;loop++)
		{
			final ImageView iv=findViewById(ids[loop]);
			iv.setClickable(true);
		}
	}
}
