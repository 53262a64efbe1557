/*
 * Checks which page route the main activity loads for each launch action, and that the
 * cdvStartInBackground extra sends the task to the back. Launch also uses the start and url
 * helpers.
 */
package ai.rocky.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static final String PAGE = "file:///android_asset/www/index.html";

    static ActivityController<MainActivity> start(String action, boolean background) {
        Intent intent = new Intent(action);
        // Foreground launches carry no extra at all.
        if (background) intent.putExtra("cdvStartInBackground", true);
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    static String url(MainActivity activity) {
        // Casts the view with id 100 to WebView, and its shadow reports the last URL it was asked
        // to load.
        return shadowOf((WebView) activity.findViewById(100)).getLastLoadedUrl();
    }

    @Test
    public void launchOpensHome() {
        assertEquals(PAGE + "#/home", url(start(Intent.ACTION_MAIN, false).get()));
        // A null action must still resolve to the home route.
        assertEquals(PAGE + "#/home", url(start(null, false).get()));
    }

    @Test
    public void actionOpensItsScreen() {
        assertEquals(PAGE + "#/routine", url(start("ai.rocky.app.ROUTINE", false).get()));
        // An action without a route of its own falls back to home.
        assertEquals(PAGE + "#/home", url(start("ai.rocky.app.BOOKMARKS", false).get()));
    }

    @Test
    public void startInBackgroundMovesTaskBack() {
        assertTrue(shadowOf(start(Intent.ACTION_MAIN, true).get()).isTaskMovedToBack());
    }

    @Test
    public void newIntentKeepsOpenScreen() {
        ActivityController<MainActivity> app = start("ai.rocky.app.STATS", false);
        assertFalse(shadowOf(app.get()).isTaskMovedToBack());
        // Unlike the first launch, this intent asks for background. The route from the first
        // launch must stay in place while the task moves back and this intent becomes the stored
        // one.
        Intent intent = new Intent("ai.rocky.app.FOLLOWUP").putExtra("cdvStartInBackground", true);
        app.newIntent(intent);
        assertEquals(PAGE + "#/stats", url(app.get()));
        assertTrue(shadowOf(app.get()).isTaskMovedToBack());
        assertSame(intent, app.get().getIntent());
    }
}
