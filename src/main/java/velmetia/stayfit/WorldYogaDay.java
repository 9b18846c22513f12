/*
 * Shows an image slider of five places, a banner ad and a rationed interstitial ad. The
 * interstitial follows the same rule as TipsDetails: it is requested when the stored count is 0 or
 * a multiple of 5. This screen keeps its own counter, "yoga_day", and its own ad unit, so the two
 * screens count separately. Each map entry becomes a TextSliderView with the key as caption and
 * the drawable as image. The key is also stored in the slide's bundle under "extra". This activity
 * is registered as both the slide-click listener and the page-change listener.
 */
package velmetia.stayfit;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import velmetia.stayfit.utils.Utils;

import java.util.HashMap;

public class WorldYogaDay extends AppCompatActivity implements BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener {

    SliderLayout world_yoga_slider;
    SharedPreferences ads;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.world_yoga_day);

        ads = getSharedPreferences(Utils.ADS, MODE_PRIVATE);

        MobileAds.initialize(this, getString(R.string.app_id));

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.international_yoga_day_unit_id));

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        adRequest.isTestDevice(this);

        // Worked example: the first visit reads 0 and loads an ad. Visits 2 to 5 read 1 to 4 and
        // skip it. The 6th visit reads 5 and loads again.
        int count = ads.getInt("yoga_day", 0);

        if (count == 0 || count % 5 == 0)
            mInterstitialAd.loadAd(adRequest);

        //as every page redirect is count
        SharedPreferences.Editor editor = ads.edit();
        // The counter goes up on every visit. apply writes it to disk in the background.
        editor.putInt("yoga_day", count + 1);
        editor.apply();


        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The interstitial is shown as soon as it loads; when no load was requested, this
                // callback does not run.
                Utils.showInterstitial(mInterstitialAd);
            }
        });

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(toolbar.getTitle());

        final LinearLayout linearLayout = findViewById(R.id.adv);
        // to open banner add
        new MainLayout().openAdv(linearLayout, this);

        world_yoga_slider = findViewById(R.id.slider_1);

        // HashMap does not keep insertion order, so the slides appear in whatever order the map's
        // key set yields, not in the order of the puts below.
        HashMap<String, Integer> worldslider_image = new HashMap<String, Integer>();
        worldslider_image.put("India", R.drawable.world_slider_india);
        worldslider_image.put("Paris", R.drawable.world_slider_paris);
        worldslider_image.put("Australia", R.drawable.world_slider_australia);
        worldslider_image.put("China", R.drawable.world_slider_china);
        worldslider_image.put("United States", R.drawable.world_slider_usa);

        // One slide is built per map key, captioned with the key and showing the drawable stored
        // under it.
        for (String name : worldslider_image.keySet()) {
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView
                    .description(name)
                    .image(worldslider_image.get(name))
                    .setScaleType(BaseSliderView.ScaleType.Fit)
                    .setOnSliderClickListener(this);

            //add your extra information
            textSliderView.bundle(new Bundle());
            // The key is stored in each slide's own bundle, so a click handler can tell which
            // slide was tapped by reading "extra".
            textSliderView.getBundle()
                    .putString("extra", name);

            world_yoga_slider.addSlider(textSliderView);
        }
        // Default page transformer, indicator dots at the bottom centre, and an animated caption.
        world_yoga_slider.setPresetTransformer(SliderLayout.Transformer.Default);
        world_yoga_slider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        world_yoga_slider.setCustomAnimation(new DescriptionAnimation());
        // Pages advance automatically, one change every 3000 ms.
        world_yoga_slider.setDuration(3000);
        world_yoga_slider.addOnPageChangeListener(this);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow behaves like back, and the item is still passed on to super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
