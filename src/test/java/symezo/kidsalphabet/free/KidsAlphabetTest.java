/*
 * Drives KidsAlphabet under Robolectric with a held frame clock. open() builds the activity with a
 * language extra. letters() walks the view tree for the images. loaded() reads, through the
 * private map of the sound pool's shadow, which raw sounds the activity loaded. The opening tests
 * compare that load order and the ids of the last letters for each language. The tap test moves
 * the clock in frame steps with idle(), so sound timing and the clickable lock are checked at set
 * moments.
 */
package symezo.kidsalphabet.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class KidsAlphabetTest {

    /**
     * Splitting on single spaces gives the 26 lowercase names, used as raw resource names either
     * as they are or with a suffix.
     */
    private static final String[] LETTERS = "a b c d e f g h i j k l m n o p q r s t u v w x y z".split(" ");

    /** Frames come only as the test moves the clock, so animations keep to its timing. */
    @Before
    public void holdTheClock() {
        ShadowChoreographer.setPaused(true);
    }

    /** Opens the alphabet with the intent that the language screen sends. */
    private static KidsAlphabet open(String language) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KidsAlphabet.class);
        intent.putExtra("language", language);
        return Robolectric.buildActivity(KidsAlphabet.class, intent).setup().get();
    }

    /** The letter views in layout order. */
    private static List<ImageView> letters(KidsAlphabet screen) {
        List<ImageView> found = new ArrayList<>();
        // The search starts at android.R.id.content, so the window decor is skipped, but any
        // ImageView in the activity's layout is counted as a letter.
        collect(screen.findViewById(android.R.id.content), found);
        return found;
    }

    private static void collect(View view, List<ImageView> found) {
        // An ImageView is taken and its contents are not searched; groups are walked depth first,
        // child by child, which keeps layout order.
        if (view instanceof ImageView) {
            found.add((ImageView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), found);
            }
        }
    }

    private static ShadowSoundPool sounds(KidsAlphabet screen) {
        // The pool is read from the activity's private field named sounds, so renaming that field
        // breaks these tests at run time, not at compile time.
        SoundPool sounds = ReflectionHelpers.getField(screen, "sounds");
        return shadowOf(sounds);
    }

    /** The raw resources that the screen's sound pool loaded, in the order they were loaded. */
    private static List<Integer> loaded(KidsAlphabet screen) {
        // SparseIntArray keeps its keys ascending, so valueAt follows the sound ids; this matches
        // load order as long as ids are handed out increasing.
        SparseIntArray idToRes = ReflectionHelpers.getField(sounds(screen), "idToRes");
        List<Integer> resources = new ArrayList<>();
        for (int i = 0; i < idToRes.size(); i++) {
            resources.add(idToRes.valueAt(i));
        }
        return resources;
    }

    private static List<Integer> raw(String suffix, String... names) throws Exception {
        List<Integer> resources = new ArrayList<>();
        for (String name : names) {
            // The generated R.raw constant is found by reflection, so raw("_uk", "a") reads
            // R.raw.a_uk, and a missing name throws NoSuchFieldException.
            resources.add(R.raw.class.getField(name + suffix).getInt(null));
        }
        return resources;
    }

    /**
     * The method requires one letter view per expected letter sound and an AnimationSet on every
     * letter. It also requires the last views in layout order to carry the letter_ ids; with 29
     * views and four last letters, lastLetters[0] is checked against index 25.
     */
    private static void assertOpened(KidsAlphabet screen, List<Integer> letterSounds, String... lastLetters) throws Exception {
        List<ImageView> letters = letters(screen);
        assertEquals(letterSounds.size(), letters.size());
        for (ImageView letter : letters) {
            assertTrue(letter.getAnimation() instanceof AnimationSet);
        }
        for (int i = 0; i < lastLetters.length; i++) {
            int id = R.id.class.getField("letter_" + lastLetters[i]).getInt(null);
            assertEquals(id, letters.get(letters.size() - lastLetters.length + i).getId());
        }
        // The two shared sounds must be loaded before any letter sound, since the whole list is
        // compared in order.
        List<Integer> expected = raw("", "thestartup", "letter01");
        expected.addAll(letterSounds);
        assertEquals(expected, loaded(screen));
    }

    @Test
    public void ukOpensWithTwentySixLettersAndEnglishSounds() throws Exception {
        assertOpened(open("uk"), raw("_uk", LETTERS), "y", "z");
    }

    @Test
    public void dkOpensWithTwentyNineLettersAndDanishSounds() throws Exception {
        // Danish uses the plain names with no suffix and adds three letters after z, giving 29
        // sounds.
        List<Integer> danish = raw("", LETTERS);
        danish.addAll(raw("", "ae", "oe", "aa"));
        assertOpened(open("dk"), danish, "z", "ae", "oe", "aa");
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // A down and an up at (1,1) with the same timestamps make a tap inside the view.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        // The click is posted behind the frame that the pressed state asks for.
        idle(ShadowChoreographer.getFrameDelay().toMillis());
    }

    /** Moves the clock frame by frame; a held clock draws one frame each time it moves. */
    private static void idle(long millis) {
        Duration frame = ShadowChoreographer.getFrameDelay();
        // The clock moves only in whole frames, so a span is rounded up; if the frame delay were
        // 10 ms, idle(15) would move 20 ms.
        for (long passed = 0; passed < millis; passed += frame.toMillis()) {
            shadowOf(Looper.getMainLooper()).idleFor(frame);
        }
    }

    private static void assertClickable(KidsAlphabet screen, boolean clickable) {
        for (ImageView letter : letters(screen)) {
            assertEquals(clickable, letter.isClickable());
        }
    }

    @Test
    public void tappedLetterPlaysItsOwnSoundAndBlocksTapsUntilItHeadsBack() {
        KidsAlphabet screen = open("dk");
        // The opening animations run first, so the tap is not lost behind them.
        idle(1000);
        ShadowSoundPool sounds = sounds(screen);

        // The tap locks every letter at once, while its sound is held back until later within the
        // next 600 ms.
        tap(screen.findViewById(R.id.letter_oe));
        assertClickable(screen, false);
        assertFalse(sounds.wasResourcePlayed(R.raw.oe));

        idle(600);
        assertEquals(1, sounds.getResourcePlaybacks(R.raw.oe).size());

        // A tap while the letters are locked must neither play its sound nor end the lock.
        tap(screen.findViewById(R.id.letter_a));
        idle(600);
        assertFalse(sounds.wasResourcePlayed(R.raw.a));
        assertClickable(screen, false);

        // Counting from the first tap, 2200 ms plus two frame steps have passed here and the
        // letters are still locked. After 500 ms more they are clickable, which bounds when the
        // lock ends.
        idle(1000);
        assertClickable(screen, false);
        idle(500);
        assertClickable(screen, true);
    }
}
