/*
 * Home screen that opens the index, a go-to-page prompt, the favourites list and a resume action,
 * plus a side drawer. onCreate stores the shared preference handles in Constants1 before any other
 * screen runs, and IndexActivity and the viewer launches read them from there. A page prompt
 * accepts 1 to 362 only, and drawer entries are dispatched by their title text.
 */
package com.app.Surtein26;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.app.fonts.DinBold;
import com.app.utils.Constants1;
import com.app.utils.NavDrawerItem;
import com.app.utils.NavDrawerListAdapter;

import java.util.ArrayList;

public class MainActivity extends Activity {

	DrawerLayout drawer_layout;

	ImageView imgIndex;
	ImageView imgGotoPage;
	ImageView imgFavoriute;
	ImageView imgResume;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// These static handles are read by IndexActivity and by the resume action, so this setup
		// must run before either is opened.
		Constants1.sp = getSharedPreferences(Constants1.prefName, Context.MODE_PRIVATE);
		Constants1.editor = Constants1.sp.edit();

		Constants1.sp_favourite = getSharedPreferences(Constants1.favouritePrefName,
				Context.MODE_PRIVATE);
		Constants1.editor_favourite = Constants1.sp_favourite.edit();

		imgIndex = (ImageView) findViewById(R.id.imgIndex);
		imgIndex.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setClass(MainActivity.this, IndexActivity.class);
				// reqid 0 makes IndexActivity build the full index instead of favourites.
				intent.putExtra("reqid", 0);
				startActivity(intent);
			}
		});

		imgGotoPage = (ImageView) findViewById(R.id.imgGotoPage);
		imgGotoPage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				AlertDialog.Builder builder = new AlertDialog.Builder(
						MainActivity.this);

				builder.setTitle("Enter Page No.");

				// Set up the input
				final EditText text = new EditText(MainActivity.this);

				// The number-only input keeps out letters; a value too long for an int gets the
				// range message.
				text.setInputType(InputType.TYPE_CLASS_NUMBER);

				builder.setView(text);

				// Set up the buttons
				builder.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// Blank or whitespace-only input falls through to the "Please
								// enter page no." message.
								String value = text.getText().toString();
								if (value != null && value.trim().length() > 0) {
									int page;
									try {
										// A number too large for an int becomes 0, so it gets the
										// same range message as 0 itself.
										page = Integer.parseInt(value);
									} catch (NumberFormatException e) {
										page = 0;
									}
									// Allowed pages are 1 to 362; for example, 363 or 0 shows the
									// range toast and the viewer is not opened.
									if (page <= 0
											|| page > 362) {
										Toast.makeText(
												getApplicationContext(),
												"Please enter page no from 1 to 362 only.",
												Toast.LENGTH_SHORT).show();
									} else {
										Intent intent = new Intent(
												Intent.ACTION_VIEW);
										intent.setClass(MainActivity.this,
												PDFViewActivity.class);
										intent.putExtra("position",
												page);
										// Request code 100 matches the viewer launches in
										// IndexActivity.
										startActivityForResult(intent, 100);
									}
								} else {
									Toast.makeText(getApplicationContext(),
											"Please enter page no.",
											Toast.LENGTH_SHORT).show();
								}
							}
						});

				builder.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.cancel();
							}
						});
				builder.show();
			}
		});

		imgFavoriute = (ImageView) findViewById(R.id.imgFavoriute);
		imgFavoriute.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setClass(MainActivity.this, IndexActivity.class);
				// reqid 1 opens IndexActivity in favourites mode.
				intent.putExtra("reqid", 1);
				startActivity(intent);

			}
		});

		imgResume = (ImageView) findViewById(R.id.imgResume);
		imgResume.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setClass(MainActivity.this, PDFViewActivity.class);
				// Falls back to page 0 when no last-read page has been stored yet.
				intent.putExtra("position", Constants1.sp.getInt("lastread", 0));
				startActivityForResult(intent, 100);
			}
		});

		drawer_layout = (DrawerLayout) findViewById(R.id.drawer_layout);
		ListView drawerList = (ListView) findViewById(R.id.list_slidermenu);

		final ArrayList<NavDrawerItem> list = new ArrayList<NavDrawerItem>();

		// The click handler matches these exact titles, so a renamed entry must also be renamed in
		// the checks below.
		list.add(new NavDrawerItem("Visit Website"));
		list.add(new NavDrawerItem("Share App"));
		list.add(new NavDrawerItem("Rate App"));
		list.add(new NavDrawerItem("About Developer"));
		list.add(new NavDrawerItem("Exit"));

		drawerList.setAdapter(new NavDrawerListAdapter(getApplicationContext(),
				list));
		drawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int pos,
					long id) {
				String title = list.get(pos).title;

				// Matching ignores case, and a title that matches no branch still closes the
				// drawer.
				if (title.equalsIgnoreCase("About Developer")) {
					showAboutDeveloper(MainActivity.this);
				} else if (title.equalsIgnoreCase("Visit Website")) {
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setClass(MainActivity.this, VisitWebsite.class);
					startActivityForResult(intent, 100);
				} else if (title.equalsIgnoreCase("Share App")) {
					Intent intent = new Intent(Intent.ACTION_SEND);
					intent.setType("text/plain");
					intent.putExtra(Intent.EXTRA_TEXT, Constants1.share_data);
					startActivity(intent);
				} else if (title.equalsIgnoreCase("Rate App")) {
					// Tries the store app's market scheme first; if no activity handles it, the
					// web store page for the same id is opened instead.
					try {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri
								.parse("market://details?id=" + Constants1.RATE_ID)));
					} catch (ActivityNotFoundException anfe) {
						startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("https://play.google.com/store/apps/details?id="
										+ Constants1.RATE_ID)));
					}
				} else if (title.equalsIgnoreCase("Exit")) {
					finish();
				}
				// Runs after every choice, including Exit.
				drawer_layout.closeDrawers();
			}
		});

		findViewById(R.id.img_sidemenu).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						drawer_layout.openDrawer(Gravity.START);
					}
				});
	}

	/**
	 * Shows a titleless dialog with HTML-formatted credits; it is static, so any screen can show
	 * it with its own context.
	 */
	public static void showAboutDeveloper(Context context) {
		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.about_new);

		DinBold title = (DinBold) dialog.findViewById(R.id.title);
		DinBold about_credits = (DinBold) dialog
				.findViewById(R.id.about_credits);

		title.setText(Html.fromHtml("<b><u>About Developer</u></b>"));
		about_credits
				.setText(Html
						.fromHtml("<b><u>Name</u></b><br>Sample Studio<br><br><b><u>Email</u></b><br> support@sample-studio.example<br><br> Contact the developer on above mentioned email address<br>"));
		// Tapping outside the dialog dismisses it, since there is no close button.
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}
}
