/*
 * Displays the drawable whose resource id arrives in the "img" extra from HomeDetails, falling
 * back to 0 when the extra is absent.
 */
package velmetia.stayfit;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

public class HomeDetailsImageZoom extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_details_image_zoom);
        ImageView imageView=findViewById(R.id.zoomed_image_surya_namaskar);
        imageView.setImageResource(getIntent().getIntExtra("img",0));
    }
}
