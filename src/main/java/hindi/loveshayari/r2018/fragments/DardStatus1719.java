/*
 * Shows one Hindi text entry at a time from a local SQLite table and lets the user step through
 * the entries, share or copy the current one, or open store pages. onCreate opens the database,
 * seeds it on first run, then picks the starting entry: either the first row or the number saved
 * under "Jno_Second" in private preferences. The field i and the cursor cur are shared state: the
 * previous and next buttons recompute i with wrap-around, and nextprevious reloads cur for that
 * number. SaveData stores i on back press and before the generic share, and each share, copy and
 * store button first shows the interstitial if it has loaded.
 */
package hindi.loveshayari.r2018.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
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

/**
 * Registers itself as the click listener for all seven buttons, so onClick dispatches on the view
 * id.
 */
public class DardStatus1719 extends Activity implements View.OnClickListener {
    AlertDialog.Builder builder;
    Cursor cur;
    SQLiteDatabase db;
    Button button1, button2, button3, button4, button5, button6,button7;
    ClipboardManager clipBoard;
    Intent intent;
    TextView textView1;
    String savedData;
    SharedPreferences sharedString;
    android.content.SharedPreferences.Editor storeData;
    // 1-based position of the entry currently shown
    int i = 1;
    /**
     * Name of the private preferences file; the code reads and writes only the key "Jno_Second" in
     * it.
     */
    String myFile = "MySharedDataFile14";
    /**
     * Loaded once in onCreate; later clicks show it only when isLoaded returns true, and otherwise
     * they log and carry on with their action.
     */
    private InterstitialAd interstitialAd;
    private final static String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
    private final static String LOG_TAG = "InterstitialSample";

    /**
     * Joined with the package name to form the store link that is put before every shared or
     * copied entry.
     */
    String storeLink = "https://play.google.com/store/apps/details?id=";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, otherwise Android throws, so these
        // window calls come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        sharedString = getSharedPreferences(myFile, MODE_PRIVATE);
        this.setContentView(R.layout.status);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID_1")
                .addTestDevice("YOUR_TEST_DEVICE_ID_2")
                .build();
        interstitialAd.loadAd(adRequest);
        AdView adView = findViewById(R.id.adView);
        AdRequest adViewRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID_1")
                .addTestDevice("YOUR_TEST_DEVICE_ID_2")
                .build();
        adView.loadAd(adViewRequest);

        button1 = this.findViewById(R.id.button1);
        button1.bringToFront();
        button1.setOnClickListener(this);

        button2 = this.findViewById(R.id.button2);
        button2.bringToFront();
        button2.setOnClickListener(this);

        button3 = this.findViewById(R.id.button3);
        button3.bringToFront();
        button3.setOnClickListener(this);

        button4 = this.findViewById(R.id.button4);
        button4.bringToFront();
        button4.setOnClickListener(this);

        button5 = this.findViewById(R.id.button5);
        button5.bringToFront();
        button5.setOnClickListener(this);

        button6 = this.findViewById(R.id.rate);
        button6.bringToFront();
        button6.setOnClickListener(this);

        button7 = this.findViewById(R.id.moreapp);
        button7.bringToFront();
        button7.setOnClickListener(this);

        textView1 = this.findViewById(R.id.textView1);
        setOrientation();

        clipBoard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Order matters here: the table must exist before insert counts its rows, and GetData must
        // fill savedData before the else branch parses it.
        dbcreate();
        insert();
        GetData();
        // Null means no position was ever saved, so the first row is shown; otherwise the saved
        // number, for example "3", selects the row whose Shayarino is '3'.
        String values = sharedString.getString("Jno_Second", null);
        if (values == null) {
            select();
            // Column 1 is Uname, which holds the text, while column 0 holds its number.
            textView1.setText(cur.getString(1).toString());
        } else {
            // Resume at the last shayari number saved on back press
            i = Integer.parseInt(savedData);
            cur = db.rawQuery("SELECT * FROM Shayari WHERE Shayarino='" + i + "'", null);
            cur.moveToFirst();
            textView1.setText(cur.getString(1).toString());
        }

    }

    public void setOrientation() {
        // Locks the screen to portrait, calling setRequestedOrientation only when portrait is not
        // already requested.
        int currentOrientation = getRequestedOrientation();
        if (currentOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public void SaveData() {
        // Stores i as a string, so 4 becomes "4"; commit writes synchronously, so the value is
        // saved before the activity goes away.
        storeData = sharedString.edit();
        storeData.putString("Jno_Second", "" + i);
        storeData.commit();

    }

    public void GetData() {
        // Reads the same key back into savedData; onCreate parses it only when the key exists.
        sharedString = getSharedPreferences(myFile, MODE_PRIVATE);
        savedData = sharedString.getString("Jno_Second", "" + sharedString);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 saves only on the first key-down of a held back key, and the event
        // still goes to super so back keeps its normal effect.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            SaveData();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void dbcreate() {
        try {
            // CREATE_IF_NECESSARY creates the file on first launch; an SQLException here is only
            // printed and not rethrown.
            db = openOrCreateDatabase("Dard_status.db", SQLiteDatabase.CREATE_IF_NECESSARY, null);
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
            "दिल टूटा तो आवाज़ तक न आई,\nबस आँखों ने सब कह दिया।",
            "जिनसे उम्मीद थी साथ निभाने की,\nवही सबसे पहले बदल गए।",
            "मुस्कान ओढ़ ली है मैंने,\nताकि कोई मेरा दर्द न पढ़ ले।",
            "तन्हाई अब दोस्त बन गई है,\nकम से कम ये छोड़कर तो नहीं जाती।",
            "हर शाम तेरी याद आती है,\nऔर हर रात अधूरी रह जाती है।"
        };
        for (int n = 0; n < shayari.length; n++) {
            // Bound parameters carry the text with its commas and line breaks as given; n + 1
            // numbers the five rows "1" to "5".
            db.execSQL("INSERT INTO Shayari(Shayarino,Uname) VALUES(?,?);", new Object[]{"" + (n + 1), shayari[n]});
        }
    }

    public void nextprevious() {
        // Closes the old cursor, then loads the row whose Shayarino matches i; the column holds
        // text, so i is quoted in the query.
        cur.close();
        cur = db.rawQuery("SELECT * FROM Shayari WHERE Shayarino='" + i + "'", null);
        cur.moveToFirst();
        textView1.setText(cur.getString(1).toString());

    }

	public void select() {
		if (cur != null) {
			cur.close();
		}
		// Replaces cur with a cursor over every row, and callers use its getCount as the number of
		// entries for wrapping.
		cur = db.rawQuery("SELECT * FROM Shayari", null);
		cur.moveToFirst();
	}
	@Override
	public void onClick(View v) {
		if(v.getId()==R.id.button1)
		{
			
			select();
			int row=cur.getCount();
			// Previous: entry 1 wraps to the last one, so with 5 rows i goes from 1 to 5; any
			// other i just drops by one.
			if(i==1)
			{
				i=row;
				nextprevious();
			}
			else
			{
				i=i-1;
				nextprevious();
			}
		}
		
		else if(v.getId()==R.id.button2)
		{
			select();
			int row=cur.getCount();
			// Next: i is raised first and then checked, so with 5 rows i = 5 becomes 6, which
			// exceeds the count, and i resets to 1.
			i=i+1;
			if(row>=i)
			{
				nextprevious();
			}
			else
			{
				i=0;
				i=i+1;
				nextprevious();
			}
		}
		else if(v.getId()==R.id.button3)
		{
			// Only this share button saves the position before leaving the screen.
			SaveData();
			if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                Log.d(LOG_TAG, "Interstitial ad Faild");
            }
			// Sends plain text made of the store link, two newlines and the visible entry, and the
			// chooser lets the user pick the target app.
			Intent whatsappIntent = new Intent(android.content.Intent.ACTION_SEND);
			whatsappIntent.setType("text/plain");
			String shareBody = storeLink+getApplicationContext().getPackageName()+"\n\n"+textView1.getText();
			whatsappIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
			startActivity(Intent.createChooser(whatsappIntent, "Share Via Whatsapp..."));
		}
		else if(v.getId()==R.id.button4)
		{
			if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                Log.d(LOG_TAG, "Interstitial ad Faild");
            }
			Intent whatsappIntent = new Intent(android.content.Intent.ACTION_SEND);
			// setPackage limits the send to the com.whatsapp package, while the chooser is still
			// shown.
			whatsappIntent.setPackage("com.whatsapp");
			whatsappIntent.setType("text/plain");
			String shareBody = storeLink+getApplicationContext().getPackageName()+"\n\n"+textView1.getText();
			whatsappIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
			startActivity(Intent.createChooser(whatsappIntent, "Share Via Whatsapp..."));
		}
		else if(v.getId()==R.id.button5)
		{
			if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                Log.d(LOG_TAG, "Interstitial ad Faild");
            }
			// Copies the same text the share buttons send, the store link plus the entry, then
			// confirms with a toast.
			clipBoard.setText(storeLink+getApplicationContext().getPackageName()+"\n\n"+textView1.getText());
			Toast.makeText(getApplicationContext(),"स्टेटस कॉपी हो गया",2000).show();
		}
		else if(v.getId()==R.id.rate)
		{
			if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                Log.d(LOG_TAG, "Interstitial ad Faild");
            }
		    // The market scheme opens the store app; when no activity handles it, the
		    // ActivityNotFoundException branch opens the web page instead.
		    Uri uri = Uri.parse("market://details?id=" + DardStatus1719.this.getPackageName());
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			try {
				startActivity(goToMarket);
			} catch (ActivityNotFoundException e) {
				startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("http://play.google.com/store/apps/details?id=" + DardStatus1719.this.getPackageName())));
			}
		}
		else if(v.getId()==R.id.moreapp)
		{
			if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                Log.d(LOG_TAG, "Interstitial ad Faild");
            }
			// Opens the developer listing in whatever app handles the view intent, after the same
			// optional interstitial.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=shayari+zone")));
		}
	}
}
