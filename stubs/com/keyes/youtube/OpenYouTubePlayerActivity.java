/*
 * Stand-in for the YouTube player activity, whose video service can't be reached here: it shows
 * the video id from its ytv://<id> data and plays nothing.
 */
package com.keyes.youtube;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class OpenYouTubePlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView videoId = new TextView(this);
        videoId.setText(getIntent().getData().getAuthority());
        setContentView(videoId);
    }
}
