/*
 * Binds News_Table records to newslist_item rows that show an id, title, date and image. Each
 * getView call inflates a new row, applies the Hacen Tunisia asset font to the three text views,
 * and sizes the title and date from the screen's size class. It then sets either the record's own
 * drawable or a fallback icon.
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
import android.widget.ImageView;
import android.widget.TextView;

import iug.app.main.R;
import iug.iug.tables.News_Table;

import java.util.List;

@SuppressLint("ViewHolder") public class MySimpleArrayAdapterNews extends ArrayAdapter<News_Table> {
	private final Context context;
	private final List<News_Table> values;

	public MySimpleArrayAdapterNews (Context context, List<News_Table> values) {
		// newslist_item is both the layout given to the superclass and the one inflated for each
		// row in getView.
		super(context, R.layout.newslist_item , values);
		this.context = context;
		this.values = values;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		  Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/Hacen Tunisia.ttf");
		  
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View rowView = inflater.inflate(R.layout.newslist_item, parent, false);

		TextView id = (TextView) rowView.findViewById(R.id.news_item_id);
	    TextView title = (TextView) rowView.findViewById(R.id.news_item_title);
	    TextView date = (TextView) rowView.findViewById(R.id.news_item_date);
	    ImageView image = (ImageView) rowView.findViewById(R.id.news_item_image);
		
		// The id is turned into text with String.valueOf before display. Title and date are set as
		// the record returns them.
		id.setText(String.valueOf(values.get(position).GetId()));
		id.setTypeface(tf);
		title.setText(values.get(position).getTitle()); 
		title.setTypeface(tf); 
		date.setText(values.get(position).getDate());
		date.setTypeface(tf);
		
		
		// text size by screen size class
		int screenSize = context.getResources().getConfiguration().screenLayout &
		        Configuration.SCREENLAYOUT_SIZE_MASK;
		
		// Title and date share a size within most classes, for example 14 sp on a normal screen.
		// On extra-large screens the title gets 20 sp and the date 12 sp.
		switch(screenSize) {
		   case Configuration.SCREENLAYOUT_SIZE_LARGE:
			   title.setTextSize(17); 
			   date.setTextSize(17);
		        break;
		    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
		    	title.setTextSize(14);
		    	date.setTextSize(14);
		    	
		        break;
		    case Configuration.SCREENLAYOUT_SIZE_SMALL:
		    	title.setTextSize(12);
		    	date.setTextSize(12);
		        break;
		  case	 Configuration.SCREENLAYOUT_SIZE_XLARGE: // 4
		    	title.setTextSize(20);
		    	date.setTextSize(12);
		        break;
		  default:
		        title.setTextSize(15);
		        date.setTextSize(15);
		        
	}
		// A record whose image is null shows the icon drawable from the app's resources instead,
		// so every row displays some picture.
		if(values.get(position).getImage()!=null)
	    image.setImageDrawable(values.get(position).getImage());
		
		else
		image.setImageDrawable(this.getContext().getResources().getDrawable(R.drawable.icon));
		
		return rowView;
		
		
	}
}
