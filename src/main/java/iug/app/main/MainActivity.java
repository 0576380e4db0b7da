package iug.app.main;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import iug.iug.fragments.AboutIUG;
import iug.iug.fragments.Advertisment_fragment;
import iug.iug.fragments.Conf_fragment;
import iug.iug.fragments.Events_fragment;
import iug.iug.fragments.Faculty_fragment;
import iug.iug.fragments.Fragment_News;
import iug.iug.fragments.IUGinPress_fragment;
import iug.iug.fragments.Images_fragment;
import iug.iug.fragments.NewStudents_fragment;
import iug.iug.fragments.Projects_fragment;
import iug.iug.fragments.Team_fragment;
import iug.iug.fragments.Video_fragment;

/**
 * The app's start: loads the feed into IUG.db when a network is present, and shows the sections
 * in a navigation drawer beside a content frame, opening on the news.
 */
public class MainActivity extends FragmentActivity {

    /**
     * Set by ReadJSON when the events feed could not be read.
     */
    public static boolean updatefragment = false;

    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private String[] mSections;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mSections = getResources().getStringArray(R.array.sections);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerList = (ListView) findViewById(R.id.left_drawer);
        mDrawerList.setAdapter(new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_activated_1, mSections));
        mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectItem(position);
            }
        });

        // With a network, stores the feed on a thread of its own, so that the main thread is free
        // while it loads, and then shows the section; without one, shows it at once.
        if (isNetworkAvailable())
            new Thread("ReadJSON") {
                @Override
                public void run() {
                    Looper.prepare(); // ReadJSON's failure toast is made on this thread
                    new ReadJSON(MainActivity.this);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showLoadedSection();
                        }
                    });
                }
            }.start();
        else if (savedInstanceState == null)
            selectItem(0);
    }

    /**
     * Opens on the news, or builds the view of the section shown again (a restored one) from what
     * the feed load stored.
     */
    private void showLoadedSection() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.isDestroyed())
            return;
        Fragment shown = fm.findFragmentById(R.id.content_frame);
        if (shown == null)
            selectItem(0);
        else
            fm.beginTransaction().detach(shown).attach(shown).commitAllowingStateLoss();
    }

    /**
     * Replaces the content frame with the section at position; the last entry opens the map.
     */
    private void selectItem(int position) {
        Fragment fragment;
        switch (position) {
            case 0: fragment = new Fragment_News(); break;
            case 1: fragment = new Advertisment_fragment(); break;
            case 2: fragment = new Events_fragment(); break;
            case 3: fragment = new Conf_fragment(); break;
            case 4: fragment = new Projects_fragment(); break;
            case 5: fragment = AboutIUG.newInstance(); break;
            case 6: fragment = Faculty_fragment.newInstance(); break;
            case 7: fragment = NewStudents_fragment.newInstance(); break;
            case 8: fragment = new Images_fragment(); break;
            case 9: fragment = new IUGinPress_fragment(); break;
            case 10: fragment = new Video_fragment(); break;
            case 11: fragment = new Team_fragment(); break;
            default:
                mDrawerLayout.closeDrawer(mDrawerList);
                startActivity(new Intent(this, Camera.class));
                return;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment).commitAllowingStateLoss();
        mDrawerList.setItemChecked(position, true);
        setTitle(mSections[position]);
        mDrawerLayout.closeDrawer(mDrawerList);
    }

    /**
     * True while connected or still connecting, as the sections test it.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }
}
