/*
 * Starts a Cordova web app, sends the task to the background when the launching intent's extras
 * set cdvStartInBackground, and turns the intent action into a hash route appended to launchUrl.
 * Intents delivered later to the running activity repeat the background check and replace the
 * stored intent, so getIntent returns the newest one.
 */
package ai.rocky.app;

import android.content.Intent;
import android.os.Bundle;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass setup runs first so that launchUrl, used when loading below, is
        // initialised.
        super.onCreate(savedInstanceState);

        // Check to see if we're running in the background
        Bundle params = getIntent().getExtras();
        if (params != null) {
            boolean runInBackground = params.getBoolean("cdvStartInBackground", false);
            if (runInBackground) {
                this.moveTaskToBack(true);
            }
        }

        String action = getIntent().getAction();
        // A null action becomes empty so the equals checks cannot throw; an empty or unlisted
        // action reaches the final else and opens "#/home".
        if (action == null) action = "";
        String path = "#/days";
        if (action.equals("ai.rocky.app.DAYS")) path = "#/days";
        else if (action.equals("ai.rocky.app.ROUTINE")) path = "#/routine";
        else if (action.equals("ai.rocky.app.HOME")) path = "#/home";
        else if (action.equals("ai.rocky.app.STATS")) path = "#/stats";
        else if (action.equals("ai.rocky.app.CONTENT")) path = "#/content";
        else if (action.equals("ai.rocky.app.BOOKMARKS")) path = "#/home";
        else if (action.equals("ai.rocky.app.ACTIVITIES")) path = "#/home";
        else if (action.equals("ai.rocky.app.PROFILE")) path = "#/profile";
        else if (action.equals("ai.rocky.app.MESSAGES")) path = "#/messages";
        // FOLLOWUP and any other action open the home screen
        else path = "#/home";

        // For example, action ai.rocky.app.STATS loads launchUrl followed by "#/stats".
        this.loadUrl(launchUrl + path);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String action = intent.getAction();
        // Read before setIntent below, so this is the previous intent's action.
        String currentAction = this.getIntent().getAction();

        // Check to see if we're running in the background
        Bundle params = intent.getExtras();
        if (params != null) {
            boolean runInBackground = params.getBoolean("cdvStartInBackground", false);
            if (runInBackground) {
                this.moveTaskToBack(true);
            }
        }

        try {
            // A repeat of the current action, or any listed screen action, skips the block.
            if (action != null && !action.equals(currentAction) && !action.equals("ai.rocky.app.DAYS")
                    && !action.equals("ai.rocky.app.ROUTINE") && !action.equals("ai.rocky.app.STATS")
                    && !action.equals("ai.rocky.app.HOME") && !action.equals("ai.rocky.app.CONTENT")
                    && !action.equals("ai.rocky.app.BOOKMARKS") && !action.equals("ai.rocky.app.MESSAGES")
                    && !action.equals("ai.rocky.app.ACTIVITIES") && !action.equals("ai.rocky.app.PROFILE")) {
                action.equals("ai.rocky.app.FOLLOWUP");
            }
        } catch (Exception e) {}
        // Storing the new intent makes later getIntent calls, including the next comparison above,
        // see this action.
        setIntent(intent);
    }
}
