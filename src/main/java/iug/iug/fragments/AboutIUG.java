/*
 * Shows a three-page swipeable "about" screen whose pages each pair an image with a block of text.
 * onCreateView first works out a screen-size bucket into the static size field and loads a font
 * into the static tf field. It then sizes the title strip, attaches a SectionsPagerAdapter and
 * opens the pager on the last page. The adapter builds one DummySectionFragment per page and
 * passes it a 1-based page number. Each page reads the static size and tf to size and style its
 * text, so those two fields must be set before the adapter is attached.
 */
package iug.iug.fragments;

import android.content.Context;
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

public class AboutIUG extends  Fragment {
	 public static final String TAG = AboutIUG.class.getSimpleName();
	 public static AboutIUG newInstance() {
			return new AboutIUG(); 
		}


	        /**
	         * The {@link android.support.v4.view.PagerAdapter} that will provide
	         * fragments for each of the sections. We use a
	         * {@link android.support.v4.app.FragmentPagerAdapter} derivative, which
	         * will keep every loaded fragment in memory. If this becomes too memory
	         * intensive, it may be best to switch to a
	         * {@link android.support.v4.app.FragmentStatePagerAdapter}.
	         */
	        SectionsPagerAdapter mSectionsPagerAdapter;

	        /**
	         * The {@link ViewPager} that will host the section contents.
	         */
	        ViewPager mViewPager;
	        /**
	         * Screen-size bucket from getSizeName (0 to 4), shared with the nested page fragments;
	         * it stays 0 until onCreateView runs.
	         */
	        static  int size=0 ;
	        PagerTitleStrip title;
	        /**
	         * Typeface shared with every page; it is null until onCreateView loads it.
	         */
	        static Typeface tf;
	        @Override
	    	public void onCreate(Bundle savedInstanceState) {
	    		super.onCreate(savedInstanceState);
	    	}
	    	@Override
	    	public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

	    		View v = inflater.inflate(R.layout.activity_item_one, container, false);
	    		// Computed before the adapter is set so the pages see the right bucket when they
	    		// inflate.
	    		size = getSizeName(getActivity().getApplicationContext()) ;
	    		 tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Hacen Tunisia.ttf");
	    		 mSectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager());
	    		 title = (PagerTitleStrip)v.findViewById(R.id.pager_title_strip);
	             // Default of 18 sp, which the switch below overrides; buckets 0 and 2 both keep
	             // 18 sp.
	             title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);  
	             // Example: a LARGE screen gives bucket 3, so the title strip text becomes 21 sp.
	             switch (size){
	             case 0:
	            	 title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
	            	 break;
	             case 1:
	            	 title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
	            	 break;
	             case 2:
	            	 title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
	            	 break;
	             case 3:
	            	 title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
	            	 break;
	             case 4:
	            	 title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
	            	 break;
	             }
	             // Set up the ViewPager with the sections adapter.
	             mViewPager = (ViewPager) v.findViewById(R.id.pager);
	             mViewPager.setAdapter(mSectionsPagerAdapter);
	             // Index 2 is the third and last page, so the screen opens on the page titled by
	             // case 2 of getPageTitle.
	             mViewPager.setCurrentItem(2);
	         
			return v ;
	      }
	    	/**
	    	 * Keeps only the size bits of screenLayout and maps them as SMALL→1, NORMAL→2,
	    	 * LARGE→3, XLARGE→4; any other value (such as undefined) gives 0.
	    	 */
	    	private static int getSizeName(Context context) {
	    	    int screenLayout = context.getResources().getConfiguration().screenLayout;
	    	    // screenLayout packs other flags into other bits, so without this mask the size
	    	    // cases would not match.
	    	    screenLayout &= Configuration.SCREENLAYOUT_SIZE_MASK;

	    	    switch (screenLayout) {
	    	    case Configuration.SCREENLAYOUT_SIZE_SMALL:
	    	         return 1;
	    	    case Configuration.SCREENLAYOUT_SIZE_LARGE:
	    	         return 3;
	    	    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
	    	        return 2;
	    	    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
	    	        return 4;
	    	    default:
	    	        return 0;
	    	    }
	    	}
	    @Override
		public void onStop() {
			super.onStop();
		}
	/**
	 * A fragment representing a section of the app, showing an image and a
	 * text for its page number.
	 */
	public static class DummySectionFragment extends Fragment {
	    /**
	     * Bundle key for the 1-based page number that getItem stores.
	     */
	    public static final String ARG_SECTION_NUMBER = "section_number";

	    /**
	     * Empty public constructor, which the framework needs so it can recreate the fragment
	     * itself.
	     */
	    public DummySectionFragment() {
	    }

	    @Override
	    public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                             Bundle savedInstanceState) {
	        View rootView = inflater.inflate(R.layout.other_tab, container, false);
	        TextView dummyTextView = (TextView) rootView.findViewById(R.id.section_label);
	        ImageView tab_img = (ImageView) rootView.findViewById(R.id.tab_img);
	        // Relies on the arguments set in getItem; without them getArguments returns null and
	        // this line throws.
	        int pageno=getArguments().getInt(ARG_SECTION_NUMBER);
	        // Text size in sp by bucket: 1→12, 0 and 2→14, 3→17, 4→20; these run about 4 sp
	        // smaller than the title strip sizes.
	        switch (size){
	        case 0:
	        	dummyTextView.setTextSize(14);
	        	break;
	        case 1:
	        	dummyTextView.setTextSize(12);
	        	break;
	        case 2:
	        	dummyTextView.setTextSize(14);
	        	break;
	        case 3:
	        	dummyTextView.setTextSize(17);
	        	break;
	        case 4:
	        	dummyTextView.setTextSize(20);
	        	break;
	        }
	        dummyTextView.setTypeface(tf);
	        // Page numbers 1 to 3 each choose an image and a string resource; any other number
	        // leaves the layout's defaults.
	        switch (pageno){
	        case 1:
	        	tab_img.setImageDrawable(getResources().getDrawable(R.drawable.drk));
			     dummyTextView.setText(R.string.r2ees);
	            
	            break; 
	        case 2:
	        	 
	        	tab_img.setImageDrawable(getResources().getDrawable(R.drawable.engj));
		        dummyTextView.setText(R.string.mjls2omna2);
	            
	            break; 
	        case 3:
	        	dummyTextView.setText(R.string.aboutiug);
	        	tab_img.setImageDrawable(getResources().getDrawable(R.drawable.iugpic));
	            break;

	        }
	        
	        return rootView;
	    }
	}// end DummySectionFragment

	/**
	 * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
	 * one of the sections/tabs/pages.
	 */
	 public class SectionsPagerAdapter extends FragmentPagerAdapter {

	        /**
	         * Receives the child fragment manager from onCreateView, so the pages belong to this
	         * fragment and not to the activity.
	         */
	        public SectionsPagerAdapter(FragmentManager fm) {
	            super(fm);
	        }

	        @Override
	        public Fragment getItem(int position) {
	            // getItem is called to instantiate the fragment for the given page.
	            // Return a DummySectionFragment (defined as a static inner class
	            // above) with the page number as its lone argument.
	            Fragment fragment = new DummySectionFragment();
	            Bundle args = new Bundle();
	            // position + 1 makes pages 1-based to match the switch in DummySectionFragment;
	            // for example, position 0 becomes page 1 and shows drawable drk.
	            args.putInt(DummySectionFragment.ARG_SECTION_NUMBER, position + 1);
	            fragment.setArguments(args);
	            return fragment;
	        }

	        /**
	         * Must stay equal to the number of page cases in getPageTitle and
	         * DummySectionFragment.
	         */
	        @Override
	        public int getCount() {
	            // Show 3 total pages.
	            return 3;
	        }

	        @Override
	        public CharSequence getPageTitle(int position) {
	            // Positions 0 to 2 return padded titles; any other position falls through to null.
	            switch (position) {
	            case 0: 
		            return "   كلمة رئيس الجامعة    ";
	            case 1:
		            return "كلمة رئيس مجلس الأمناء               ";
	            case 2: 
		            return "لمحة تاريخية                            ";
	            }
	            return null;
	        }
	    }
	
	


}
