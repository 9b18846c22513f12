/*
 * Holds the ad preferences file name and shows an interstitial only once loaded.
 */
package velmetia.stayfit.utils;

import com.google.android.gms.ads.InterstitialAd;

public class Utils {
    public static String ADS="ads";
    public static void showInterstitial(InterstitialAd mInterstitialAd){
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }

    }
}
