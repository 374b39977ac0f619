/*
 * Checks the launcher screen under Robolectric. launch() asserts that the manifest's launch intent
 * names SelectLanguage, then builds that activity with setup(). The tests read its private
 * SoundPool through the shadow, tap the flags, and move the main looper's clock with idle() to see
 * when the KidsAlphabet intent starts and that resuming clears the zoom animation.
 */
package symezo.kidsalphabet.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.view.View;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SelectLanguageTest {

    private ActivityController<SelectLanguage> launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The test fails early if the launcher entry names any other activity, so the tests cover
        // the screen a user actually opens.
        assertEquals(SelectLanguage.class.getName(), main.getComponent().getClassName());
        return Robolectric.buildActivity(SelectLanguage.class, main).setup();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void launcherShowsBothFlagsAndPlaysTheStartUpSound() throws Exception {
        SelectLanguage screen = launch().get();

        assertTrue(screen.findViewById(R.id.lang_uk).isShown());
        assertTrue(screen.findViewById(R.id.lang_dk).isShown());
        SoundPool sounds = ReflectionHelpers.getField(screen, "sounds");
        assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.startup));

        // On a device that first play comes before the sound has loaded and is silent.
        shadowOf(sounds).clearPlayed();
        // Marking the resource loaded must bring a second play, so the screen also plays the
        // start-up sound once loading completes.
        shadowOf(sounds).notifyResourceLoaded(R.raw.startup, true);
        assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.startup));
    }

    @Test
    public void tappedFlagOpensItsAlphabetAfterTheZoom() throws Exception {
        int[] flags = {R.id.lang_uk, R.id.lang_dk};
        String[] languages = {"uk", "dk"};
        // Each flag gets a fresh activity, so one tap's started intent cannot show up in the next
        // check.
        for (int i = 0; i < flags.length; i++) {
            SelectLanguage screen = launch().get();
            screen.findViewById(flags[i]).performClick();
            // The click alone starts nothing; the intent appears only after the zoom, within 1000
            // ms.
            assertNull(shadowOf(screen).getNextStartedActivity());

            idle(1000);
            Intent started = shadowOf(screen).getNextStartedActivity();
            assertEquals(KidsAlphabet.class.getName(), started.getComponent().getClassName());
            assertEquals(languages[i], started.getStringExtra("language"));
        }
    }

    @Test
    public void resumingClearsTheZoom() throws Exception {
        ActivityController<SelectLanguage> controller = launch();
        View flag = controller.get().findViewById(R.id.lang_dk);
        flag.performClick();
        idle(1000);
        assertNotNull(flag.getAnimation());

        // The full cycle of leaving and coming back ends in onResume, after which the zoomed flag
        // must have no animation left.
        controller.pause().stop().restart().start().resume();
        assertNull(flag.getAnimation());
    }
}
