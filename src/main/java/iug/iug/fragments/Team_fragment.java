/*
 * Shows three text blocks in the custom font, sized by the screen-size class. getSizeName turns
 * the configuration's size bits into a code from 0 to 4, and onCreateView maps that code to a size
 * in sp.
 */
package iug.iug.fragments;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import iug.app.main.R;

public class Team_fragment extends Fragment{
	Typeface tf;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.team_layout, container, false);
		tf = Typeface.createFromAsset(getActivity().getApplicationContext().getAssets(),"fonts/Hacen Tunisia.ttf");
		// The switch below covers every code getSizeName returns: 0 (unknown) gives 15, small 14,
		// normal 16, large 18 and xlarge 20. For example, a normal screen returns 2 and gets 16sp.
		// This table differs from the 12/14/17/20/15 table in the other fragments.
		int size= getSizeName(getActivity().getApplicationContext());
		TextView text= (TextView) rootView.findViewById(R.id.about_text);
		text.setTypeface(tf);
		TextView about_team= (TextView) rootView.findViewById(R.id.about_team);
		about_team.setTypeface(tf);
		TextView sho2on=(TextView) rootView.findViewById(R.id.sho2on);
		sho2on.setTypeface(tf);
		switch(size){
		case 0:text.setTextSize(15);
		about_team.setTextSize(15);
		sho2on.setTextSize(15);
		break;
		case 1:text.setTextSize(14);
		about_team.setTextSize(14);
		sho2on.setTextSize(14);
		break;
		case 2:text.setTextSize(16);
		about_team.setTextSize(16);
		sho2on.setTextSize(16);
		break;
		case 3:text.setTextSize(18);
		about_team.setTextSize(18);
		sho2on.setTextSize(18);
		break;
		case 4:text.setTextSize(20);
		about_team.setTextSize(20);
		sho2on.setTextSize(20);
		break;
		
		
		
		}
		return rootView;
	}	
	 /**
	  * Masking drops the other screenLayout flags, so only the size class affects the result; an
	  * unlisted size returns 0.
	  */
	 private static int getSizeName(Context context) {
		    int screenLayout = context.getResources().getConfiguration().screenLayout;
		    screenLayout &= Configuration.SCREENLAYOUT_SIZE_MASK;

		    switch (screenLayout) {
		        case Configuration.SCREENLAYOUT_SIZE_SMALL:
		            return 1;
		        case Configuration.SCREENLAYOUT_SIZE_NORMAL:
		            return 2;
		        case Configuration.SCREENLAYOUT_SIZE_LARGE:
		            return 3;
		        case Configuration.SCREENLAYOUT_SIZE_XLARGE:
		            return 4;
		        default:
		            return 0;
		    }
		}
}
