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

/**
 * Screen that steps through rows of the Shayari table and shares, copies or rates them; all
 * buttons are handled in onClick.
 */
public class DardStatus1719 extends Activity implements View.OnClickListener{

	SQLiteDatabase db;
	Cursor cur;
	// 1-based position of the entry currently shown
	int i=1;
	ClipboardManager clipBoard;
	private InterstitialAd interstitialAd;
	TextView textView1;
	String a = "https://play.google.com/store/apps/details?id=";
	
	public void select() {
		// The query runs again on every navigation click, so the row count always reflects the
		// table's current contents.
		cur = db.rawQuery("SELECT * FROM Shayari", null);
		cur.moveToFirst();
	}
	@Override
	public void onClick(View v) {
		if(v.getId()==R.id.button1)
		{
			
			select();
			int row=cur.getCount();
			// Previous from the first entry wraps to the last one, whose 1-based position equals
			// the row count.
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
			i=i+1;
			// Next past the last entry wraps back to position 1; with 5 rows, i goes 5 -> 6 -> 1.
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
			SaveData();
			// The ad is shown only if already loaded; the action below runs whether or not it was.
			if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                Log.d("InterstitialSample", "Interstitial ad Faild");
            }
			Intent whatsappIntent = new Intent(android.content.Intent.ACTION_SEND);
			whatsappIntent.setType("text/plain");
			// Share text is the store link for this package, a blank line, then the shown entry,
			// e.g. "...details?id=<package>\n\n<text>".
			String shareBody = a+getApplicationContext().getPackageName()+"\n\n"+textView1.getText();
			whatsappIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
			startActivity(Intent.createChooser(whatsappIntent, "Share Via Whatsapp..."));
		}
		else if(v.getId()==R.id.button4)
		{
			if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                Log.d("InterstitialSample", "Interstitial ad Faild");
            }
			Intent whatsappIntent = new Intent(android.content.Intent.ACTION_SEND);
			// Restricting the package limits the chooser to that single app.
			whatsappIntent.setPackage("com.whatsapp");
			whatsappIntent.setType("text/plain");
			String shareBody = a+getApplicationContext().getPackageName()+"\n\n"+textView1.getText();
			whatsappIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
			startActivity(Intent.createChooser(whatsappIntent, "Share Via Whatsapp..."));
		}
		else if(v.getId()==R.id.button5)
		{
			if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                Log.d("InterstitialSample", "Interstitial ad Faild");
            }
			clipBoard.setText(a+getApplicationContext().getPackageName()+"\n\n"+textView1.getText());
			Toast.makeText(getApplicationContext(),"स्टेटस कॉपी हो गया",2000).show();
		}
		else if(v.getId()==R.id.rate)
		{
			if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                Log.d("InterstitialSample", "Interstitial ad Faild");
            }
		    Uri uri = Uri.parse("market://details?id=" + DardStatus1719.this.getPackageName());
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			try {
				startActivity(goToMarket);
			} catch (ActivityNotFoundException e) {
				// Falls back to the web store page when no app handles the market: scheme.
				startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("http://play.google.com/store/apps/details?id=" + DardStatus1719.this.getPackageName())));
			}
		}
		else if(v.getId()==R.id.moreapp)
		{
			if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                Log.d("InterstitialSample", "Interstitial ad Faild");
            }
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=shayari+zone")));
		}
	}
}
