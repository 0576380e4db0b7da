/*
 * Supplies the pictures for a Gallery widget. It picks one fixed list of drawable resources by the
 * album number that Images_fragment holds in a static field. The album is read once when the
 * adapter is created, and the constructor fills mImageIds from it. getCount and getView then serve
 * entries from that array by position.
 */
package iug.iug.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import iug.app.main.R;
import iug.iug.fragments.Images_fragment;

public class GalleryImageAdapter extends BaseAdapter {

	private Context mContext;
		
	
	/**
	 * Field initializers run before the constructor body, so this copies
	 * Images_fragment.selected_alb once, at construction. Changing the static value later has no
	 * effect on an existing adapter; a new adapter must be built to show another album.
	 */
	int alb = Images_fragment.selected_alb;
	
	Integer[] mImageIds;

	public GalleryImageAdapter(Context c) {
		mContext = c;
		
		
		// Album numbers 1 to 8 each map to their own list. The checks are separate ifs, but alb
		// holds one value, so at most one of them assigns the array. For example, alb 4 gives a
		// four-image list and getCount returns 4.
		if (alb==1){
    	mImageIds = new Integer[] {
    			R.drawable.damara1,
    			R.drawable.damara2,
    			R.drawable.damara3,
    			R.drawable.damara4,
    			R.drawable.damara5,
    			R.drawable.damara6,
    			R.drawable.damara7,
    			R.drawable.damara8,
    			R.drawable.damara9,
    			R.drawable.damara10
    		};
	   }
	   if (alb==2){
	    	mImageIds = new Integer[] {
	    			R.drawable.damarb1,
	    			R.drawable.damarb2,
	    			R.drawable.damarb3,
	    			R.drawable.damarb4,
	    			R.drawable.damarb5,
	    			R.drawable.damarb6,
	    			R.drawable.damarb7,
	    			R.drawable.damarb8,
	    			R.drawable.damarb9,
	    			R.drawable.damarb10
	    		};
		   }
	   if (alb==3){
	    	mImageIds = new Integer[] {
	    			R.drawable.damarc1,
	    			R.drawable.damarc2,
	    			R.drawable.damarc3,
	    			R.drawable.damarc4,
	    			R.drawable.damarc5,
	    			R.drawable.damarc6,
	    			R.drawable.damarc7,
	    			R.drawable.damarc8,
	    			R.drawable.damarc9,
	    			R.drawable.damarc10
	    		};
		   }
	   if (alb==4){
	    	mImageIds = new Integer[] {
	    			R.drawable.jawla1,
	    			R.drawable.jawla2,
	    			R.drawable.jawla3,
	    			R.drawable.jawla4
	    		};
		   }
	   if (alb==5){
	    	mImageIds = new Integer[] {
	    			R.drawable.hospital1,
	    			R.drawable.hospital2,
	    			R.drawable.hospital3,
	    			R.drawable.hospital4,
	    			R.drawable.hospital5,
	    			R.drawable.hospital6,
	    			R.drawable.hospital7,
	    			R.drawable.hospital8,
	    			R.drawable.hospital9
	    		};
		   }
	   if (alb==6){
	    	mImageIds = new Integer[] {
	    			R.drawable.wrsha1,
	    			R.drawable.wrsha2,
	    			R.drawable.wrsha3,
	    			R.drawable.wrsha4,
	    			R.drawable.wrsha5,
	    			R.drawable.wrsha6
	    		};
		   }
	   if (alb==7){
	    	mImageIds = new Integer[] {
	    			R.drawable.qatar1,
	    			R.drawable.qatar2,
	    			R.drawable.qatar3,
	    			R.drawable.qatar4,
	    			R.drawable.qatar5,
	    			R.drawable.qatar6,
	    			R.drawable.qatar7
	    		};
		   }
	   
	   if (alb==8){
	    	mImageIds = new Integer[] {
	    			R.drawable.mesh3al1,
	    			R.drawable.mesh3al2,
	    			R.drawable.mesh3al3,
	    			R.drawable.mesh3al4,
	    			R.drawable.mesh3al5,
	    			R.drawable.mesh3al6,
	    			R.drawable.mesh3al7,
	    			R.drawable.mesh3al8,
	    			R.drawable.mesh3al9
	    		};
		   }
	
	}

	public int getCount() {
		return mImageIds.length;
	}

	/**
	 * Returns the boxed position, not the drawable id, so the resource has to be looked up in
	 * mImageIds.
	 */
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int index, View view, ViewGroup viewGroup) {
		// A new ImageView is made on each call, and the view argument passed in is not reused.
		ImageView i = new ImageView(mContext);

		i.setImageResource(mImageIds[index]);
		// Each cell gets a fixed 230 by 180 pixel size, and FIT_XY stretches the image to fill it
		// without keeping its aspect ratio.
		i.setLayoutParams(new Gallery.LayoutParams(230, 180));
		i.setScaleType(ImageView.ScaleType.FIT_XY);
		return i;
	}
}
