/*
 * Pairs a title with an icon resource; every item gets the same drawable, and only the title
 * differs.
 */
package com.app.utils;

import com.app.Surtein26.R;

public final class NavDrawerItem{
	 
    public  String title;
 
    public  int icon;
    
    
    public NavDrawerItem(String title){
      
        this.title = title;
        this.icon = R.drawable.resume_bottomicon;
    }
  
}
