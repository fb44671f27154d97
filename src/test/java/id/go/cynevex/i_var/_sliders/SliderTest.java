/*
 * Robolectric tests for the slider. They check the home slider's page and dot count, dot selection
 * and scroll timing with the main looper clock advanced by hand, and they check that a slide shows
 * an image served by a local HTTP server.
 */
package id.go.cynevex.i_var._sliders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sun.net.httpserver.HttpServer;

import id.go.cynevex.i_var.Main3Activity;
import id.go.cynevex.i_var.MenuActivity;
import id.go.cynevex.i_var.R;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SliderTest {

    /**
     * Moves the main looper's clock forward, running the tasks and animation frames that fall due
     * in that span.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void assertDotSelected(LinearLayout dots, int page) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            // Every dot is checked, so exactly one may be selected.
            assertEquals(i == page, dots.getChildAt(i).isSelected());
        }
    }

    @Test
    public void homeSliderHasFourSlidesAndTheDotFollowsThePageScrolledInOneSecond() {
        MenuActivity home = Robolectric.setupActivity(MenuActivity.class);
        SliderView slider = home.findViewById(R.id.sliderView);
        LinearLayout dots = home.findViewById(R.id.pagesContainer);
        assertEquals(4, slider.getAdapter().getCount());
        assertEquals(4, dots.getChildCount());
        assertDotSelected(dots, 0);

        slider.setCurrentItem(1);
        // The dot changes as soon as the page is selected, before the smooth scroll has moved.
        assertDotSelected(dots, 1);
        idle(500);
        // computeScroll pulls the Scroller's position into scrollX. At 500 ms into a one-second
        // scroll it must lie strictly between 0 and one page width.
        slider.computeScroll();
        int halfway = slider.getScrollX();
        assertTrue(halfway > 0 && halfway < slider.getWidth());
        idle(600);
        // By 1100 ms the scroll must have ended exactly one page width along.
        slider.computeScroll();
        assertEquals(slider.getWidth(), slider.getScrollX());
    }

    @Test
    public void slideShowsTheImageFromItsAddress() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 3x2 PNG whose width of 3 sets the loaded bitmap apart from any placeholder.
        Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system choose a free port, which is read back when the address is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/slide.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            Main3Activity host = Robolectric.setupActivity(Main3Activity.class);
            FragmentSlider slide = FragmentSlider.newInstance(
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/slide.png");
            // commitNow runs onCreateView at once, so getView is not null on the next line.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, slide).commitNow();
            ImageView image = (ImageView) slide.getView();
            // Polls up to 40 rounds. Each round sleeps 50 ms of real time for the download and
            // then idles the looper for Picasso to deliver on the main thread, for about 2 s of
            // sleep at most.
            for (int i = 0; i < 40 && !(image.getDrawable() instanceof BitmapDrawable); i++) {
                Thread.sleep(50);
                idle(250);
            }
            assertEquals(3, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        } finally {
            // The server is stopped even when an assertion fails.
            server.stop(0);
        }
    }
}
