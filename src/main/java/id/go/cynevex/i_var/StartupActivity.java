/*
 * Shows a splash image with an animation, then after a fixed delay opens MenuActivity and closes
 * itself. onCreate starts the animation and a background thread that sleeps, then launches the
 * menu; onDestroy interrupts that thread so a splash closed early never opens the menu.
 */
package id.go.cynevex.i_var;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class StartupActivity extends AppCompatActivity {

    private ImageView iv;
    /**
     * Kept as a field so onDestroy can interrupt the same thread that onCreate started.
     */
    private Thread timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_startup);

        ImageView imageView = findViewById(R.id.iv);

        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.mytransition);
        imageView.startAnimation(anim);

        // Waits 3500 ms off the UI thread while the splash animation plays, then opens
        // MenuActivity, unless the splash is destroyed first (Back or rotation interrupts it).
        timer = new Thread() {
            public void run() {
                try {
                    sleep(3500);
                    Intent intent = new Intent(getApplicationContext(), MenuActivity.class);
                    intent.putExtra("url", "http://court.example/ivar");
                    startActivity(intent);
                    // Finishing removes the splash from the back stack, so Back from the menu does
                    // not return to it.
                    finish();
                    super.run();
                } catch (InterruptedException e) {
                    // An interrupt lands here before any launch, so nothing further happens.
                    e.printStackTrace();

                }
            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If the thread has already launched the menu and ended, this interrupt has no effect.
        timer.interrupt();
    }
}
