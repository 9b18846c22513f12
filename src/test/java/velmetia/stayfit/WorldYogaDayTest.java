/*
 * Checks that the World Yoga Day slider holds five slides naming five places, and that it moves on
 * by itself.
 */
package velmetia.stayfit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.daimajia.slider.library.SliderLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class WorldYogaDayTest {

    @Test
    public void sliderHoldsTheFiveCitySlidesAndTurns() throws Exception {
        WorldYogaDay screen = Robolectric.buildActivity(WorldYogaDay.class).setup().get();
        SliderLayout slider = screen.findViewById(R.id.slider_1);
        // A TreeSet sorts the descriptions and drops repeats, so the check fails if two slides
        // share a description.
        TreeSet<String> cities = new TreeSet<>();
        for (int i = 0; i < 5; i++) {
            slider.setCurrentPosition(i);
            cities.add(slider.getCurrentSlider().getDescription());
        }
        assertEquals(Arrays.asList("Australia", "China", "India", "Paris", "United States"), Arrays.asList(cities.toArray()));

        int shown = slider.getCurrentPosition();
        // Auto-turn runs on real time, so the loop sleeps and drains the main looper up to 80 × 50
        // ms = 4 s for the position to change.
        for (int wait = 0; wait < 80 && slider.getCurrentPosition() == shown; wait++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotEquals(shown, slider.getCurrentPosition());
    }
}
