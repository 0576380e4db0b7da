/*
 * Shows the faculties as eleven swipeable pages in a ViewPager with a title strip. onCreateView
 * loads a font into the static field tf, builds a SectionsPagerAdapter on the child fragment
 * manager and opens the pager on its last page. The adapter creates one DummySectionFragment per
 * position, passing position + 1 as an argument, and supplies the Arabic page titles. Each page
 * reads that number back to choose its image and text, and styles its text with the shared tf, so
 * tf must be loaded before any page view is created.
 */
package iug.iug.fragments;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerTitleStrip;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import iug.app.main.R;

public class Faculty_fragment extends Fragment {
	public static final String TAG = Faculty_fragment.class.getSimpleName();
	/**
	 * Static so the nested static page class can read it; assigned in onCreateView before the
	 * pager builds any page, and replaced each time the view is rebuilt.
	 */
	static Typeface tf;
	SectionsPagerAdapter mSectionsPagerAdapter;
	ViewPager mViewPager;
	PagerTitleStrip title;
	public static Faculty_fragment newInstance() {
		return new Faculty_fragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.activity_item_one, container, false);
		tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Hacen Tunisia.ttf");
	
		mSectionsPagerAdapter = new SectionsPagerAdapter(
				getChildFragmentManager());

		title = (PagerTitleStrip) v.findViewById(R.id.pager_title_strip);
		// Sets the strip text to 18 scaled pixels, so it follows the user's font scale setting.
		title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		mViewPager = (ViewPager) v.findViewById(R.id.pager);
		mViewPager.setAdapter(mSectionsPagerAdapter);
		// Index 10 is the last of the 11 pages, so the pager opens at the end rather than at
		// position 0.
		mViewPager.setCurrentItem(10);


		return v;
}

	public class SectionsPagerAdapter extends FragmentPagerAdapter {

		public SectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		/**
		 * FragmentPagerAdapter first looks for an existing fragment for the position and calls
		 * this only when none exists. Position 0 stores section 1, so the page switch uses cases 1
		 * to 11.
		 */
		@Override
		public Fragment getItem(int position) {
			Fragment fragment = new DummySectionFragment();
			Bundle args = new Bundle();
			args.putInt(DummySectionFragment.ARG_SECTION_NUMBER, position + 1);
			fragment.setArguments(args);
			return fragment;
		}

		@Override
		public int getCount() {
			// Must agree with getPageTitle and the page switch: positions 0 to 10, section numbers
			// 1 to 11.
			return 11;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Any position outside 0 to 10 falls through every case and returns null, so that page
			// has no title.
			switch (position) {
			case 0:
				return ("   كلية أصول علوم الصحة    ");

			case 1:
				return ("كلية التجارة               ");

			case 2:
				return ("كلية تكنولوجيا المعلومات                            ");

			case 3:
				return ("كلية التمريض               ");

			case 4:
				return ("كلية العلوم                            ");

			case 5:
				return ("  كلية التربية                ");
			case 6:
				return ("كلية الآداب               ");

			case 7:
				return ("كلية الشريعة والقانون                            ");

			case 8:
				return (" كلية أصول الدين               ");

			case 9:
				return ("كلية الهندسة               ");
			case 10:
				return ("كلية الطب                            ");

			}
			return null;
		}
	}

	/**
	 * A page showing the image and description of one faculty.
	 */
	public static class DummySectionFragment extends Fragment {
		/**
		 * The fragment argument representing the section number for a fragment.
		 */
		public static final String ARG_SECTION_NUMBER = "section_number";

		/**
		 * The public no-argument constructor lets the system recreate the page after a restore,
		 * and the section number then comes back from the saved arguments.
		 */
		public DummySectionFragment() {
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {

			View rootView = inflater.inflate(R.layout.other_tab, container,
					false);
			TextView dummyTextView = (TextView) rootView
					.findViewById(R.id.section_label);
			ImageView tab_img = (ImageView) rootView.findViewById(R.id.tab_img);
			// Holds the 1-based section number stored by getItem; for example, position 2 gives 3,
			// which selects the IT image and text below.
			int pageno = getArguments().getInt(ARG_SECTION_NUMBER);
			// Reads the static tf, which the outer fragment's onCreateView loads before the pager
			// builds any page.
			dummyTextView.setTypeface(tf);
			
			int screenLayout = getActivity().getResources().getConfiguration().screenLayout;
		    // Masking keeps only the screen size bits. A large screen matches
		    // SCREENLAYOUT_SIZE_LARGE and gets 17, and an undefined size falls to the default of
		    // 15, all in scaled pixels.
		    switch (screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
		    {
		       case Configuration.SCREENLAYOUT_SIZE_SMALL:
		    	   dummyTextView.setTextSize(12); 
		            break;
		        case Configuration.SCREENLAYOUT_SIZE_NORMAL:
		        	 dummyTextView.setTextSize(14);
		            break;
		        case Configuration.SCREENLAYOUT_SIZE_LARGE:
		        	 dummyTextView.setTextSize(17);
		            break;
		        case Configuration.SCREENLAYOUT_SIZE_XLARGE:
		        	 dummyTextView.setTextSize(20);
		            break;
		        default:
		        	 dummyTextView.setTextSize(15);
		            break;   
		    }
			// The cases follow the same order as the titles. A number outside 1 to 11 leaves the
			// image and text that the layout defines.
			switch(pageno){
			
			case 1:
				tab_img.setImageDrawable(getResources().getDrawable(R.drawable.health));
				dummyTextView.setText(R.string.health);
				break;
			case 2: 
				dummyTextView.setText(R.string.commerce);
				tab_img.setImageDrawable(getResources().getDrawable(R.drawable.commerce));
				break;
			case 3:
				tab_img.setImageDrawable(getResources().getDrawable(R.drawable.it));
				dummyTextView.setText(R.string.it);
				break;
			case 4:
				tab_img.setImageDrawable(getResources().getDrawable(R.drawable.nursing));
				dummyTextView.setText(R.string.nursing);
				break;
			case 5: 
				dummyTextView.setText(R.string.sience);
				tab_img.setImageDrawable(getResources().getDrawable(R.drawable.sience));
				break;
			case 6:
				tab_img.setImageDrawable(getResources().getDrawable(R.drawable.tarbyaa));
				dummyTextView.setText(R.string.tarbya);
				break;
			case 7:
				tab_img.setImageDrawable(getResources().getDrawable(R.drawable.literature));
				dummyTextView.setText(R.string.literature);
				break;
			case 8: 
				dummyTextView.setText(R.string.law);
				tab_img.setImageDrawable(getResources().getDrawable(R.drawable.law));
				break;
			case 9:
				tab_img.setImageDrawable(getResources().getDrawable(R.drawable.religion));
				dummyTextView.setText(R.string.religion);
				break;
			case 10:
				tab_img.setImageDrawable(getResources().getDrawable(R.drawable.engineering));
				dummyTextView.setText(R.string.engineering);
				break;
			case 11: 
				dummyTextView.setText(R.string.medicine);
				tab_img.setImageDrawable(getResources().getDrawable(R.drawable.medecine));
				break;		
			}			
return rootView;
		}
	}
}
