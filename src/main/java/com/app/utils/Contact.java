/*
 * Plain holder of three public strings for row id, page number and title, all set by its only
 * constructor.
 */
package com.app.utils;

  public final class Contact {
	 public  String PAGENO = "";
	 public  String TITLE = "";
	 public  String ROWID = "";
	 public Contact(String ROWID, String PAGENO,
	   String TITLE) {
		  this.ROWID = ROWID;
	  this.PAGENO = PAGENO;
	  this.TITLE = TITLE;
	 }

	}
