package hindi.loveshayari.r2018.fragments;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.ads.InterstitialAd;

import hindi.loveshayari.r2018.R;

public class LoveShayari1719 extends Activity implements View.OnClickListener {
    SQLiteDatabase db;
    Cursor cur;
    ClipboardManager clipBoard;
    int i = 1;
    TextView textView1;
    String a = "https://play.google.com/store/apps/details?id=";
    private InterstitialAd interstitialAd;


    public void select() {
        // Every navigation click re-queries the table and replaces cur, so the row count reflects
        // the table at click time.
        cur = db.rawQuery("SELECT * FROM Shayari", null);
        cur.moveToFirst();
    }

    public void onClick(View v) {
        if (v.getId() == R.id.button1) {
            select();
            // i is a 1-based row position (1..row), so stepping back from 1 wraps to row; with an
            // empty table row is 0 and i becomes 0.
            int row = cur.getCount();
            // wrap around to the last row when stepping back from the first
            if (i == 1) {
                i = row;
                nextprevious();
            } else {
                i = i - 1;
                nextprevious();
            }

        } else if (v.getId() == R.id.button2) {
            select();
            int row = cur.getCount();
            i = i + 1;
            // wrap around to the first row after the last
            if (row >= i) {
                nextprevious();
            } else {
                // Resetting to 1 after passing the last row keeps i within 1..row, e.g. with 10
                // rows, next from 10 gives 11, which wraps to 1.
                i = 0;
                i++;
                nextprevious();
            }

        } else if (v.getId() == R.id.button3) {
            SaveData();
            // The ad is shown only once loaded; otherwise the action still proceeds and the
            // failure is only logged.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                Log.d("InterstitialSample", "Interstitial ad Faild");
            }

            Intent i = new Intent(android.content.Intent.ACTION_SEND);
            i.setType("text/plain");
            // Shared text is the store link for this package, a blank line, then the shayari
            // currently shown.
            String c = a + getApplicationContext().getPackageName() + "\n\n" + textView1.getText();

            i.putExtra(android.content.Intent.EXTRA_TEXT, c);
            startActivity(Intent.createChooser(i, "Share Via Whatsapp..."));


        } else if (v.getId() == R.id.button4) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                Log.d("InterstitialSample", "Interstitial ad Faild");
            }

            Intent i = new Intent(android.content.Intent.ACTION_SEND);
            // Restricting to the com.whatsapp package means the chooser offers only that app.
            i.setPackage("com.whatsapp");
            i.setType("text/plain");
            String c = a + getApplicationContext().getPackageName() + "\n\n" + textView1.getText();
            i.putExtra(android.content.Intent.EXTRA_TEXT, c);
            startActivity(Intent.createChooser(i, "Share Via Whatsapp..."));

        } else if (v.getId() == R.id.button5) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                Log.d("InterstitialSample", "Interstitial ad Faild");
            }

            clipBoard
                    .setText(a + getApplicationContext().getPackageName() + "\n\n" + textView1.getText());
            // 2000 is passed where Toast expects LENGTH_SHORT or LENGTH_LONG.
            Toast.makeText(getApplicationContext(), "शायरी कॉपी हो गए", 2000).show();


        } else if (v.getId() == R.id.rate) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                Log.d("InterstitialSample", "Interstitial ad Faild");
            }

            try {
                // The market: scheme needs a store app; when no activity handles it, the web store
                // page is opened instead.
                startActivity(new Intent(Intent.ACTION_VIEW,

                        Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException ev) {
                startActivity(new Intent(Intent.ACTION_VIEW,

                        Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }

        } else if (v.getId() == R.id.moreapp) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                Log.d("InterstitialSample", "Interstitial ad Faild");
            }


            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));

        }


    }


}
