/*
 * Runs the main activity under Robolectric for a chosen list of intent actions and prints the
 * loaded page URL and moved-to-back state after each action.
 */
package ai.rocky.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The app's start, with Robolectric as Android. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void run() {
        // The "actions" system property is a comma-separated list that defaults to the main
        // action. For example, "ai.rocky.app.STATS,ai.rocky.app.FOLLOWUP" prints two lines.
        String[] actions = System.getProperty("actions", Intent.ACTION_MAIN).split(",");
        ActivityController<MainActivity> app = MainActivityTest.start(actions[0], Boolean.getBoolean("background"));
        for (int i = 0; i < actions.length; i++) {
            // Only the first action launches the activity. Each later action reaches the same
            // instance as a new intent.
            if (i > 0) app.newIntent(new Intent(actions[i]));
            System.out.println(actions[i] + ": " + MainActivityTest.url(app.get())
                    + ", moved to back: " + shadowOf(app.get()).isTaskMovedToBack());
        }
    }
}
