package com.zalrarel.karwachauthapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class VratKathaListActivityTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void titleRowsOpenTheirSections() throws Exception {
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		menu.findViewById(R.id.linLayKatha).performClick();
		VratKathaListActivity list = Robolectric.buildActivity(VratKathaListActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
		ListView titles = list.findViewById(R.id.lstVwkathaList);
		assertEquals(10, titles.getAdapter().getCount());

		InputStream json = context.getAssets().open("karwachauth.json");
		JSONObject sections = new JSONObject(new String(json.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("vatsavitrivrat");
		String[] names = { "introduction", "katha4" };
		int[] positions = { 0, 9 };
		for (int i = 0; i < positions.length; i++) {
			View row = titles.getAdapter().getView(positions[i], null, titles);
			assertEquals(list.kathalist[positions[i]], ((TextView) row).getText().toString());
			titles.performItemClick(row, positions[i], positions[i]);
			KathaActivity katha = Robolectric.buildActivity(KathaActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();

			JSONArray section = sections.getJSONArray(names[i]);
			String expected = "";
			for (int count = 0; count < section.length(); count++) {
				expected += "\n" + section.getJSONObject(count).getString("text") + "\n";
			}
			assertEquals(list.kathalist[positions[i]], ((TextView) katha.findViewById(R.id.txtkathaHeading)).getText().toString());
			assertEquals(expected, ((TextView) katha.findViewById(R.id.txtkatha)).getText().toString());
		}
	}

	@Test
	public void bannerIsGoneOffline() {
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		VratKathaListActivity list = Robolectric.buildActivity(VratKathaListActivity.class).setup().get();
		assertEquals(View.GONE, list.findViewById(R.id.adView).getVisibility());
	}
}
