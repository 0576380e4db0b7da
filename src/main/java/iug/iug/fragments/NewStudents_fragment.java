/*
 * Hosts a six-page swipeable view of sections, each page showing one image and one block of styled
 * text. onCreateView loads the font into a static field and builds a SectionsPagerAdapter on the
 * child fragment manager, so the pages live inside this fragment. It then opens the pager on its
 * last page. The adapter creates a DummySectionFragment for each position, with position + 1 as
 * its page number, and that fragment picks its drawable and string by that number.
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

public class NewStudents_fragment extends Fragment {
	public static final String TAG = NewStudents_fragment.class.getSimpleName();
	SectionsPagerAdapter mSectionsPagerAdapter;
	/**
	 * Static so that the static nested DummySectionFragment can read it. It is assigned only in
	 * this fragment's onCreateView, so the pages depend on that having run first.
	 */
	static Typeface tf;

	public static NewStudents_fragment newInstance() {
		return new NewStudents_fragment();
	}
	ViewPager mViewPager;


	PagerTitleStrip title;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.activity_item_one,
				container, false);
		tf = Typeface.createFromAsset(getActivity().getAssets(),"fonts/Hacen Tunisia.ttf");
		// Create the adapter that will return a fragment for each of the six
		// primary sections
		// of the activity.
		mSectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager());
		// The strip's size is a fixed 18sp and does not follow the screen-size table used for the
		// page bodies.
		title = (PagerTitleStrip) rootView.findViewById(R.id.pager_title_strip);
		title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		mViewPager = (ViewPager) rootView.findViewById(R.id.pager);
		mViewPager.setAdapter(mSectionsPagerAdapter);
		// Index 5 is the last of the six pages, so the pager opens on the page whose number is 6,
		// which shows the tab1 image and text.
		mViewPager.setCurrentItem(5);
		return rootView;
	}



	public class SectionsPagerAdapter extends FragmentPagerAdapter {

		public SectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// getItem is called to instantiate the fragment for the given page.
			// Return a DummySectionFragment (defined as a static inner class
			// below) with the page number as its lone argument.
			Fragment fragment = new DummySectionFragment();
			Bundle args = new Bundle();
			// Position 0 becomes page 1 and position 5 becomes page 6, which is exactly the range
			// DummySectionFragment's switch handles.
			args.putInt(DummySectionFragment.ARG_SECTION_NUMBER, position + 1);
			fragment.setArguments(args);
			return fragment;
		}

		@Override
		public int getCount() {
			// Must agree with the six cases in getPageTitle and the six page numbers in
			// DummySectionFragment.
			return 6;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// The titles are fixed Arabic strings padded with spaces; any position outside 0–5
			// gets null.
			switch (position) {
			case 0:
				return "   كيف تختار التخصص المناسب؟          ";

			case 1:
				return "  النظام الأكاديمي              ";
			case 2:
				return "   القروض والمنح الدراسية           ";
			case 3:
				return "   كيف تلتحق بالجامعة ؟            ";
			case 4:
				return "   التخصصات                      ";
			case 5:
				return "   كلمة ترحيبية             ";
			}
			return null;
		}
	}

	public static class DummySectionFragment extends Fragment {
		/**
		 * The fragment argument representing the section number for a fragment.
		 */
		public static final String ARG_SECTION_NUMBER = "section_number";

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
			// Relies on the bundle set in getItem; a fragment created without it has null
			// arguments here.
			int pageno = getArguments().getInt(ARG_SECTION_NUMBER);
			dummyTextView.setTypeface(tf);
			
			//Check for screen size//
			int sizeName = getActivity().getResources().getConfiguration().screenLayout &
			Configuration.SCREENLAYOUT_SIZE_MASK;
			
			switch (sizeName) {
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
			
			
			// The mapping is reversed: page n shows the tab(7 − n) drawable and string. Page 4 is
			// the one exception, using the iugpic drawable with the tab3 string. Any other number
			// leaves the layout's defaults.
			switch(pageno){
			case 1: tab_img.setImageDrawable(getResources().getDrawable(R.drawable.tab6));
			dummyTextView.setText(R.string.tab6);
			break;
			case 2:dummyTextView.setText(R.string.tab5);
			tab_img.setImageDrawable(getResources().getDrawable(R.drawable.tab5));
			break;
			case 3:tab_img.setImageDrawable(getResources().getDrawable(R.drawable.tab4));
			dummyTextView.setText(R.string.tab4);
			break;
			case 4:tab_img.setImageDrawable(getResources().getDrawable(R.drawable.iugpic));
			dummyTextView.setText(R.string.tab3);
			break;
			case 5:dummyTextView.setText(R.string.tab2);
			tab_img.setImageDrawable(getResources().getDrawable(R.drawable.tab2));
			break;
			case 6:tab_img.setImageDrawable(getResources().getDrawable(R.drawable.tab1));
			dummyTextView.setText(R.string.tab1);
			break;
			
			}
			return rootView;
		}
	}



}
