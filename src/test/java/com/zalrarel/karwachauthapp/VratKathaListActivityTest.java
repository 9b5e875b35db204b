/*
 * Tests the katha title list, the reading screen and the banner. The first test opens the list
 * through the menu, expects ten titles and taps the first and the last row. Each reading screen
 * must show that title as its heading and that section's text exactly as rebuilt from the bundled
 * JSON asset. The second test compares the asset streams left open by the reading screen with
 * those left by its bare layout. The third checks that the banner is hidden offline.
 */
package com.zalrarel.karwachauthapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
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
import java.lang.reflect.Field;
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
		// The whole asset is read as UTF-8 and only its vatsavitrivrat object is kept, holding one
		// array per section.
		JSONObject sections = new JSONObject(new String(json.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("vatsavitrivrat");
		// Pairs each checked position with its section name: row 0 reads introduction and row 9
		// reads katha4.
		String[] names = { "introduction", "katha4" };
		int[] positions = { 0, 9 };
		for (int i = 0; i < positions.length; i++) {
			View row = titles.getAdapter().getView(positions[i], null, titles);
			assertEquals(list.kathalist[positions[i]], ((TextView) row).getText().toString());
			titles.performItemClick(row, positions[i], positions[i]);
			KathaActivity katha = Robolectric.buildActivity(KathaActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();

			JSONArray section = sections.getJSONArray(names[i]);
			// Each entry's text gets a newline before and after it, so entries "a" and "b" give
			// "\na\n\nb\n"; the screen must match this exactly.
			String expected = "";
			for (int count = 0; count < section.length(); count++) {
				expected += "\n" + section.getJSONObject(count).getString("text") + "\n";
			}
			assertEquals(list.kathalist[positions[i]], ((TextView) katha.findViewById(R.id.txtkathaHeading)).getText().toString());
			assertEquals(expected, ((TextView) katha.findViewById(R.id.txtkatha)).getText().toString());
		}
	}

	@Test
	public void readingScreenClosesTheAsset() throws Exception {
		// AssetManager counts each stream it hands out until that stream is closed; the reading
		// screen should leave no more behind than its bare layout does. The first opening loads
		// what the framework keeps for good, so counting starts after it.
		Field refs = AssetManager.class.getDeclaredField("mNumRefs");
		// The field is private, so reflection must unlock it before it can be read.
		refs.setAccessible(true);
		Robolectric.buildActivity(KathaActivity.class).create();
		int before = refs.getInt(context.getAssets());
		Robolectric.buildActivity(KathaActivity.class).create();
		// Counts only the streams left behind by this second creation of the reading screen.
		int katha = refs.getInt(context.getAssets()) - before;
		// A plain activity inflating the same layout gives the baseline that the reading screen is
		// measured against.
		Robolectric.buildActivity(Activity.class).create().get().setContentView(R.layout.activity_katha);
		int layout = refs.getInt(context.getAssets()) - before - katha;
		assertEquals(layout, katha);
	}

	@Test
	public void bannerIsGoneOffline() {
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		VratKathaListActivity list = Robolectric.buildActivity(VratKathaListActivity.class).setup().get();
		// Offline, the list screen must set the banner to GONE rather than leave empty space.
		assertEquals(View.GONE, list.findViewById(R.id.adView).getVisibility());
	}
}
