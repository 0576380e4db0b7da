/*
 * Shows stored projects as a list and opens a project's content as a link when its row is tapped.
 * onCreateView asks Projects_DataSource for all projects. With none, it shows a no-data layout
 * whose message depends on connectivity. Otherwise it opens the source, binds the rows through
 * MySimpleArrayAdapterProjects, and keeps them in values for the click handler. The source is also
 * opened in onResume and closed in onPause, following the fragment's foreground period.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import iug.app.main.R;
import iug.iug.adapter.MySimpleArrayAdapterProjects;
import iug.iug.model.Projects_DataSource;
import iug.iug.tables.Projects_Table;

import java.util.List;

public class Projects_fragment extends Fragment{
	/**
	 * Created anew in each onCreateView, which runs before onResume, so onResume and onPause find
	 * it set.
	 */
	private Projects_DataSource datasource;
	List<Projects_Table> values;
	String url = "http://json.campus.example/Projects.aspx";
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView;
		datasource = new Projects_DataSource(getActivity());
		Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Hacen Tunisia.ttf");
	
		// This check runs before open() is called here; the list branch opens the source and then
		// reads the projects a second time.
		if (datasource.getAllProjects().isEmpty()){
			rootView = inflater.inflate(R.layout.no_data, container, false);
			TextView tv = (TextView)rootView.findViewById(R.id.no_internet);
			// The message is replaced only when a network is reachable, so offline users see the
			// no_data layout's own text. The size table below matches the other fragments:
			// 12/14/17/20sp, otherwise 15.
			if(isNetworkAvailable())
				tv.setText("لا يوجد بيانات ,, حدثت مشكلة أثناء التحميل.");
			tv.setTypeface(tf);
			
			//Check for screen size//
			int sizeName = getActivity().getResources().getConfiguration().screenLayout &
			Configuration.SCREENLAYOUT_SIZE_MASK;
			
			switch (sizeName) {
			case Configuration.SCREENLAYOUT_SIZE_SMALL:
				tv.setTextSize(12);
				break;
			case Configuration.SCREENLAYOUT_SIZE_NORMAL:
				tv.setTextSize(14);
				break;
			case Configuration.SCREENLAYOUT_SIZE_LARGE:
				tv.setTextSize(17);
				break;
			case Configuration.SCREENLAYOUT_SIZE_XLARGE:
				tv.setTextSize(20);
				break;
            default:
				tv.setTextSize(15);
				break;
				}
			
		}
		else{
		    rootView = inflater.inflate(R.layout.projects_layout, container, false);
			ListView listView = (ListView) rootView
					.findViewById(R.id.projectsList);
		
		datasource.open();
		values = datasource.getAllProjects();

		MySimpleArrayAdapterProjects adapter = new MySimpleArrayAdapterProjects(
				getActivity(), values );
		
		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The row's other_item_id text holds the project id. It is HTML-decoded and must
				// then parse as a decimal long.
				String Id = ((TextView) view
						.findViewById(R.id.other_item_id)).getText()
						.toString(); 
				
				Id = Html.fromHtml(Id).toString();
				
				String link = null;
				// The scan has no break, so if two projects share an id, the later one's content
				// is used. For example, id 12 selects the project whose GetId() is 12, and its
				// content is parsed as the URI to view.
				for(int i=0;i<values.size();i++){
					if(values.get(i).GetId()==Long.parseLong(Id))
						link = values.get(i).getContent();
				}
				
				 link = Html.fromHtml(link).toString();
				 
				 Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
				 
				
				startActivity(intent);
				
			}

		});}
		return rootView;
	}
	
	 private boolean isNetworkAvailable() {
		    ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
		    NetworkInfo netInfo = cm.getActiveNetworkInfo();
		    // True only when an active network exists and is connected or connecting; no active
		    // network means false.
		    return netInfo != null && netInfo.isConnectedOrConnecting();
		  }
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
