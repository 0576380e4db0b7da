/*
 * Displays Events_Table records as rows that hold the record's id, converted to text with
 * String.valueOf, and its title. getView builds a new otherlist_item row for each position,
 * applies the Hacen Tunisia asset font to both text views, and scales the title by the screen's
 * size class.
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
import iug.iug.tables.Events_Table;

import java.util.List;

@SuppressLint("ViewHolder") public class MySimpleArrayAdapterEvents extends ArrayAdapter<Events_Table> {
	private final Context context;
	private final List<Events_Table> values;

	public MySimpleArrayAdapterEvents (Context context, List<Events_Table> values) {
		// events_layout is handed to the superclass, but rows shown by the list are inflated from
		// otherlist_item in getView.
		super(context, R.layout.events_layout , values);
		this.context = context;
		this.values = values;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		  Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/Hacen Tunisia.ttf");
		  
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View rowView = inflater.inflate(R.layout.otherlist_item, parent, false);

		TextView id = (TextView) rowView.findViewById(R.id.other_item_id); 
		TextView title = (TextView) rowView.findViewById(R.id.other_item_title);
		
		id.setText(String.valueOf(values.get(position).GetId()));
		id.setTypeface(tf);
		title.setText(values.get(position).getTitle()); 
		title.setTypeface(tf); 
		
		
		
		// text size by screen size class
		int screenSize = context.getResources().getConfiguration().screenLayout &
		        Configuration.SCREENLAYOUT_SIZE_MASK;
		
		// For example, a large-screen tablet gets a 17 sp title, while an unrecognised size class
		// takes the 15 sp default. The id text keeps the layout's own size.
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
