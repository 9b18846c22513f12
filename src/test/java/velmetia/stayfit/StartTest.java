/*
 * Checks that the launcher opens SplashScreen, that Back does not leave it, and that about five
 * seconds later it starts MainLayout by action and finishes.
 */
package velmetia.stayfit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherSplashOpensMainLayoutAfterAboutFiveSeconds() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // The package name must match the manifest's, or this returns null and the next line
        // throws.
        Intent launch = pm.getLaunchIntentForPackage("velmetia.stayfit");
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());
        long start = System.currentTimeMillis();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();

        // Back is expected to be ignored while the splash waits.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        // The splash waits in real time, so the loop polls every 50 ms for up to 20 s rather than
        // advancing a clock.
        while (shadowOf(splash).peekNextStartedActivity() == null && System.currentTimeMillis() - start < 20000) {
            Thread.sleep(50);
        }
        assertTrue(System.currentTimeMillis() - start >= 5100);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        // MainLayout is started by an action, so resolveActivity confirms the manifest maps that
        // action to it.
        assertEquals("velmetia.stayfit.MainLayout", next.getAction());
        assertEquals(MainLayout.class.getName(), pm.resolveActivity(next, 0).activityInfo.name);
        assertTrue(splash.isFinishing());
        Robolectric.buildActivity(MainLayout.class, next).setup();
    }
}
