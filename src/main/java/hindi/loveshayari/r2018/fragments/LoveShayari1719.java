/*
 * Shows one shayari at a time from a local SQLite table, lets the user step backward and forward
 * through it with wraparound, share or copy the text together with a store link, and open store
 * pages, while loading a banner and an interstitial ad. onCreate creates and seeds the table, then
 * restores the last viewed row number from shared preferences or falls back to the first row. The
 * field i holds the current row number and cur the open cursor: select reloads every row to count
 * them, and nextprevious requeries the row matching i and shows its text column. The position is
 * written back on the back key and before the general share.
 */
package hindi.loveshayari.r2018.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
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
 * Every button routes to onClick, which tells them apart by view id.
 */
public class LoveShayari1719 extends Activity implements View.OnClickListener{
SQLiteDatabase db;
Cursor cur;
Intent intent;
Button button1,button2,button3,button4,button5,button6,button7;
AlertDialog.Builder builder;

TextView textView1;

 /**
  * Current row number, matched as text against Shayarino; it starts at 1 so a first launch lines
  * up with the first seeded row.
  */
 int  i=1;
SharedPreferences sharedString;
Editor storeData;
/**
 * Name of the preferences file that holds the saved position under the key Jno_Second.
 */
String myFile="MySharedDataFile6";
/**
 * Prefix joined with the package name to build the link placed before shared or copied text.
 */
String storeLink="https://play.google.com/store/apps/details?id=";
String savedData;
ClipboardManager clipBoard;

	 private InterstitialAd interstitialAd;
	private static final String AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	private static final String LOG_TAG = "InterstitialSample";
@Override 
protected void onCreate(Bundle savedInstanceState) {
	
	 super.onCreate(savedInstanceState);
	  requestWindowFeature(Window.FEATURE_NO_TITLE);
	   getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
		        WindowManager.LayoutParams.FLAG_FULLSCREEN);  
     
	   
	   
	      // The same file that GetData reopens.
	      sharedString=getSharedPreferences(myFile,MODE_PRIVATE);
	   
		// The layout must be set before any findViewById call below, or those lookups return null.
		setContentView(R.layout.lv);
		
		/***************interstitial ad*****/
		
		  MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
	    	
	    	// Loaded once here; each click handler only shows it if loading has already finished.
	    	interstitialAd = new InterstitialAd(this);

	          interstitialAd.setAdUnitId(AD_UNIT_ID);
	        
	        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID_1").addTestDevice("YOUR_TEST_DEVICE_ID_2").build();
	          interstitialAd.loadAd(adRequest);
	          
	          AdView mAdView = findViewById(R.id.adView);
				AdRequest adRequest1 = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID_1").addTestDevice("YOUR_TEST_DEVICE_ID_2").build();
	        
			      
			       mAdView.loadAd(adRequest1);
	          
		// Each button is raised above overlapping views and given this activity as its click
		// listener.
		button1=findViewById(R.id.button1);
		button1.bringToFront();
		button1.setOnClickListener(this);
		
		button2=findViewById(R.id.button2);
		button2.bringToFront();
		button2.setOnClickListener(this);
		
		button3=findViewById(R.id.button3);
		button3.bringToFront();
		button3.setOnClickListener(this);
		
		button4=findViewById(R.id.button4);
		button4.bringToFront();
button4.setOnClickListener(this);
		
		button5=findViewById(R.id.button5);
		button5.bringToFront();
		button5.setOnClickListener(this);
		
		button6=findViewById(R.id.rate);
		button6.bringToFront();
		button6.setOnClickListener(this);
		
		button7=findViewById(R.id.moreapp);
		button7.bringToFront();
		button7.setOnClickListener(this);
		
		textView1=findViewById(R.id.textView1);
		
		// Locks the screen to portrait.
		setOrientation();
		clipBoard=(ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
		
		
		// The table must exist and be seeded before the saved or first row is read below.
		dbcreate();
		insert();
		
		GetData();
		// A null here means no position was ever saved, so the first row is shown and i keeps its
		// starting value of 1.
		String values = sharedString.getString("Jno_Second", null);
        if (values == null) {
            
        	select();
			
			// Column 1 is Uname, which holds the shayari text; column 0 is its number.
			textView1.setText(cur.getString(1).toString());
			
			
        } else {
        	
        	// When the key exists, savedData holds the same stored string, for example "3", which
        	// becomes the row to show.
        	i = Integer.parseInt(savedData);
         
            
            
            
            cur = db.rawQuery("SELECT * FROM Shayari WHERE Shayarino='"+i +"'", null);
	        
			cur.moveToFirst();
			
			
			textView1.setText(cur.getString(1).toString());
			
        
          
        }
        
  
		
		
}

	
	public void setOrientation() {
		
		// Only calls setRequestedOrientation when portrait is not already requested.
		int orientation = getRequestedOrientation(); // get current orientation

		  if(orientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
		    // force portrait on current screen
		    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		  }
	
		
	}
	
	
	

	/**
	 * Stores i as a string and uses commit, which writes synchronously before returning.
	 */
	public void SaveData() {
		storeData = sharedString.edit();
        storeData.putString("Jno_Second", "" + i);
        
        
        storeData.commit();
		
	} 

	public void GetData() {
		sharedString = getSharedPreferences(myFile, android.content.Context.MODE_PRIVATE);
       // The fallback is only a string form of the preferences object; onCreate parses savedData
       // only after confirming the key exists.
       savedData = sharedString.getString("Jno_Second", "" + sharedString);
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) { 
        // Saves once per press, since key auto-repeat events are skipped; returning super's result
        // keeps the normal back behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) { 
             SaveData();
        } 

        return super.onKeyDown(keyCode, event); 
    } 
	
	

	public void dbcreate(){
		try
		{
		 // Opens the same database file on every launch, creating it on first use.
		 db=openOrCreateDatabase("Love_Shayari.db",SQLiteDatabase.CREATE_IF_NECESSARY,null);
			 
		  		
		     // IF NOT EXISTS keeps later launches from failing on an existing table; any
		     // SQLException is only printed, leaving db possibly unusable.
		     db.execSQL("CREATE TABLE IF NOT EXISTS Shayari(Shayarino VARCHAR,Uname VARCHAR);");
			    
		}
		
		catch (SQLException e) {
			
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
			"तेरी एक मुस्कान पर,\nमेरी सारी दुनिया कुर्बान।",
			"चाँद से कहा है तेरा ख़याल रखे,\nमैं तो तुझे बस दुआओं में रखता हूँ।",
			"तुम पास हो तो हर पल त्योहार है,\nतुम दूर हो तो बस इंतज़ार है।",
			"धड़कनों ने जब भी कुछ कहा,\nतेरा ही नाम लिया।",
			"प्यार लफ़्ज़ों में कहाँ समाता है,\nये तो आँखों से पढ़ा जाता है।"
		};
		for (int n = 0; n < shayari.length; n++) {
			// Bound arguments carry the text, so quotes inside a verse cannot break the statement;
			// n + 1 yields the numbers '1' to '5'.
			db.execSQL("INSERT INTO Shayari(Shayarino,Uname) VALUES(?,?);", new Object[]{"" + (n + 1), shayari[n]});
		}
	}

	/**
	 * Relies on cur being non-null, which holds because onClick always calls select first.
	 */
	public void nextprevious(){
		

		cur.close();
		// The quotes around i match Shayarino as text, the way insert stored it.
		cur = db.rawQuery("SELECT * FROM Shayari WHERE Shayarino='"+i +"'", null);
		 cur.moveToFirst();  
			  
			  
				
		       // If no row matches i the cursor is empty and reading column 1 throws.
		       textView1.setText(cur.getString(1).toString());
		
		
	}
	
	
	
	
    /**
     * Closes any previous cursor before replacing it so cursors do not pile up.
     */
    public void select() {
        if (cur != null) {
            cur.close();
        }
        cur = db.rawQuery("SELECT * FROM Shayari", null);
        cur.moveToFirst();
    }

    public void onClick(View v) {
        if (v.getId() == R.id.button1) {
            select();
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
                i = 0;
                i++;
                nextprevious();
            }

        } else if (v.getId() == R.id.button3) {
            // Saves the position first, so it survives if the app is left through the share
            // chooser.
            SaveData();
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                Log.d(LOG_TAG, "Interstitial ad Faild");
            }

            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String shareBody = storeLink + getApplicationContext().getPackageName() + "\n\n" + textView1.getText();

            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(shareIntent, "Share Via Whatsapp..."));


        } else if (v.getId() == R.id.button4) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                Log.d(LOG_TAG, "Interstitial ad Faild");
            }

            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            // Setting the package limits the chooser to that single app; startActivity fails if it
            // is not installed.
            shareIntent.setPackage("com.whatsapp");
            shareIntent.setType("text/plain");
            String shareBody = storeLink + getApplicationContext().getPackageName() + "\n\n" + textView1.getText();
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(shareIntent, "Share Via Whatsapp..."));

        } else if (v.getId() == R.id.button5) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                Log.d(LOG_TAG, "Interstitial ad Faild");
            }

            clipBoard
                    .setText(storeLink + getApplicationContext().getPackageName() + "\n\n" + textView1.getText());
            // The duration of 2000 is passed directly instead of Toast.LENGTH_SHORT or
            // LENGTH_LONG.
            Toast.makeText(getApplicationContext(), "शायरी कॉपी हो गए", 2000).show();


        } else if (v.getId() == R.id.rate) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                Log.d(LOG_TAG, "Interstitial ad Faild");
            }

            // The market scheme opens the store app; when no activity handles it, the web page for
            // the same package is opened instead.
            try {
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
                Log.d(LOG_TAG, "Interstitial ad Faild");
            }


            // Opens the developer's store listing page, not this app's page.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));

        }


    }
	}
