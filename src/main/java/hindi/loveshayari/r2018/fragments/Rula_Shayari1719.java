/*
 * Shows Hindi shayari one at a time from a local SQLite table and lets the user step backward and
 * forward with wrap-around. It also offers share, copy, rate and more-apps actions, and each of
 * these first shows an interstitial ad if one has loaded. onCreate sets up ads and buttons, opens
 * the database, fills it if empty, then restores the last viewed position from shared preferences.
 * The position lives in the field i, which nextprevious uses to query one row into the shared
 * cursor cur; select reuses that cursor to count rows. The position is written back to preferences
 * on the back key and before the generic share.
 */
package hindi.loveshayari.r2018.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import hindi.loveshayari.r2018.R;

public class Rula_Shayari1719 extends Activity implements View.OnClickListener{

    // 1-based index of the shayari currently shown
    int i = 1;

    Intent intent;
    AlertDialog.Builder builder;
    Button button1, button2, button3, button4, button5, button6,button7;
    TextView textView1;
    SharedPreferences sharedString;
    SharedPreferences.Editor storeData;
    String savedData;

    ClipboardManager clipBoard;
    /**
     * Name of the private preferences file that holds the last viewed position under the key
     * Jno_Second.
     */
    String myFile = "MySharedDataFile3";

    // Store link prefix, followed by the package name when sharing
    String storeLink = "https://play.google.com/store/apps/details?id=";
    private static final String LOG_TAG = "InterstitialSample";
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Loaded once in onCreate; every ad-showing button checks isLoaded, so a pending or failed
     * load only logs and the button's action still runs.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        sharedString = getSharedPreferences(myFile, Context.MODE_PRIVATE);
        setContentView(R.layout.shayari);

        // Initialises the Mobile Ads SDK with the app id before any ad request is built.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID);
        // Devices listed with addTestDevice receive test ads instead of live ones; the banner
        // request below uses the same list.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("CC66E1C198989EE8EB816E3BF6F92B08").build();
        interstitialAd.loadAd(adRequest);
        AdView adView = findViewById(R.id.adView);
        AdRequest adViewRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("CC66E1C198989EE8EB816E3BF6F92B08").build();
        adView.loadAd(adViewRequest);

        button1 = findViewById(R.id.button1);
         // bringToFront makes each button draw and take touches above any overlapping sibling
         // views in the layout.
         button1.bringToFront();
        button1.setOnClickListener(this);

        button2 = findViewById(R.id.button2);
         button2.bringToFront();
        button2.setOnClickListener(this);
         button3 = findViewById(R.id.button3);
         button3.bringToFront();
        button3.setOnClickListener(this);

        button4 = findViewById(R.id.button4);
         button4.bringToFront();
        button4.setOnClickListener(this);

        button5 = findViewById(R.id.button5);
         button5.bringToFront();
        button5.setOnClickListener(this);

        // The rate and more-apps buttons have their own ids, and onClick matches them by those ids
        // rather than button6 and button7.
        button6 = findViewById(R.id.rate);
         button6.bringToFront();
         button6.setOnClickListener(this);

         button7 = findViewById(R.id.moreapp);
         button7.bringToFront();
        button7.setOnClickListener(this);

         textView1 = findViewById(R.id.textView1);
        setOrientation();

        // Used by the copy button to place the share text as plain text.
        clipBoard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        //Database initialization.
        dbcreate();
        insert();
        /**
         * Get data from The preferences, if shared preferences is null for the first time,
         * then set retrieve the data from the database and display it,else get the saved
         * shared preferences data.
         */
        GetData();
        // A missing key means no position was saved yet, so the first row of the full table query
        // is shown. Otherwise savedData holds the saved number, for example "3", which becomes i
        // and selects the row with Shayarino '3'.
        String values = sharedString.getString("Jno_Second", null);
        if (values == null) {
            select();
            // Column 1 is Uname, the shayari text; column 0 is its number.
            textView1.setText(cur.getString(1).toString());
        }
        else {
            i = Integer.parseInt(savedData);
            cur = db.rawQuery("SELECT * FROM Shayari WHERE Shayarino='" + i + "'", null);
            cur.moveToFirst();
            textView1.setText(cur.getString(1).toString());
        }
    }

    /**
     * Locks the screen to portrait orientation.
     */

    public void setOrientation() {
        // Orientation
        int orientation = getRequestedOrientation();
        // Portrait is requested only when a different orientation is currently requested.
        if (orientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }


    /**
     * Stores i as text under Jno_Second; commit writes synchronously, so the value is stored
     * before the back key is passed on.
     */
    public void SaveData() {
        storeData = sharedString.edit();
        storeData.putString("Jno_Second", "" + i);
        storeData.commit();
    }

    /**
     * Rereads the preferences file and loads the saved position string into savedData; onCreate
     * parses it only after confirming the key exists.
     */
    public void GetData() {
        sharedString = getSharedPreferences(myFile, Context.MODE_PRIVATE);
        savedData = sharedString.getString("Jno_Second", "" + sharedString);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event saves, so holding the key does not write again; the event is
        // still passed to the superclass so back behaves normally.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            SaveData();
        }
        return super.onKeyDown(keyCode, event);
    }


    SQLiteDatabase db;
    Cursor cur;

    public void dbcreate() {

        try {
            // Opens the app-private database file, creating it when missing; both columns are
            // VARCHAR, so lookups compare text such as '3'.
            db = openOrCreateDatabase("Rula_Shayari.db",SQLiteDatabase.CREATE_IF_NECESSARY, null);
            db.execSQL("CREATE TABLE IF NOT EXISTS Shayari(Shayarino VARCHAR,Uname VARCHAR);");

        } catch (SQLException e) {
            System.out.print(e);
        }

    }

    public void insert() {
        // Runs at every launch and fills the table only while it is empty: Shayarino numbers the
        // rows '1'..'N' as text, and previous/next wrap by the row count.
        if (DatabaseUtils.queryNumEntries(db, "Shayari") > 0) {
            return;
        }
        String[] shayari = {
            "आँसू भी अब पूछते हैं,\nउसके लिए और कितना बहना है?",
            "वो कहकर गया था लौट आऊँगा,\nदरवाज़ा आज भी खुला है।",
            "रोते-रोते सो गया दिल,\nपर सपने में भी तू ही रुला गया।",
            "जिस कंधे पर सिर रखकर रोते थे,\nआज उसी ने रुला दिया।",
            "किसी को खोकर समझ आया,\nकि उसे पाना कितना मुश्किल था।"
        };
        for (int n = 0; n < shayari.length; n++) {
            // Bound arguments pass the number as text and leave the quoting of the shayari, with
            // its newlines and punctuation, to SQLite.
            db.execSQL("INSERT INTO Shayari(Shayarino,Uname) VALUES(?,?);", new Object[]{"" + (n + 1), shayari[n]});
        }
    }

    /**
     * Closes the previous cursor and reads the single row whose number equals i, then shows its
     * text; callers keep i within 1 to the row count so the query finds a row.
     */
    public void nextprevious() {
        cur.close();
        cur = db.rawQuery("SELECT * FROM Shayari WHERE Shayarino='" + i + "'", null);
        cur.moveToFirst();
        textView1.setText(cur.getString(1).toString());

    }
    /**
     * Replaces cur with a cursor over the whole table, positioned on its first row; onClick uses
     * it only for getCount, while onCreate shows that first row's text.
     */
    public void select() {
        if (cur != null) {
            cur.close();
        }
        cur = db.rawQuery("SELECT * FROM Shayari", null);

        cur.moveToFirst();

    }

    @Override
    public void onClick(View view) {

        // Previous: with 5 rows, i = 1 wraps to 5, and i = 3 becomes 2.
        if (view.getId() == R.id.button1) {
            select();
            int row = cur.getCount();

            if (i == 1) {
                this.i = row;
                nextprevious();
            } else {
                this.i--;
                nextprevious();
            }

        } else if (view.getId() == R.id.button2) {

            // Next: i is incremented first; with 5 rows, i = 5 becomes 6, which exceeds the count,
            // so i is reset to 0 and incremented to 1.
            select();
            int row = cur.getCount();
            i++;
            if (row >= i) {
                nextprevious();
            } else {
                i = 0;
                i++;
                nextprevious();

            }
        } else if (view.getId() == R.id.button3) {
            // Saves the position before the chooser takes the user away from this screen.
            SaveData();
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {

                Log.d(LOG_TAG, "Interstitial ad Faild");

            }

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The shared text is the store link with this package name, a blank line, then the
            // shayari currently shown.
            String shareBody = storeLink + getApplicationContext().getPackageName() + "\n" + "\n" + textView1.getText();
            intent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(intent, "Share Via Whatsapp..."));
        } else if (view.getId() == R.id.button4) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {

                Log.d(LOG_TAG, "Interstitial ad Faild");

            }

            Intent intent = new Intent(Intent.ACTION_SEND);
            // setPackage limits the send intent to that one package; the chooser still wraps it.
            intent.setPackage("com.whatsapp");
            intent.setType("text/plain");

            String shareBody = storeLink + getApplicationContext().getPackageName() + "\n" + "\n" + textView1.getText();
            intent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(intent, "Share Via Whatsapp..."));

        } else if (view.getId() == R.id.button5) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {

                Log.d(LOG_TAG, "Interstitial ad Faild");

            }
            String shareBody = storeLink + getApplicationContext().getPackageName() + "\n" + "\n" + textView1.getText();
            // Copies the same text that the share buttons send.
            clipBoard.setText(shareBody);
            Toast.makeText(getApplicationContext(), "शायरी कॉपी हो गए", 2000)
                    .show();
        } else if (view.getId() == R.id.rate) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {

                Log.d(LOG_TAG, "Interstitial ad Faild");

            }
            Intent rate = null;
            // The market URI is handled by an installed store app; if none can handle it,
            // ActivityNotFoundException falls back to the store web page.
            try {
                rate = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                startActivity(rate);
            } catch (ActivityNotFoundException e) {
                rate = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(rate);
            }
        } else if (view.getId() == R.id.moreapp) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {

                Log.d(LOG_TAG, "Interstitial ad Faild");

            }

            // Opens the developer listing page in whichever app handles the link.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=sample+studio")));

        }


    }
}
