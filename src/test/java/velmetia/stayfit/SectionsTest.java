/*
 * Tests the main screen's three tabs and its menu. For each tab, tap() selects it, rebuilds its
 * page's view, taps one list entry and builds the detail screen that tap starts. assertDetail()
 * then checks that screen's texts, picture, banner and zoom. Expected texts come from the string
 * arrays the lists read, indexed by the tapped position. A last test records on which of eleven
 * openings of the Surya Namaskar detail screen an interstitial is shown.
 */
package velmetia.stayfit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SectionsTest {
    private MainLayout main;

    @Before
    public void openMainLayout() {
        main = Robolectric.buildActivity(MainLayout.class).setup().get();
    }

    /**
     * Chooses the tab, has its page's view made again as when the pager detaches and reattaches it,
     * taps the list's item at position and opens the screen that the tap starts.
     */
    private Activity tap(int tab, int listId, int position, Class<? extends Activity> detail) {
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(tab).select();
        // The pager switches pages through posted work, so idling the main looper lets the page
        // fragment exist before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager pages = main.getSupportFragmentManager();
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", which
        // finds the chosen tab's fragment without holding a reference to it.
        Fragment page = pages.findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + tab);
        // Detaching and attaching destroys and recreates the page's view, as when the pager moves
        // away and back; on the Surya Namaskar tab this proves the grid still holds 12 entries,
        // not 24.
        pages.beginTransaction().detach(page).commitNow();
        pages.beginTransaction().attach(page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup list = main.findViewById(listId);
        // getChildAt counts visible children, so position matches the array index only while the
        // list is scrolled to its top.
        list.getChildAt(position).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(detail.getName(), intent.getComponent().getClassName());
        // The component is checked first so a wrong target fails there rather than inside setup(),
        // and the started intent is passed on so the screen sees what the tap put on it.
        return Robolectric.buildActivity(detail, intent).setup().get();
    }

    /**
     * Checks the detail screen's name, its texts against entry position of the arrays, its picture
     * and banner, then that its picture opens the zoom.
     */
    private void assertDetail(Activity detail, int imageId, int drawable, String name, int position,
                              int[] textIds, int... arrays) {
        // textIds[0] holds the name and textIds[i + 1] pairs with arrays[i], so textIds needs one
        // more entry than arrays.
        assertEquals(name, ((TextView) detail.findViewById(textIds[0])).getText().toString());
        for (int i = 0; i < arrays.length; i++) {
            assertEquals(main.getResources().getStringArray(arrays[i])[position],
                    ((TextView) detail.findViewById(textIds[i + 1])).getText().toString());
        }
        ImageView image = detail.findViewById(imageId);
        // getCreatedFromResId compares resource ids, not pixels, so this holds only when the image
        // was set from a drawable resource.
        assertEquals(drawable, shadowOf(image.getDrawable()).getCreatedFromResId());
        // The banner must be the adv layout's first child, which is where openAdv's addView puts
        // it when the layout starts empty.
        assertTrue(((LinearLayout) detail.findViewById(R.id.adv)).getChildAt(0) instanceof AdView);

        image.performClick();
        Intent zoom = shadowOf(detail).getNextStartedActivity();
        // For all three sections the zoom screen is HomeDetailsImageZoom, and it must show the
        // same drawable.
        Activity zoomed = Robolectric.buildActivity(HomeDetailsImageZoom.class, zoom).setup().get();
        ImageView big = zoomed.findViewById(R.id.zoomed_image_surya_namaskar);
        assertEquals(drawable, shadowOf(big.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void suryaNamaskarGridOpensHomeDetails() {
        // Position 2 is the third pose, so it pairs with surya_step3.
        Activity detail = tap(0, R.id.grid_view, 2, HomeDetails.class);
        assertEquals(12, ((GridView) main.findViewById(R.id.grid_view)).getAdapter().getCount());
        assertDetail(detail, R.id.home_details_image_view, R.drawable.surya_step3,
                "Hastapadasana (Hand to Foot Pose)", 2, new int[]{R.id.home_details_surya_name,
                        R.id.home_details_surya_procedure_details, R.id.home_details_surya_benefits_details,
                        R.id.home_details_surya_depen_stretch_details},
                R.array.surya_procedure_details, R.array.surya_benefit_details, R.array.surya_depen_details);
    }

    @Test
    public void yogaListOpensYogaDetails() throws Exception {
        Activity detail = tap(1, R.id.recycler_view, 1, YogaDetails.class);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        assertEquals(54, list.getAdapter().getItemCount());
        ImageView thumbnail = list.getChildAt(1).findViewById(R.id.contact_image);
        // The row's thumbnail is not set at once, so the loop waits in real time and drains the
        // main looper, up to 100 × 50 ms = 5 s, until a drawable appears.
        for (int wait = 0; wait < 100 && thumbnail.getDrawable() == null; wait++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(thumbnail.getDrawable() != null);
        assertDetail(detail, R.id.d_yoga_image, R.drawable.archer_pose, "Archer Pose", 1,
                new int[]{R.id.d_yoga_name, R.id.d_yoga_steps_details, R.id.d_yoga_precautions_details,
                        R.id.d_yoga_benefit_details},
                R.array.yoga_step_details, R.array.yoga_precaution_details, R.array.yoga_benefit_details);
    }

    @Test
    public void mudraListOpensTipsDetails() {
        Activity detail = tap(2, R.id.recycler_view_tips, 1, TipsDetails.class);
        assertEquals(10, ((RecyclerView) main.findViewById(R.id.recycler_view_tips)).getAdapter().getItemCount());
        assertDetail(detail, R.id.tips_mudra_image, R.drawable.mudra_vayu, "Vayu Mudra", 1,
                new int[]{R.id.d_mudra_name, R.id.d_mudra_steps_details, R.id.d_mudra_benefit_details,
                        R.id.d_mudra_duration_details},
                R.array.mudra_step_details, R.array.mudra_benefit_details, R.array.mudra_duration_details);
    }

    @Test
    public void menuOpensWorldYogaDayAndFeedback() {
        // clickMenuItem drives onOptionsItemSelected, and each click's intent is taken off the
        // queue before the next click.
        shadowOf(main).clickMenuItem(R.id.world_yoga_day);
        assertEquals(WorldYogaDay.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shadowOf(main).clickMenuItem(R.id.feedback);
        assertEquals(ApplicationFeedback.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void interstitialLoadsOnFirstSixthAndEleventhOpening() {
        // Each opening is a new HomeDetails built from the same intent, so whatever counts
        // openings must outlive a single activity.
        Intent intent = new Intent(main, HomeDetails.class);
        StringBuilder shown = new StringBuilder();
        for (int opening = 1; opening <= 11; opening++) {
            // Clearing the log each round leaves only this opening's messages;
            // InterstitialAd.show() logs under that tag.
            ShadowLog.clear();
            Robolectric.buildActivity(HomeDetails.class, intent).setup();
            // Ad loading completes in work posted to the main looper, so idling runs it and any
            // show it triggers before the log is read.
            shadowOf(Looper.getMainLooper()).idle();
            shown.append(ShadowLog.getLogsForTag("InterstitialAd").isEmpty() ? '-' : 'x');
        }
        // An x marks an opening that showed an interstitial: openings 1, 6 and 11, every fifth
        // after the first.
        assertEquals("x----x----x", shown.toString());
    }
}
