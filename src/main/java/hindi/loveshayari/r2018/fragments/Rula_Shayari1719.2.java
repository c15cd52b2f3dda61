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

public class Rula_Shayari1719 extends Activity implements View.OnClickListener {
    private InterstitialAd interstitialAd;
    Cursor cur;
    // 1-based index of the shayari currently shown
    int i = 1;
    TextView textView1;
    SQLiteDatabase db;

    // Store link prefix, followed by the package name when sharing
    String a = "https://play.google.com/store/apps/details?id=";
    ClipboardManager clipBoard;

    public void select() {
        // The table is queried again on every click, so the row count always reflects the current
        // contents. The cursor starts at the first row, while i is counted separately from 1.
        cur = db.rawQuery("SELECT * FROM Shayari", null);

        cur.moveToFirst();

    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.button1) {
            select();
            int row = cur.getCount();

            // Stepping back from the first shayari wraps around to the last one, whose index
            // equals the row count.
            if (i == 1) {
                this.i = row;
                nextprevious();
            } else {
                this.i--;
                nextprevious();
            }

        } else if (view.getId() == R.id.button2) {

            select();
            int row = cur.getCount();
            // Advance first, then compare with the row count; for example, with 50 rows, moving on
            // from 50 makes i 51, which exceeds the count and wraps back to 1.
            i++;
            if (row >= i) {
                nextprevious();
            } else {
                // Resetting to 0 and then incrementing leaves i at 1, the first shayari.
                i = 0;
                i++;
                nextprevious();

            }
        } else if (view.getId() == R.id.button3) {
            SaveData();
            // The ad appears only if it has already loaded; sharing continues either way.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {

                Log.d("InterstitialSample", "Interstitial ad Faild");

            }

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The shared text is the store link for this package, then a blank line, then the
            // shayari currently shown.
            String sAux = a + getApplicationContext().getPackageName() + "\n" + "\n" + textView1.getText();
            intent.putExtra(Intent.EXTRA_TEXT, sAux);
            startActivity(Intent.createChooser(intent, "Share Via Whatsapp..."));
        } else if (view.getId() == R.id.button4) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {

                Log.d("InterstitialSample", "Interstitial ad Faild");

            }

            Intent intent = new Intent(Intent.ACTION_SEND);
            // Setting the package limits the chooser to that single app, so it only works when
            // that package is installed.
            intent.setPackage("com.whatsapp");
            intent.setType("text/plain");

            String sAux2 = a + getApplicationContext().getPackageName() + "\n" + "\n" + textView1.getText();
            intent.putExtra(Intent.EXTRA_TEXT, sAux2);
            startActivity(Intent.createChooser(intent, "Share Via Whatsapp..."));

        } else if (view.getId() == R.id.button5) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {

                Log.d("InterstitialSample", "Interstitial ad Faild");

            }
            String sAux2 = a + getApplicationContext().getPackageName() + "\n" + "\n" + textView1.getText();
            // The copied text matches the shared text: the link, a blank line, then the shayari.
            clipBoard.setText(sAux2);
            Toast.makeText(getApplicationContext(), "शायरी कॉपी हो गए", 2000)
                    .show();
        } else if (view.getId() == R.id.rate) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {

                Log.d("InterstitialSample", "Interstitial ad Faild");

            }
            Intent rate = null;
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

                Log.d("InterstitialSample", "Interstitial ad Faild");

            }

            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=sample+studio")));

        }


    }

}
