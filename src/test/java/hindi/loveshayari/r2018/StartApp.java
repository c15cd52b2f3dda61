package hindi.loveshayari.r2018;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start on Robolectric, its host here: does the launcher's part, starting each MAIN/LAUNCHER
 * activity of the manifest and printing its label and the verse it shows. Not a test; run it with
 * mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager pm = context.getPackageManager();
        // setPackage keeps the query to this app's own manifest entries.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            // Class.forName throws if a launcher entry names a class not on the test classpath,
            // which ends the run.
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
            // setup() drives the activity to resumed, so whatever it shows at start is already in
            // place.
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // Every launcher screen needs textView1, or getText below throws a
            // NullPointerException.
            TextView verse = activity.findViewById(R.id.textView1);
            System.out.println(info.loadLabel(pm) + ":\n" + verse.getText() + "\n");
        }
    }
}
