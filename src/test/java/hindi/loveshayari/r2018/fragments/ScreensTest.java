/*
 * Runs one set of tests over each of the three screens, with each run given an activity class, its
 * database file name and its developer id. Every test launches the screen fully through
 * Robolectric and drives it with button clicks and back-key events. It checks the shown verse
 * against rows read straight from that screen's SQLite file. Intents started by clicks are taken
 * from the activity's shadow, and share-style buttons yield a chooser whose EXTRA_INTENT holds the
 * real send intent. Tests that launch a second activity check what position the first one saved.
 */
package hindi.loveshayari.r2018.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import hindi.loveshayari.r2018.R;

/** The jobs of the three screens, each started as the launcher starts it and driven by its buttons. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Shared and copied text is expected to be this link, two newlines, then the verse.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=hindi.loveshayari.r2018";

    /**
     * The name pattern {0} labels each run with the activity class in the first column.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][]{
            {DardStatus1719.class, "Dard_status.db", "shayari+zone"},
            {LoveShayari1719.class, "Love_Shayari.db", "Sample+Studio"},
            {Rula_Shayari1719.class, "Rula_Shayari.db", "sample+studio"},
        });
    }

    /**
     * Filled from one row of screens(), in the same order as the constructor's arguments.
     */
    private final Class<? extends Activity> screen;
    private final String database;
    private final String developer;

    public ScreensTest(Class<? extends Activity> screen, String database, String developer) {
        this.screen = screen;
        this.database = database;
        this.developer = developer;
    }

    private Activity launch() {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private String shown(Activity activity) {
        return ((TextView) activity.findViewById(R.id.textView1)).getText().toString();
    }

    /**
     * Flags 0 opens the file read-write by its full path, so it must already exist; each test
     * launches the screen before calling this, and callers close what it returns.
     */
    private SQLiteDatabase table() {
        Context context = RuntimeEnvironment.getApplication();
        return SQLiteDatabase.openDatabase(context.getDatabasePath(database).getPath(), null, 0);
    }

    /**
     * The number is passed as a bound string argument, and stringForQuery returns the first column
     * of the first matching row.
     */
    private String verse(int number) {
        try (SQLiteDatabase table = table()) {
            return DatabaseUtils.stringForQuery(table, "SELECT Uname FROM Shayari WHERE Shayarino=?",
                    new String[]{"" + number});
        }
    }

    /**
     * Each call takes one intent off the shadow's queue of started activities, or returns null if
     * the click started none.
     */
    private Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * A repeat count of 0 is a fresh press, while 1 marks an auto-repeat of a held key, which the
     * tests expect not to save.
     */
    private void back(Activity activity, int repeat) {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, repeat));
    }

    @Test
    public void browseWrapsBothWays() {
        Activity activity = launch();
        assertEquals(verse(1), shown(activity));
        // From 1, next gives 2; previous twice gives 1 then 5, so the list wraps at five verses;
        // next from 5 returns to 1.
        click(activity, R.id.button2);
        assertEquals(verse(2), shown(activity));
        click(activity, R.id.button1);
        click(activity, R.id.button1);
        assertEquals(verse(5), shown(activity));
        click(activity, R.id.button2);
        assertEquals(verse(1), shown(activity));
    }

    @Test
    public void backSavesPositionAndRepeatedBackDoesNot() {
        Activity first = launch();
        click(first, R.id.button2);
        click(first, R.id.button2);
        back(first, 0);

        // Two clicks of next moved the first screen to 3, so a fresh launch should open there; the
        // row count of 5 shows saving added no rows.
        Activity second = launch();
        assertEquals(verse(3), shown(second));
        try (SQLiteDatabase table = table()) {
            assertEquals(5, DatabaseUtils.queryNumEntries(table, "Shayari"));
        }
        click(second, R.id.button2);
        // Next moved to 4, but a repeated back must leave the saved 3.
        back(second, 1);
        assertEquals(verse(3), shown(launch()));
    }

    @Test
    public void shareSendsLinkAndVerseAndSavesPosition() {
        Activity activity = launch();
        click(activity, R.id.button2);
        // The button starts a chooser, and the send intent it wraps is read from EXTRA_INTENT.
        Intent send = click(activity, R.id.button3).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(STORE + "\n\n" + verse(2), send.getStringExtra(Intent.EXTRA_TEXT));
        // A fresh launch showing 2 shows that sharing also saved the position.
        assertEquals(verse(2), shown(launch()));
    }

    @Test
    public void whatsAppSendsTheSameTextToWhatsAppOnly() {
        Activity activity = launch();
        // With no navigation first, the text carries verse 1.
        Intent send = click(activity, R.id.button4).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(STORE + "\n\n" + verse(1), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void copyPutsTextOnClipboardAndToasts() {
        Activity activity = launch();
        click(activity, R.id.button5);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(STORE + "\n\n" + verse(1), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateOpensMarketOrElseTheWebStore() {
        Activity activity = launch();
        // By default the market link is started directly.
        assertEquals(Uri.parse("market://details?id=hindi.loveshayari.r2018"), click(activity, R.id.rate).getData());

        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=hindi.loveshayari.r2018");
        // With checkActivities on, starting an intent that nothing resolves throws, so the market
        // link fails; the test expects a fallback to the web URL, which is resolvable only because
        // a browser is registered for it.
        shadowOf(activity.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        assertEquals(web, click(activity, R.id.rate).getData());
    }

    @Test
    public void moreAppsOpensDeveloperPage() {
        Intent view = click(launch(), R.id.moreapp);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=" + developer), view.getData());
    }
}
