/*
 * Shows locally stored advertisements in a list, or a message layout when the store has none.
 * onCreateView creates an Advertisment_DataSource and queries it once to choose the layout. On the
 * list path it opens the source, queries again into values and feeds that list to the adapter.
 * Tapping a row reads the id and title from the row's TextViews, looks up the matching content in
 * values and starts SingleNewsActivity with all three as extras. onResume opens the data source
 * and onPause closes it.
 */
package iug.iug.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import iug.app.main.SingleNewsActivity;
import iug.iug.adapter.MySimpleArrayAdapterAdv;
import iug.iug.model.Advertisment_DataSource;
import iug.iug.tables.Advertisment_Table;

import java.util.List;

public class Advertisment_fragment  extends Fragment{
	/**
	 * Intent extra keys under which the tapped row's title, id and content are passed.
	 */
	private static final String TAG_TITLE = "Title";
	private static final String TAG_ID = "id";
	private static final String TAG_CONTENT = "Content";
	private Advertisment_DataSource datasource;	
	String url = "http://json.campus.example/adv.aspx";
	/**
	 * List that backs the adapter; the click handler searches it for content by id.
	 */
	List<Advertisment_Table> values ;
	@Override
	public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View rootView =null;
         datasource = new Advertisment_DataSource(getActivity());
         Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Hacen Tunisia.ttf");		
               // With no stored rows, the no_data layout replaces the list.
               if(datasource.getAllAdvertisment().isEmpty()){
				rootView = inflater.inflate(R.layout.no_data, container, false);
				 TextView tv = (TextView) rootView.findViewById(R.id.no_internet);
				 
				 // The load-failure message is set only when a network is up; otherwise the
				 // no_data layout's own text stays.
				 if(isNetworkAvailable()== true)
				 {
					
					 tv.setText("لا يوجد بيانات ,, حدثت مشكلة أثناء التحميل.");
				 } 
				  tv.setTypeface(tf);
				   // Sizes the message text by screen size class: small 12, normal 14, large 17,
				   // xlarge 20, and 15 sp for any other value.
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
					
								rootView = inflater.inflate(R.layout.advertisment_layout, container, false);

								ListView listView = (ListView) rootView.findViewById(R.id.advList);
								// Opened before the second query that fills values.
								datasource.open();
								values = datasource.getAllAdvertisment();

								// show the elements in a ListView
								
								MySimpleArrayAdapterAdv adapter = new MySimpleArrayAdapterAdv(getActivity()  , values);
								listView.setAdapter(adapter);

								listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
								    @Override
								    public void onItemClick(final AdapterView<?> parent,final View view,final int position,final long rowId) {
								       // Html.fromHtml turns the row text into plain text so that
								       // Long.parseLong below gets bare digits; a non-numeric id
								       // throws NumberFormatException.
								       String id = ((TextView) view.findViewById(R.id.other_item_id)).getText().toString();
								       id = Html.fromHtml(id).toString();
								       String title=((TextView) view.findViewById(R.id.other_item_title)).getText().toString();
								       title = Html.fromHtml(title).toString();
								       String detail = null ;
								      // Linear scan by id: when several entries match, the last
								      // one wins, and when none match, detail stays null.
								      for(int i=0;i<values.size();i++){
								    			   if (values.get(i).GetId() == Long.parseLong(id)){
								    				   detail = values.get(i).getContent();
											   
								    			   }
											 }
								    	detail = Html.fromHtml(detail).toString();
						                // Sends the id, title and plain-text content to
						                // SingleNewsActivity.
						                Intent in = new Intent(getActivity(), SingleNewsActivity.class);
						                in.putExtra(TAG_ID, id);
						                in.putExtra(TAG_TITLE, title);
						                in.putExtra(TAG_CONTENT, detail);
										startActivity(in);
								    }
								});

								
								
					 
						}
							return rootView ;
							}
	/**
	 * Returns true only when an active network exists and is connected or connecting; with no
	 * active network it returns false.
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
	 * Opens the data source each time the fragment resumes, paired with the close in onPause; this
	 * relies on onCreateView having created datasource first.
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
