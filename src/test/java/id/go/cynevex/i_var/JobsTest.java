/*
 * Robolectric tests that drive the app's screens and check which activity each tap starts and what
 * "url" extra it carries. The helpers read the next started intent from Robolectric's record. Each
 * read removes that intent, so checks follow click order, and a null read means nothing further
 * was started.
 */
package id.go.cynevex.i_var;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * Base address for every expected page, with paths appended, e.g. SITE + "/api/statistik".
     */
    private static final String SITE = "http://court.example/ivar";

    /**
     * Returns null when no further activity start is recorded.
     */
    private static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * Pass null for screens opened without the extra, since getStringExtra gives null for an
     * absent key.
     */
    private static void assertOpened(Activity from, Class<?> to, String url) {
        Intent intent = next(from);
        assertEquals(to.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
    }

    private static void assertCardOpens(Activity screen, int card, Class<?> to, String url) {
        screen.findViewById(card).performClick();
        assertOpened(screen, to, url);
    }

    @Test
    public void launchShowsSplashThenOpensMenuAndFinishes() throws InterruptedException {
        StartupActivity startup = Robolectric.setupActivity(StartupActivity.class);
        // This is a real-time wait, so the splash must hand over to the menu within five seconds.
        Thread.sleep(5000);
        // The splash image must have had an animation started on it.
        assertFalse(shadowOf((View) startup.findViewById(R.id.iv)).getAnimations().isEmpty());
        assertEquals(MenuActivity.class.getName(), next(startup).getComponent().getClassName());
        assertTrue(startup.isFinishing());
    }

    @Test
    public void splashLeftWithBackOrRotatedOpensTheMenuOnceAtMost() throws InterruptedException {
        // This splash is left with Back and destroyed before its wait runs out.
        ActivityController<StartupActivity> left = Robolectric.buildActivity(StartupActivity.class).setup();
        left.get().onBackPressed();
        left.pause().stop().destroy();
        // This splash goes through a recreate, as on rotation. After the wait, exactly one menu
        // start may be recorded, and the null read that follows proves there was no second one.
        StartupActivity rotated = Robolectric.buildActivity(StartupActivity.class).setup().recreate().get();
        Thread.sleep(5000);
        assertEquals(MenuActivity.class.getName(), next(rotated).getComponent().getClassName());
        assertNull(next(rotated));
    }

    @Test
    public void homeCardsOpenTheirPagesAndOtherViewsNothing() {
        MenuActivity home = Robolectric.setupActivity(MenuActivity.class);
        assertCardOpens(home, R.id.qrcode, WebviewActivity.class, SITE);
        assertCardOpens(home, R.id.menu_seputarpa, MenuSeputarActivity.class, null);
        assertCardOpens(home, R.id.menu_biaya, WebviewActivity.class, SITE + "/api/menu_biaya");
        assertCardOpens(home, R.id.menu_info, WebviewActivity.class, SITE + "/api/bantuan");
        assertCardOpens(home, R.id.menu_sopperkara, WebviewActivity.class, SITE + "/api/menu_sop");
        assertCardOpens(home, R.id.menu_statistik, WebviewActivity.class, SITE + "/api/statistik");
        // onClick is called directly with a view that is not a card, to check that such a view
        // starts nothing.
        home.onClick(home.findViewById(R.id.message));
        assertNull(next(home));
    }

    @Test
    public void bottomBarOnBothMenusOpensItsScreensAndStaysUnselected() {
        // The same checks run on both menu screens, because each carries the bottom bar.
        for (Class<? extends Activity> screen : new Class[] {MenuActivity.class, MenuSeputarActivity.class}) {
            Activity menu = Robolectric.setupActivity(screen);
            BottomNavigationView bar = menu.findViewById(R.id.navigation);
            bar.getMenu().performIdentifierAction(R.id.navigation_home, 0);
            assertOpened(menu, MenuActivity.class, null);
            bar.getMenu().performIdentifierAction(R.id.navigation_dashboard, 0);
            assertOpened(menu, Main3Activity.class, null);
            bar.getMenu().performIdentifierAction(R.id.navigation_notifications, 0);
            assertOpened(menu, WebviewActivity.class, SITE + "/api/content/2/4");
            // After all three items are tapped, the bar still reports Home as selected.
            assertEquals(R.id.navigation_home, bar.getSelectedItemId());
        }
    }

    @Test
    public void seputarCardsOpenTheirPagesAndOtherViewsNothing() {
        MenuSeputarActivity seputar = Robolectric.setupActivity(MenuSeputarActivity.class);
        assertCardOpens(seputar, R.id.menu_ketua, WebviewActivity.class, SITE + "/api/content/2/1");
        assertCardOpens(seputar, R.id.menu_berita, WebviewActivity.class, SITE + "/api/berita");
        assertCardOpens(seputar, R.id.menu_visi, WebviewActivity.class, SITE + "/api/content/2/2");
        assertCardOpens(seputar, R.id.menu_sejarah, WebviewActivity.class, SITE + "/api/content/2/3");
        seputar.findViewById(R.id.menu_alamat).performClick();
        Intent map = next(seputar);
        assertEquals(WebviewActivity.class.getName(), map.getComponent().getClassName());
        // Only the prefix of the map address is pinned.
        assertTrue(map.getStringExtra("url").startsWith("https://www.google.co.id/maps/place/"));
        seputar.onClick(seputar.findViewById(R.id.message));
        assertNull(next(seputar));
    }

    @Test
    public void webPageLoadsItsUrlAndKeepsLinksInTheApp() {
        MenuActivity home = Robolectric.setupActivity(MenuActivity.class);
        home.findViewById(R.id.menu_statistik).performClick();
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, next(home)).setup().get();
        WebView web = page.findViewById(R.id.webview);
        assertEquals(SITE + "/api/statistik", shadowOf(web).getLastLoadedUrl());
        // A false result means the WebView loads the link itself instead of handing it off.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, SITE + "/api/berita"));
    }

    @Test
    public void dashboardShowsItsOwnScreen() {
        Main3Activity dashboard = Robolectric.setupActivity(Main3Activity.class);
        // The first view under the content frame is expected to be a TextView showing
        // title_dashboard.
        TextView screen = (TextView) ((ViewGroup) dashboard.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(dashboard.getString(R.string.title_dashboard), screen.getText().toString());
    }
}
