/*
 * Shows locally stored events in a list, or a message layout when the store holds none.
 * onCreateView creates an Events_DataSource and queries it to pick the layout. On the list path it
 * opens the source, loads values and attaches an events adapter. Tapping a row reads the id and
 * title shown in the row, finds the matching content in values and opens SingleNewsActivity with
 * the id, title and content as extras. The data source is opened in onResume and closed in
 * onPause.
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
import iug.iug.adapter.MySimpleArrayAdapterEvents;
import iug.iug.model.Events_DataSource;
import iug.iug.tables.Events_Table;

import java.util.List;

public class Events_fragment extends Fragment{
	/**
	 * Keys for the id, title and content extras put on the intent for SingleNewsActivity.
	 */
	private static final String TAG_TITLE = "Title";
	private static final String TAG_ID = "id";
	private static final String TAG_CONTENT = "Content";
	
	private Events_DataSource datasource;	
	String url = "http://json.campus.example/Events.aspx";
	/**
	 * List that backs the adapter and is searched by id when a row is tapped.
	 */
	List<Events_Table> values ;
	@Override
	public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View rootView =null;
         datasource = new Events_DataSource(getActivity());
         Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Hacen Tunisia.ttf");		
       // No stored events means the no_data layout is shown in place of the list.
       if(datasource.getAllEvents().isEmpty()){
				rootView = inflater.inflate(R.layout.no_data, container, false);
				 TextView tv = (TextView) rootView.findViewById(R.id.no_internet);
				 // The load-failure message is set only when a network is available; without one
				 // the layout's own text remains.
				 if(isNetworkAvailable()== true)
				 {
					
					 tv.setText("لا يوجد بيانات ,, حدثت مشكلة أثناء التحميل.");
				 } 
				  tv.setTypeface(tf);
				   // Message text in sp by screen size class: small 12, normal 14, large 17,
				   // xlarge 20, and 15 for anything else.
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
					
								rootView = inflater.inflate(R.layout.events_layout, container, false);

								ListView listView = (ListView) rootView.findViewById(R.id.eventsList);
								// Opened before the second query, which fills values for the
								// adapter.
								datasource.open();
								values = datasource.getAllEvents();

								// show the elements in a ListView
								
								MySimpleArrayAdapterEvents adapter = new MySimpleArrayAdapterEvents(getActivity()  , values);
								listView.setAdapter(adapter);
								
								listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
								    @Override
								    public void onItemClick(final AdapterView<?> parent,final View view,final int position,final long rowId) {
								       // Html.fromHtml yields plain text so that Long.parseLong
								       // gets only the id; a non-numeric id throws
								       // NumberFormatException.
								       String id = ((TextView) view.findViewById(R.id.other_item_id)).getText().toString();
								       id = Html.fromHtml(id).toString();
								       String title=((TextView) view.findViewById(R.id.other_item_title)).getText().toString();
								       title = Html.fromHtml(title).toString();
								       String detail = null ;
								      // Checks every entry: the last entry with a matching id
								      // supplies detail, and if no entry matches, detail stays
								      // null.
								      for(int i=0;i<values.size();i++){
								    			   if (values.get(i).GetId() == Long.parseLong(id)){
								    				   detail = values.get(i).getContent();
											   
								    			   }
											 }
								    	detail = Html.fromHtml(detail).toString();
								       
								       
								        // Passes the plain-text id, title and content to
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
	 * True only when an active network exists and is connected or connecting; with no active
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
	 * Opens the data source on each resume, paired with the close in onPause; datasource must
	 * already have been created in onCreateView.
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
