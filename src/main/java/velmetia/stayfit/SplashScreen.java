/*
 * Runs a timed splash: the logo, title and tagline are animated with YoYo effects and two Handler
 * callbacks make the texts visible after set delays. A background thread then sleeps 5.1 s and
 * starts the activity registered for the "velmetia.stayfit.MainLayout" action with a fade
 * transition. Back presses are swallowed, so the sequence cannot be cut short. The handoff comes
 * before the longest fades end: the logo fade starts at 2.4 s and lasts 3.5 s, so it would finish
 * at 5.9 s, but the screen is replaced at 5.1 s.
 */
package velmetia.stayfit;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public class SplashScreen extends AppCompatActivity{

    ImageView imageView;
    TextView tv_title;
    TextView tv_tagline;
    LinearLayout linearLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        imageView = findViewById(R.id.img_splash);

        tv_title = findViewById(R.id.splash_text_view);
        // This listener runs on every layout pass of the title, not only the first, so the
        // animations are scheduled again each time the view is laid out.
        tv_title.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

                // The drop-out starts at 2.0 s and the fade-out at 2.1 s, so the two overlap. The
                // 3.5 s fade would end at 5.6 s.
                YoYo.with(Techniques.DropOut).duration(1500).delay(2000).playOn(tv_title);
                YoYo.with(Techniques.FadeOut).duration(3500).delay(2100).playOn(tv_title);
            }
        });

        tv_tagline = findViewById(R.id.splash_tagline);
        linearLayout = findViewById(R.id.linear_layout_splash);

        tv_tagline.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                YoYo.with(Techniques.SlideInUp).duration(1500).playOn(tv_tagline);
                YoYo.with(Techniques.FadeOut).duration(3500).delay(2100).playOn(tv_tagline);
            }
        });



        // The title is made visible at 2.4 s, after its animations have already started.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tv_title.setVisibility(View.VISIBLE);

            }
        }, 2400);

        // The tagline is shown at 0.3 s, well before the title.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tv_tagline.setVisibility(View.VISIBLE);
            }
        }, 300);

        YoYo.with(Techniques.FadeOut).duration(3500).delay(2400).playOn(imageView);


        // creating thread

        new Thread(){
            // The sleep keeps the wait off the main thread. The finally block runs whether or not
            // the sleep is interrupted, so the handoff still happens after an interrupt.
            public void run(){
                try {
                    sleep(5100);
                }
                catch (InterruptedException e)
                {
                    e.printStackTrace();

                }
                finally {
                    // calling next activity
                    Intent intent = new Intent("velmetia.stayfit.MainLayout");
                    startActivity(intent);
                    // creating animation of next screen in this
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout);
                    // Finishing removes the splash from the back stack, so going back from the
                    // next screen does not land here again.
                    finish();
                }
            }
        }.start();


    }


    /**
     * The empty body swallows the back press, so the user cannot leave while the splash runs.
     */
    @Override
    public void onBackPressed() {


    }
}
