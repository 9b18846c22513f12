/*
 * Opens each of five toolbar screens and checks that the Up arrow, android.R.id.home, finishes it.
 */
package velmetia.stayfit;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UpArrowTest {

    @Test
    public void everyToolbarScreenGoesBackOnTheUpArrow() {
        for (Class<? extends Activity> screen : Arrays.asList(HomeDetails.class, YogaDetails.class,
                TipsDetails.class, WorldYogaDay.class, ApplicationFeedback.class)) {
            // Built with no intent, so each screen must get through setup() without any extras.
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            shadowOf(activity).clickMenuItem(android.R.id.home);
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }
}
