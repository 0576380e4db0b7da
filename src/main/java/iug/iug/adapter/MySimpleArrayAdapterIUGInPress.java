/*
 * Shows a list of plain title strings, each row also carrying a matching id string from a parallel
 * list in a hidden view. values drives the item count through the superclass, while getView reads
 * both lists at the same position, so ids must have at least as many entries as values. Titles use
 * the Hacen Tunisia asset font and a size chosen from the screen's size class.
 */
package iug.iug.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import iug.app.main.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewHolder") public class MySimpleArrayAdapterIUGInPress extends ArrayAdapter<String> {
	private List<String> values = new ArrayList<String>();
	private List<String> ids = new ArrayList<String>();
	private Context context;

	public MySimpleArrayAdapterIUGInPress(Context context, List<String> values,List<String> id) {
		// The superclass receives values, so getCount and the other ArrayAdapter operations follow
		// the titles list, not ids.
		super(context, R.layout.otherlist_item , values);
		this.context = context;
		this.values = values;
		ids = id;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		  Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/Hacen Tunisia.ttf");
		  
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View rowView = inflater.inflate(R.layout.otherlist_item, parent, false);

		TextView id = (TextView) rowView.findViewById(R.id.other_item_id);
		TextView title = (TextView) rowView.findViewById(R.id.other_item_title);
		
		id.setText(ids.get(position));
		// INVISIBLE hides the id but keeps it in the row along with its layout space, unlike GONE.
		// Only the title gets the custom font.
		id.setVisibility(View.INVISIBLE);
		
		title.setText(values.get(position)); 
		title.setTypeface(tf); 
		
		
		
		// text size by screen size class
		int screenSize = context.getResources().getConfiguration().screenLayout &
		        Configuration.SCREENLAYOUT_SIZE_MASK;
		
		// Title sizes in sp are: small 12, normal 14, large 17, extra-large 20, and 15 for
		// anything else.
		switch(screenSize) {
		   case Configuration.SCREENLAYOUT_SIZE_LARGE:
			   title.setTextSize(17);   
		        break;
		    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
		    	title.setTextSize(14);
		    	
		        break;
		    case Configuration.SCREENLAYOUT_SIZE_SMALL:
		    	title.setTextSize(12);
		    	
		        break;
		  case	 Configuration.SCREENLAYOUT_SIZE_XLARGE: // 4
		    	title.setTextSize(20);
		    	
		        break;
		  default:
		        title.setTextSize(15);
		        
	}
		  
		return rowView;
		
		
	}
}
