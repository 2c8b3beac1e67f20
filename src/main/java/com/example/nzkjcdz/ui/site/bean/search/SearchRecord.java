/*
 * Wraps a search reply whose data holds recommend and records string arrays; the constructor
 * creates data, but both arrays start null.
 */
package com.example.nzkjcdz.ui.site.bean.search;

public class SearchRecord {
	public int status;
	public String msg;
	public Search data;

	public SearchRecord(){
		data = new Search();
	}
	
	public class Search{
		public String[] recommend;
		public String[] records;
	}
}
