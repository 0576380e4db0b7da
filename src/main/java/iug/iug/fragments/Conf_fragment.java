/*
 * Shows locally stored conference entries in a list, or a message layout when the store has none.
 * onCreateView creates a Conf_DataSource, queries it once to choose the layout and, on the list
 * path, opens it and queries again into values for the adapter. Tapping a row reads its id, finds
 * the matching entry's content in values and opens that content as a URI with ACTION_VIEW.
 * onResume opens the data source and onPause closes it.
 */
package iug.iug.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import iug.app.main.R;
import iug.iug.adapter.MySimpleArrayAdapterConf;
import iug.iug.model.Conf_DataSource;
import iug.iug.tables.Conf_Table;

import java.util.List;

public class Conf_fragment  extends Fragment{
	private Conf_DataSource datasource;	
	String url = "http://json.campus.example/conf.aspx";
	/**
	 * List that backs the adapter; the click handler searches it by id.
	 */
	List<Conf_Table> values ;
	@Override
	public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View rootView =null;
         datasource = new Conf_DataSource(getActivity());
         Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Hacen Tunisia.ttf");		
               // An empty result switches to the no_data layout instead of the list.
               if(datasource.getAllConf().isEmpty()){
				rootView = inflater.inflate(R.layout.no_data, container, false);
				 TextView tv = (TextView) rootView.findViewById(R.id.no_internet);
				 
				 // Only with a live network is the text replaced by the load-failure message;
				 // otherwise the layout's default text is kept.
				 if(isNetworkAvailable()== true)
				 {
					
					 tv.setText("لا يوجد بيانات ,, حدثت مشكلة أثناء التحميل.");
				 } 
				  tv.setTypeface(tf);
				   // Text size by screen size class: small 12, normal 14, large 17, xlarge 20, and
				   // 15 sp otherwise.
				   int screenLayout = getActivity().getResources().getConfiguration().screenLayout;
			        screenLayout &= Configuration.SCREENLAYOUT_SIZE_MASK;

			        switch (screenLayout) {
			        case Configuration.SCREENLAYOUT_SIZE_SMALL:
			           tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			            break;
			        case Configuration.SCREENLAYOUT_SIZE_LARGE:
			            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
			            break;
			        case Configuration.SCREENLAYOUT_SIZE_NORMAL:
			            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			            break;
			        case Configuration.SCREENLAYOUT_SIZE_XLARGE:
			            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
			            break;
			        default:
			            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
			        }
			    
					
						
				
		
			}else {	
					
								rootView = inflater.inflate(R.layout.conf_layout, container, false);

								ListView listView = (ListView) rootView.findViewById(R.id.confList);
								// Opened before the query that fills values for the adapter.
								datasource.open();
								values = datasource.getAllConf();

								// show the elements in a ListView
								
								MySimpleArrayAdapterConf adapter = new MySimpleArrayAdapterConf(getActivity()  , values);
								listView.setAdapter(adapter);
								listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
								    @Override
								    public void onItemClick(final AdapterView<?> parent,final View view,final int position,final long rowId) {
								       // The row id is turned into plain text first so
								       // Long.parseLong can read it; a non-numeric id throws
								       // NumberFormatException.
								       String id = ((TextView) view.findViewById(R.id.other_item_id)).getText().toString();
								       id = Html.fromHtml(id).toString();
								       String detail = null ;
								      // Scans every entry: when several share the id, the last
								      // one's content is used, and when none do, detail stays
								      // null.
								      for(int i=0;i<values.size();i++){
								    			   if (values.get(i).GetId() == Long.parseLong(id)){
								    				   detail = values.get(i).getContent();
											   
								    			   }
											 }
								    	// Stripping HTML leaves a plain string for Uri.parse.
								    	detail = Html.fromHtml(detail).toString();
								       
								       
								        // the content of a conference entry is a link to open
								        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(detail));
										startActivity(intent);
								    }
								});
								 
					 
						}
							return rootView ;
							}
	/**
	 * Returns true only for an active network that is connected or connecting; with no active
	 * network it returns false.
	 */
	private boolean isNetworkAvailable() {
	    ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo netInfo = cm.getActiveNetworkInfo();
	    if (netInfo != null && netInfo.isConnectedOrConnecting()) {
	      return true;
	    }
	    return false;
	}


	/**
	 * Reopens the data source on each resume, matching the close in onPause; datasource must
	 * already exist from onCreateView.
	 */
	@Override
	public void onResume() {
		 	datasource.open();
		super.onResume();
	}
	@Override
	public void onPause() {
		 datasource.close(); 
		super.onPause();
		 
	} 
	
}
