/*
 * Lists ten fixed press headlines and opens the linked article when a row is tapped. onCreateView
 * fills two parallel lists, headline text in values and a web address in ids, where index i of one
 * belongs to index i of the other. It hands both lists to MySimpleArrayAdapterIUGInPress and sets
 * a click listener. The listener reads the address back from the row's other_item_id view and
 * sends an ACTION_VIEW intent for it.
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

import iug.app.main.R;
import iug.iug.adapter.MySimpleArrayAdapterIUGInPress;

import java.util.ArrayList;
import java.util.List;

public class IUGinPress_fragment extends Fragment{
	List <String> values;
	List <String> ids;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View rootView = inflater.inflate(R.layout.iuginpress_layout, container, false);	
		// Both lists are created fresh on every onCreateView, so rebuilding the view does not
		// append duplicates.
		values = new ArrayList<String>();
		ids = new ArrayList<String>();
		ListView listView = (ListView) rootView.findViewById(R.id.iuginpressList);
		
		
		values.add("مجلس طلاب الإسلامية ينظم مسابقة ثقافية");
		values.add(" خلال زيارته للمشروع في الجامعة الإسلامية: هنية: إرادة يعكس إصرار شعبنا على عدم الاستسلام لليأس");
		values.add(" اغزة للصحة النفسية يبدأ بتدريس مساق الطب النفسي لطالبات طب الإسلامية ");
		values.add(" الإسلامية تعلن أسماء الحاصلين على جائزتها للبحث العلمي ");
		values.add("مجلس طلاب الإسلامية يطلق حملة دعم الكتاب الجامعي");
		values.add("  الجامعة الإسلامية ومجموعة الاتصالات توقعان اتفاقية لتنفيذ مشروع مركز التميز لأمن المعلومات");
		values.add(" جودة البيئة والإسلامية تنفذان مشروع إعداد المثقف البيئي ");
		values.add(" ممثل تيكا التركية يزور الجامعة الإسلامية ");
		values.add("الجامعة الإسلامية تكرم طلبة فائزين بجائزة المهندس زهير حجاوي للبحث العلمي 2012م");
		values.add(" وفد من المستشفى الميداني الأردني يزور الجامعة الإسلامية");
		
		// These stay in the same order as the headlines above. Adding or removing an entry in only
		// one list shifts every later pairing.
		ids.add("http://pro.university.example/Default.aspx?tabid=8810&id=676");
		ids.add("http://pro.university.example/Default.aspx?tabid=8810&id=674");
		ids.add("http://pro.university.example/Default.aspx?tabid=8810&id=675");
		ids.add("http://pro.university.example/Default.aspx?tabid=8810&id=672");
		ids.add("http://pro.university.example/Default.aspx?tabid=8810&id=673");
		ids.add("http://pro.university.example/Default.aspx?tabid=8810&id=671");
		ids.add("http://pro.university.example/Default.aspx?tabid=8810&id=670");
		ids.add("http://pro.university.example/Default.aspx?tabid=8810&id=669");
		ids.add("http://pro.university.example/Default.aspx?tabid=8810&id=668");
		ids.add("http://pro.university.example/Default.aspx?tabid=8810&id=667");
		
        MySimpleArrayAdapterIUGInPress  adapter = new MySimpleArrayAdapterIUGInPress(getActivity(), values , ids);
		listView.setAdapter(adapter);
		
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The address is taken from the row view rather than from ids by position, so it
				// is whatever text the adapter placed in that view.
				TextView other_ID = (TextView) view.findViewById(R.id.other_item_id);
				String articleId = other_ID.getText().toString();
				
				// An ACTION_VIEW intent with the parsed URI lets the system choose an app that can
				// open the address.
				Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse(articleId)); 
				startActivity(intent);
				
				
			}
		});
		
	    return rootView;
	}
	
	
	

}
