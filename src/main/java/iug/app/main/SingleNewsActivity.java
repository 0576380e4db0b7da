/*
 * Shows one news item full screen: title, content and date come from the starting intent as
 * strings, and the image is found by matching the intent's id against every row loaded through
 * News_DataSource. The data source is opened in onCreate and closed in onDestroy, and analytics
 * tracking starts and stops with the activity's visibility.
 */
package iug.app.main;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;

import iug.iug.model.News_DataSource;
import iug.iug.tables.News_Table;

import java.util.List;

public class SingleNewsActivity extends Activity {

    News_DataSource datasource;
    List<News_Table> values;
    /**
     * Intent extra keys; the starting activity must put its values under exactly these names.
     */
    private static final String TAG_ID = "id";
    private static final String TAG_TITLE = "Title";
    private static final String TAG_DETAIL = "Content";
    private static final String TAG_DATE = "NDate";

    @Override
    public void onStart() {
        super.onStart();

        EasyTracker.getInstance(this).activityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        EasyTracker.getInstance(this).activityStop(this);
    }

    @Override
    protected void onDestroy() {
        datasource.close();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_single_news);
        // Opened here and kept open until onDestroy closes it.
        datasource = new News_DataSource(getApplicationContext());
        datasource.open();

        values = datasource.getAllNews();


        Typeface tf =  Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Hacen Tunisia.ttf");

        Intent in = getIntent();

        String id = in.getStringExtra(TAG_ID);
        String title = in.getStringExtra(TAG_TITLE);
        String detail = in.getStringExtra(TAG_DETAIL);
        String date = in.getStringExtra(TAG_DATE);
        Drawable image = null;
        // Linear search over all stored news; id must parse as a long, or parseLong throws. If
        // several rows share the id the last one's image wins, and with no match image stays null
        // so the layout's own image remains.
        for (int i = 0; i < values.size(); i++) {
            if (values.get(i).GetId() == Long.parseLong(id)) {
                image = values.get(i).getImage();
            }

        }
        TextView labelTitle = (TextView) findViewById(R.id.title_label);
        TextView labelContent = (TextView) findViewById(R.id.content_label);
        TextView labelDate = (TextView) findViewById(R.id.date_label);
        ImageView labelImage = (ImageView) findViewById(R.id.content_image);
        labelTitle.setTypeface(tf);
        labelTitle.setText(title);
        labelContent.setTypeface(tf);
        labelContent.setText(detail);
        labelDate.setTypeface(tf);
        labelDate.setText(date);

        // Only the screen-size bits are kept; e.g. a large screen gets a 19 sp title with 17 sp
        // content and date, and an undefined size falls to the default 17 and 15.
        int xlargeTest=getApplicationContext().getResources().getConfiguration().screenLayout;
        xlargeTest = xlargeTest & Configuration.SCREENLAYOUT_SIZE_MASK;
        switch(xlargeTest)
        {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                labelTitle.setTextSize(14);
                labelContent.setTextSize(12);
                labelDate.setTextSize(12);
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                labelTitle.setTextSize(16);
                labelContent.setTextSize(14);
                labelDate.setTextSize(14);
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                labelTitle.setTextSize(19);
                labelContent.setTextSize(17);
                labelDate.setTextSize(17);
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                labelTitle.setTextSize(22);
                labelContent.setTextSize(20);
                labelDate.setTextSize(20);
                break;
            default:
                labelTitle.setTextSize(17);
                labelContent.setTextSize(15);
                labelDate.setTextSize(15);
                break;
        }
        if (image != null)
            labelImage.setImageDrawable(image);


    }

}
