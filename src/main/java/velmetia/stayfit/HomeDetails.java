/*
 * Shows one entry passed as intent extras, under a collapsing toolbar. Each opening is counted in
 * shared preferences, and on some openings an interstitial ad is loaded and then shown once it
 * reports loaded. Tapping the image opens HomeDetailsImageZoom with the same image id and a
 * shared-element transition.
 */
package velmetia.stayfit;

import android.content.Context;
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

public class HomeDetails extends AppCompatActivity {

    ImageView home_details_imageView;
    TextView home_details_name;
    TextView home_details_procedure;
    TextView home_details_benefit;
    TextView home_details_depen;
    SharedPreferences ads;

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_details_layout);
        // The preferences file named by Utils.ADS holds the opening counter under the key "surya".
        ads = getSharedPreferences(Utils.ADS, Context.MODE_PRIVATE);

        MobileAds.initialize(this, getString(R.string.app_id));
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.surya_namaskar_unit_id));
        final AdRequest adRequest = new AdRequest.Builder().build();
        adRequest.isTestDevice(HomeDetails.this);
        int ct = ads.getInt("surya", 0);
        // The counter is read before being incremented, so an ad loads when it is 0 or a multiple
        // of 5: the 1st, 6th and 11th openings, and so on.
        if(ct == 0 || ct %5 == 0) {
            mInterstitialAd.loadAd(adRequest);
        }
        // The count is incremented on every opening, whether or not an ad was requested.
        SharedPreferences.Editor editor = ads.edit();
        editor.putInt("surya", ct+1);
        editor.apply();

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The ad is shown only from this callback, that is, after it has finished loading;
                // how it is shown is up to Utils.showInterstitial.
                Utils.showInterstitial(mInterstitialAd);
            }
        });

        Toolbar toolbar=findViewById(R.id.toolbar);
        CollapsingToolbarLayout collapsingToolbarLayout=findViewById(R.id.collapsing_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The expanded title is transparent and the collapsed title is white, so the title appears
        // only once the toolbar has collapsed.
        collapsingToolbarLayout.setTitle(toolbar.getTitle());
        collapsingToolbarLayout.setExpandedTitleColor(ContextCompat.getColor(this,R.color.transparent));
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);

        LinearLayout adv = findViewById(R.id.adv);
        new MainLayout().openAdv(adv, this);

        home_details_imageView=findViewById(R.id.home_details_image_view);
        home_details_name=findViewById(R.id.home_details_surya_name);
        home_details_procedure=findViewById(R.id.home_details_surya_procedure_details);
        home_details_benefit=findViewById(R.id.home_details_surya_benefits_details);
        home_details_depen=findViewById(R.id.home_details_surya_depen_stretch_details);

        // These keys are the ones GridAdapter puts; a missing image extra falls back to 0.
        home_details_imageView.setImageResource(getIntent().getIntExtra("img_id_surya",0));
        home_details_name.setText(getIntent().getStringExtra("name_surya"));
        home_details_procedure.setText(getIntent().getStringExtra("procedure_surya"));
        home_details_benefit.setText(getIntent().getStringExtra("benefit_surya"));
        home_details_depen.setText(getIntent().getStringExtra("depen_surya"));

        home_details_imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intentAnimated = new Intent(HomeDetails.this,HomeDetailsImageZoom.class);
                // The zoom screen gets the image id straight from the launching intent, under its
                // own key "img".
                intentAnimated.putExtra("img",getIntent().getIntExtra("img_id_surya",0));
                ActivityOptionsCompat options = ActivityOptionsCompat
                        .makeSceneTransitionAnimation(HomeDetails.this, home_details_imageView, "image");
                startActivity(intentAnimated, options.toBundle());

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
