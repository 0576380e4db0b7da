/*
 * Shows stored news items from News_DataSource as a list, or a no-data screen when the store is
 * empty. onCreateView opens the data source and picks the layout from whether getAllNews returns
 * items. It also wires a click listener that matches the tapped row's id against the loaded list
 * and starts SingleNewsActivity with the id, title, cleaned content and date. onResume and onPause
 * open and close the data source with the fragment's lifecycle.
 */
package iug.iug.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import iug.app.main.SingleNewsActivity;
import iug.iug.adapter.MySimpleArrayAdapterNews;
import iug.iug.model.News_DataSource;
import iug.iug.tables.News_Table;

import java.util.List;

public class Fragment_News extends Fragment {
	Context context1;

	String url = "http://json.university.example/";

	private News_DataSource datasource;

	List<News_Table> values;
	
	/**
	 * Extra keys under which SingleNewsActivity receives the clicked item's fields.
	 */
	private static final String TAG_DETAIL = "Content";
	private static final String TAG_TITLE = "Title";
	private static final String TAG_ID = "id";
	private static final String TAG_DATE = "NDate";

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		datasource = new News_DataSource(getActivity());

		context1 = getActivity().getApplicationContext();
		View rootView;
		
		Typeface tf = Typeface.createFromAsset(getActivity().getAssets(),
				"fonts/Hacen Tunisia.ttf");
		datasource.open();
		
		// This one check decides the whole layout: with no stored items the fragment shows
		// no_data, otherwise news_layout with the list.
		if (datasource.getAllNews().isEmpty() == true){
			rootView = inflater.inflate(R.layout.no_data, container, false);
			TextView tv = (TextView) rootView.findViewById(R.id.no_internet);
			// With a network present, the layout's default message is replaced by one saying there
			// is no data and that loading failed. Offline, the layout's own text stays.
			if(isNetworkAvailable())
				tv.setText("لا يوجد بيانات ,, حدثت مشكلة أثناء التحميل.");
			tv.setTypeface(tf);
			
			int screenLayout = getActivity().getResources().getConfiguration().screenLayout;
		    // Maps screen size to text size: small 12, normal 14, large 17, extra large 20,
		    // anything else 15, in scaled pixels.
		    switch (screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
		    {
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
			rootView = inflater.inflate(R.layout.news_layout, container, false);
			ListView listView = (ListView) rootView.findViewById(R.id.newsList);
			
				datasource.open();					

				// Kept in a field so the click listener can look up an item's detail by its id.
				values = datasource.getAllNews();

				MySimpleArrayAdapterNews adapter = new MySimpleArrayAdapterNews(
						getActivity(), values);
				listView.setAdapter(adapter);
				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						TextView newsIdView = (TextView) view
								.findViewById(R.id.news_item_id);
						// The id, title and date come from the tapped row's text views, not from
						// values by position. The id text must parse as a long for the lookup
						// below.
						String newsId = newsIdView.getText().toString();
						String theNewsId = Html.fromHtml(newsId).toString();

						final TextView news_item_title = (TextView) view
								.findViewById(R.id.news_item_title);
						String news_title = news_item_title.getText().toString();

						String Title = Html.fromHtml(news_title).toString();

						final TextView Ndate = (TextView) view
								.findViewById(R.id.news_item_date);
						String NewsDate = Ndate.getText().toString();
						// Together with the pass above, the title is unescaped three times, one
						// entity level per pass. For example, "&amp;amp;" becomes "&amp;" and then
						// "&".
						Title = Html.fromHtml(Html.fromHtml(Title).toString()).toString();
						
						String Content = null;
						// Scans every item and keeps the detail of the last one whose GetId equals
						// the row's id.
						for(int i=0;i<values.size();i++)
						{
							if (values.get(i).GetId()==Long.parseLong(theNewsId))
							Content=values.get(i).getDetail();
						}
						
						// The lazy pattern removes each img tag up to its first >, so "a<img
						// src=x>b" becomes "a b". fromHtml then turns the rest into plain text.
						Content =  Html.fromHtml(Content.replaceAll("<img(.*?)\\>", " ")).toString();
						
						Intent in = new Intent(getActivity(), SingleNewsActivity.class);
						in.putExtra(TAG_ID, theNewsId);
						in.putExtra(TAG_TITLE, Title);
						in.putExtra(TAG_DETAIL, Content);
						
						Bundle extras = new Bundle();
						in.putExtras(extras);
						in.putExtra(TAG_DATE, NewsDate);
						startActivity(in);

					}
				});
		}
	
		return rootView;
	}

	/**
	 * Returns true only when an active network exists and is connected or connecting; no active
	 * network gives false.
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
	 * A BitmapDrawable's own bitmap is returned as is. Any other drawable is drawn onto a new
	 * ARGB_8888 bitmap of its intrinsic size, with its bounds set to fill that bitmap.
	 */
	public static Bitmap drawableToBitmap (Drawable drawable) {
	    Bitmap bitmap;

	    if (drawable instanceof BitmapDrawable) {
	        bitmap = ((BitmapDrawable) drawable).getBitmap();
	    } else {
	        bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
	        Canvas canvas = new Canvas(bitmap);
	        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
	        drawable.draw(canvas);
	    }
	    return bitmap;
	}
	  /**
	   * Reopens the data source that onPause closed, so it is open whenever the fragment is
	   * resumed.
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
