/*
 * Builds a screen of eight captioned image buttons, each opening the same gallery activity for a
 * different album. onCreateView inflates the layout, sets the bundled Hacen Tunisia font on every
 * caption, sizes the captions by the device's screen-size class, and then wires up each button. A
 * click writes a distinct album number from 1 to 8 into the static selected_alb and starts
 * Gallery_view_pic with a plain intent, so the choice travels through that shared static field
 * rather than through intent extras.
 */
package iug.iug.fragments;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import iug.app.main.Gallery_view_pic;
import iug.app.main.R;

public class Images_fragment extends Fragment{
	Typeface tf;
	/**
	 * Class-wide, so every instance and any other class sees one value: the last clicked album
	 * number (1–8), or 0 until a button is pressed.
	 */
	public static int selected_alb = 0;

	public Images_fragment(){}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.images_layout, container, false);
		// Reloaded from the application's assets on every onCreateView; the asset path must match
		// exactly, spaces included, or createFromAsset throws.
		tf = Typeface.createFromAsset(getActivity().getApplicationContext().getAssets(),"fonts/Hacen Tunisia.ttf");
		// Each id must name a TextView in images_layout; a missing id gives null, and the
		// setTypeface calls below would then throw.
		TextView qatar_text = (TextView) rootView.findViewById(R.id.textqatar);
		TextView damar3_text = (TextView) rootView.findViewById(R.id.textdamar3);
		TextView mesh3al_text = (TextView) rootView.findViewById(R.id.textmesh3al);
		TextView damara_text = (TextView) rootView.findViewById(R.id.textdamara);
		TextView damarb_text = (TextView) rootView.findViewById(R.id.textdamarb);
		TextView wrsha_text = (TextView) rootView.findViewById(R.id.textwrsha);
		TextView jawla_text = (TextView) rootView.findViewById(R.id.textjawla);
		TextView hospital_text = (TextView) rootView.findViewById(R.id.texthospital);

		qatar_text.setTypeface(tf);
		damar3_text.setTypeface(tf);
		mesh3al_text.setTypeface(tf);
		damara_text.setTypeface(tf);
		damarb_text.setTypeface(tf);
		wrsha_text.setTypeface(tf);
		jawla_text.setTypeface(tf);
		hospital_text.setTypeface(tf);
		
		//Check for screen size//
				int sizeName = getActivity().getResources().getConfiguration().screenLayout &
				Configuration.SCREENLAYOUT_SIZE_MASK;
				
				// The mask keeps only the size bits of screenLayout, so the switch sees one SIZE_*
				// constant, and an undefined size falls to default. setTextSize(float) takes
				// scaled pixels: small 12, normal 14, large 17, xlarge 20, anything else 15. For
				// example, a normal-size phone gets 14sp captions.
				switch (sizeName) {
				case Configuration.SCREENLAYOUT_SIZE_SMALL:
					qatar_text.setTextSize(12);
					damar3_text.setTextSize(12);
					mesh3al_text.setTextSize(12);
					damara_text.setTextSize(12);
					damarb_text.setTextSize(12);
					wrsha_text.setTextSize(12);
					jawla_text.setTextSize(12);
					hospital_text.setTextSize(12);
					break;
				case Configuration.SCREENLAYOUT_SIZE_NORMAL:
					qatar_text.setTextSize(14);
					damar3_text.setTextSize(14);
					mesh3al_text.setTextSize(14);
					damara_text.setTextSize(14);
					damarb_text.setTextSize(14);
					wrsha_text.setTextSize(14);
					jawla_text.setTextSize(14);
					hospital_text.setTextSize(14);
					
	                break;
				case Configuration.SCREENLAYOUT_SIZE_LARGE:
					qatar_text.setTextSize(17);
					damar3_text.setTextSize(17);
					mesh3al_text.setTextSize(17);
					damara_text.setTextSize(17);
					damarb_text.setTextSize(17);
					wrsha_text.setTextSize(17);
					jawla_text.setTextSize(17);
					hospital_text.setTextSize(17);
					
	                break;
				case Configuration.SCREENLAYOUT_SIZE_XLARGE:
					qatar_text.setTextSize(20);
					damar3_text.setTextSize(20);
					mesh3al_text.setTextSize(20);
					damara_text.setTextSize(20);
					damarb_text.setTextSize(20);
					wrsha_text.setTextSize(20);
					jawla_text.setTextSize(20);
					hospital_text.setTextSize(20);
					
	                break;
	            default:
	            	qatar_text.setTextSize(15);
					damar3_text.setTextSize(15);
					mesh3al_text.setTextSize(15);
					damara_text.setTextSize(15);
					damarb_text.setTextSize(15);
					wrsha_text.setTextSize(15);
					jawla_text.setTextSize(15);
					hospital_text.setTextSize(15);
					
	                break;
					}

		
		ImageButton qatar = (ImageButton) rootView.findViewById(R.id.qatar);
		ImageButton damar3 = (ImageButton) rootView.findViewById(R.id.damar3);
		ImageButton mesh3al = (ImageButton) rootView.findViewById(R.id.mesh3al);
		ImageButton damara = (ImageButton) rootView.findViewById(R.id.damara);
		ImageButton damarb = (ImageButton) rootView.findViewById(R.id.damarb);
		ImageButton wrsha = (ImageButton) rootView.findViewById(R.id.wrsha);
		ImageButton jawla = (ImageButton) rootView.findViewById(R.id.jawla);
		ImageButton hospital = (ImageButton) rootView.findViewById(R.id.hospital);
		// The listeners are not in album-number order: damara 1, damarb 2, damar3 3, jawla 4,
		// hospital 5, wrsha 6, qatar 7, mesh3al 8. Check every constant before adding another
		// album so that no two buttons share a number.
		qatar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The static is written before startActivity so the value is in place when the new
				// activity starts; the Intent carries nothing.
				selected_alb = 7;
				Intent in = new Intent(getActivity(),Gallery_view_pic.class);
				startActivity(in);
			}
		});

		damara.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				selected_alb = 1;
				Intent in = new Intent(getActivity(),Gallery_view_pic.class);
				startActivity(in);
			}
		});

		mesh3al.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				selected_alb = 8;
				Intent in = new Intent(getActivity(),Gallery_view_pic.class);
				startActivity(in);
			}
		});
		damarb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				selected_alb = 2;
				Intent in = new Intent(getActivity(),Gallery_view_pic.class);
				startActivity(in);
			}
		});
		damar3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				selected_alb = 3;
				Intent in = new Intent(getActivity(),Gallery_view_pic.class);
				startActivity(in);
			}
		});
		jawla.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
			selected_alb = 4;
				Intent in = new Intent(getActivity(),Gallery_view_pic.class);
				startActivity(in);
			}
		});
		hospital.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
			selected_alb = 5;
				Intent in = new Intent(getActivity(),Gallery_view_pic.class);
				startActivity(in);
			}
		});
		wrsha.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				selected_alb = 6;
				Intent in = new Intent(getActivity(),Gallery_view_pic.class);
				startActivity(in);
			}
		});

		return rootView;
	}


}
