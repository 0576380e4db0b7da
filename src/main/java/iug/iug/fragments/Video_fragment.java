/*
 * Lists four fixed video titles and plays the tapped one in OpenYouTubePlayerActivity.
 * onCreateView fills two parallel lists, titles and ids, and passes both to
 * MySimpleArrayAdapterVideo. On a click, it reads the id back from the tapped row's video_item_id
 * text to build the player intent.
 */
package iug.iug.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.keyes.youtube.OpenYouTubePlayerActivity;

import iug.app.main.R;
import iug.iug.adapter.MySimpleArrayAdapterVideo;

import java.util.ArrayList;
import java.util.List;

public class Video_fragment extends Fragment {


	
	List<String> values;
	List<String> ids;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.video_layout, container, false);
		values = new ArrayList<String>();
		ids = new ArrayList<String>();
		ListView listView = (ListView) rootView
				.findViewById(R.id.videoList);
		
		// Titles and ids are added in matching order, so the i-th title pairs with the i-th id;
		// add or remove entries in both lists together.
		values.add("اللقاء الترحيبي بالطلبة الجدد 2014 م 2015م ");
		values.add(" وفد جمعية الهلال الاحمر الكويتي");
		values.add(" العزيمة والارادة رغم العدوان ");
		values.add(" بدء العام الدراسي الجديد ");
		
		ids.add("GgWQS7z-IuA");
		ids.add("LK1VIC5WGNQ");
		ids.add("9kHeNjAFJdg");
		ids.add("VQG487pllpE");
		

		MySimpleArrayAdapterVideo adapter = new MySimpleArrayAdapterVideo(
				getActivity(), values , ids);
		
		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				String videoId = ((TextView) view
						.findViewById(R.id.video_item_id)).getText()
						.toString(); 
		
				
				 if (videoId != null && !videoId.trim().equals("")) {
				        Intent lVideoIntent = new Intent(null, Uri.parse("ytv://" + videoId),
				                                          getActivity(), OpenYouTubePlayerActivity.class);
				        startActivity(lVideoIntent);
				  }

				
				
			}

		});
		return rootView;
	}

  
}
