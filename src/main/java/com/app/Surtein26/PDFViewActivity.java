/*
 * Shows the bundled PDF from a page chosen by the caller, saves the last page read and when it was
 * read, and lets the user mark pages as favourites. onCreate wires the views, loads the document
 * and registers this activity as the page listener. onPageChanged then saves progress and matches
 * the favourite icon to the favourites store, and the icon's click handler toggles entries in that
 * store. Both paths use the static preference handles and editors in Constants1, which must
 * already be assigned when this activity starts.
 */
package com.app.Surtein26;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.app.utils.Constants1;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class  PDFViewActivity extends Activity implements OnPageChangeListener{
	
	PDFView pdfView;
	 int position=0;
	ImageView imgBack,imgFav;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activvity_pdfview);
        
        
        pdfView=(PDFView) findViewById(R.id.pdfView);
        
        imgBack=(ImageView) findViewById(R.id.imgBack);
        imgFav=(ImageView) findViewById(R.id.imgFav);
        Constants1.changeImageColor(imgBack, "#FFFFFF");
        imgBack.setOnClickListener(new View.OnClickListener() {
		
			@Override
			public void onClick(View v) {
				finish();
			}
		});
        
        
        Bundle extras = getIntent().getExtras();
        position=extras.getInt("position");
        // The extra is read as a 1-based page while the viewer counts from zero, so an extra of 13
        // opens zero-based page 12.
        position=position-1;
        
        pdfView.fromAsset(Constants1.bookPdf).defaultPage(position).onPageChange(this).enableAnnotationRendering(true).scrollHandle(new DefaultScrollHandle(this)).swipeHorizontal(false).spacing(0).load();
        imgFav.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Favourites are keyed by the 1-based page number as text, so zero-based page 20
				// is stored under "21".
				String res=""+(pdfView.getCurrentPage()+1);
				
				// Toggles the entry: an existing key is removed, otherwise it is added with the
				// current timestamp as its value; commit writes synchronously before the icon and
				// toast change.
				if(Constants1.sp_favourite.contains(res)){
					Constants1.editor_favourite.remove(res);
					Constants1.editor_favourite.commit();
					imgFav.setImageResource(R.drawable.fav_header_nonselect);
					Toast.makeText(getApplicationContext(), "Removed from Favourite", Toast.LENGTH_SHORT).show();
					System.out.println("res bookmrark added r----"+res+"--------------");
				}else{
					Constants1.editor_favourite.putString(""+res.trim(), Constants1.getCurrentTimeStamp());
					Constants1.editor_favourite.commit();
					imgFav.setImageResource(R.drawable.fav_header_select);
					Toast.makeText(getApplicationContext(), "Added to Favourite", Toast.LENGTH_SHORT).show();
				}
			}
		});
        
        
        
	}

	@Override
	public void onPageChanged(int currentPage, int pageCount) {
		DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
	    Date date = new Date();
		System.out.println(dateFormat.format(date));
	    // This timestamp uses a different pattern from the favourites timestamps, so
	    // getDateFromString cannot parse it.
	    Constants1.editor.putString("lastdate", dateFormat.format(date)+"");
	    // Stored 1-based, the same numbering as the favourites keys.
	    Constants1.editor.putInt("lastread", currentPage+1);
	    Constants1.editor.commit();
	    
	    // Set back to visible first so the icon returns after the user leaves the hidden range.
	    imgFav.setVisibility(View.VISIBLE);
	    
	    // Hides the icon for zero-based pages 0 to 11, so pages 1 to 12 cannot be marked and page
	    // 13 is the first that can.
	    if(currentPage<12){
	    	imgFav.setVisibility(View.GONE);
	    }
	    
	    if(Constants1.sp_favourite.contains(currentPage+1+"")){
	    	imgFav.setImageResource(R.drawable.fav_header_select);
	    }else{
	    	imgFav.setImageResource(R.drawable.fav_header_nonselect);
	    }
	}
	
	
	
}
