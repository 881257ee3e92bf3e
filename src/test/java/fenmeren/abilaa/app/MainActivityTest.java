/*
 * Checks that launching the app from the home screen opens the configured website, by starting the
 * manifest's launcher activity under Robolectric and reading the WebView's last loaded URL.
 */
package fenmeren.abilaa.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherOpensWebsiteUrl() throws Exception {
        // Resolving the launch intent from the manifest tests whichever activity is actually
        // declared as launcher, not MainActivity by name.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("fenmeren.abilaa.app");
        Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through creation and resume, so onCreate has already called
        // loadUrl.
        Activity activity = Robolectric.buildActivity(start, launch).setup().get();
        WebView webView = activity.findViewById(R.id.WV);
        // The shadow records the URL passed to loadUrl without any network access.
        assertEquals(activity.getString(R.string.website_url), shadowOf(webView).getLastLoadedUrl());
    }
}
