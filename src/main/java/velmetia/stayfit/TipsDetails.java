/*
 * Shows one mudra's image and texts from the extras sent by TipsAdapter, inside a collapsing
 * toolbar, with a banner ad and a rationed interstitial ad. A counter stored under "ti" in the ADS
 * preferences counts each opening of this screen. The interstitial is requested only when the
 * count read before the increment is 0 or a multiple of 5, and the listener shows it as soon as it
 * loads. Tapping the image opens HomeDetailsImageZoom with the same drawable id and a
 * shared-element transition.
 */
package velmetia.stayfit;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import velmetia.stayfit.utils.Utils;

public class TipsDetails extends AppCompatActivity {

    TextView tips_details_text_name;
    TextView tips_mudra_step_detail,tips_mudra_benefit_detail,tips_mudra_duration_detail;
    ImageView tips_details_img_view;
    SharedPreferences ads;
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tips_details_layout);

        ads = getSharedPreferences(Utils.ADS, MODE_PRIVATE);

        // Mobile Ads is initialized with the app id before any ad is requested here.
        MobileAds.initialize(this, getString(R.string.app_id));

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.tips_unit_id));

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        adRequest.isTestDevice(this);

        // Worked example: the stored counts 0, 5 and 10 pass the test, so the 1st, 6th and 11th
        // openings request an ad. Openings 2 to 5 read counts 1 to 4 and skip it.
        int count = ads.getInt("ti", 0);

        if (count == 0 || count % 5 == 0)
            mInterstitialAd.loadAd(adRequest);

        //as every page redirect is count
        SharedPreferences.Editor editor = ads.edit();
        // The count goes up on every opening, whether or not an ad was requested. apply updates
        // the in-memory value at once and writes it to disk in the background.
        editor.putInt("ti", count + 1);
        editor.apply();


        // The interstitial is shown the moment it finishes loading, with no user action. When no
        // load was requested, this callback does not fire.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Utils.showInterstitial(mInterstitialAd);
            }
        });

        Toolbar toolbar = findViewById(R.id.toolbar);
        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The collapsing title copies the toolbar title. It is transparent while expanded and
        // white once collapsed, so it only shows in the collapsed bar.
        collapsingToolbarLayout.setTitle(toolbar.getTitle());
        collapsingToolbarLayout.setExpandedTitleColor(ContextCompat.getColor(this,R.color.transparent));
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);

        final LinearLayout linearLayout=findViewById(R.id.adv);
        // to open banner add
        new MainLayout().openAdv(linearLayout , this);

        tips_details_img_view = findViewById(R.id.tips_mudra_image);

        tips_details_text_name = findViewById(R.id.d_mudra_name);
        tips_mudra_step_detail = findViewById(R.id.d_mudra_steps_details);
        tips_mudra_benefit_detail = findViewById(R.id.d_mudra_benefit_details);
        tips_mudra_duration_detail = findViewById(R.id.d_mudra_duration_details);

        // A missing extra gives 0 for the image, which shows no drawable, and null for the texts.
        tips_details_img_view.setImageResource(getIntent().getIntExtra("img_id",0));

        tips_details_text_name.setText(getIntent().getStringExtra("name"));
        tips_mudra_step_detail.setText(getIntent().getStringExtra("mudra_step_details"));
        tips_mudra_benefit_detail.setText(getIntent().getStringExtra("mudra_benefit_details"));
        tips_mudra_duration_detail.setText(getIntent().getStringExtra("mudra_duration_details"));

        tips_details_img_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // open the image in the zoom screen
                Intent intent= new Intent(TipsDetails.this,HomeDetailsImageZoom.class);
                // The same drawable id is passed on under the key "img". The details image is the
                // shared element, using the "image" transition name.
                intent.putExtra("img",getIntent().getIntExtra("img_id",0));
                ActivityOptionsCompat options = ActivityOptionsCompat.
                        makeSceneTransitionAnimation(TipsDetails.this, tips_details_img_view, "image");
                startActivity(intent, options.toBundle());

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow behaves like back, returning to the previous screen. The item is still
        // passed on to super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
