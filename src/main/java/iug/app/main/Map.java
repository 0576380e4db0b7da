/*
 * Declares an activity that adds nothing to Activity's own behaviour.
 */
package iug.app.main;

import android.app.Activity;

public class Map extends Activity {

	
	}
