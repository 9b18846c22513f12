/*
 * Shows one yoga pose's picture, name, steps, precautions and benefits, all read from extras of
 * the launching Intent, and tapping the picture opens a zoom screen with a shared-element
 * transition. Each opening also bumps a counter under the "yoga" key in the ads preferences. That
 * counter decides whether an interstitial is requested, and the ad listener shows the ad as soon
 * as it has loaded.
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

public class YogaDetails extends AppCompatActivity{
    ImageView imageView;
    TextView tx_name,tx_details,tx_precaution,tx_benefit;
    SharedPreferences ads;
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yoga_details_layout);
        ads=getSharedPreferences(Utils.ADS,Context.MODE_PRIVATE);
        MobileAds.initialize(this, getString(R.string.app_id));
        mInterstitialAd= new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.yoga_unit_id));
        AdRequest adRequest=new AdRequest.Builder().build();
        adRequest.isTestDevice(this);
        // Only request an interstitial on the first and every fifth opening
        int count=ads.getInt("yoga",0);
        // The test uses the count stored before this opening: stored 0 loads an ad and then saves
        // 1, stored 1 to 4 load nothing, and stored 5 (the sixth opening) loads again, then 10, 15
        // and so on.
        if(count==0||count%5==0){
            mInterstitialAd.loadAd(adRequest);
        }
        SharedPreferences.Editor editor=ads.edit();
        // Pre-increment writes the value one past the one just tested, so the next opening sees
        // the new count.
        editor.putInt("yoga",++count);
        editor.apply();
        // onAdLoaded only fires after a load was requested above, so on openings that skip loadAd
        // no interstitial ever appears.
        mInterstitialAd.setAdListener(new AdListener(){

            @Override
            public void onAdLoaded() {
                Utils.showInterstitial(mInterstitialAd);
            }
        });

        Toolbar toolbar = findViewById(R.id.toolbar);
        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() is non-null here only because setSupportActionBar ran on the line
        // before.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        collapsingToolbarLayout.setTitle(toolbar.getTitle());
        // A transparent expanded title hides the text while the header image is open, so the title
        // only shows once the toolbar collapses to white.
        collapsingToolbarLayout.setExpandedTitleColor(ContextCompat.getColor(this,R.color.transparent));
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
        LinearLayout linearLayout=findViewById(R.id.adv);
        new MainLayout().openAdv(linearLayout,this);
        imageView=findViewById(R.id.d_yoga_image);
        tx_name=findViewById(R.id.d_yoga_name);
        tx_details=findViewById(R.id.d_yoga_steps_details);
        tx_precaution=findViewById(R.id.d_yoga_precautions_details);
        tx_benefit=findViewById(R.id.d_yoga_benefit_details);

        // These extra keys must match the ones set by whatever starts this activity; a missing
        // string extra gives null, which TextView shows as empty text.
        imageView.setImageResource(getIntent().getIntExtra("img_id",0));
        tx_name.setText(getIntent().getStringExtra("name"));
        tx_details.setText(getIntent().getStringExtra("step_details"));
        tx_precaution.setText(getIntent().getStringExtra("precaution_details"));
        tx_benefit.setText(getIntent().getStringExtra("benefit_details"));

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(YogaDetails.this,HomeDetailsImageZoom.class);
                // The same image id is passed on, but under the key "img" rather than "img_id".
                intent.putExtra("img",getIntent().getIntExtra("img_id",0));
                // The shared element name "image" has to match the transition name of the image
                // view on the zoom screen, or no shared animation plays.
                ActivityOptionsCompat optionsCompat= ActivityOptionsCompat.makeSceneTransitionAnimation(YogaDetails.this,imageView,"image");
                startActivity(intent,optionsCompat.toBundle());

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's Up arrow behaves like the back button, then the call still falls through
        // to the superclass.
        if(item.getItemId()==android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
