/*
 * Lists reading positions and opens the PDF viewer at the one the user taps. With an extra "reqid"
 * of 0 it builds the full index from Constants1.INDEX; with any other value it builds the
 * favourites list from the favourites preferences. Each row's star toggles that page in the shared
 * favourites store, and in favourites mode the list is rebuilt after a removal. A "last read"
 * label is built from the stored last date and page, and it is refreshed whenever a started
 * activity returns.
 */
package com.app.Surtein26;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.app.fonts.AdobeArabicRegular;
import com.app.fonts.DinLight;
import com.app.fonts.DinMedium;
import com.app.utils.Constants1;
import com.app.utils.Contact;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class IndexActivity extends Activity {
	ImageView imgBack;
	DinMedium lastReadDetails;

	LinearLayout contentLayout;
	/**
	 * Selects the mode for the whole screen: 0 builds the index, anything else the favourites
	 * list; FavClick reads it again to decide whether to rebuild the list.
	 */
	int reqid = 0;
	ImageView favImg, resumeImg;
	/**
	 * Holds the favourite entries in display order; setFavouriteList replaces it on every call.
	 */
	ArrayList<Contact> contact;
	DinMedium title ;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_index);
		title = (DinMedium) findViewById(R.id.title);
		contentLayout = (LinearLayout) findViewById(R.id.contentLayout);
		imgBack = (ImageView) findViewById(R.id.imgBack);
		Constants1.changeImageColor(imgBack, "#FFFFFF");
		imgBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		favImg = (ImageView) findViewById(R.id.favImg);
		resumeImg = (ImageView) findViewById(R.id.resumeImg);
		lastReadDetails = (DinMedium) findViewById(R.id.lastReadDetails);
		Constants1.changeImageColor(favImg, "#022827");
		Constants1.changeImageColor(resumeImg, "#022827");
		
	
		// Must run before the branch below; callers pass 0 for the index and 1 for favourites.
		reqid = getIntent().getExtras().getInt("reqid");
		title.setText("Index");
		
		// Column 0 of each INDEX row is the displayed name and column 1 is its page number as
		// text, which also serves as the favourites key and the viewer position.
		if (reqid == 0) { // INDEX
			View[] view = new View[Constants1.INDEX.length];
			for (int i = 0; i < Constants1.INDEX.length; i++) {
				view[i] = View.inflate(IndexActivity.this,
						R.layout.inflate_index, null);
				AdobeArabicRegular name_arabic = (AdobeArabicRegular) view[i]
										.findViewById(R.id.name_arabic);

				 DinLight name_number = (DinLight) view[i]
						.findViewById(R.id.name_number1);
				 
				 
				 ImageView fav = (ImageView) view[i]
						.findViewById(R.id.fav);
				 
					fav.setOnClickListener(new FavClick(""+Constants1.INDEX[i][1], fav));
					
					// Rows start with the default star, so only pages already stored as favourites
					// need the filled icon here.
					if (Constants1.sp_favourite.contains(""+Constants1.INDEX[i][1])){
						// item checkd'
						fav.setImageResource(R.drawable.favourite_new);
					}
				 
				// Pads the row number to two digits: i = 0 shows "01", i = 8 shows "09", and i = 9
				// shows "10".
				if (i < 9){
					name_number.setText("0" + (i+1));
				}
				else
				{
					name_number.setText("" + (i+1));
				}
				
						name_arabic.setText(Constants1.INDEX[i][0]);
						
						
						 
				view[i].setOnClickListener(new ListItemClickListener(""	+ Constants1.INDEX[i][1]));
				contentLayout.addView(view[i]);
			}
		} else // Favourite
		{
			
			 // The header favourites button is hidden here because this screen is already the
			 // favourites list.
			 setFavouriteList();
			 ImageView fav = (ImageView) findViewById(R.id.favImg);
			fav.setVisibility(View.GONE);
			title.setText("Favourite");
		}
		
		
		// Runs in both modes, so the resume label is filled in before any row is tapped.
		updateLastRead();
		findViewById(R.id.resumeLayout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setClass(IndexActivity.this, PDFViewActivity.class);
				intent.putExtra("position", Constants1.sp.getInt("lastread", 0));
				startActivityForResult(intent, 100);
			}
		});
	
	findViewById(R.id.resumeLayout).setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setClass(IndexActivity.this, PDFViewActivity.class);
			intent.putExtra("position", Constants1.sp.getInt("lastread", 0));
			startActivityForResult(intent, 100);
		}
	});
	
	// Opens a new copy of this activity in favourites mode on top of the current one.
	findViewById(R.id.favImg).setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setClass(IndexActivity.this, IndexActivity.class);
			intent.putExtra("reqid", 1);
			startActivity(intent);
		}
	});
	
	}
	
	
	/**
	 * Rebuilds every favourites row from the preference store, so it can be called again after a
	 * removal. Each entry becomes a Contact whose PAGENO is read as a page number and whose TITLE
	 * is read as a date. Entries are sorted newest first, and an empty store shows a dialog that
	 * closes the screen.
	 */
	public void setFavouriteList() {

		contact = new ArrayList();

		Map<String, ?> namearrray = Constants1.sp_favourite.getAll();
		
		 // Clears the old rows first; without this a refresh after a removal would append a second
		 // copy of the list.
		 contentLayout.removeAllViews();
		// Each preference key is a page number and its value is the timestamp written by FavClick.
		for (Map.Entry<String, ?> entry : namearrray.entrySet()) {
			contact.add(new Contact("0", ""+entry.getKey(), entry.getValue().toString()));
		}

		
		List<Contact> contactreverse = new ArrayList();
		for (int i = contact.size()-1; i>=0 ; i--){
			contactreverse.add(contact.get(i));
		}
		
		contact.clear();
		for (int i = 0; i < contactreverse.size(); i++) {
			contact.add(contactreverse.get(i));
		}
		
		
// Orders entries by the parsed TITLE date, newest first (d2 compared to d1); a TITLE of "NA" on
// either side compares as equal.
Collections.sort(contact, new Comparator<Contact>() {
	public int compare(Contact o1, Contact o2) {
		
		if (o2.TITLE.equalsIgnoreCase("NA")) {
			return 0;
		}
		if (o1.TITLE.equals("NA")) {
			return 0;
		}
		
		
			Date d2 =	Constants1.getDateFromString(o2.TITLE);
			Date d1 = Constants1.getDateFromString(o1.TITLE);
			return d2.compareTo(d1);
		
		
		}
});


		// The dialog's only button finishes the activity, so an empty favourites screen never
		// stays open.
		if (contact.size() == 0) { // no items in favourite
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
					IndexActivity.this);
 
			// set icon and title
			alertDialogBuilder.setIcon(android.R.drawable.ic_dialog_alert);
			alertDialogBuilder.setTitle("Favourite Empty");
			alertDialogBuilder.setMessage("You don't have any Favourite entry!");
			alertDialogBuilder.setPositiveButton("OK",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							finish();
						}
					}).show();
		}

		else { // item exists in the list
			View[] view = new View[contact.size()];
			
			AdobeArabicRegular[] name_arabic = new AdobeArabicRegular[contact
					.size()];
			
			
			DinMedium[] pageDate = new DinMedium[contact
					.size()];
				
					DinMedium[] pageNo = new DinMedium[contact.size()];
			

			 ImageView[] fav = new ImageView[contact
								.size()];

			for (int i = 0; i < contact.size(); i++) {
				Contact c = contact.get(i);
				
				view[i] = View.inflate(getApplicationContext(),
						R.layout.inflate_favourite, null);

				name_arabic[i] = (AdobeArabicRegular) view[i]
						.findViewById(R.id.name_arabic);
				
				
				pageDate[i] = (DinMedium) view[i]
						.findViewById(R.id.pageDate);
				
				pageNo[i] = (DinMedium) view[i]
						.findViewById(R.id.pageNo);
				
				fav[i] = (ImageView) view[i]
						.findViewById(R.id.fav);
				
				 
				 
				// The click rebuilds the list through FavClick, because reqid is not 0 on this
				// screen.
				fav[i].setOnClickListener(new FavClick(""+c.PAGENO, fav[0]));
				
				
				// PAGENO must be numeric here, since Integer.parseInt throws on any other text.
				String[] data = getSurahName(Integer.parseInt(c.PAGENO));
				
				name_arabic[i].setText(""+ data[0]);
				
				pageNo[i].setText("Page No. " + c.PAGENO);
				
				pageDate[i].setText(""+c.TITLE);
				
				System.out.println("TITLE---"+c.TITLE+"--");
				
				// Every row on this screen is a stored favourite, so each one shows the filled
				// star.
				fav[i].setImageResource(R.drawable.favourite_new);

				view[i].setOnClickListener(new ListItemClickListener(""+ c.PAGENO));
				contentLayout.addView(view[i]);
			}
		}

	}
	
	
	 /**
	  * Returns the INDEX row whose page range holds pageno: the row whose start page matches
	  * exactly, or the last row whose start is below pageno while the next row's start is above
	  * it. For example, with starts 1, 22, 42, page 30 passes 22 and stops before 42, so it
	  * returns the row for 22. A page below the first start matches nothing and falls back to row
	  * 0.
	  */
	 private static String[] getSurahName(int pageno){
	    	int i = 0;
	    	for ( i = 0; i < Constants1.INDEX.length; i++) {
	    		
	    		// NORMAL INDEX SERCHING
	    		if (pageno == Integer.parseInt(Constants1.INDEX[i][1]))
	    			{
	    				break;
	    			}
	    		
	    		 
	    		// pageno lies between this index page and the next one
	    		else if ( (pageno >  Integer.parseInt(Constants1.INDEX[i][1]))){
	    			try {
		    				if (pageno < Integer.parseInt(Constants1.INDEX[i+1][1])){
		    					break;
		    				}
	    			}
	    			catch (ArrayIndexOutOfBoundsException exe){
	    				
	    				
	    					// Reached only on the final INDEX row, which has no next start, so any
	    					// page past that start belongs to the final row.
	    					break;
	    			}
	    		}
	    	}
	    	
	    	// no match found, fall back to the first entry
	    	if (i >= Constants1.INDEX.length) {
	    		i = 0;
	    	}
	    	
	    	 	String[] data = {Constants1.INDEX[i][0], Constants1.INDEX[i][1]};
	    		return data;
	    	
	    }
			 
	
	

	/**
	 * Request 100 comes from the viewer launches; the result code is ignored and the label is
	 * refreshed so it reflects the page just read.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		updateLastRead();
	}

	/**
	 * Computes the time since "lastdate" and shows it with the "lastread" page; an empty stored
	 * date clears the label. The current time is formatted as yyyy/MM/dd HH:mm:ss, and both
	 * strings are then parsed by the Date(String) constructor. Any parse failure is printed and
	 * leaves the label unchanged.
	 */
	private void updateLastRead() {
		String oldDateString = Constants1.sp.getString("lastdate", "");

		if (oldDateString.trim().length() > 0) {
			long diff = 0;
			String newDateString = "";
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
					"yyyy/MM/dd HH:mm:ss");
			SimpleDateFormat format = new SimpleDateFormat(
					"MM/dd/yyyy HH:mm:ss");
			newDateString = simpleDateFormat.format(new Date());
			Date d1 = null;
			try {
				d1 = new Date(oldDateString);
				Date d2 = new Date(newDateString);

				// in milliseconds
				diff = d2.getTime() - d1.getTime();

				// Splits the millisecond gap into units; for example, 90061000 ms gives 1 day, 1
				// hour, 1 minute and 1 second.
				long diffSeconds = diff / 1000 % 60;
				long diffMinutes = diff / (60 * 1000) % 60;
				long diffHours = diff / (60 * 60 * 1000) % 24;
				long diffDays = diff / (24 * 60 * 60 * 1000);

				System.out.print(diffDays + " days, ");
				System.out.print(diffHours + " hours, ");
				System.out.print(diffMinutes + " minutes, ");
				System.out.print(diffSeconds + " seconds.");
				String msg = "";
				// Only the largest nonzero unit is shown, so the 90061000 ms example reads "Last 1
				// days ago (page N)"; a negative gap leaves msg empty.
				if (diffDays > 0)
					msg = diffDays + " days ago";
				else if (diffHours > 0)
					msg = diffHours + " hour ago";
				else if (diffMinutes > 0)
					msg = diffMinutes + " minutes ago";
				
				else if (diffSeconds >=0)
					msg = diffSeconds + " seconds ago";
				
				
				lastReadDetails.setText("Last " + msg + " " + "(page "
						+ Constants1.sp.getInt("lastread", 0) + ")");

			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			lastReadDetails.setText("");
		}
	}

	
	
	/**
	 * Toggles one page key in the favourites store and swaps the star icon it was given. The
	 * preference is committed right away so other screens see the change.
	 */
	public final class FavClick implements View.OnClickListener {
		String position ;
		ImageView img;
			public FavClick(String position, ImageView img) {
				
			this.position = position;
			this.img = img;
			}

			@Override
			public void onClick(View v) {

			
				
				// Presence of the key alone marks a favourite, so the stored timestamp is only
				// needed for sorting the list.
				if (Constants1.sp_favourite.contains(position)) {
					// item checkd'
					Constants1.editor_favourite.remove(position);
					Constants1.editor_favourite.commit();
					
					img.setImageResource(R.drawable.favourite_new_default);
					
					
					Toast toast = Toast.makeText(getApplicationContext(), "Removed from Favourite",
							Toast.LENGTH_SHORT);
					
					toast.show();
					
					System.out.println("res bookmrark added r----"+position+"--------------");
					// On the favourites screen the removed row must disappear, so the whole list
					// is rebuilt.
					if (reqid == 1) {
						// favourite screen pressed so refresh favourite list
						setFavouriteList();
					}
				} else {
					// The value is the current timestamp, which setFavouriteList later sorts on.
					Constants1.editor_favourite.putString(""+position.trim(), Constants1.getCurrentTimeStamp());
					Constants1.editor_favourite.commit();
					img.setImageResource(R.drawable.favourite_new);
					Toast toast = Toast.makeText(getApplicationContext(), "Added to Favourite",
							Toast.LENGTH_SHORT);
					
					toast.show();
					
				}
			}
		}
	 

	/**
	 * Opens the viewer at a page number held as text. The text must be numeric, because parseInt
	 * throws on anything else.
	 */
	public final class ListItemClickListener implements View.OnClickListener {
		String position;

		public ListItemClickListener(String position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setClass(IndexActivity.this, PDFViewActivity.class);
			intent.putExtra("position", Integer.parseInt(position));
			startActivityForResult(intent, 100);
		}
	}

}
