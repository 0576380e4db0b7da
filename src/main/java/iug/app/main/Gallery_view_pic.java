/*
 * Shows one photo album full screen: an album number read from Images_fragment picks a fixed list
 * of drawable ids, a Gallery strip lets the user tap a picture into the large ImageView, and
 * horizontal flings on that ImageView step through the list. The current index lives in pos, which
 * onCreate sets to the last picture and which both the tap listener and the fling helpers update,
 * so they stay in step.
 */
package iug.app.main;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.GestureDetector.OnGestureListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import iug.iug.adapter.GalleryImageAdapter;
import iug.iug.fragments.Images_fragment;

public class  Gallery_view_pic extends Activity implements
OnGestureListener 
{
	
	  /**
	   * Static, so it keeps the last album loaded across instances; onCreate assigns it before
	   * reading its length and entries.
	   */
	  public static Integer[] mImageIds;
	  public static ImageView selectedImage;
	  GestureDetector gesturedetector;
	  TextView name;
	  /**
	   * Read once when the activity object is constructed, so the album must be chosen before this
	   * activity starts; only values 1 to 8 assign mImageIds below, and any other value leaves it
	   * as it was.
	   */
	  int alb = Images_fragment.selected_alb;
	  /**
	   * Fling thresholds are 100 px of horizontal travel and 100 px per second of horizontal
	   * speed; pos indexes mImageIds for the picture in the large view.
	   */
	  int SWIPE_MIN_VELOCITY=100,SWIPE_MIN_DISTANCE=100,pos=0;
	  public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  requestWindowFeature(Window.FEATURE_NO_TITLE);
	  getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	  WindowManager.LayoutParams.FLAG_FULLSCREEN);
	  setContentView(R.layout.galleryview);
	  gesturedetector=new GestureDetector(this,this);
	  if (alb==1){
		  mImageIds=new Integer[]{ R.drawable.damara1,R.drawable.damara2,R.drawable.damara3,
					 R.drawable.damara4,R.drawable.damara5,R.drawable.damara6,R.drawable.damara7,R.drawable.damara8,R.drawable.damara9,
					 R.drawable.damara10};
	  }
	  if (alb==2){
		  mImageIds=new Integer[]{ R.drawable.damarb1,R.drawable.damarb2,R.drawable.damarb3,
					 R.drawable.damarb4,R.drawable.damarb5,R.drawable.damarb6,R.drawable.damarb7,R.drawable.damarb8,R.drawable.damarb9,
					 R.drawable.damarb10};
	  }
	  if (alb==3){
		  mImageIds=new Integer[]{ R.drawable.damarc1,R.drawable.damarc2,R.drawable.damarc3,
					 R.drawable.damarc4,R.drawable.damarc5,R.drawable.damarc6,R.drawable.damarc7,R.drawable.damarc8,R.drawable.damarc9,
					 R.drawable.damarc10};
	  }
	  if (alb==4){
		  mImageIds=new Integer[]{ R.drawable.jawla1,R.drawable.jawla2,R.drawable.jawla3,R.drawable.jawla4
					 };
	  }
	  if (alb==5){
		  mImageIds=new Integer[]{ R.drawable.hospital1,R.drawable.hospital2,R.drawable.hospital3,
					 R.drawable.hospital4,R.drawable.hospital5,R.drawable.hospital6,R.drawable.hospital7,R.drawable.hospital8,R.drawable.hospital9
					 };
	  }
	  if (alb==6){
		  mImageIds=new Integer[]{ R.drawable.wrsha1,R.drawable.wrsha2,R.drawable.wrsha3,
					 R.drawable.wrsha4,R.drawable.wrsha5,R.drawable.wrsha6
					 };
	  }
	  if (alb==7){
		  mImageIds=new Integer[]{ R.drawable.qatar1,R.drawable.qatar2,R.drawable.qatar3,
					 R.drawable.qatar4,R.drawable.qatar5,R.drawable.qatar6,R.drawable.qatar7
					 };
	  }
	  if (alb==8){
		  mImageIds=new Integer[]{ R.drawable.mesh3al1,R.drawable.mesh3al2,R.drawable.mesh3al3,
					 R.drawable.mesh3al4,R.drawable.mesh3al5,R.drawable.mesh3al6,R.drawable.mesh3al7,R.drawable.mesh3al8,R.drawable.mesh3al9
					 };
	  }
	  final Gallery gallery = (Gallery) findViewById(R.id.gallery1);
	  gallery.setSelection(mImageIds.length-1);
	  selectedImage = (ImageView) findViewById(R.id.galleryImage);
	  // Returning true keeps the view receiving the rest of the gesture after the down event,
	  // which the detector needs to recognise a fling.
	  selectedImage.setOnTouchListener(new OnTouchListener()
	  {
	  public boolean onTouch(View v, MotionEvent event) {
	  gesturedetector.onTouchEvent(event);
	  return true;
	  }
	  });
	  name=(TextView)findViewById(R.id.sep1);
	  Typeface tf =  Typeface.createFromAsset(getAssets(), "fonts/Hacen Tunisia.ttf");
	  name.setTypeface(tf);
	  int xlargeTest=getResources().getConfiguration().screenLayout;
		xlargeTest = xlargeTest & Configuration.SCREENLAYOUT_SIZE_MASK;
		switch(xlargeTest)
		{
		case Configuration.SCREENLAYOUT_SIZE_SMALL:
			name.setTextSize(24);
			break;
		case Configuration.SCREENLAYOUT_SIZE_NORMAL:
			name.setTextSize(26);
			break;
		case Configuration.SCREENLAYOUT_SIZE_LARGE:
			name.setTextSize(29);
			break;
		case Configuration.SCREENLAYOUT_SIZE_XLARGE:
			name.setTextSize(32);
			break;
		default:
			name.setTextSize(25);
		break;
		}
	  /********* Set an adapter on the Gallery object ***/
	  gallery.setSpacing(1);
	  final GalleryImageAdapter ga=new GalleryImageAdapter(this);
	  gallery.setAdapter(ga);
	  // Starts on the last picture, e.g. index 9 of a ten-picture album, and records it in pos so
	  // flings begin from there.
	  selectedImage.setImageResource(mImageIds[mImageIds.length-1]);
	  pos=mImageIds.length-1;
	  gallery.setSelection(mImageIds.length-1);
	  /********* Register a callback to be invoked when an item in this AdapterView has 
	  been clicked *************/
	  gallery.setOnItemClickListener(new Gallery.OnItemClickListener() {
	  public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
	  // display the images selected
	  selectedImage.setImageResource(mImageIds[position]);
	  pos=position;
	  }
	  });
	 
	  }
	@Override
	public void onBackPressed() {
		finish();  
	}
	  public boolean onDown(MotionEvent arg0) {
	  return false;
	  }
	  /**
	   * With a 150 px swipe at 300 px/s both thresholds pass; a finger moving right to left (start
	   * x larger than end x) calls previousView, left to right calls nextView.
	   */
	  public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
	  float velocityY) {
		  Log.d("pooooooos:",String.valueOf(pos));
		  float ev1X=e1.getX(),ev2X=e2.getX(); 
		  float xdistance = Math.abs(ev1X - ev2X);
		  float xvelocity = Math.abs(velocityX);
		  
		  if ( xvelocity > SWIPE_MIN_VELOCITY && xdistance > SWIPE_MIN_DISTANCE)
		  {
			  
			  if (ev1X > ev2X) {
				    previousView();
				  
				    } else{
					nextView();
		
				    }
		  }
	  return false;
	  }
	  public void onLongPress(MotionEvent arg0) {
	  }
	  public boolean onScroll(MotionEvent arg0, MotionEvent arg1, float arg2,
	  float arg3) {
	  return false;
	  }
	  public void onShowPress(MotionEvent arg0) {
	  }
	  public boolean onSingleTapUp(MotionEvent arg0) {
	  return false;
	  }
	 
	  /**
	   * Moves one index up and stops at the last picture; from pos 9 of ten pictures nothing
	   * changes.
	   */
	  private void previousView() {
		  if(pos!=mImageIds.length-1){
				pos++;
	  selectedImage.setImageResource(mImageIds[pos]);
	  }
	  }
	  /**
	   * Moves one index down and stops at 0; e.g. pos 9 becomes 8 and that picture is shown.
	   */
	  private void nextView() {
		  if(pos!=0){
			pos--;  
		  selectedImage.setImageResource(mImageIds[pos]);
		  }
		  
	  }
	}
