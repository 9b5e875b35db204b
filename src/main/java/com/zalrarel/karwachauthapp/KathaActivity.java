/*
 * Shows one section of vrat text read from the bundled karwachauth.json asset. onCreate sets the
 * layout and calls init, which calls ParseData. ParseData picks a JSON array by the integer kept
 * under the "Katha" preference and joins the "text" of each element. It then puts that text, with
 * the "katha_heading" preference, into the two TextViews. The list screen writes both preferences
 * just before it starts this activity, so this screen shows whichever row was tapped there.
 */
package com.zalrarel.karwachauthapp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalrarel.karwachauthapp.utility.Utility;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONArray;
import org.json.JSONObject;

public class KathaActivity extends Activity implements View.OnClickListener {

	Context		   appContext;
	/**
	 * Holds the joined section text; it starts empty and is only appended to, during the single
	 * ParseData call made from onCreate.
	 */
	private String katha = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		overridePendingTransition(R.anim.slide_in_left,
				R.anim.slide_out_right);
		setContentView(R.layout.activity_katha);
		overridePendingTransition(R.anim.slide_in_right,
				R.anim.slide_out_left);

		appContext = KathaActivity.this;

		init();
	}

	private void init() {
		ParseData();
	}

	private void ParseData() {


		try {
			InputStream is;
			is = getAssets().open("karwachauth.json");
			InputStreamReader isr = new InputStreamReader(is);
			StringBuilder sb = new StringBuilder();
			String line;
			BufferedReader br = new BufferedReader(isr);
			// Reads the whole asset line by line and adds back the newline that readLine strips,
			// so the JSON text reaches the parser as it was stored.
			while ((line = br.readLine()) != null) {
				sb.append(line).append('\n');
			}
			br.close();

			JSONObject jsobj = new JSONObject(sb.toString());
			JSONObject vratobj = jsobj.getJSONObject("vatsavitrivrat");
			JSONArray jsarr = null;
			// Values 0 to 9 follow the row order of the list screen; e.g. tapping row 6 stores 6,
			// which selects the "katha1" array under "vatsavitrivrat".
			if (Utility.getIntegerSharedPreferences(appContext, "Katha") == 0) {
				jsarr = vratobj.getJSONArray("introduction");
			} else if (Utility.getIntegerSharedPreferences(appContext, "Katha") == 1) {
				jsarr = vratobj.getJSONArray("dress");
			} else if (Utility.getIntegerSharedPreferences(appContext, "Katha") == 2) {
				jsarr = vratobj.getJSONArray("timings");
			} else if (Utility.getIntegerSharedPreferences(appContext, "Katha") == 3) {
				jsarr = vratobj.getJSONArray("importance");
			} else if (Utility.getIntegerSharedPreferences(appContext, "Katha") == 4) {
				jsarr = vratobj.getJSONArray("vidhi");
			} else if (Utility.getIntegerSharedPreferences(appContext, "Katha") == 5) {
				jsarr = vratobj.getJSONArray("puja_vidhi");
			} else if (Utility.getIntegerSharedPreferences(appContext, "Katha") == 6) {
				jsarr = vratobj.getJSONArray("katha1");
			}else if (Utility.getIntegerSharedPreferences(appContext, "Katha") == 7) {
				jsarr = vratobj.getJSONArray("katha2");
			} else if (Utility.getIntegerSharedPreferences(appContext, "Katha") == 8) {
				jsarr = vratobj.getJSONArray("katha3");
			} else if (Utility.getIntegerSharedPreferences(appContext, "Katha") == 9) {
				jsarr = vratobj.getJSONArray("katha4");
			}

			for (int count = 0; count < jsarr.length(); count++) {
				JSONObject jsonObj = jsarr.getJSONObject(count);
				// Each entry is wrapped in newlines, so texts A and B become "\nA\n\nB\n", which
				// leaves a blank line between paragraphs.
				katha += "\n" + jsonObj.getString("text")+ "\n";
			}

			if (katha != null) {
				((TextView) findViewById(R.id.txtkathaHeading)).setText(Utility
						.getSharedPreferences(appContext, "katha_heading"));
				((TextView) findViewById(R.id.txtkatha)).setText(katha);
			}

		} catch (Exception exception) {
			// Any read or parse failure, such as a missing key, is rethrown unchecked and
			// propagates out of onCreate instead of leaving partial text on screen.
			throw new RuntimeException(exception);
		}
	}

	@Override
	public void onClick(View view) {
	}

}
